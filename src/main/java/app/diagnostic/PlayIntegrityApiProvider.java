package app.diagnostic;

/**
 * Each get() wraps the current PlayIntegrityApi in a new PlayIntegrityInfoUseCase, and no instance
 * is kept here.
 */
public final class PlayIntegrityApiProvider implements ta.a_2 {
	public final AttestationModule module;
	public final ta.a_2<PlayIntegrityApi> provider;

	public PlayIntegrityApiProvider(AttestationModule dataModule, ta.a_2<PlayIntegrityApi> provider) {
		super();
		this.module = dataModule;
		this.provider = provider;
	}

	@Override
	public final Object get() {
		AttestationModule cm = this.module;
		PlayIntegrityApi api = (PlayIntegrityApi)this.provider.get();
		cm.getClass();

		gb.l_2.f(api, "api");
		PlayIntegrityInfoUseCase result = (PlayIntegrityInfoUseCase)u9.b_2.c(new PlayIntegrityInfoUseCase(api));
		return result;
	}
}
