/*
 * Inflates the camera preview layout into a given parent, binds its PreviewView, and exposes the
 * parent as the root view.
 */
package app.diagnostic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;

import androidx.viewbinding.ViewBinding;

public final class CameraPreviewBinding implements ViewBinding {
    public final View rootView;

    public final PreviewView previewView;

    public CameraPreviewBinding(View view, PreviewView previewView) {
        this.rootView = view;
        this.previewView = previewView;
    }

    public static CameraPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflating with a non-null parent attaches the layout to that parent. The lookup below
        // therefore searches the parent, and the parent becomes the binding's root.
        layoutInflater.inflate(LayoutIds.cameraPreview, viewGroup);
        PreviewView previewView = viewGroup.findViewById(DiagnosticResIds.previewView);
        if (previewView != null) {
            return new CameraPreviewBinding(viewGroup, previewView);
        }
        // If the preview view is missing, the exception message names the resource of the expected
        // ID.
        String resourceName = viewGroup.getResources().getResourceName(DiagnosticResIds.previewView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
