/*
 * Finishes the activity on the main thread once RequestTask is done. It hides the progress bar and
 * the dialog, then treats the reply as valid when responseJson exists and has a non-null Status. A
 * valid reply goes back unchanged in the "data" extra; anything else goes back as a new JSON
 * object with Status "N" and the raw body under "response". Both outcomes use RESULT_OK, and the
 * kyc preference only changes the toast wording.
 */
package com.altaro.www.finakyclib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class ResponsePostRunnable implements Runnable {
    public final RequestTask requestTask;

    public ResponsePostRunnable(RequestTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    public final void run() {
        RequestTask task = this.requestTask;
        task.activity.progressBar.setVisibility(ProgressBar.INVISIBLE);
        // Dismissing here is what releases the non-cancelable dialog shown by submitRequest.
        task.dialog.dismiss();

        // Reads the kyc flag that onResume stored; the two branches differ only in the failure
        // message.
        if (task.activity.prefs.getBoolean("kyc", true)) {
            if (task.activity.responseJson != null && task.activity.responseJson.has("Status") && !task.activity.responseJson.isNull("Status")) {
                Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                intent.putExtra("data", task.activity.responseBody);
                task.activity.setResult(Activity.RESULT_OK, intent);
                task.activity.finish();
            } else {
                try {
                    Toast.makeText(task.activity, "Invalid or no response received from server. Please check network connectivity", Toast.LENGTH_LONG).show();
                    // responseJson is replaced with the failure object. When no body was received,
                    // responseBody is null and put removes the key, so only Status remains.
                    task.activity.responseJson = new JSONObject();
                    task.activity.responseJson.put("Status", "N");
                    task.activity.responseJson.put("response", task.activity.responseBody);
                    Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                    intent.putExtra("data", String.valueOf(task.activity.responseJson));
                    task.activity.setResult(Activity.RESULT_OK, intent);
                    task.activity.finish();
                } catch (JSONException e) {
                    Toast.makeText(task.activity, "Invalid or no response received from server. Please check network connectivity", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        } else if (task.activity.responseJson != null && task.activity.responseJson.has("Status") && !task.activity.responseJson.isNull("Status")) {
            Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            intent.putExtra("data", task.activity.responseBody);
            task.activity.setResult(Activity.RESULT_OK, intent);
            task.activity.finish();
        } else {
            try {
                Toast.makeText(task.activity, "Invalid or no response received from server", Toast.LENGTH_LONG).show();
                // Same failure object as the kyc branch: Status "N" plus the raw body when there
                // is one.
                task.activity.responseJson = new JSONObject();
                task.activity.responseJson.put("Status", "N");
                task.activity.responseJson.put("response", task.activity.responseBody);
                Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                intent.putExtra("data", task.activity.responseJson.toString());
                task.activity.setResult(Activity.RESULT_OK, intent);
                task.activity.finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
