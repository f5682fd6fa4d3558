/*
 * Holds one public, non-final static theme id that starts at the SDK's Theme_CoreSdk style; the
 * private constructor blocks instances.
 */
package config;

/**
 * Settings of the Flutter host for the SDK. environment is handed to Laku6CoreApiSdk as its theme
 * resource: the SDK's own theme, Theme.CoreSdk.
 */
public final class SdkConfig {
    public static int environment = zenvotra.sdk.coresdk.R.style.Theme_CoreSdk;

    private SdkConfig() {
    }
}
