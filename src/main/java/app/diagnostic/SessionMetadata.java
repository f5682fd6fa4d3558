/*
 * Immutable value grouping a session id, OS, device and app info and an environment string, with
 * equals, hashCode and toString over all five fields.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class SessionMetadata {
    public final AppInfo app;
    public final String env;
    public final DeviceInfo device;
    public final OS os;
    public final String sessionId;

    /**
     * Every field must be non-null; the constructor order is sessionId, os, device, app, env.
     */
    public SessionMetadata(String sessionId, OS os, DeviceInfo device, AppInfo app, String env) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(env, "env");
        this.sessionId = sessionId;
        this.os = os;
        this.device = device;
        this.app = app;
        this.env = env;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionMetadata)) {
            return false;
        }
        SessionMetadata sessionMetadata = (SessionMetadata) other;
        // Fields are compared in turn and the check stops at the first mismatch; it relies on the
        // equals of OS, DeviceInfo and AppInfo.
        if (!Intrinsics.areEqual(this.sessionId, sessionMetadata.sessionId) || !Intrinsics.areEqual(this.os, sessionMetadata.os) || !Intrinsics.areEqual(this.device, sessionMetadata.device) || !Intrinsics.areEqual(this.app, sessionMetadata.app) || !Intrinsics.areEqual(this.env, sessionMetadata.env)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded left to right as h = h*31 + next, starting from sessionId's hash, so
        // swapping two field values generally changes the result.
        return (((((((this.sessionId.hashCode() * 31) + this.os.hashCode()) * 31) + this.device.hashCode()) * 31) + this.app.hashCode()) * 31) + this.env.hashCode();
    }

    @Override
    public String toString() {
        // The printed prefix is Metadata, not the class name.
        return "Metadata(sessionId=" + this.sessionId + ", os=" + this.os + ", device=" + this.device + ", app=" + this.app + ", env=" + this.env + ')';
    }
}
