package app.diagnostic;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson deserializer that reads an integer from JSON and returns the
 * {@link DetectionStatus} constant at that ordinal, or
 * {@link DetectionStatus#UNSPECIFIED} when the index is out of range.
 */
public final class ResultStatusDeserializer implements JsonDeserializer {
  
  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
    Intrinsics.checkNotNullParameter(context, "context");
    // The mapping uses ordinals, so reordering the DetectionStatus constants changes the meaning
    // of stored numbers. A negative index also yields UNSPECIFIED. A non-numeric value makes
    // getAsInt throw.
    DetectionStatus result = ArraysKt.getOrNull(DetectionStatus.values(), json.getAsInt());
    if (result != null) return result;
    
    return DetectionStatus.UNSPECIFIED;
  }
}
