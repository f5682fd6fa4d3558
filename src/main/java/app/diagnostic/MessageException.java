package app.diagnostic;

public final class MessageException extends Exception {
   public final String message;

   public MessageException(String message) {
      // super() leaves the inherited detail message empty. getMessage is overridden so callers
      // still see the given text.
      super();
      gb.l_2.f(message, "message");
      this.message = message;
   }

   @Override
   public String getMessage() {
      return this.message;
   }
}
