/*
 * Assembles a PlayIntegrityHolder. Each get pulls a lifecycle owner, a context and the three Play
 * Integrity use cases from their providers, null-checks them and passes them to a new holder.
 * PlayIntegrityPresenterProvider later reads these fields off the holder to build the presenter,
 * so the holder carries the presenter's dependencies.
 */
package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each get() pulls one instance from every provider and constructs a new PlayIntegrityHolder from
 * them.
 */
public final class PlayIntegrityHolderProvider implements Provider {

    /**
     * Used only for the null check in get.
     */
    public final ServiceModule module;

    public final Provider<LifecycleOwner> lifecycleOwner;

    public final Provider<Context> context;

    public final Provider<PlayIntegrityTokenUseCase> playServiceIntegrityUseCase;

    public final Provider<PlayIntegrityInfoUseCase> getPlayIntegrityInfoUseCase;

    public final Provider<SendPlayIntegrityTokenUseCase> sendPlayIntegrityTokenUseCase;

    public PlayIntegrityHolderProvider(
            ServiceModule module,
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<Context> context,
            Provider<PlayIntegrityTokenUseCase> playServiceIntegrityUseCase,
            Provider<PlayIntegrityInfoUseCase> getPlayIntegrityInfoUseCase,
            Provider<SendPlayIntegrityTokenUseCase> sendPlayIntegrityTokenUseCase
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
        ServiceModule playIntegrityModule = this.module;
        LifecycleOwner owner = this.lifecycleOwner.get();
        // The context comes from its own provider, so whether it is an application or activity
        // context depends on that binding.
        Context appContext = this.context.get();
        PlayIntegrityTokenUseCase tokenUseCase = this.playServiceIntegrityUseCase.get();
        PlayIntegrityInfoUseCase infoUseCase = this.getPlayIntegrityInfoUseCase.get();
        SendPlayIntegrityTokenUseCase sendTokenUseCase = this.sendPlayIntegrityTokenUseCase.get();
        // The module is only touched here. getClass() throws NullPointerException when module is
        // null, before the holder is created.
        playIntegrityModule.getClass();
        // Each check uses the holder's parameter name, so a null from a provider is reported under
        // that name.
        Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(tokenUseCase, "playServiceIntegrityUseCase");
        Intrinsics.checkNotNullParameter(infoUseCase, "getPlayIntegrityInfoUseCase");
        Intrinsics.checkNotNullParameter(sendTokenUseCase, "sendPlayIntegrityTokenUseCase");
        // The constructor order is owner, context, then the token, info and send-token use cases.
        // Each has its own type, so a misordered call does not compile.
        PlayIntegrityHolder holder = new PlayIntegrityHolder(owner, appContext, tokenUseCase, infoUseCase, sendTokenUseCase);
        // The holder has just been constructed, so this check never fails.
        return Preconditions.checkNotNullFromProvides(holder);
    }
}
