/*
 * Pass or fail outcome of a test. Each outcome is a stateless subclass with one shared instance,
 * so callers check the outcome by type or by comparing against that instance.
 */
package app.diagnostic;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TestOutcome {
   public TestOutcome() {
   }

   /**
    * Only forwards to the no-argument constructor; both subclasses pass null.
    */
   public TestOutcome(DefaultConstructorMarker marker) {
      this();
   }

   public static final class PassOutcome extends TestOutcome {
      public static final TestOutcome.PassOutcome instance = new TestOutcome.PassOutcome();

      public PassOutcome() {
         super(null);
      }
   }

   public static final class FailOutcome extends TestOutcome {
      public static final TestOutcome.FailOutcome instance = new TestOutcome.FailOutcome();

      public FailOutcome() {
         super(null);
      }
   }
}
