/*
 * Holds a lifecycle owner, a context and three use cases as final, non-null references; the class
 * has no behaviour beyond its constructor checks.
 */
package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class PlayIntegrityHolder {
    public final LifecycleOwner owner;
    public final Context context;
    public final PlayIntegrityInfoUseCase getPlayIntegrityInfoUseCase;
    public final PlayIntegrityTokenUseCase playServiceApiUseCase;
    public final SendPlayIntegrityTokenUseCase sendPlayIntegrityTokenUseCase;

    /**
     * Every argument is null-checked before any field is set. The parameter order (token use case,
     * then info use case) differs from the field declaration order, so pass arguments by position
     * with care.
     */
    public PlayIntegrityHolder(LifecycleOwner owner, Context context, PlayIntegrityTokenUseCase playServiceApiUseCase, PlayIntegrityInfoUseCase getPlayIntegrityInfoUseCase, SendPlayIntegrityTokenUseCase sendPlayIntegrityTokenUseCase) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playServiceApiUseCase, "playServiceApiUseCase");
        Intrinsics.checkNotNullParameter(getPlayIntegrityInfoUseCase, "getPlayIntegrityInfoUseCase");
        Intrinsics.checkNotNullParameter(sendPlayIntegrityTokenUseCase, "sendPlayIntegrityTokenUseCase");
        // The owner and context stay referenced for as long as this holder is reachable.
        this.owner = owner;
        this.context = context;
        this.playServiceApiUseCase = playServiceApiUseCase;
        this.getPlayIntegrityInfoUseCase = getPlayIntegrityInfoUseCase;
        this.sendPlayIntegrityTokenUseCase = sendPlayIntegrityTokenUseCase;
    }
}
