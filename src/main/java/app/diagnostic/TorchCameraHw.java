/*
 * Abstracts torch hardware: whether a torch exists, switching it on or off with the outcome passed
 * to a callback as a Resource, and releasing it.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TorchCameraHw {
	public abstract void release();

	public abstract void setTorchEnabled(final boolean enabled, Function1<? super Resource<Object>, Unit> callback);

	public abstract boolean isHaveTorch();
}
