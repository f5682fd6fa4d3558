/*
 * Declares one method, observe, which takes an int and a callback that receives Integer values.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IntValueListener {
  void observe(int liveData, Function1<? super Integer, Unit> callback);
}
