/*
 * Routes several unrelated callback interfaces through one class: kind chooses the attachCompleter
 * branch, and target and payload carry the objects each method casts to. attachCompleter either
 * stores a completer on a CameraSurface or chains camera provider initialization to finish it.
 * execute loads events for a transport context from an uploader's event store, and invoke forwards
 * an event to a RatingPrompt. then handles a finished real-time config connection task, reporting
 * an error or recording a retry. Each method needs target and payload to be built with the types
 * it casts to, or it throws ClassCastException.
 */
package app.camera.surface;

import android.util.Log;
import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.c_2;

import rating.RatingPrompt;

import listeners.ListenerSet;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import callbacks.InitCallback;

import concurrent.CallbackToFutureAdapter;

import executor.CameraXExecutors;

import futures.FutureChain;
import futures.Futures;

import handlers.ResultHandler;

import scheduling.Uploader;

import synchronization.SynchronizationGuard;

import transport.TransportContext;

public final class DispatchingCallback implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, ListenerSet.Event, ResultHandler, Continuation {
    public final Object payload;
    public final int kind;
    public final Object target;

    /**
     * Only attachCompleter reads kind: 0 selects the surface branch and every other value selects
     * the provider branch.
     */
    public DispatchingCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // kind 0 hands the completer to a CameraSurface; any other kind initializes the camera provider
        switch (kind) {
            case 0:
                CameraSurface cameraSurface = (CameraSurface) target;
                Size size = (Size) payload;
                cameraSurface.completer = completer;
                // Returns a label with the requested size and the surface's hash code, which
                // serves as the future's description.
                return "SettableFuture size: " + size + " hashCode: " + cameraSurface.hashCode();

            default:
                ProcessCameraProvider provider = (ProcessCameraProvider) target;
                InitCallback initCallback = (InitCallback) payload;
                // Chaining happens while holding the lock object provider.a; with the direct
                // executor, the transform and the callback run on whichever thread completes the
                // preceding future.
                synchronized (provider.a) {
                    Futures.addCallback(FutureChain.from(provider.c).transformAsync(new androidx.camera.lifecycle.b_2(initCallback), CameraXExecutors.directExecutor()), new androidx.camera.lifecycle.c_2(initCallback, completer), CameraXExecutors.directExecutor());
                }
                return "ProcessCameraProvider-initializeCameraX";
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) target;
        TransportContext transportContext = (TransportContext) payload;
        // Returns the loaded events as the result of the guarded section.
        return uploader.eventStore.loadEvents(transportContext);
    }

    @Override
    public final void invoke(Object obj) {
        ((RatingPrompt) obj).onEvent();
    }

    /**
     * The continuation ignores its task argument and inspects the connection task stored in
     * payload instead.
     */
    @Override
    public final Object then(Task task) {
        ConfigRealtimeHttpClient fetchHandler = (ConfigRealtimeHttpClient) target;
        Task resultTask = (Task) payload;
        int[] iArr = ConfigRealtimeHttpClient.p;
        HttpURLConnection conn = null;
        Integer responseCode = null;
        try {
            // A failed connection task becomes an IOException, so it goes through the same logging
            // path as network errors; responseCode then stays null, which later forces a retry.
            if (!resultTask.isSuccessful()) {
                throw new IOException(resultTask.getException());
            }

            // i(true) here pairs with i(false) in finally, bracketing the connection attempt
            // whatever the outcome.
            fetchHandler.i(true);
            conn = (HttpURLConnection) resultTask.getResult();
            responseCode = Integer.valueOf(conn.getResponseCode());

            // Only status 200 updates state and reads the stream through k(conn); every other
            // status is handled in finally.
            if (responseCode.intValue() == 200) {
                synchronized (fetchHandler) {
                    fetchHandler.c = 8;
                }

                fetchHandler.o.e(c_2.f, 0);
                fetchHandler.k(conn).c();
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            // Runs on every outcome, including when conn is still null because the task failed.
            ConfigRealtimeHttpClient.b(conn);
            fetchHandler.i(false);
            // A null code, meaning no response was read, always counts as retryable; otherwise d
            // decides from the status code, and retryable outcomes record the current time through
            // l.
            boolean shouldRetry = responseCode == null || ConfigRealtimeHttpClient.d(responseCode);
            if (shouldRetry) {
                fetchHandler.n.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                fetchHandler.l(new Date(currentTimeMillis));
            }

            // A null code cannot reach intValue here because shouldRetry is then true. For
            // example, a 403 that d rejects reports a server exception whose message is the error
            // stream text, not the formatted status message.
            if (!shouldRetry && responseCode.intValue() != 200) {
                String errorMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);

                if (responseCode.intValue() == 403) {
                    String errStream = ConfigRealtimeHttpClient.f(conn.getErrorStream());
                    errorMessage = errStream;
                }
                FirebaseRemoteConfigException.Code reason = FirebaseRemoteConfigException.Code.UNKNOWN;
                fetchHandler.g(new FirebaseRemoteConfigServerException(responseCode.intValue(), errorMessage, reason));
            } else {
                // Reached for retryable outcomes, including a null code, and for a 200 that d does
                // not judge retryable.
                fetchHandler.h();
            }
        }
        // Always returns a completed task with a null result; connection problems are reported
        // through g or logged rather than failing the task.
        return Tasks.forResult(null);
    }
}
