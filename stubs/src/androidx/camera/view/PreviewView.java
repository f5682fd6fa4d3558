// A plain stand-in for androidx.camera.view.PreviewView, which is not served here, with only the
// members this project calls: an empty FrameLayout that layouts can hold, and its surface provider,
// on which the stand-in Preview draws nothing.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
