/*
 * Performs the server call off the main thread. run posts activity.requestBody to
 * activity.serverUrl, stores the raw and parsed reply on the activity, then posts
 * ResponsePostRunnable to the main-thread handler. On failure it first posts a progress-bar hide
 * and still posts ResponsePostRunnable to finish.
 */
package com.altaro.www.finakyclib;

import android.app.AlertDialog;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import org.json.JSONObject;

public final class RequestTask implements Runnable {
    public final AuthenticationActivity activity;
    public final Handler handler;
    public final AlertDialog dialog;

    public RequestTask(AuthenticationActivity activity, Handler handler, AlertDialog dialog) {
        this.activity = activity;
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        AuthenticationActivity activity = this.activity;

        try {
            // A body that is not JSON leaves responseBody set but responseJson null.
            activity.responseBody = activity.postRequest(activity.serverUrl, activity.requestBody);
            activity.responseJson = new JSONObject(activity.responseBody);
            Log.d("Http Post Response:", "received " + activity.responseBody.length() + " characters");
        } catch (Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RequestTask.this.activity.progressBar.setVisibility(ProgressBar.INVISIBLE);
                }
            });
        }
        Runnable runnable = new ResponsePostRunnable(this);
        handler.post(runnable);
    }
}
