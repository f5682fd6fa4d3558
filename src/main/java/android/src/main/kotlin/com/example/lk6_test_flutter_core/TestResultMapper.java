/*
 * Pairs a test id with its status and ignores the third, Long argument. The test launcher uses it
 * to build its result map, and one shared instance lives in INSTANCE.
 */
package android.src.main.kotlin.com.example.lk6_test_flutter_core;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class TestResultMapper extends Lambda<Pair<? extends String, ? extends String>>
        implements Function3<String, String, Long, Pair<? extends String, ? extends String>> {
   public static final TestResultMapper INSTANCE;

   TestResultMapper() {
      // The value 3 is the arity reported to the Kotlin Lambda base.
      super(3);
   }

   static {
      INSTANCE = new TestResultMapper();
   }

   @Override
   public final Pair<String, String> invoke(String testId, String testStatus, Long extra) {
      return new Pair<>(testId, testStatus);
   }
}
