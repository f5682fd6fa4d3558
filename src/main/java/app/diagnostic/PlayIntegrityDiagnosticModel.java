/*
 * Immutable DiagnosticMarker whose equality covers both the input and the callback, so two models
 * with equal inputs but different callback objects are unequal. The hash is built from the input's
 * session id and the callback's hash.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a Play Integrity input with the callback that receives the Resource<Boolean>.
 */
public final class PlayIntegrityDiagnosticModel implements DiagnosticMarker {
   @NonNull
   public final PlayIntegrityInput input;
   @NonNull
   public final Function1<Resource<Boolean>, Unit> callback;

   @SuppressWarnings("unchecked")
   public PlayIntegrityDiagnosticModel(@NonNull PlayIntegrityInput input, @NonNull Function1<? super Resource<Boolean>, Unit> callback) {
      Intrinsics.checkNotNullParameter(input, "input");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.input = input;
      // The raw cast narrows the wildcard type; a function that accepts any supertype of
      // Resource<Boolean> can accept a Resource<Boolean>, so the cast holds for every argument.
      this.callback = (Function1<Resource<Boolean>, Unit>) (Function1) callback;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayIntegrityDiagnosticModel)) {
         return false;
      } else {
         PlayIntegrityDiagnosticModel model = (PlayIntegrityDiagnosticModel)other;
         // Input is compared first; the callback is then compared with its own equals, which for a
         // plain Kotlin Lambda object is reference identity.
         if (!Intrinsics.areEqual(this.input, model.input)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.callback, model.callback);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash uses input.sessionId rather than input. PlayIntegrityInput equality must therefore
      // imply equal session ids to keep equals and hashCode consistent.
      int inputHash = this.input.sessionId.hashCode();
      // For example, a session id hash of 10 and a callback hash of 4 give 10*31+4 = 314.
      return inputHash * 31 + this.callback.hashCode();
   }

   @NonNull
   @Override
   public String toString() {
      return "PlayIntegrityDiagnosticModel(input=" + this.input + ", callback=" + this.callback + ")";
   }
}
