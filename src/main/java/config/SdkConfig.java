package config;

/**
 * Settings of the Flutter host for the SDK. environment is handed to Laku6CoreApiSdk as its theme
 * resource; 0 keeps the screens' own theme.
 */
public final class SdkConfig {
    public static int environment = 0;

    private SdkConfig() {
    }
}
