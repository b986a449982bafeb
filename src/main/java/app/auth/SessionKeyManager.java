/*
 * Builds an encrypted session-key request for the server and keeps the session keys in shared
 * preferences. Each call loads the server EC public key and its key id from preferences, using
 * either the main or the backup entries. It then picks or creates the two AES keys k0 and k1,
 * stores them with the device id, and HMAC-signs their JSON. The JSON is ECIES-encrypted under a
 * fresh key pair. The result comes back in a JSON status envelope, and a refresh relies on an
 * earlier non-refresh call having stored k0 and k1.
 */
package app.auth;

import app.util2.AppUtils;

import app.viewutil.AppHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.altaro.clientauthlib.model.EncCredPayload;
import com.altaro.clientauthlib.model.SessionkeyPayload;
import com.google.gson.Gson;
import com.raltanex.common.federal.FederalKycActivity;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class SessionKeyManager {
    /**
     * Set on every call from preferences and sent as the encryption key id in the payload.
     */
    public String encryptionKeyId;
    public HashMap cache;
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Base64 of an X.509 encoded EC public key, reloaded from preferences on every call.
     */
    public String publicKey;


    public SessionKeyManager(FederalKycActivity federalKycActivity) {
        this.context = federalKycActivity;
        // Mode 0 is MODE_PRIVATE, so only this app can read the stored session keys.
        this.prefs = federalKycActivity.getSharedPreferences("com.altaro.clientauthlib", 0);
    }

    /**
     * Returns a JSON string whose Status is either Success with the Base64 EncryptedBlock or
     * Failed with code 999. A null Boolean argument throws inside the try and so gives the Failed
     * result.
     */
    public final String createSessionResponse(String deviceId, Boolean refresh, Boolean useBackupKey) {
        JSONObject jSONObject;
        try {
            if (useBackupKey) {
                this.publicKey = this.context.getSharedPreferences("com.altaro.clientauthlib", 0).getString("OPEN_BANK_PUBLIC_KEY_BACKUP", "OPEN_BANK_PUBLIC_KEY");
                this.encryptionKeyId = this.context.getSharedPreferences("com.altaro.clientauthlib", 0).getString("OPEN_BANK_UUID_BACKUP", "OPEN_BANK_PUBLIC_KEY");
            } else {
                this.publicKey = this.context.getSharedPreferences("com.altaro.clientauthlib", 0).getString("OPEN_BANK_PUBLIC_KEY", "OPEN_BANK_PUBLIC_KEY");
                this.encryptionKeyId = this.context.getSharedPreferences("com.altaro.clientauthlib", 0).getString("OPEN_BANK_UUID", "OPEN_BANK_PUBLIC_KEY");
            }
            SharedPreferences sharedPreferences = this.prefs;
            // A refresh reuses the keys saved by an earlier call and falls back to an empty string
            // if none is stored; otherwise a new Base64 AES key is made.
            String k0 = refresh ? sharedPreferences.getString("k0", "") : AppHelper.generateAesKeyBase64();
            String k1 = refresh ? sharedPreferences.getString("k1", "") : AppHelper.generateAesKeyBase64();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("device_id", deviceId);
            edit.putString("k0", k0);
            edit.putString("k1", k1);
            // commit writes synchronously, so the keys are on disk before the payload is built and
            // a later refresh call can read them.
            edit.commit();
            SessionkeyPayload sessionkeyPayload = new SessionkeyPayload();
            EncCredPayload encCredPayload = new EncCredPayload();
            sessionkeyPayload.setK0(k0);
            sessionkeyPayload.setK1(k1);
            sessionkeyPayload.setDeviceId(deviceId);
            // New sessions are signed with an all-zero key; refreshes use the stored k0
            byte[] hmacKey = new byte[32];
            if (refresh) {
                // Decoding the stored k0 means the HMAC on a refresh depends on a key from the
                // previous session.
                hmacKey = Base64.decode(k0, 2);
            }
            new String(hmacKey);
            String jsonText = GsonInstrumentation.toJson(new Gson(), sessionkeyPayload);
            // The HMAC covers the same JSON text that is encrypted below, so the receiver can
            // check it after decrypting.
            byte[] bytes = jsonText.getBytes();
            final String hmacAlgorithm = "HmacSHA256";
            byte[] hmac;
            try {
                Mac mac = Mac.getInstance(hmacAlgorithm);
                new String(hmacKey);
                mac.init(new SecretKeySpec(hmacKey, hmacAlgorithm));
                hmac = mac.doFinal(bytes);
            } catch (Exception hmacError) {
                // This RuntimeException is caught by the outer handler, so an HMAC failure also
                // ends in the Failed response.
                throw new RuntimeException("Failed to calculate hmac-sha256", hmacError);
            }
            PublicKey serverPublicKey = KeyFactory.getInstance("EC", new BouncyCastleProvider()).generatePublic(new X509EncodedKeySpec(Base64.decode(this.publicKey.getBytes(), 2)));
            KeyPair keyPair = AppUtils.generateKeyPair();
            String ephemeralPublicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), 2);
            // Parses the encoded public key back; the result is not used
            KeyFactory.getInstance("EC", new BouncyCastleProvider()).generatePublic(new X509EncodedKeySpec(Base64.decode(ephemeralPublicKey, 2)));
            String ephemeralPrivateKey = Base64.encodeToString(keyPair.getPrivate().getEncoded(), 2);
            KeyFactory privateKeyFactory = KeyFactory.getInstance("EC", new BouncyCastleProvider());
            encCredPayload.setKeys(AppHelper.encryptEcies(jsonText, serverPublicKey, privateKeyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(ephemeralPrivateKey, 2)))));
            encCredPayload.setHmac(Base64.encodeToString(hmac, 2));
            encCredPayload.setEncryptionKeyId(this.encryptionKeyId);
            if (refresh) {
                encCredPayload.setRefresh("true");
            } else {
                encCredPayload.setRefresh("false");
            }
            encCredPayload.setPublicKey(ephemeralPublicKey);
            encCredPayload.setPlatform("ANDROID");
            byte[] payloadBytes = GsonInstrumentation.toJson(new Gson(), encCredPayload).getBytes();
            // The whole EncCredPayload, as JSON and then NO_WRAP Base64, becomes the
            // EncryptedBlock value.
            String encodedCred = Base64.encodeToString(payloadBytes, 2);
            Log.d("result", encodedCred);
            jSONObject = new JSONObject();
            jSONObject.put("Status", "Success");
            jSONObject.put("ErrorCode", "000");
            jSONObject.put("EncryptedBlock", encodedCred);
            return JSONObjectInstrumentation.toString(jSONObject);
        } catch (Exception e) {
            // Every checked or runtime exception above ends up here, and control then falls
            // through to the failure response.
            e.printStackTrace();
        }
        jSONObject = new JSONObject();
        try {
            jSONObject.put("Status", "Failed");
            jSONObject.put("ErrorCode", "999");
        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
        }
        return JSONObjectInstrumentation.toString(jSONObject);
    }
}
