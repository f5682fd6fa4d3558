/*
 * Immutable value of a device model and manufacturer, both checked non-null; equality, hash and
 * text form each use both fields.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String manufacturer;
    public final String model;

    /**
     * Parameter order is model then manufacturer, the reverse of the field declarations; swapped
     * arguments still compile since both are strings.
     */
    public DeviceInfo(String model, String manufacturer) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        this.model = model;
        this.manufacturer = manufacturer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        return Intrinsics.areEqual(this.model, deviceInfo.model) && Intrinsics.areEqual(this.manufacturer, deviceInfo.manufacturer);
    }

    @Override
    public int hashCode() {
        // Example: string hashes 3 and 4 give 3*31+4 = 97.
        return (this.model.hashCode() * 31) + this.manufacturer.hashCode();
    }

    @Override
    public String toString() {
        return "Device(model=" + this.model + ", manufacturer=" + this.manufacturer + ')';
    }
}
