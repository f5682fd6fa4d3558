// A plain stand-in for androidx.camera.core.ImageCapture, which is not served here, with only the
// members this project calls. No camera is behind it: once ProcessCameraProvider has bound it to a
// lifecycle, takePicture writes a real JPEG of width x HEIGHT pixels (a plain grey picture, made
// with javax.imageio, no EXIF block; its SOF header carries the size) into the file of the output
// options and calls onImageSaved with that file's Uri. Unbound, or when the file can't be written,
// it calls onError. Either callback runs on the executor that takePicture is given. A test may make
// the camera faulty through width (0: the JPEG's header says its width is 0) and error.
package androidx.camera.core;

import android.net.Uri;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    /**
     * The size of every picture the stand-in camera takes. A test may set width to 0 (a faulty
     * camera whose JPEG header says 0), and sets it back after.
     */
    public static int width = 640;
    private static final int HEIGHT = 480;
    /**
     * When a test sets it (and sets it back after), every capture fails with it.
     */
    public static ImageCaptureException error;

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
                if (error != null) {
                    callback.onError(error);
                    return;
                }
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
        // BufferedImage needs a width of at least 1, so width 0 draws a 1-pixel-wide picture and
        // only the header patched below says 0.
        BufferedImage image = new BufferedImage(Math.max(width, 1), HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.GRAY);
        graphics.fillRect(0, 0, Math.max(width, 1), HEIGHT);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(image, "jpg", out)) {
            throw new IOException("No JPEG writer");
        }
        byte[] jpeg = out.toByteArray();
        // Walks the segments after SOI (FF D8) to SOF0 (FF C0: length, precision, height, width)
        // and writes the width there.
        for (int i = 2; i + 8 < jpeg.length; i += 2 + ((jpeg[i + 2] & 0xFF) << 8 | jpeg[i + 3] & 0xFF)) {
            if (jpeg[i + 1] == (byte) 0xC0) {
                // The width sits big-endian 7 and 8 bytes after the marker's FF: marker 2, length
                // 2, precision 1, height 2.
                jpeg[i + 7] = (byte) (width >> 8);
                jpeg[i + 8] = (byte) width;
                break;
            }
        }
        Files.write(file.toPath(), jpeg);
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
