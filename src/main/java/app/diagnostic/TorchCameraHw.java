package app.diagnostic;

public interface TorchCameraHw {
	public abstract void release();

	/**
	 * The callback receives the outcome as a Resource, either Success or Failure.
	 */
	public abstract void setTorchEnabled(final boolean enabled, fb.l_2<? super Resource<Object>, ua.t_2> callback);

	public abstract boolean isHaveTorch();
}
