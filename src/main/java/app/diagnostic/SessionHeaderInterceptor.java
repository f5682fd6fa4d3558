package app.diagnostic;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CoreSessionIdView;

/**
 * Adds the API key, the JSON headers and a session-id header to every request. For body-carrying
 * methods it also resends the body as JSON.
 */
public final class SessionHeaderInterceptor implements fc.z_2 {
    public final Context context;

    public SessionHeaderInterceptor(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    @Override
    public fc.h0_2 a(fc.z_2.a_2 chain) throws IOException {
        String str;
        Intrinsics.checkNotNullParameter(chain, "chain");
        try {
            Context context2 = this.context;
            SharedPreferences createPreferences = CoreSessionIdView.companion.createPreferences(context2);
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(createPreferences, "sharedPreferences");
            str = createPreferences.getString("sessionId", "");
            // getString can still yield null for a stored null, so an empty id is sent rather than
            // no header.
            if (str == null) {
                str = "";
            }
        } catch (Exception unused) {
            // Any failure while reading preferences falls back to a fixed id, so x-session-id is
            // always present.
            str = "cor354K";
        }
        fc.f0_2 request = chain.b().g().b();
        fc.f0_2.a_2 builder = chain.b().g();
        builder.a("X-Api-Key", SdkUtils.getEnv().getBboneApiKey());
        builder.a("Accept", "application/json");
        builder.c("Content-Type", "application/json");
        builder.a("x-session-id", str);
        // Only POST, PUT and PATCH have their body rewritten. Other methods pass through with
        // their original body.
        if (CollectionsKt.listOf("POST", "PUT", "PATCH").contains(request.f())) {
            fc.g0_2 requestBody = request.a();
            String bodyText = null;
            if (requestBody != null) {
                qc.c_2 buffer = new qc.c_2();
                requestBody.h(buffer);
                bodyText = buffer.F(Charset.forName("UTF-8"));
            }
            // A write request without a body is sent with the literal text "No Request Body" as
            // its JSON body.
            if (bodyText == null) {
                bodyText = "No Request Body";
            }
            fc.a0_2 mediaType = fc.a0_2.c("application/json");
            byte[] bytes = bodyText.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // Reattaching the body under application/json replaces whatever media type it carried
            // before.
            builder.e(request.f(), fc.g0_2.d(mediaType, bytes));
        }
        fc.h0_2 response = chain.e(builder.b());
        Intrinsics.checkNotNullExpressionValue(response, "response");
        return response;
    }
}
