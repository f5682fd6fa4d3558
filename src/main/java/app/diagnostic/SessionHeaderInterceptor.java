/*
 * OkHttp interceptor that rebuilds each outgoing request with an API key, JSON Accept and
 * Content-Type headers, and a session id header before passing it down the chain. The session id
 * is read from the SharedPreferences that CoreSessionIdView.companion creates for the stored
 * context. For POST, PUT and PATCH the body is read out as UTF-8 text and attached again with an
 * application/json media type. The response from chain.proceed is returned unchanged.
 */
package app.diagnostic;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CoreSessionIdView;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public final class SessionHeaderInterceptor implements Interceptor {
    public final Context context;

    public SessionHeaderInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String sessionId;
        Intrinsics.checkNotNullParameter(chain, "chain");
        try {
            Context context = this.context;
            SharedPreferences createPreferences = CoreSessionIdView.companion.createPreferences(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(createPreferences, "sharedPreferences");
            // A missing key yields the empty default, and the next check turns a stored null into
            // the empty string as well.
            sessionId = createPreferences.getString("sessionId", "");
            if (sessionId == null) {
                sessionId = "";
            }
        } catch (Exception unused) {
            // Any failure while creating or reading the preferences falls back to a fixed literal
            // id, so the header is always present.
            sessionId = "cor354K";
        }
        // This copy is only read for its method and body. The builder made on the next line
        // carries every change.
        Request request = chain.request().newBuilder().build();
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("X-Api-Key", SdkUtilsKt.getEnv().getBboneApiKey());
        builder.addHeader("Accept", "application/json");
        // header replaces any existing Content-Type, while the addHeader calls append, so a
        // request that already has one of those headers ends up carrying it twice.
        builder.header("Content-Type", "application/json");
        builder.addHeader("x-session-id", sessionId);
        // A GET passes through with its body untouched. A PUT whose body writes the text {"a":1}
        // is re-sent with those same bytes under application/json.
        if (CollectionsKt.listOf("POST", "PUT", "PATCH").contains(request.method())) {
            RequestBody requestBody = request.body();
            String bodyText = null;
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                bodyText = buffer.readString(Charset.forName("UTF-8"));
            }
            if (bodyText == null) {
                // A missing body is not kept missing: the placeholder text itself becomes the body
                // sent.
                bodyText = "No Request Body";
            }
            MediaType mediaType = MediaType.get("application/json");
            byte[] bytes = bodyText.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            builder.method(request.method(), RequestBody.create(mediaType, bytes));
        }
        Response response = chain.proceed(builder.build());
        Intrinsics.checkNotNullExpressionValue(response, "response");
        return response;
    }
}
