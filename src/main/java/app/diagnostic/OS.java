/*
 * Immutable pair of operating-system name and version strings, with equality, hashing and toString
 * all based on both fields.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class OS {
   /** Name of the operating system. */
   @NonNull
   public final String name;
   /** Version of the operating system. */
   @NonNull
   public final String version;

   public OS(@NonNull String name, @NonNull String version) {
      // Both strings are required and a null throws; empty strings are accepted.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(version, "version");
      this.name = name;
      this.version = version;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OS)) {
         return false;
      }
      OS os = (OS) other;
      // Name is compared first, and version only when the names match.
      if (!Intrinsics.areEqual(name, os.name)) {
         return false;
      }
      return Intrinsics.areEqual(version, os.version);
   }

   @Override
   public int hashCode() {
      // For example, a name hash of 2 and a version hash of 5 give 2*31+5 = 67.
      return name.hashCode() * 31 + version.hashCode();
   }

   @NonNull
   @Override
   public String toString() {
      return "OS(name=" + name + ", version=" + version + ")";
   }
}
