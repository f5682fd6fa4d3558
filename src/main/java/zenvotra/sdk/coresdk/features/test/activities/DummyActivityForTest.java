/*
 * An empty AppCompatActivity with no behavior of its own.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import androidx.appcompat.app.AppCompatActivity;

public final class DummyActivityForTest extends AppCompatActivity {
}
