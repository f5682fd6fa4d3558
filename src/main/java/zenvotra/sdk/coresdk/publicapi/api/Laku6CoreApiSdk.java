/*
 * Acts as the public entry object of the SDK. Each constructor stores the owner context, lifecycle
 * owner and settings, initializes the shared CoreSDKConfig with those settings, and then calls
 * getApiComponent().init(this). No constructor sets playIntegrityDS or utilsService; they are
 * filled afterwards, and their getters throw until then. getServiceUtils builds a
 * CoreIntegrityService from playIntegrityDS on first use and returns that same object afterwards.
 * The shorter constructors pass a bit mask to the marker constructor, which swaps in defaults
 * before calling the full one.
 */
package zenvotra.sdk.coresdk.publicapi.api;

import app.diagnostic.CoreIntegrityService;
import app.diagnostic.PlayIntegrityPresenter;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.BaseComponent.BaseApiInjectorEntry;
import zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService;
import zenvotra.sdk.coresdk.publicapi.api.ServiceUtils.ServiceUtils;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

@Keep
public final class Laku6CoreApiSdk extends BaseApiInjectorEntry {
    public static final String TAG = "Laku6CoreApiSdk";
    public static final Companion Companion = new Companion();
    private final Context owner;
    private final LifecycleOwner lifecycleOwner;
    private final boolean isDev;
    private final int resTheme;
    private final boolean isSimMandatory;
    private final String language;
    public PlayIntegrityPresenter playIntegrityDS;
    /**
     * Holds the Lazy created at the end of the full constructor; its value is built once, on the
     * first getServiceUtils call.
     */
    private final Lazy serviceUtilsDelegate;
    public UtilsService utilsService;

    public static final class Companion {
    }

    // Defaults: DEV = false, SIM card check mandatory, language "id"
    public Laku6CoreApiSdk(Context owner, LifecycleOwner lifecycleOwner, int theme) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // 52 is 4 + 16 + 32, so DEV becomes false, the false passed for the SIM check is replaced
        // by true, and the null language becomes "id".
        this(owner, lifecycleOwner, false, theme, false, null, 52, null);
    }

    // Defaults: SIM card check mandatory, language "id"
    public Laku6CoreApiSdk(Context owner, LifecycleOwner lifecycleOwner, boolean DEV, int theme) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // 48 is 16 + 32, so the given DEV is kept, while the SIM check and language fall back to
        // their defaults.
        this(owner, lifecycleOwner, DEV, theme, false, null, 48, null);
    }

    // Defaults: language "id"
    public Laku6CoreApiSdk(Context owner, LifecycleOwner lifecycleOwner, boolean DEV, int theme, boolean simCardMandatoryCheck) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // 32 sets only the language bit, so DEV and the SIM flag are used as given.
        this(owner, lifecycleOwner, DEV, theme, simCardMandatoryCheck, null, 32, null);
    }

    // Constructor for custom language
    public Laku6CoreApiSdk(Context owner, LifecycleOwner lifecycleOwner, boolean DEV, int theme, boolean simCardMandatoryCheck, String language) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(language, "language");
        super(owner, lifecycleOwner);
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
        this.isDev = DEV;
        this.resTheme = theme;
        this.isSimMandatory = simCardMandatoryCheck;
        this.language = language;

        // Runs before init(this). Other classes read these values through
        // CoreSDKConfig.Companion.getInstance.
        CoreSDKConfig.Companion.initialize(
                owner,
                DEV,
                theme,
                simCardMandatoryCheck,
                language
        );

        // init component
        getApiComponent().init(this);

        // Lazily creates the service utils on first access
        final class ServiceUtilsInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            public ServiceUtilsInitializer() {
                super(0);
            }

            /**
             * getPlayIntegrityDS() is read only when invoke() runs, not when the initializer is built.
             * By then init(this) has already been called.
             */
            @Override
            public Object invoke() {
                // Throws UninitializedPropertyAccessException if playIntegrityDS is still unset at
                // the first getServiceUtils call. A failed initializer leaves the Lazy
                // uninitialized, so a later call runs this again.
                return new CoreIntegrityService(Laku6CoreApiSdk.this.getPlayIntegrityDS());
            }
        }
        // lazy without a mode uses Kotlin's synchronized mode, so concurrent first calls to
        // getServiceUtils still build a single CoreIntegrityService.
        this.serviceUtilsDelegate = LazyKt.lazy(new ServiceUtilsInitializer());
    }

    // Bits of mask select defaults: 4 for DEV, 16 for the SIM card check, 32 for the language
    public Laku6CoreApiSdk(Context owner, LifecycleOwner lifecycleOwner, boolean DEV, int theme,
                          boolean simCardMandatoryCheck, String language, int mask, DefaultConstructorMarker marker) {
        // Example: for mask 48, bit 4 is clear, so DEV is kept; bits 16 and 32 are set, giving
        // true for the SIM check and "id" for the language. The marker argument is never read.
        this(
                owner,
                lifecycleOwner,
                (mask & 4) != 0 ? false : DEV,
                theme,
                (mask & 16) != 0 ? true : simCardMandatoryCheck,
                (mask & 32) != 0 ? "id" : language
        );
    }

    public final String getLanguage() {
        return language;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public final Context getOwner() {
        return owner;
    }

    public final PlayIntegrityPresenter getPlayIntegrityDS() {
        PlayIntegrityPresenter playIntegrityPresenter = this.playIntegrityDS;
        if (playIntegrityPresenter != null) {
            return playIntegrityPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playIntegrityDS");
        // The throw call always throws, so this null is never returned.
        return null;
    }

    public final int getResTheme() {
        return resTheme;
    }

    public final ServiceUtils getServiceUtils() {
        // The cast requires the lazily built CoreIntegrityService to be a ServiceUtils.
        return (ServiceUtils) serviceUtilsDelegate.getValue();
    }

    public final UtilsService getUtilsService() {
        UtilsService utilsService = this.utilsService;
        if (utilsService != null) {
            return utilsService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("utilsService");
        return null;
    }

    public final boolean isDev() {
        return isDev;
    }

    public final boolean isSimMandatory() {
        return isSimMandatory;
    }

    public final void setPlayIntegrityDS(PlayIntegrityPresenter playIntegrityPresenter) {
        // Null is rejected before storing, so after the first successful set, getPlayIntegrityDS
        // no longer throws.
        Intrinsics.checkNotNullParameter(playIntegrityPresenter, "<set-?>");
        this.playIntegrityDS = playIntegrityPresenter;
    }

    public final void setUtilsService(UtilsService utilsService) {
        Intrinsics.checkNotNullParameter(utilsService, "<set-?>");
        this.utilsService = utilsService;
    }
}
