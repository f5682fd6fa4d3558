package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the lifecycle owner, the context and the three Play Integrity use cases together.
 */
public final class PlayIntegrityHolder {
    public final LifecycleOwner owner;
    public final Context context;
    public final PlayIntegrityInfoUseCase getPlayIntegrityInfoUseCase;
    public final PlayIntegrityTokenUseCase playServiceApiUseCase;
    public final SendPlayIntegrityTokenUseCase sendPlayIntegrityTokenUseCase;

    /**
     * All five arguments are required non-null, and a null throws before any field is set. The
     * token use case comes before the info use case in this list.
     */
    public PlayIntegrityHolder(LifecycleOwner owner, Context context2, PlayIntegrityTokenUseCase playServiceApiUseCase2, PlayIntegrityInfoUseCase getPlayIntegrityInfoUseCase2, SendPlayIntegrityTokenUseCase sendPlayIntegrityTokenUseCase2) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(playServiceApiUseCase2, "playServiceApiUseCase");
        Intrinsics.checkNotNullParameter(getPlayIntegrityInfoUseCase2, "getPlayIntegrityInfoUseCase");
        Intrinsics.checkNotNullParameter(sendPlayIntegrityTokenUseCase2, "sendPlayIntegrityTokenUseCase");
        this.owner = owner;
        this.context = context2;
        this.playServiceApiUseCase = playServiceApiUseCase2;
        this.getPlayIntegrityInfoUseCase = getPlayIntegrityInfoUseCase2;
        this.sendPlayIntegrityTokenUseCase = sendPlayIntegrityTokenUseCase2;
    }
}
