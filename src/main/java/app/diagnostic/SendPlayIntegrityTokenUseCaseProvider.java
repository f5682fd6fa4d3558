/*
 * Builds a SendPlayIntegrityTokenUseCase around the PlayIntegrityApi that apiProvider returns at
 * each get(). The module is held only so get() can check it for null, and nothing is cached
 * between calls.
 */
package app.diagnostic;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class SendPlayIntegrityTokenUseCaseProvider implements Provider {
   public final GcpVerifyModule module;
   public final Provider<PlayIntegrityApi> apiProvider;

   public SendPlayIntegrityTokenUseCaseProvider(GcpVerifyModule module, Provider<PlayIntegrityApi> apiProvider) {
      this.module = module;
      this.apiProvider = apiProvider;
   }

   /**
    * Every call builds a new SendPlayIntegrityTokenUseCase from a fresh apiProvider lookup. No
    * state of module is read.
    */
   @Override
   public SendPlayIntegrityTokenUseCase get() {
      GcpVerifyModule module = this.module;
      PlayIntegrityApi api = this.apiProvider.get();
      // apiProvider.get() above has already run, so with a null module the api lookup still
      // happens before this NullPointerException.
      module.getClass();
      // A null api fails here under the name "api", before any use case is built.
      Intrinsics.checkNotNullParameter(api, "api");
      return Preconditions.checkNotNullFromProvides(new SendPlayIntegrityTokenUseCase(api));
   }
}
