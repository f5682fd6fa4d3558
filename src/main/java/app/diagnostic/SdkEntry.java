/*
 * Contract for setting up with the core SDK and creating a TestActivityInjector for a given
 * activity and module.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;

public interface SdkEntry {
    void init(@NonNull Laku6CoreApiSdk core);

    @NonNull
    TestActivityInjector createSession(@NonNull ActivityHolder activity, @NonNull DiagnosticModule module);
}
