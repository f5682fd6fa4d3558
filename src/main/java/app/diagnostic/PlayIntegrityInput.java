/*
 * Value holder for the session id that one Play Integrity check runs for. hashCode and toString,
 * like equals, depend on that id alone.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input of one Play Integrity check: the session id it runs for. Two inputs are equal when their
 * session ids are.
 */
public final class PlayIntegrityInput {
   @NonNull
   public final String sessionId;

   public PlayIntegrityInput(@NonNull String sessionId) {
      // A null id is rejected at construction, so equals and hashCode never see null.
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      this.sessionId = sessionId;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayIntegrityInput)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.sessionId, ((PlayIntegrityInput) other).sessionId);
      }
   }

   @Override
   public int hashCode() {
      return this.sessionId.hashCode();
   }

   @NonNull
   @Override
   public String toString() {
      // The raw session id is part of the text, so logging an input logs its id.
      return "PlayIntegrityInput(sessionId=" + this.sessionId + ")";
   }
}
