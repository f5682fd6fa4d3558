/*
 * Callback that reports progress as one integer step per call.
 */
package app.diagnostic;

public interface ProgressListener {
    void onStep(int step);
}
