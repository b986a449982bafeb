/*
 * Produces the encrypted credential result for a four-digit PIN, on a background thread started by
 * the PIN watcher. It stores the activity's entered pin under "MPin" in the credentials object and
 * nests that object under "credentials" in the activity's payload. It then encrypts the payload's
 * JSON text with the client key through CredentialEncryptor and records Status, ErrorCode and the
 * encrypted block in the result object. Whatever the outcome, the result JSON goes back to the
 * caller as the "data" extra with RESULT_OK, and the activity finishes.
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
public final class StandingInstructionsActivity$PinTextWatcher$FourDigitPinSubmitter implements Runnable {
    public final StandingInstructionsActivity$PinTextWatcher pinTextWatcher;
    public final JSONObject credentials;
    public final String clientKey;
    public final JSONObject result;

    public StandingInstructionsActivity$PinTextWatcher$FourDigitPinSubmitter(StandingInstructionsActivity$PinTextWatcher pinTextWatcher, JSONObject credentials, String clientKey, JSONObject result) {
        this.pinTextWatcher = pinTextWatcher;
        this.credentials = credentials;
        this.clientKey = clientKey;
        this.result = result;
    }

    @Override
    public final void run() {
        // Any exception in these steps lands in the catch and turns the result into Status Failed
        // with ErrorCode 999, so the caller still gets a response. This includes a null payload
        // left behind when parsing failed in onCreate.
        try {
            JSONObject credentials = this.credentials;
            StandingInstructionsActivity$PinTextWatcher pinTextWatcher = this.pinTextWatcher;
            JSONObject result = this.result;
            String clientKey = this.clientKey;
            credentials.put("MPin", pinTextWatcher.activity.pin);
            pinTextWatcher.activity.payload.put("credentials", credentials);
            String authBlock = CredentialEncryptor.encryptCredential(!(pinTextWatcher.activity.payload instanceof JSONObject)
                    ?  pinTextWatcher.activity.payload.toString() :JSONObjectInstrumentation.toString( pinTextWatcher.activity.payload), clientKey);
            result.put("Status", "Success");
            result.put("ErrorCode", "000");
            result.put("EncryptedBlock", authBlock);
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                result.put("Status", "Failed");
                result.put("ErrorCode", "999");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Success and failure share this exit. The result code is RESULT_OK either way, so the
        // outcome can only be read from the JSON in the "data" extra.
        Intent returnIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
        returnIntent.putExtra("data", !(result instanceof JSONObject) ? result.toString() :JSONObjectInstrumentation.toString( result));
        pinTextWatcher.activity.setResult(Activity.RESULT_OK, returnIntent);
        pinTextWatcher.activity.finish();
    }
}
