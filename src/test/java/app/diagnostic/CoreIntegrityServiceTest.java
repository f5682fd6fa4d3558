/*
 * Calls the SDK's integrity validation with a backend object in place and checks the states the
 * callback reports and, on rejection, the error report the SDK posts. Each test opens the backend
 * with try-with-resources, calls useForSdk so the SDK's requests reach it, and then inspects
 * backend.requests.
 */
package app.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendStandIn;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiState;

/** The Play Integrity check through the SDK's public call, and the error report. */
@RunWith(RobolectricTestRunner.class)
public class CoreIntegrityServiceTest {

    private final SdkCaller user = new SdkCaller();

    /**
     * Builds a fresh SDK for each call, gathers every callback state and settles for up to ten
     * seconds until two have arrived, a LOADING and then a final state. The Kotlin callback must
     * return Unit, hence Unit.INSTANCE.
     */
    private List<Laku6CoreApiState<Boolean>> validate(String sessionId) {
        List<Laku6CoreApiState<Boolean>> states = new ArrayList<>();
        new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en").getServiceUtils()
                .validateIntegrity(sessionId, state -> {
                    states.add(state);
                    return Unit.INSTANCE;
                });
        user.android.settleUntil(() -> states.size() == 2, Duration.ofSeconds(10));
        return states;
    }

    @Test
    public void validateIntegrityGivesTheBackendsVerdictOnTheToken() throws IOException {
        try (BackendStandIn backend = new BackendStandIn("key", "123456789012").useForSdk()) {
            assertEquals(List.of(new Laku6CoreApiState.LOADING<>(null), new Laku6CoreApiState.SUCCESS<>(true)),
                    validate("session-1"));
            // Changing the accepted project is expected to turn the verdict to SUCCESS(false), not
            // a FAILURE, so a negative verdict counts as a result rather than an error.
            backend.acceptedProject = "999";
            assertEquals(List.of(new Laku6CoreApiState.LOADING<>(null), new Laku6CoreApiState.SUCCESS<>(false)),
                    validate("session-2"));
        }
    }

    @Test
    public void rejectedRequestFailsWithTheBackendsErrorAndIsReported() throws IOException {
        // The SDK is given "wrong-key" while the backend was built with "key", so the call is
        // expected to be refused with HTTP 401.
        try (BackendStandIn backend = new BackendStandIn("key", "123456789012").useForSdk("wrong-key")) {
            List<Laku6CoreApiState<Boolean>> states = validate("session-3");

            assertEquals(new Laku6CoreApiState.LOADING<>(null), states.get(0));
            assertEquals(user.caller.getString(R.string.core_error1201_message),
                    ((Laku6CoreApiState.FAILURE<Boolean>) states.get(1)).getError().getMessage());
            // The second recorded request is the SDK's report, which carries the session id both
            // as a request field and inside the JSON metadata.
            BackendStandIn.Request report = backend.requests.get(1);
            assertTrue(report.path.endsWith("/api/v1/bbone/log-mobile-observe"));
            assertEquals("session-3", report.sessionId);
            JsonObject body = JsonParser.parseString(report.body).getAsJsonObject();
            assertEquals("session-3", body.getAsJsonObject("metadata").get("sessionId").getAsString());
            assertEquals("HTTP 401 Unauthorized",
                    body.getAsJsonObject("exception").get("exceptionMessage").getAsString());
        }
    }
}
