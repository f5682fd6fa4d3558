/*
 * Lists every kind of test, pairing each with a label string resource and a lowercase type string.
 * stringId is a var on a shared enum constant, so assigning it changes the label for every user of
 * that constant in the process.
 */
package zenvotra.sdk.coresdk.publicapi.models.base_behaviour

import androidx.annotation.Keep

import zenvotra.sdk.coresdk.R

/**
 * The kinds of test. stringId is the string resource of the test's label; type names the test in
 * messages.
 */
@Keep
enum class TestTypeEnum(var stringId: Int, val type: String) {
    /**
     * The test data classes parcel a constant by its name, such as VOLUME_UP_BUTTON, and restore
     * it with valueOf. Renaming a constant therefore breaks reading of parcels written under the
     * old name, while reordering the constants does not. The type string never enters those
     * parcels.
     */
    BLUETOOTH(R.string.test_type_bluetooth, "bluetooth"),
    FINGERPRINT(R.string.test_type_fingerprint, "fingerprint"),
    FLASHLIGHT(R.string.test_type_flashlight, "flashlight"),
    VIBRATION(R.string.test_type_vibration, "vibration"),
    HOME_BUTTON(R.string.test_type_home_button, "home_button"),
    BACK_BUTTON(R.string.test_type_back_button, "back_button"),
    VOLUME_UP_BUTTON(R.string.test_type_volume_up_button, "volume_up_button"),
    VOLUME_DOWN_BUTTON(R.string.test_type_volume_down_button, "volume_down_button"),
    POWER_BUTTON(R.string.test_type_power_button, "power_button"),
    WIFI(R.string.test_type_wifi, "wifi"),
    SIM(R.string.test_type_sim, "sim"),
    ACCELEROMETER(R.string.test_type_accelerometer, "accelerometer"),
    MEMORY(R.string.test_type_memory, "memory"),
    STORAGE(R.string.test_type_storage, "storage"),
    BACK_CAMERA(R.string.test_type_back_camera, "back_camera"),
    FRONT_CAMERA(R.string.test_type_front_camera, "front_camera"),
    BACK_SCREEN(R.string.test_type_back_screen, "back_screen"),
    FRONT_SCREEN(R.string.test_type_front_screen, "front_screen")
}
