/*
 * Deferrable surface that carries the completer used to settle its Surface future and the
 * rotation, in degrees, last applied to it.
 */
package app.camera.surface;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraSurface extends DeferrableSurface {
    public CallbackToFutureAdapter.Completer<Surface> completer;
    public int rotationDegrees;
    public static final int IDLE_STATE = 0x0;

}
