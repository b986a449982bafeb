/*
 * Background task that completes a six-digit PIN entry; the watcher starts it once six characters
 * are typed. It stores the MPIN and secret data under "credentials" in the activity's payload, and
 * encrypts the payload's JSON text with the client key. It then returns a JSON status through the
 * activity result and finishes the activity; its steps match the four-digit runnable.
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
public final class EncryptSixDigitRunnable implements Runnable {
    /**
     * Receives Status and ErrorCode, plus EncryptedBlock only when encryption returns without
     * throwing.
     */
    public final JSONObject result;
    public final PinEntryWatcher watcher;
    public final JSONObject credentials;
    public final String clientKey;

    public EncryptSixDigitRunnable(PinEntryWatcher watcher, JSONObject credentials, String clientKey, JSONObject result) {
        super();
        this.watcher = watcher;
        this.credentials = credentials;
        this.clientKey = clientKey;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            this.credentials.put("MPin", this.watcher.activity.mpin);
            this.credentials.put("SecretData", this.watcher.activity.secretDataJson);
            this.watcher.activity.payloadJson.put("credentials", this.credentials);
            // The whole payload, including any fields it arrived with, is serialized and
            // encrypted, not just the credentials.
            String message = CredentialEncryptor.encryptCredential(JSONObjectInstrumentation.toString(this.watcher.activity.payloadJson), this.clientKey);
            this.result.put("Status", "Success");
            this.result.put("ErrorCode", "000");
            this.result.put("EncryptedBlock", message);
        } catch (Exception e_) {
            e_.printStackTrace();
            try {
                this.result.put("Status", "Failed");
                this.result.put("ErrorCode", "999");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Intent _newIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
        _newIntent.putExtra("data", this.result.toString());
        // The result is RESULT_OK even for failures; callers must read the JSON in "data".
        this.watcher.activity.setResult(Activity.RESULT_OK, _newIntent);
        this.watcher.activity.finish();
    }

}
