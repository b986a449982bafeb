/*
 * Rotatable holder of a completer for a future that has no result value.
 */
package app.camera.surface;

import callbacks.Rotatable;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceCompleter implements Rotatable {

    public CallbackToFutureAdapter.Completer<Void> completer;

}
