/*
 * Immutable holder that carries one AppCompatActivity reference in a public final field.
 */
package app.diagnostic;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityHolder {
    public final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity activity) {
        this.activity = activity;
    }
}
