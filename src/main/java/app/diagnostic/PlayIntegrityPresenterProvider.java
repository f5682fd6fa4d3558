/*
 * Turns a PlayIntegrityHolder into a PlayIntegrityPresenter. Each get takes a holder from its
 * provider, copies out its lifecycle owner, context and three use cases, and constructs a new
 * presenter tagged with the presenter class's simple name. Any failure is rethrown unchanged,
 * checked throwables included.
 */
package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Reflection;

public final class PlayIntegrityPresenterProvider implements Provider {
   public final ServiceModule module;
   public final Provider<PlayIntegrityHolder> factoryProvider;

   public PlayIntegrityPresenterProvider(ServiceModule module, Provider<PlayIntegrityHolder> factoryProvider) {
      this.module = module;
      this.factoryProvider = factoryProvider;
   }

   /**
    * Builds a new PlayIntegrityPresenter on every call from the factory's current fields.
    */
   @Override
   public Object get() {
      try {
         ServiceModule module = this.module;
         PlayIntegrityHolder factory = this.factoryProvider.get();
         module.getClass();
         Intrinsics.checkNotNullParameter(factory, "factory");
         factory.getClass();
         Intrinsics.checkNotNullParameter(PlayIntegrityPresenter.class, "modelClass");
         if (!Intrinsics.areEqual(PlayIntegrityPresenter.class, PlayIntegrityPresenter.class)) {
            throw new Throwable("Unexpected Diagnostic Class");
         }
         LifecycleOwner stateHandle = factory.owner;
         PlayIntegrityTokenUseCase repository = factory.playServiceApiUseCase;
         PlayIntegrityInfoUseCase dataStore = factory.getPlayIntegrityInfoUseCase;
         SendPlayIntegrityTokenUseCase sendTokenUseCase = factory.sendPlayIntegrityTokenUseCase;
         Context context = factory.context;
         // Arguments follow the presenter constructor: the simple class name, then owner, context,
         // token use case, info use case and send-token use case. This is not the order in which
         // they were read.
         return Preconditions.checkNotNullFromProvides(new PlayIntegrityPresenter(
            String.valueOf(Reflection.getOrCreateKotlinClass(PlayIntegrityPresenter.class).getSimpleName()), stateHandle, context, repository, dataStore, sendTokenUseCase));
      } catch (Throwable thrown) {
         // The catch covers provider failures, null checks and construction alike, and callers see
         // the original exception type rather than a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any Throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is erased at runtime, so the original throwable is thrown as it is and no
      // RuntimeException is ever returned.
      throw (T) thrown;
   }
}
