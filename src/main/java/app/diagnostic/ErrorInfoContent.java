/*
 * Immutable pair of title and message strings with value equality: two instances are equal when
 * both titles and both messages are equal.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorInfoContent {
   public final String title;
   public final String message;

   public ErrorInfoContent(String title, String message) {
      // Both fields are checked non-null here, so equals, hashCode and toString use them without
      // null checks.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      this.title = title;
      this.message = message;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ErrorInfoContent)) {
         return false;
      } else {
         ErrorInfoContent other = (ErrorInfoContent) o;
         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, other.message);
         }
      }
   }

   @Override
   public int hashCode() {
      // Computes title hash * 31 + message hash, which matches equals comparing both fields.
      return this.title.hashCode() * 31 + this.message.hashCode();
   }

   @Override
   public String toString() {
      return "ErrorInfoContent(title=" + this.title + ", message=" + this.message + ")";
   }
}
