/*
 * Performs the same submission as the four-digit task, started by the text watcher when six digits
 * are entered. The PIN goes into credentials as "MPin", credentials are nested into the activity's
 * payload, and the payload JSON is encrypted with the key read from preferences. Success records
 * "Success", "000" and the encrypted block; any exception records "Failed" and "999". Either way
 * the record is sent back as the "data" extra with RESULT_OK, and the activity closes.
 */
package com.altaro.clientauthlib.UI;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.CredentialEncryptor;

/**
 * Below code is used, when Pin is of 6 digit.
 */
@Instrumented
public final class ValidatePinActivity$PinTextWatcher$SixDigitPinSubmitTask implements Runnable
{
    public final ValidatePinActivity$PinTextWatcher watcher;
    public final JSONObject credentials;
    public final String clientKey;
    public final JSONObject result;

    public ValidatePinActivity$PinTextWatcher$SixDigitPinSubmitTask(ValidatePinActivity$PinTextWatcher watcher, JSONObject credentials, String clientKey, JSONObject result)
    {
        this.watcher = watcher;
        this.credentials = credentials;
        this.clientKey = clientKey;
        this.result = result;
    }

    @Override
    public final void run()
    {
        try
        {
            // The payload is set in onCreate only when the request parses. If it is null, the put
            // on the next line throws a NullPointerException, which the catch below turns into a
            // Failed reply.
            credentials.put("MPin", watcher.activity.enteredPin);
            watcher.activity.payload.put("credentials", credentials);
            JSONObject payload = watcher.activity.payload;
            String encryptedBlock = CredentialEncryptor.encryptCredential(!(payload instanceof JSONObject) ? payload.toString() : JSONObjectInstrumentation.toString(payload), clientKey);

            result.put("Status", "Success");
            result.put("ErrorCode", "000");
            result.put("EncryptedBlock", encryptedBlock);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            try
            {
                result.put("Status", "Failed");
                result.put("ErrorCode", "999");
            }
            catch (JSONException jsonException)
            {
                jsonException.printStackTrace();
            }
        }

        // RESULT_OK is used on both paths, so the caller must read "Status" inside "data" to tell
        // success from failure.
        Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
        intent.putExtra("data", !(result instanceof JSONObject) ? result.toString() : JSONObjectInstrumentation.toString(result));
        watcher.activity.setResult(Activity.RESULT_OK, intent);
        watcher.activity.finish();
    }
}
