/*
 * Dagger provider that builds a Gson with custom deserializers registered for AttestationErrorCode
 * and DetectionStatus; each get call creates a new instance.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider implements Provider {
   @NonNull
   public final ContextHolder module;

   public GsonProvider(@NonNull ContextHolder module) {
      this.module = module;
   }

   @Override
   public Object get() {
      // Dereferences module so that a null module throws; the module supplies nothing else to the
      // build.
      this.module.getClass();
      Gson gson = (new GsonBuilder())
         .registerTypeAdapter(AttestationErrorCode.class, new EnumJsonDeserializer())
         .registerTypeAdapter(DetectionStatus.class, new ResultStatusDeserializer())
         .create();
      Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          \u2026())\n            .create()");
      // Dagger's Preconditions.checkNotNull throws if the provision is null.
      return Preconditions.checkNotNull(gson);
   }
}
