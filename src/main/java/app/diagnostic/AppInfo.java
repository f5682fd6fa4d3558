/*
 * Immutable value of a package name and a build number, both checked non-null at construction;
 * equality, hash and text form each use both fields.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final String buildNumber;
    public final String packageName;

    /**
     * Parameter order is packageName then buildNumber; either null throws at once from the Kotlin
     * null check.
     */
    public AppInfo(String packageName, String buildNumber) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(buildNumber, "buildNumber");
        this.packageName = packageName;
        this.buildNumber = buildNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        return Intrinsics.areEqual(this.packageName, appInfo.packageName) && Intrinsics.areEqual(this.buildNumber, appInfo.buildNumber);
    }

    @Override
    public int hashCode() {
        // Example: string hashes 5 and 7 give 5*31+7 = 162; int overflow just wraps.
        return (this.packageName.hashCode() * 31) + this.buildNumber.hashCode();
    }

    @Override
    public String toString() {
        return "App(packageName=" + this.packageName + ", buildNumber=" + this.buildNumber + ')';
    }
}
