/*
 * Runs on a background thread once a four-digit PIN is complete. It stores the entered PIN under
 * "MPin" in the credentials object and nests that object into the activity's shared payload. It
 * then encrypts the payload's JSON text with the client key and writes a status record into the
 * result object. After success or failure it returns that record as the "data" extra and finishes
 * the activity, so the caller gets one reply per submission.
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

@Instrumented
public final class ValidatePinActivity$PinTextWatcher$FourDigitPinSubmitTask implements Runnable
{
    public final ValidatePinActivity$PinTextWatcher watcher;
    public final JSONObject credentials;
    public final String clientKey;
    public final JSONObject result;

    public ValidatePinActivity$PinTextWatcher$FourDigitPinSubmitTask(ValidatePinActivity$PinTextWatcher watcher, JSONObject credentials, String clientKey, JSONObject result)
    {
        this.watcher = watcher;
        this.credentials = credentials;
        this.clientKey = clientKey;
        this.result = result;
    }

    @Override
    public final void run()
    {
        // Any exception in this block drops to the Failed branch, including one from encryption or
        // a null payload. Keys already put are overwritten there, so a partly written success
        // record still ends as "Failed" with "999".
        try
        {
            credentials.put("MPin", watcher.activity.enteredPin);
            watcher.activity.payload.put("credentials", credentials);
            JSONObject payload = watcher.activity.payload;
            // The payload is declared as a JSONObject, so the instrumented toString branch is the
            // one taken. Its output is the exact text handed to the encryptor.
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

        // Built after the try/catch, so success and failure reach the caller the same way.
        Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
        intent.putExtra("data", !(result instanceof JSONObject) ? result.toString() : JSONObjectInstrumentation.toString(result));
        watcher.activity.setResult(Activity.RESULT_OK, intent);
        watcher.activity.finish();
    }
}
