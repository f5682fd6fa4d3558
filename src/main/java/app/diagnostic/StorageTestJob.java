/*
 * Coroutine body that runs the storage check once and records the outcome through the service's
 * setState. It reads free space and availability from the service's memory hardware, and any
 * Exception from those calls becomes a FailState carrying that exception. There is no suspension
 * point, so one invokeSuspend call finishes the check.
 */
package app.diagnostic;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "zenvotra.sdk.coresdk.basecomponent.commonservices.services.diagnosticservices.service.StorageDiagnosticService$startTest$1", f = "StorageDiagnosticService.kt", l = {}, m = "invokeSuspend")
public final class StorageTestJob extends SuspendLambda implements Function2<Object, Object, Object> {

  public final StorageDiagnosticService service;

  public StorageTestJob(StorageDiagnosticService service, Continuation<? super StorageTestJob> continuation) {
    super(2, (Continuation) continuation);
    this.service = service;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Each run gets a fresh instance that shares the same service.
    return (Continuation<Unit>) (Continuation) new app.diagnostic.StorageTestJob(
            service,
            (Continuation) completion);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // Creating and resuming in one step starts the body immediately, with Unit as the initial
    // result.
    return ((StorageTestJob) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    try {
      long storageFree = service.memoryHw.getAvailableStorageSpace();
      StorageDiagnosticService storageService = service;
      // Availability is checked first, so unavailable storage fails even when free space is
      // positive.
      if (!storageService.memoryHw.isStorageAvailable()) {
        storageService.setState(new MeasuredState.FailState(new Throwable("Insufficient storge")));
        return Unit.INSTANCE;
      } else if (storageFree > 0L) {
        storageService.setState(new MeasuredState.SuccessState(storageFree));
        return Unit.INSTANCE;
      } else {
        storageService.setState(new MeasuredState.FailState(new Throwable("Storage is zero")));
        return Unit.INSTANCE;
      }
    } catch (Exception e) {
      service.setState(new MeasuredState.FailState(e));
      return Unit.INSTANCE;
    }
  }
}
