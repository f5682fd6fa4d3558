/*
 * Coroutine body for the memory test. It reads available RAM from memoryService.memHw once and
 * reports the outcome through memoryService.setState. create and invoke each build a fresh
 * instance tied to the same service, and invokeSuspend finishes without suspending.
 */
package app.diagnostic;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "zenvotra.sdk.coresdk.basecomponent.commonservices.services.diagnosticservices.service.MemoryDiagnosticService$startTest$1", f = "MemoryDiagnosticService.kt", l = {}, m = "invokeSuspend")
public final class MemoryTestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MemoryDiagnosticService memoryService;

  public MemoryTestCoroutine(MemoryDiagnosticService memoryService, Continuation<? super MemoryTestCoroutine> completion) {
    super(2, (Continuation) completion);
    this.memoryService = memoryService;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new MemoryTestCoroutine(this.memoryService, (Continuation) completion);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    Continuation continuation = (Continuation) p2;
    return new MemoryTestCoroutine(this.memoryService, continuation).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A failure delivered on start is rethrown before the hardware is read.
    ResultKt.throwOnFailure(result);
    try {
      long availableSpace = this.memoryService.memHw.getAvailableRamSpace();
      // Only a positive value counts as success: 2048 gives SuccessState(2048), while 0 or a
      // negative value gives FailState with "Ram is zero".
      if (availableSpace > 0) {
        this.memoryService.setState(new MeasuredState.SuccessState(availableSpace));
      } else {
        this.memoryService.setState(new MeasuredState.FailState(new Throwable("Ram is zero")));
      }
    } catch (Exception e) {
      this.memoryService.setState(new MeasuredState.FailState(e));
    }
    return Unit.INSTANCE;
  }
}
