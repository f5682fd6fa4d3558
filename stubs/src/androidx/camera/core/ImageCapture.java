// A plain stand-in for androidx.camera.core.ImageCapture, which is not served here, with only the
// members this project calls. No camera is behind it: once ProcessCameraProvider has bound it to a
// lifecycle, takePicture writes a real JPEG of WIDTH x HEIGHT pixels (a plain grey picture, made
// with javax.imageio, no EXIF block; its SOF header carries the size) into the file of the output
// options and calls onImageSaved with that file's Uri. Unbound, or when the file can't be written,
// it calls onError. Either callback runs on the executor that takePicture is given.
package androidx.camera.core;

import android.net.Uri;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    /**
     * The size of every picture the stand-in camera takes.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    private ImageCapture() {
    }

    public void takePicture(final OutputFileOptions outputFileOptions, Executor executor,
            final OnImageSavedCallback callback) {
        if (!isBound()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new ImageCaptureException(
                            "ImageCapture is not bound to a lifecycle", null));
                }
            });
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File file = outputFileOptions.file;
                try {
                    writeJpeg(file);
                } catch (IOException e) {
                    callback.onError(new ImageCaptureException(
                            "Could not write the image to " + file, e));
                    return;
                }
                callback.onImageSaved(new OutputFileResults(Uri.fromFile(file)));
            }
        });
    }

    private static void writeJpeg(File file) throws IOException {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.GRAY);
        graphics.fillRect(0, 0, WIDTH, HEIGHT);
        graphics.dispose();
        if (!ImageIO.write(image, "jpg", file)) {
            throw new IOException("No JPEG writer");
        }
    }

    public static final class Builder {
        /**
         * The stand-in has one way of capturing, so the mode is not kept.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    /**
     * Metadata of a picture to save. The stand-in writes none.
     */
    public static final class Metadata {
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
