package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.s_2;

public final class DiagnosticViewModelProvider implements ta.a_2 {
   public final ViewModelModule module;
   public final ta.a_2<PlayIntegrityHolder> factoryProvider;

   public DiagnosticViewModelProvider(ViewModelModule module, ta.a_2<PlayIntegrityHolder> factoryProvider) {
      this.module = module;
      this.factoryProvider = factoryProvider;
   }

   /**
    * Builds a new PlayIntegrityViewModel on every call from the factory's current fields.
    */
   @Override
   public Object get() {
      try {
         ViewModelModule module = this.module;
         PlayIntegrityHolder factory = this.factoryProvider.get();
         module.getClass();
         gb.l_2.f(factory, "factory");
         factory.getClass();
         gb.l_2.f(PlayIntegrityViewModel.class, "modelClass");
         if (!gb.l_2.a(PlayIntegrityViewModel.class, PlayIntegrityViewModel.class)) {
            throw new Throwable("Unexpected Diagnostic Class");
         }
         s_2 stateHandle = factory.stateHandle;
         IntegrityRepository repository = factory.repository;
         IntegrityDataStore dataStore = factory.dataStore;
         SendPlayIntegrityTokenUseCase sendTokenUseCase = factory.sendTokenUseCase;
         Context context = factory.context;
         return (PlayIntegrityViewModel) u9.b_2.c(new PlayIntegrityViewModel(
            String.valueOf(gb.y_2.b(PlayIntegrityViewModel.class).b()), stateHandle, context, repository, dataStore, sendTokenUseCase));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any Throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
