/*
 * Builds the SDK through each of its four public constructors and reads the shared CoreSDKConfig
 * instance right after each one. Because of that order, each check sees the config of the
 * constructor just called. Arguments left out show up as defaults: dev false, SIM mandatory true
 * and language "id".
 */
package zenvotra.sdk.coresdk.publicapi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig;

/** Each public constructor stores its config (with the documented defaults) and gives a working SDK. */
@RunWith(RobolectricTestRunner.class)
public class Laku6CoreApiSdkTest {

    private final SdkCaller user = new SdkCaller();

    @Test
    public void eachConstructorStoresItsConfigWithTheDefaults() {
        assertConfig(new Laku6CoreApiSdk(user.caller, user.caller, 11), false, 11, true, "id");
        assertConfig(new Laku6CoreApiSdk(user.caller, user.caller, true, 12), true, 12, true, "id");
        assertConfig(new Laku6CoreApiSdk(user.caller, user.caller, true, 13, false), true, 13, false, "id");
        assertConfig(new Laku6CoreApiSdk(user.caller, user.caller, false, 14, false, "en"), false, 14, false, "en");
    }

    /**
     * The config is read from the singleton, not from sdk. sdk only serves to check that its three
     * services are not null.
     */
    private static void assertConfig(Laku6CoreApiSdk sdk, boolean dev, int theme, boolean sim, String language) {
        CoreSDKConfig config = CoreSDKConfig.Companion.getINSTANCE();
        assertEquals(dev, config.env.isDev());
        assertEquals(theme, config.uiConfig.themeResValue);
        assertEquals(sim, config.uiConfig.isSimMandatory);
        assertEquals(language, config.uiConfig.languange);
        assertNotNull(sdk.getPlayIntegrityDS());
        assertNotNull(sdk.getUtilsService());
        assertNotNull(sdk.getServiceUtils());
    }
}
