/*
 * Builds the Play Integrity info use case for injection. It null-checks the module and the
 * PlayIntegrityApi it fetches before building anything.
 */
package app.diagnostic;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each get() wraps the current PlayIntegrityApi in a new PlayIntegrityInfoUseCase, and no instance
 * is kept here.
 */
public final class PlayIntegrityInfoUseCaseProvider implements Provider {
	public final GcpVerifyModule module;
	public final Provider<PlayIntegrityApi> provider;

	public PlayIntegrityInfoUseCaseProvider(GcpVerifyModule dataModule, Provider<PlayIntegrityApi> provider) {
		super();
		this.module = dataModule;
		this.provider = provider;
	}

	@Override
	public final Object get() {
		GcpVerifyModule cm = this.module;
		PlayIntegrityApi api = this.provider.get();
		// Only a null check on the module; its value plays no other part.
		cm.getClass();

		Intrinsics.checkNotNullParameter(api, "api");
		PlayIntegrityInfoUseCase result = Preconditions.checkNotNullFromProvides(new PlayIntegrityInfoUseCase(api));
		return result;
	}
}
