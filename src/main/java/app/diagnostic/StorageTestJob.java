package app.diagnostic;

@za.f_2(c = "zenvotra.sdk.coresdk.basecomponent.commonservices.services.diagnosticservices.service.StorageDiagnosticService$startTest$1", f = "StorageDiagnosticService.kt", l = {}, m = "invokeSuspend")
public final class StorageTestJob extends za.k_2 implements fb.p_2 {

  public final StorageDiagnosticService service;

  public StorageTestJob(StorageDiagnosticService service, xa.d_2<? super StorageTestJob> continuation) {
    super(2, (xa.d_2) continuation);
    this.service = service;
  }

  // Builds a fresh job for the same service, so a restart never reuses a previous run.
  @Override
  public final xa.d_2<ua.t_2> g(Object value, xa.d_2<?> completion) {
    return (xa.d_2<ua.t_2>) (xa.d_2) new app.diagnostic.StorageTestJob(
            service,
            (xa.d_2) completion);
  }

  @Override
  public Object k(Object p1, Object p2) {
    return ((StorageTestJob) g(p1, (xa.d_2) p2)).r(ua.t_2.a);
  }

  // Free space is read first, so an exception there ends in FailState even if storage is
  // unavailable. Unavailable storage fails, free space above 0 succeeds with that amount, and 0 or
  // less fails.
  @Override
  public final Object r(Object result) {
    ya.b_2.c();
    ua.o.b(result);
    try {
      long storageFree = service.memoryHw.getAvailableStorageSpace();
      StorageDiagnosticService storageService = service;
      if (!storageService.memoryHw.isStorageAvailable()) {
        storageService.setState(new ResultState2.FailState(new Throwable("Insufficient storge")));
        return ua.t_2.a;
      } else if (storageFree > 0L) {
        storageService.setState(new ResultState2.SuccessState(storageFree));
        return ua.t_2.a;
      } else {
        storageService.setState(new ResultState2.FailState(new Throwable("Storage is zero")));
        return ua.t_2.a;
      }
    } catch (Exception e) {
      service.setState(new ResultState2.FailState(e));
      return ua.t_2.a;
    }
  }
}
