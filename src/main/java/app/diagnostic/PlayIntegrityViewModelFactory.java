package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * Each get() pulls one instance from every provider and constructs a new PlayIntegrityHolder from
 * them.
 */
public final class PlayIntegrityViewModelFactory implements ta.a_2 {

    public final PlayIntegrityModule module;

    public final ta.a_2<LifecycleOwner> lifecycleOwner;

    public final ta.a_2<Context> context;

    public final ta.a_2<PlayIntegrityTokenUseCase> playServiceIntegrityUseCase;

    public final ta.a_2<PlayIntegrityInfoUseCase> getPlayIntegrityInfoUseCase;

    public final ta.a_2<SendPlayIntegrityTokenUseCase> sendPlayIntegrityTokenUseCase;

    public PlayIntegrityViewModelFactory(
            PlayIntegrityModule module,
            ta.a_2<LifecycleOwner> lifecycleOwner,
            ta.a_2<Context> context,
            ta.a_2<PlayIntegrityTokenUseCase> playServiceIntegrityUseCase,
            ta.a_2<PlayIntegrityInfoUseCase> getPlayIntegrityInfoUseCase,
            ta.a_2<SendPlayIntegrityTokenUseCase> sendPlayIntegrityTokenUseCase
    ) {
        super();
        this.module = module;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.playServiceIntegrityUseCase = playServiceIntegrityUseCase;
        this.getPlayIntegrityInfoUseCase = getPlayIntegrityInfoUseCase;
        this.sendPlayIntegrityTokenUseCase = sendPlayIntegrityTokenUseCase;
    }

    /**
     * All five providers are read before any holder is built, so a failing provider stops creation
     * before construction starts.
     */
    @Override
    public Object get() {
        PlayIntegrityModule playIntegrityModule = this.module;
        LifecycleOwner owner = this.lifecycleOwner.get();
        Context appContext = this.context.get();
        PlayIntegrityTokenUseCase tokenUseCase = this.playServiceIntegrityUseCase.get();
        PlayIntegrityInfoUseCase infoUseCase = this.getPlayIntegrityInfoUseCase.get();
        SendPlayIntegrityTokenUseCase sendTokenUseCase = this.sendPlayIntegrityTokenUseCase.get();
        // The module is only touched here. getClass() throws NullPointerException when module is
        // null, before the holder is created.
        playIntegrityModule.getClass();
        gb.l_2.f(owner, "lifecycleOwner");
        gb.l_2.f(appContext, "context");
        gb.l_2.f(tokenUseCase, "playServiceIntegrityUseCase");
        gb.l_2.f(infoUseCase, "getPlayIntegrityInfoUseCase");
        gb.l_2.f(sendTokenUseCase, "sendPlayIntegrityTokenUseCase");
        PlayIntegrityHolder holder = new PlayIntegrityHolder(owner, appContext, tokenUseCase, infoUseCase, sendTokenUseCase);
        // The result is cast back to PlayIntegrityHolder, so this throws ClassCastException if
        // another type comes back.
        return (PlayIntegrityHolder) u9.b_2.c(holder);
    }
}
