/*
 * Holds shared state for configuration loading and turns failed configuration responses into
 * home-listener notifications. parseErrorBody extracts a message from a failed Retrofit response,
 * then calls notifyConfigState, which forwards to the session's home listener once the SDK is
 * ready.
 */
package app.remoteconfig;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch.AppSession;

import co.hyperverge.hypersnapsdk.objects.HypersnapError;

import okhttp3.Cache;

import util.LogUtil;

import retrofit2.Response;

public final class ConfigManager {
    public static ConfigManager instance;
    public final ExecutorService executor;
    public final Cache client;
    /**
     * FeatureConfigFetcher sets this while its requests run and resets it when it finishes.
     */
    public boolean loading = false;

    public ConfigManager(Cache client) {
        // A single worker thread runs submitted tasks one at a time, in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        this.client = client;
    }

    /**
     * Returns an empty string and sends no notification for a successful response. Otherwise it
     * falls back to "Server Error" when the error body is null or cannot be read, so a 500 with no
     * body yields "Server Error".
     */
    public static String parseErrorBody(Response<?> result) {
        if (result.isSuccessful()) {
            return "";
        }
        String errorMessage = "Server Error";
        if (result.errorBody() != null) {
            try {
                errorMessage = result.errorBody().string();
            } catch (IOException e) {
                Log.e(ConfigManager.class.getCanonicalName(), LogUtil.getStackTraceString(e));
            }
        }
        notifyConfigState(result.raw().code(), errorMessage, false);
        return errorMessage;
    }

    /**
     * isVerbose selects onVerboseConfigError or onConfigError; neither is called unless the SDK is
     * ready and a home listener is set.
     */
    public static void notifyConfigState(int errorCode, String message, boolean isVerbose) {
        if (isVerbose) {
            if (AppSession.getInstance().isSdkReady() && AppSession.getInstance().homeListener != null) {
                AppSession.getInstance().homeListener.onVerboseConfigError();
            }
        } else if (AppSession.getInstance().isSdkReady() && AppSession.getInstance().homeListener != null) {
            AppSession.getInstance().homeListener.onConfigError();
        }
    }

    public static interface ConfigListener {
        public void onSuccess();
        public void onError(HypersnapError error);
    }
}
