/*
 * Runs on a background thread once a four-digit PIN is complete in four-digit mode. It adds the
 * PIN as MPin to a credentials object, puts that into the activity's requestJson, and encrypts the
 * serialized request with the client key. Success gives code 000 with the EncryptedBlock, and any
 * exception gives Failed with 999. The activity then finishes with result code -1 and the JSON in
 * the data extra.
 */
package com.altaro.clientauthlib.UI;

import android.content.Intent;
import android.net.Uri;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.CredentialEncryptor;

@Instrumented
public final class PartialPinSubmitRunnable implements Runnable {
    public final PinTextWatcher pinTextWatcher;
    public final JSONObject credentials;
    /**
     * Read from the client_key preference at submit time; null when absent.
     */
    public final String clientKey;
    public final JSONObject response;

    public PartialPinSubmitRunnable(PinTextWatcher pinTextWatcher, JSONObject newCredentials, String clientKey, JSONObject response) {
        this.pinTextWatcher = pinTextWatcher;
        this.credentials = newCredentials;
        this.clientKey = clientKey;
        this.response = response;
    }

    @Override
    public final void run() {
        String encryptedBlock;
        try {
            // pinValue was copied on the UI thread before this thread started.
            this.credentials.put("MPin", this.pinTextWatcher.activity.pinValue);
            this.pinTextWatcher.activity.requestJson.put("credentials", this.credentials);
            // The whole request, credentials included, is encrypted as one string.
            encryptedBlock = CredentialEncryptor.encryptCredential(!(this.pinTextWatcher.activity.requestJson instanceof JSONObject) ?
                            this.pinTextWatcher.activity.requestJson.toString() : JSONObjectInstrumentation.toString(this.pinTextWatcher.activity.requestJson),
                    this.clientKey);
            this.response.put("Status", "Success");
            this.response.put("ErrorCode", "000");
            this.response.put("EncryptedBlock", encryptedBlock);
        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                this.response.put("Status", "Failed");
                this.response.put("ErrorCode", "999");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Sent on both paths, so the caller always receives a Status and ErrorCode.
        Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
        resultIntent.putExtra("data", !(this.response instanceof JSONObject) ? this.response.toString() : JSONObjectInstrumentation.toString(this.response));
        this.pinTextWatcher.activity.setResult(-1, resultIntent);
        this.pinTextWatcher.activity.finish();
    }
}
