/*
 * Checked exception whose getMessage returns the non-null message given at construction, which is
 * kept in its own field instead of being passed to super.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends Exception {
   public final String message;

   public MessageException(String message) {
      super();
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public String getMessage() {
      return this.message;
   }
}
