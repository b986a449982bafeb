/*
 * Receives the asynchronous result of a remote configuration request and updates the session with
 * it. On success the parsed RemoteConfig is stored, the home listener is told the config loaded,
 * and the listener gets onSuccess. On an HTTP error the message is read and a config-error
 * notification is sent through ConfigManager. The session is then cleared and onError follows. On
 * a transport failure a default RemoteConfig is stored instead, and onError reports code 12.
 */
package app.remoteconfig;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.dispatch.AppSession;

import model.RemoteConfig;

import sdk.RemoteConfigListener;

import util.LogUtil;

import co.hyperverge.hypersnapsdk.objects.HypersnapError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RemoteConfigCallback implements Callback<RemoteConfig> {
    public final ConfigManager manager;
    public final boolean verbose;
    public final ConfigManager.ConfigListener callback;

    public RemoteConfigCallback(ConfigManager manager, RemoteConfigListener callback) {
        this.manager = manager;
        this.verbose = false;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NonNull Call<RemoteConfig> call, @NonNull Throwable th) {
        if (this.verbose) {
            String errorMessage = LogUtil.getStackTraceString(th);
            ConfigManager.notifyConfigState(12, errorMessage, true);
        }
        // On a transport failure a freshly constructed RemoteConfig replaces the session value, so
        // the session holds a default config instead of whatever was there before.
        AppSession.getInstance().remoteConfig = new RemoteConfig();
        callback.onError(new HypersnapError(12, "Could not get remote configs"));
    }

    @Override
    public final void onResponse(@NonNull Call<RemoteConfig> call, @NonNull Response<RemoteConfig> res) {
        String errorMessage;
        // The home listener is notified only if the SDK is ready and a listener is set. That
        // happens after remoteConfig is stored, so the listener sees the new value.
        if (res.isSuccessful()) {
            AppSession.getInstance().remoteConfig = res.body();
            if (verbose) {
                if (AppSession.getInstance().isSdkReady() && AppSession.getInstance().homeListener != null) {
                    AppSession.getInstance().homeListener.onVerboseConfigLoaded();
                }
            } else if (AppSession.getInstance().isSdkReady() && AppSession.getInstance().homeListener != null) {
                AppSession.getInstance().homeListener.onConfigLoaded();
            }
            callback.onSuccess();
        } else {
            // The message falls back to "Server Error" both when there is no error body and when
            // reading it throws an IOException.
            if (res.errorBody() != null) {
                try {
                    errorMessage = res.errorBody().string();
                } catch (IOException e) {
                    Log.e(RemoteConfigCallback.class.getCanonicalName(), LogUtil.getStackTraceString(e));
                    errorMessage = "Server Error";
                }
            } else {
                errorMessage = "Server Error";
            }
            int statusCode = res.raw().code();
            ConfigManager.notifyConfigState(statusCode, errorMessage, verbose);
            // The session is cleared before the error reaches the callback. The error carries
            // res.raw().code() rather than the fixed code 12.
            AppSession.getInstance().clear();
            // For example, a 503 reply reaches the listener as a HypersnapError with code 503.
            callback.onError(new HypersnapError(res.raw().code(), "Could not get remote configs"));
        }
    }
}
