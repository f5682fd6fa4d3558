/*
 * Gson deserializer that turns a JSON integer into the AttestationErrorCode at that ordinal index.
 */
package app.diagnostic;

import java.lang.reflect.Type;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializationContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class EnumJsonDeserializer implements JsonDeserializer {
   @Override
   public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      Intrinsics.checkNotNullParameter(json, "json");
      Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
      Intrinsics.checkNotNullParameter(context, "context");
      // getOrNull returns null for an index outside the values array, for example -1 or
      // values().length. That case falls back to UNSPECIFIED instead of throwing.
      AttestationErrorCode code = ArraysKt.getOrNull(AttestationErrorCode.values(), json.getAsInt());
      return code == null ? AttestationErrorCode.UNSPECIFIED : code;
   }
}
