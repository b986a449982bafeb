package app.remoteconfig;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch.AppSession;

import co.hyperverge.hypersnapsdk.objects.HypersnapError;

import n50.c_2;

import util.LogUtil;

import v60.y_2;

/**
 * A single-thread executor runs submitted tasks one at a time, in submission order.
 */
public final class ConfigManager {
    public static ConfigManager instance;
    public final ExecutorService executor;
    public final c_2 client;
    public boolean loading = false;

    public ConfigManager(c_2 client) {
        this.executor = Executors.newSingleThreadExecutor();
        this.client = client;
    }

    /**
     * For a successful result this returns "" and notifies nothing. Otherwise it reads the error
     * body, using "Server Error" if the body is null or unreadable, and always fires the
     * non-verbose error notification.
     */
    public static String parseErrorBody(y_2<?> result) {
        if (result.a()) {
            return "";
        }
        String errorMessage = "Server Error";
        if (result.c != null) {
            try {
                errorMessage = result.c.string();
            } catch (IOException e) {
                Log.e(ConfigManager.class.getCanonicalName(), LogUtil.getStackTraceString(e));
            }
        }
        notifyConfigState(result.a.d, errorMessage, false);
        return errorMessage;
    }

    /**
     * At most one home-listener callback fires. None fires unless the SDK is ready and a listener
     * is set.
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
