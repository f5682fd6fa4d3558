package app.diagnostic;

public final class ApiFactoryProvider implements ta.a_2 {
   public final PlayIntegrityModule module;
   public final ta.a_2<PlayIntegrityApi> apiProvider;

   public ApiFactoryProvider(PlayIntegrityModule module, ta.a_2<PlayIntegrityApi> apiProvider) {
      this.module = module;
      this.apiProvider = apiProvider;
   }

   /**
    * Every call builds a new SendPlayIntegrityTokenUseCase from a fresh apiProvider lookup. No
    * state of module is read.
    */
   @Override
   public SendPlayIntegrityTokenUseCase get() {
      PlayIntegrityModule module = this.module;
      PlayIntegrityApi api = this.apiProvider.get();
      module.getClass();
      gb.l_2.f(api, "api");
      return (SendPlayIntegrityTokenUseCase) u9.b_2.c(new SendPlayIntegrityTokenUseCase(api));
   }
}
