/*
 * Runs an Aadhaar OTP verification screen: the user enters an Aadhaar number, ticks consent, asks
 * for an OTP, then types or auto-fills six digits and submits. onResume reads the securityToken
 * and environment extras, which pick the endpoint, the bundled certificate, and whether sandbox
 * mode skips the network. onGenerateOtp and sendAuthRequest each store serverUrl and requestJson
 * on the activity, show the shared progressDialog, and hand the activity to a background task on a
 * new single-thread executor. postJson performs a blocking JSON POST over the TLS client built in
 * the constructor. Key and text listeners move focus across the six one-digit fields and spread
 * pasted digits over them.
 */
package com.altaro.www.finakyclib;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import in.raltanex.R;

import validation.NumberUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import kyc.BankSelectFragment;
import kyc.BuyCoroutine;
import kyc.FdInvestActivity;
import kyc.GlobalSearchFragment;
import kyc.RequestInterceptor;
import kyc.SmsListener;

import encryption.CertificateHolder;

import network.NetworkUtilsKotlinKt;
import com.google.android.gms.security.ProviderInstaller;

/**
 * Implements the tracing interface with an empty _nr_setTrace, so the trace object is accepted but
 * not kept. Tracing itself is driven explicitly through TraceMachine in onCreate.
 */
@Instrumented
public class OtpAuthentication extends AppCompatActivity implements TraceFieldInterface {

    /**
     * Both buttons are looked up in onResume, not onCreate, so they are null until the activity
     * has first resumed.
     */
    public Button generateOtpButton, submitButton;
    /**
     * securityToken starts as an empty string, so both request JSONs carry "" when the launching
     * Intent has no securityToken extra. aadhaarNumber is copied from the input only when
     * generating or submitting.
     */
    public String aadhaarNumber, securityToken = "";
    /**
     * Kept in step with the checkbox by onCheckboxClicked and onConsentTextClick; both
     * onGenerateOtp and onClickSubmit refuse to proceed while it is false.
     */
    public boolean consentGiven;
    /**
     * Final and assigned once in the constructor, so one client with its TLS setup, interceptor
     * and timeouts serves every postJson call made on this activity.
     */
    public final OkHttpClient okHttpClient;
    /**
     * Content type attached to every postJson body; the charset tells the server the JSON text is
     * UTF-8.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    /**
     * Holds the broadcast receiver registered in onStart so that onStop can unregister the same
     * instance.
     */
    public GlobalSearchFragment smsReceiver;
    /**
     * otpDigit1 to otpDigit6 are the six one-character OTP boxes wired up in onCreate; otpInput is
     * a separate text view that only the SMS consent callback writes to.
     */
    public EditText aadhaarInput, otpInput, otpDigit1, otpDigit2, otpDigit3, otpDigit4, otpDigit5, otpDigit6;
    public CheckBox consentCheckBox;
    public LinearLayout otpFieldLayout, powerLayout;
    public TextView consentText, mainTextView, subTextView, otpFailTextView, errorText;
    public String environment, otpValue, transactionId;
    /**
     * Boxed Booleans that onResume only ever switches to true, never back to false. isSandbox
     * makes onGenerateOtp and onClickSubmit skip the network entirely.
     */
    public Boolean isProduction = false, isSandbox = false;
    /**
     * serverUrl and requestJson are written just before a background task is started, so they
     * describe the most recent request.
     */
    public String serverUrl, requestJson, pendingText, pendingResponse;
    public int counter = 0;

    /**
     * Built once in onCreate and reused by both network flows; it is non-cancelable, so only code
     * that dismisses it can remove it.
     */
    public AlertDialog progressDialog;
    public TextView progressMessage;

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the activity reaches the STARTED state.
     */
    public ActivityResultLauncher<Intent> smsConsentLauncher;

    /**
     * Builds the HTTP client in the constructor because okHttpClient is final and must be set
     * before the activity is used.
     */
    public OtpAuthentication() {

        try {

            // Initialising the factory with a null KeyStore makes it use the platform's default
            // trusted CA set.
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // Takes the first X509TrustManager the factory returns; OkHttp's
            // sslSocketFactory(factory, trustManager) overload needs that trust manager
            // explicitly.
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }

            // The TLS context trusts exactly the system trust manager found above; passing null
            // key managers means no client certificate is presented.
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            // Every request built by this client passes through RequestInterceptor before being
            // sent.
            builder.addInterceptor(new RequestInterceptor());
            // A 60-second limit applies separately to connecting, writing and reading, so one slow
            // call can block its worker thread for several minutes in total.
            builder.connectTimeout(60L, TimeUnit.SECONDS);
            builder.writeTimeout(60L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            this.okHttpClient = builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    /** Returns the focused OTP field, or null when none of them has focus. */
    public static EditText getFocusedEditText(OtpAuthentication authentication, EditText[] texts) {
        for (int i = 0; i < texts.length; i++) {
            if (texts[i].isFocused()) {
                return texts[i];
            }
        }
        return null;
    }

    /** Clears all OTP fields when the given field holds text. */
    public static void clearOtpFields(EditText text, OtpAuthentication authentication, EditText[] texts) {
        if (!text.getText().toString().isEmpty()) {
            text.setText("");
            for (int i = 0; i < texts.length; i++) {
                texts[i].setText("");
            }
        }
    }

    /**
     * Out-of-range indexes are silently ignored; for example, index 6 with six fields changes
     * nothing.
     */
    public static void focusOtpField(OtpAuthentication authentication, int index, EditText[] texts) {
        if (index >= 0 && index < texts.length) {
            texts[index].requestFocus();
        }
    }

    /**
     * Sends json as a POST body to url and returns the response body as a string, whatever the
     * HTTP status. execute() blocks, so Android requires this to run off the main thread.
     */
    public final String postJson(final String url, final String json) throws IOException {
        final RequestBody requestBody = RequestBody.create(json, JSON_MEDIA_TYPE);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("POST", requestBody);
        // The request is built and the call is created through OkHttp3Instrumentation so that the
        // tracing agent can record it.
        Request request = OkHttp3Instrumentation.build(builder);

        OkHttpClient client = okHttpClient;
        Response response = ((client instanceof OkHttpClient) ? OkHttp3Instrumentation.newCall(client, request) : client.newCall(request)).execute();
        String body;
        // Reading the body consumes the stream. If reading throws, the response is closed first
        // and any error from close is attached as suppressed, so the original exception is the one
        // that propagates.
        try {
            body = response.body().string();
        } catch (Throwable th) {
            if (response != null) {
                try {
                    response.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        // On success the response is closed only after the body string has been fully read.
        response.close();
        return body;
    }


    /**
     * Builds an encrypted OTP authentication request from otpValue, transactionId and
     * aadhaarNumber, stores it in requestJson and serverUrl, then starts a background task with
     * the progress dialog showing. It throws if the certificate asset cannot be opened or
     * encryption fails.
     */
    public final void sendAuthRequest() throws Exception {
        // The timestamp uses the device's local time zone; the same string goes both into the Pid
        // XML and into the "Ts" JSON field.
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new GregorianCalendar().getTime());
        // Picks which bundled certificate provides the public key that encrypts the session key;
        // the production flag set in onResume decides.
        String str = this.isProduction ? "uidai_auth_prod.cer" : "uidai_auth_encrypt_preprod.cer";
        final String pidData = this.otpValue.trim();
        StringBuffer pidXml = new StringBuffer("<Pid ts=");
        pidXml.append("\"" + ts + "\"");
        pidXml.append(" ver=\"2.0\">");
        // An OTP of one character or fewer produces a biometric placeholder element instead of the
        // Pv otp element. In practice onClickSubmit only gets here with at least four characters.
        if (pidData == null || pidData.length() <= 1) {
            pidXml.append("<Bios><Bio type=\"FMR\" posh=\"UNKNOWN\">null</Bio>");
            pidXml.append("</Bios>");
        } else {
            pidXml.append("<Pv otp=");
            pidXml.append("\"" + pidData + "\"");
            pidXml.append(" />");
        }
        pidXml.append("</Pid>");
        // Opens the chosen certificate from the app assets; CertificateHolder reads the
        // certificate id, public key and certificate date from this stream.
        InputStream is = this.getApplicationContext().getAssets().open(str);
        byte[] pidData3 = pidXml.toString().getBytes();
        CertificateHolder ci  = new CertificateHolder(is);
        String certificateID = ci.certificateId;
        String ci2 = null;

        HashMap<String, String> encryptedStrings = new HashMap<>();
        try {
            // Each call generates a fresh 256-bit AES session key, so no two requests share a key.
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            kgen.init(256);
            byte[] skeyEncoded = kgen.generateKey().getEncoded();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE: the session key is RSA-encrypted with the
            // certificate's public key. Base64 flag 2 is NO_WRAP, so the encoded values contain no
            // line breaks.
            cipher.init(1, ci.publicKey);
            String encryptedKey = new String(Base64.encodeToString(cipher.doFinal(skeyEncoded), 2));
            // The Pid XML bytes are AES-encrypted with the session key by
            // CertificateHolder.aesEncrypt, which also receives the certificate id.
            String pid = new String(Base64.encodeToString(CertificateHolder.aesEncrypt(certificateID, skeyEncoded, pidData3), 2));

            byte[] hash = null;
            try {
                // Computes a SHA-256 digest of the plain Pid bytes; the digest is then encrypted
                // with the same session key and sent as the HMAC field.
                MessageDigest crypt = MessageDigest.getInstance("SHA-256");
                crypt.reset();
                crypt.update(pidData3);
                hash = crypt.digest();
            } catch (Exception e) {
            }
            String hmac = new String(Base64.encodeToString(CertificateHolder.aesEncryptHash(certificateID, skeyEncoded, hash), 2));
            // The certificate date is formatted as yyyyMMdd in GMT and sent as "Ci", so the result
            // does not depend on the device's time zone.
            DateFormat df = new SimpleDateFormat("yyyyMMdd");
            df.setTimeZone(TimeZone.getTimeZone("GMT"));
            ci2 = df.format(ci.certificateDate);
            encryptedStrings.put("encryptedPid", pid);
            encryptedStrings.put("encryptedHmac", hmac);
            encryptedStrings.put("encryptedSessionKey", encryptedKey);
            encryptedStrings.put("ci", ci2);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        String encryptedPid = encryptedStrings.get("encryptedPid").toString();
        String encryptedHmac = encryptedStrings.get("encryptedHmac").toString();
        String encryptedSessionKey = encryptedStrings.get("encryptedSessionKey").toString();
        String ci3 = encryptedStrings.get("ci").toString();
        try {
            // The request carries the Aadhaar number, the encrypted Pid, HMAC and session key, the
            // certificate date, the timestamp, the UIDAI transaction id and the security token.
            // The remaining fields are fixed values.
            JSONObject finalJson = new JSONObject();
            finalJson.put("Uid", this.aadhaarNumber);
            finalJson.put("TerminalId", "public");
            finalJson.put("EncryptedPid", encryptedPid);
            finalJson.put("EncryptedHmac", encryptedHmac);
            finalJson.put("Ci", ci3);
            finalJson.put("Ts", ts);
            finalJson.put("EncryptedSessionKey", encryptedSessionKey);
            finalJson.put("Fdc", "NC");
            finalJson.put("Lov", "683503");
            finalJson.put("PublicIp", "NA");
            finalJson.put("IsKyc", "true");
            // transactionId is not set anywhere in this class; it must be assigned before submit,
            // or trim() fails here.
            finalJson.put("UIDAITxn", this.transactionId.trim());
            finalJson.put("Udc", "MTA-NOSERIALNO");
            finalJson.put("securityToken", this.securityToken);
            finalJson.put("clientId", "1");
            finalJson.put("pi", "N");
            finalJson.put("pa", "N");
            finalJson.put("pfa", "N");
            finalJson.put("bt", "");
            finalJson.put("pin", "N");
            finalJson.put("otp", "Y");
            finalJson.put("bio", "N");
            finalJson.put("dpId", "AAA");
            finalJson.put("rdsId", "AAA");
            finalJson.put("rdsVer", "");
            finalJson.put("dc", "");
            finalJson.put("mi", "");
            finalJson.put("mc", "");
            finalJson.put("Idc", "NA");
            this.requestJson = finalJson.toString();
        } catch (Exception e2) {
            // A JSON failure only shows a toast and returns, before any request is started or the
            // progress dialog is shown.
            Toast.makeText(this, "Some unknown error", Toast.LENGTH_SHORT).show();
            return;
        }
        // Defaults to the test endpoint and switches to the production one only when isProduction
        // is set.
        this.serverUrl = "https://203.0.113.10:9447/KUAServer/authltd";
        if (this.isProduction) {
            this.serverUrl = "https://kua-prod.example:9443/ekyc/KUAServer/authltd";
        }
        try {
            // Asks Google Play services to update the device's security provider before the TLS
            // connection. Both Play services exceptions are swallowed, so the request proceeds
            // either way.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e3) {
        }
        // Replaces the message shown by the shared dialog; onGenerateOtp does not reset it, so
        // later OTP requests also show this text.
        this.progressMessage.setText("Please wait ...communicating with server ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        // A new single-thread executor runs one BuyCoroutine task, which is given this activity.
        // shutdown() accepts no further work but lets that task finish, after which the thread
        // ends.
        ExecutorService authExecutor = Executors.newSingleThreadExecutor();
        authExecutor.execute(new BuyCoroutine(this));
        authExecutor.shutdown();

    }


    /**
     * Cancels the flow from a view click: it returns a JSON result with Status "N" and ErrorCode
     * "881". Result code -1 is RESULT_OK, so the caller must read the "data" extra to tell success
     * from failure.
     */
    public void onBackClick(View view) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Status", "N");
            jSONObject.put("ErrorCode", "881");
            Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            intent.putExtra("data", jSONObject.toString());
            setResult(-1, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Status", "N");
            jSONObject.put("ErrorCode", "881");
            Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            intent.putExtra("data", jSONObject.toString());
            setResult(-1, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the clicked checkbox's checked state into consentGiven; the view passed in must be a
     * CheckBox.
     */
    public void onCheckboxClicked(View view) {
        this.consentGiven = ((CheckBox) view).isChecked();
    }

    /**
     * Validates in a fixed order: network, then consent, then Aadhaar presence, OTP presence and
     * OTP length. Each failure shows a message and stops without closing the screen.
     */
    public void onClickSubmit(View view) {
        if (!NetworkUtilsKotlinKt.isNetworkAvailable(this)) {
            Toast.makeText(this, "You are not connected to the internet", Toast.LENGTH_SHORT).show();
            return;
        } else if (!this.consentGiven) {
            Toast.makeText(this, "please give consent by ticking checkbox", Toast.LENGTH_SHORT).show();
            return;
        } else {
            this.aadhaarNumber = this.aadhaarInput.getText().toString();
            // Concatenates the six boxes in order; empty boxes add nothing, so "4", "8", "", "9",
            // "1", "" gives "4891".
            String otpValue2 = this.otpDigit1.getText().toString() + this.otpDigit2.getText().toString() + this.otpDigit3.getText().toString() + this.otpDigit4.getText().toString() + this.otpDigit5.getText().toString() + this.otpDigit6.getText().toString();
            this.otpValue = otpValue2;
            if (this.aadhaarInput.getText().toString().trim().equals("")) {
                this.aadhaarInput.setError("Aadhaar Number required!");
            } else if (otpValue2.trim().equals("")) {
                Toast.makeText(this, "please enter your OTP", Toast.LENGTH_SHORT).show();
            } else if (this.otpValue.trim().length() < 4) {
                Toast.makeText(this, "please enter Valid OTP", Toast.LENGTH_SHORT).show();
            } else if (this.isSandbox) {
                // Sandbox environment answers with a fixed sample KYC response.
                try {
                    // The reply is parsed and then re-serialised into the result Intent, so a JSON
                    // error only prints a stack trace and leaves the activity open.
                    JSONObject jSONObject = new JSONObject("{\"Status\":\"Y\",\"auaSpecificUidToken\":\"010007006tCsWzMmqhiRAvNFUHYhynUfTP\\/5HXy1zeYqx9P3wwrdmGdX2ZpxTjZpbV6obfxO\",\"authErrorCode\":null,\"maskedAadhaarNumberFromUIDAI\":\"\",\"ErrorCode\":null,\"TransactionId\":\"ekyc_2521966101648037568104\",\"KycDetails\":{\"pincode\":\"600001\",\"postoffice\":null,\"gender\":\"M\",\"locality\":null,\"vtcname\":\"Sampletown\",\"photo\":\"/9j/4AAQSkZJRgABAQAAAQABAAD/2wCEAAoHCAkJDAoJCQoKCQoMCQwJCQkJCREKCgkMJRQnJyUhFhYeITwpHiwuLRYWNDw0Lj0/N0M3KDFIREhAQDw2Nz8BDAwMEA8QHxISHjYhISExMTc0Nz8/QEA/NDQ/MTc2QDE/OD01NDM6PzY0MTQxMzcxNDE3MTUxP0BAMTFAQDExMf/AABEIAOgAtwMBIgACEQEDEQH/xAAcAAABBQEBAQAAAAAAAAAAAAAAAQIEBQYDBwj/xABPEAABAwIDAgcLBgsHBQEBAAABAAIDBBEFEiExQQYTIjRRYXEHMlR0dYGRlbKz0xQVQqGx8BckUlVicoKSwcLhI0WElKPD0TNEU2Oi8Rb/xAAaAQEAAwEBAQAAAAAAAAAAAAAAAQMEAgUG/8QAIxEAAwACAgICAwEBAAAAAAAAAAECAxEhMRIyQVEEEyKxcf/aAAwDAQACEQMRAD8A9Umlq5Kh9PTvghEcEMznzU7pzJmc8WFnttbJ17U4RYpuq6Hb+bZNf9ZOiA+XVXiNH7cinICv4rFPC6H1bJ8ZHFYp4XQ+rZPjKwQgK/isU8LofVsnxkcVinhVD6sk+MrBCAr+KxTwuh9WyfGRxWKeF0PqyT4ysEICupJakzT0tQ+J7mQQTtlghdAAHOeLWLj/4+nehLFz+r8n0PvJUIB0XParxGi9uRTkBi57VeI0XtyKcgBCEIAQhNPbuQDHvbGHPc5rWtaXOLjla0dJKxGO90rBqPjIKF8mJVAaW56ZjX0sTut5Izfs3UPur4tTtghwv5c6B738bV0lNHxk9RFsaHOzAMbck66mwsDqvISRc5QWtvZoL8xaO2wXFVrosmNrbJ2L4xiWLScdiFXLUuzF0bJDkji/UYNG+hQLJQ07vsT2xk63b5jdVlyWjnZKG33jzrocg26nqXNxBN7W3IBxjt510o6uooJoqqlmfBUROzRyMPKb5t42Cx0XNjwBrmPYkcQSCARpvCA+guB3CBmP0DKstEVQx5grImG7I5gB3u+xBBHb0rQg3/AI9S+YaKtqqF7aijqJqWVpBEkEhjdbrseUOr7di9g4BcNvnkjDsSLY8RbGXRys5EVc0DWw3OG2w3ai2oVk0UVGuUegITW7NpPWU5dnAIQhACEIQECLn9X5PofeSpEsXP6vyfQ+8lSIB0XParxGi9uRTlBi57VeI0XtyKcgBCEIBFDxWtjoKWqrpNWU1LLUvA2lrWk/wUxUnC2jqK7C8Qo6YNM81MY4w52RpNxtO4bVDJXZ89VdZUV081ZVP4yonkdLM/cXHcOoaDsC4p8gYHFsbuMY05WShuXjm/ledMVJpAJ4a47/SmIudG3N3GzWjvnHq6UB0yO6QEoYd9j13VnScGcerADDQTsYdj58tO0/vkKzbwAx1wuXUbTva+pcT9TVz5JfJOmZl0bR/+3TMo6bab9i10Pc8xhzrST0Mbd5418h9GT+KvsL7ntDA5kmITyV2V2ZsDGcTAf1hcl31DpUPJK+SfFnmIvYXFjaxB2jtXajqZaWeKpp3iOohkZLA9zsjGuDri5JGmmq9F4QcBI6qWWqw6ZlNI4OkdSOj/ALB8ltMpvyb9d95XmrmOjc5j2uY9rskjHjlB19QejULqaVdEOddn09SyOlijlcwxOfG15idq6MkagkbV3WM7l2KvxDB4Y5i4y0choXF1+XGAC0336EDtBWzH9VeujK1pioQhSQCEIQECLn9X5PofeSpEsXP6vyfQ+8lSIB0XParxGi9uRTlBi57VeI0XtyKcgBCEIAVRwoe+PCsWlivxrMLrXxW25xE6yt1wqI45o5IZBmZJG6ORm5zCLH7UB8vjTs3Ai1gpFBRVFdNHTUsZllecrWN0sOknYPOpHCBgixHFGBrY2RYjVxsja0MYxgkdYADYLBemcB8CbhdGypkZetqmtmlJAzxR20YOjaL9ZWa68UbIWypwzucxMs/EquSR1uVDSNyRg9BeRcjrAC1uG4NhuHAfI6SGFwFuNDc8x7XnX61Yfc3Qszun2yxSkCEIXBIIQhAHVusQOj77F5l3RcCFPKcXhzGKpnAq47cmJ+UW/eyv89ulemqLidIyupqijlF2TwOi1F8pI0PmIB8y7ivFkUtore5DO2XCpWWGaDEJIibcpzCA8a9F5HfWt9ovKe4zPIyXF6OQZbCnlyb2vBc12n7q9XC9CXwYb9hUIQujkEIQgIEXP6vyfQ+8lSJYuf1fk+h95KkQCw89qvEqP25FPUCHntV4lRn/AO5FPQAhCEAiQpVCrMQhpS1smYkjMQ1ty1vSfQVDaXZKTfR45iuENm4XTUcrbQyYgKsgjv2GPOe0Egheh4liFNh0RnqnkMJyNaxuaSV3QBvWbxmSOThjh8kbmvZJhIILdbnLKtbYXzaXzCxLdQeorFmf9GzH6mNqeFmKNu+HCZI4r3ElTFK7k9JIACfScOYCPxullY7caZ7ZmyHsdYhWb8fnmkqoMKozXika81tdLUGnoad41IzZSXHqAWcbi5xKqgpKzAKV8k8bZWNbIWVUsbgS3I+wBvldbUajcpnE2t6Iq0nrZrMMx7D8SdxVJK8yiPjDG+B7CG33m3ZvVpe/1X6lSYNg2G0kjqyiZOx5jNO+KR5Bh2Gzg7UHQffVXZVNa3wWT0QMVxWmwuNs1UXhj5OLYY2cYc1r7Fn6nhzTMDvk9JJI4EgGWRsTD16XK0OK0tDUxNGIRiSJkrZGNLn3L7ECwabuJva2+6zGIVPzKeNj4PUcbOIkqmGeotWMpmEXe8ZDlF3s0vfXYNi7ifLpbOapT2wpeFGOSnOzCflMW08TBK2w6n2IPoWlwrFI8Qa5zY5aaZnIqKSpYWSwnrFte0KpwzhbHUCnfWUctBDPKYKes41tRRSTfkl4sWHZa41Wm33sW67DuUXLl6a0Je1tPZke5/CIeEnCGNoIY1kzrHcTMCPtK9QXnHBBzYMe4VVMhyRt+SRhxFwSQTYehb2irIqoOMYcMpsQ4ZStmOl4pGXIntsmISBKrSsEIQgIEXP6vyfQ+8lSJYuf1fk+h95KkQCxc9qvEqP25FOUCHntV4lR+3Ip6AVCEIBCs5j4/t2H/wBIA/eK0aoeELOVC/qcD9/OqsvqW4fYxddQSNxjBMWYC+PM/DZwG/8ATcWPyknrzkdoHSteTYXAzAjfqLKNSG7Xt683n+4UlYaezYkceJyteI3uY2UObJGA18Ul9uZhGu0qsw/g5QUMraqFrxO3KeNHIkdybAk2uTZx2q5R17+ldLJSWkzlxLe2hA0Al2uZ2r3OOZ7j1nelQhcHQhDXFtxymuzscBymOtbQjZtKrMbweDGOL+WvMojY5jBIxjm2JBsdNe9G1WiF1NVPT0RUzXaK+iwmGmgZSAukp2yOmET2tyOffa4bXbrdVlYa32W6P6oOum3pHSi1/SFFU6e2wpSWkU0VEaR9ZI8gyVddJVuI3MsGtH7rB6Sr7g83lVDuqMefVVlYQXm24Wsrjg83+zlf0yBvoH9Vbh5pFebiC5CVIEq3GMEIQgIEXP6vyfQ+8lSJYuf1fk+h95KkQCw89qvEqP25FPUCHntV4lR2t+vIp6AEIQgGqFilL8piLR37eUw7Lno86nJD2XUNJrTJT09mQpHZHFrhYnTKVNU6uwtsrmyxOEb73ddt2uF/t1UJwLXOadrXFpXn5Mblm2LVIRCEKs7Ec4MF3FrW7LuNtUrSHbLO6LFcp6eOobklaHM6LkEHtXBlC6Nrmw1M8bSLZTleGjqJCkEzqtfqFiQjZ99ih02Hxwu4wOkkf+W+TU+hTFABH8UJY2l7mtH0jYG17FSg3orn5pJcrGlzi6zWjetTQUwpomx6Zhq91u+co+H4aymJkcRJISeXbRvYrIaLbhx+PL7MmXJ5cLoVCEK8pBCEICBFz+r8n0PvJUiWLn9X5PofeSpEAQ89qt/4lR+3IrBQItK2qt4DR+3Ip6AEIQgBCEIBpVNiMeSRx2NeAQRuKulAxRmaMO6Ha9mz+KpzTuSzFWqKvRcamojp28ZJny3scjC+3bZdvv5kdOu0WLTsKwm0r34vTDvCH6bQMrfrTG4uwgkssRsyOuD26J9Rh7X3dE7Id7H959ijfNU2lzFfbtdt9C7SktXidmYvC48thYTvbygFKgrqaZwjjkD5CL2awi3aosOGkG8r2kX7xn0u0nYrFjGsGVjQwdAH8d6ivH4Oa8fgd1KXhseaQv3NGqiX3+nsVthseSPMdrjmvvsu8E7oz5q1JNCVCFvMYIQhACEIQECLn9X5PofeSpEsXP6vyfQ+8lSIB0XParxKi9uRTlAi57VeJUftyKegBCEIAQhCARQcXdkp3u6CwebMFOVbjrrUzh+U9jR6b/wXF+rOo9kVodmFx6elKq+Od7DbvxfvSdilsmY/YbHoO5edo3nVFyixG37hCgAUITHyMjF3eYIBz3Brcx2DU9iusNdmp4XdMbfSsvLO9+gsGm+nSFo8HN6aPfq8abuUVp/H9mUZ+iwQhC2GUEIQgBCEICBFz+r8n0PvJUiWLn9X5PofeSpEAsXParxKj9uRT1Bi57VeI0XtyKcgBCEIBEhSOXnvCrhw5j30ODODnNOSor+/ZGeiMbz1/aupl09I5qkkbLFsZw/C2cZXVUdOD3jXEukf+q0anzLLHhdSY080dJT1LWsaZ5KmYMYyw00AJ3uH1ry+sfLLLJJPLJNI4h7pZn8ZI/tO9a7ucQtf85zkZsz4KYX10AJP2hTnxqMbb7OsNOrWjTW8536W1QDY9BUh9KdrNRtybLLgWkGxa70LytnonVlS9oto7fd5JKcap/Qz61xbG93esJ3XOi6CmkO1rf3rKOAK6peRYBo6wuLnFxuTc9q6OppR9G4/RN0wQvB7x47RogG3XD/+0psHqWYZVwvMPENnNVCeMfG5zjoWW1FgNR07FOZTPOsmjRbdq5eacOHObjE4c3KxsUDYxuLcg2ecla/xJVXp/Rn/ACXqT3GiraauiZUUkrKiF4uyWJ2Zp/4UoLwPAcXr8KkdPQy5NjpYJOVTVA/SF/r3fUvWODfCqjxpvFA/Ja5rbyUcjuUeth+kPs3hbbxOefgxzaZpUJrTcdKcqjsEIQgIEXP6vyfQ+8lSJYuf1fk+h95KkQDoue1XiNF7cinKDFz2q8RovbkUp72sBc4hoAzOc45WtHWUA9cZ5Y4WOlle2ONrS98j3BjI2jaSTsWSxvuh4PQF0VI52KVIOVsdKRxGbrkOh/ZusJjXCXE8bAZVuZDTB+YUdK4tYT+m498rYw1RzVJFxwt4YzYlxlFhjnw0OrZauxbJVjoaNob9vVvyLGNY0NaLC2y90tt2lhoLDQBNe/L5+jaVtiFC0jPVOjhUd9b9Afatr3NSBTV7R34xBp67Fg/4KxUwcSHEW3W6Atb3NZLS4nAdLspp2el4P8qy/mreJl/4z1aN5rv60I7ULwj1AQhCAEIQgBYruhYKZo2YtAM0lPHxdXGBq6C+jh+qSfN2LapkgaWyB7Q9pjc1zXDM1zbbx6VbhyOLTRxklVOmeNUujnbt3ZqpA5LmPY58crXh8csbzHJG7pDhsUWksNpsMgUrsX0i5R4z7N9wZ4eZQ2kxxwY4DKzEhpHIP/YB3p69nYt/BPFOxssMjJY3NBZJG8PY4dRC8CsCdU6ixDEsJfx2GVctPd2aSMHPBJ+sw6H0XWbJg+ZLJyfDPoFC82wLunQSFsGNUzqR/euqqUOlgzfpM1c361vqGvpa+Ns9HPFUwnZLBI2Rl+jRZnLl8lyaYyLn9X5PofeSpEQ8/q/J9D7yVC5JMrw34VS8G6mMw0zKmSsogGOllcyODI92pAHKvxo0uNi8vxvhJi2MkjEKp74r6UsQMFIP2AeV+1crYd2Jjn1eFBt+a1B8+dq85cMujr6aCy1YoXjsrp8hygbAkGw2HVSIa+VhDZG527Mw5RTYaaST6Nm3VhFTMj2Wv2K+UyumhzX5wCG5L73b09rbdZ3k7Ut7/YgbQrTgj1LtjR0XWi7nZccSkiB/6uHTWG9zg5pH1ZlmpXZnO6jZXPAmfiMawp97NdUPgf8ApZo3NH1kLPnlVDTLMdOaTR6kd4IIsba7boVjW0hN5YgL21HT2Ku9I6jtC8C4cvTPWi1S2gQhCrOgQhB+r67oAP1A3PSnujtT1VS8WZHTSvAO8hpXWkpnTOBcMrB31/pJ3CiQU+E4o4aWw+drbaWcWED6ytODDtpvoozZNLS7PCIrEsab96L2UvI5veOv1P71RAbE26dCpoXvyeUxuf8ALGUjquCoc9dY5Ixc2sp2iayjE7mtjYBJvfbkBvWprojaXLKtsU0zgGsc97jlYxovfzb1c0rHYEPlQrpqeucy0UVHIWi/6YGjh2iymPMWFxkQtEk7hypHDZ/wFR1GaZznykvkJuXu1JVGnX/Dmaq3tcL/AE9U7m+PVuNuxGau4t00ENFT8ZGzi+NF3m7hsvqdiVV3ceZk+eAN5oz7aFktJVo2J8HHut87wy3glR7TV55MzO0jYQMwI2leh91zneGeKVHttWA6AtWL0RVfsdqCTPE07xyXdqkKson8XM6I6Md3g+iHKzNtg2BaJ6K32CRxs1x6kqZMeS7zLpgidfTqutJUfJZ6WqBsYKuCpv8AqvB/gVySOFwR0gj6lU+To+kGua9oc0gtIBaRssodVRCS7mWa+2ulmu7VT8HcQfLRUM45TZaSGR7Sfp5Be3nBWhilZKMzDfpB0cF5twnwzVNNcoonMc0lrwQRuKRXs0Ecos5ovawcNHBVk9BKzVg40X2DRwWK8FT1yjVGZPvgi2+4UulozLyngtYDs+k9SKaga2z5OU7c3cO1TrgdQG0nQALvHh+aOLzfEg1rWizRYDRZHui1rY8KqYWGzpXwxE3tpnBt6AVoKms2sjNrbX9PYsD3R5rUlHDc8us403Ny4NYR/OFuxzyjLT4PO73Gy2imsN2t7E2gkgZIePibJmsGvkN2M/Z3qfVwMYA9jQ1uwtadP6LcqSrTMdWlWmRmMe8hjBdxNmjcVaEx0UeUcqRwGo0L3LjRsETXSP78tv8AqjqUSoldM4vds0yt6Aof91r4RU/7rXwjnI/MTJISTYvdc7Sq1hLnPduvkYNw7FJrZMjdNXHd09Cjsbka1vR9q6f0aJWkeldyLbjHbR/zoR3If73/AMH/ADoWDJ7M0rojd1vneGeKVHttWA/ot93W+d4Z4pUe21YFasPqiq/Yj1LCCJG6OGrbflKyp5RKxsjfpDUdDlDe3M0jp2dqZh0vFudA7QOOePoB+4Vqemcvos1xqTZo7dV2t9voUeoOoG3k3su30co4oFr67hcdCEoO4qs6PUOAs5lwqBjjd0Ms8Durlkj6nBaJr3x8pjspvoQftWK7m814K+nvymVDKgC+5zbfyLZ77j09Sx2tUy+XwWNPXtPJmGQ/l/QcpoIcNDcHUEbFRJzJXxi7XuH6IcQFXonZcyysjGZ7rfaVWVFVJLdreQzZtsSuDnOecznF5I2uNyEilIB0dS8/7pE2aeihv3lPJMRfTVwH8hW/2+YLzDh3NxuKSsGyGGKHs5Ob+dW4l/RzXRnb/S846lcUsrZI8pNyBbXVU/UpFJIWlzR0XV9z5LjsyZY8lwWNRJyRGCbkXOqidHpKUku1O1MmfkYXdVr9H31VsT4zoRPitEKZ/GSgbm6kbur+PoSrnDqDIdrnF4J25d31LouS09I7kX97/wCC/nQjuRf3v/gv50LBl9mXrovOGHBF/CCalmbWtpOIikjLXUvH8Zcg/lC2xZ78Fs354j9WH4iEIslJcByh34LZfzwz1Wfirge5NNma8YywFrswthZH+6hCn9tfY8UTB3Np9vztE4nbfDCP9xcn9y+dxucYjHUMMcf9xCE/df2R4IT8Fk355Z6rPxUfgtm/PEfqs/FQhT+2/snxRbcHuBNVg7p5I8Thm46Nsbmvw9zALE9EnWVe/NlcbfjVJstb5FJp/qJELl02+SUkL82V3hVJ/kpPiI+bK7wqk/yUnxEiFBIvzZXeFUn+Sk+Ij5srvCqT/JSfESIQC/NteLfjVJt1/EpPiLLYn3OqmvqZ6yTFo2OmeHlgw1xDeSB/5OpCFKprohrZF/BZN+eWeqz8VOj7mEzHZvndjtPzaR/uIQuv219keCOv4Nqj87RernfEXGo7l88zS04wxoO0DDXG/wDqIQo/df2R4IQdyyWwHzxGLADTCj8VH4LJvzyz1WfioQp/bf2T4o0vA/gs7g98rzVfyx1RxJuKf5OGBubdmN+/KEIVTpthI//Z\",\"careof\":null,\"phone\":null,\"dob\":\"01-01-1990\",\"street\":\"MAIN ROAD\",\"district\":\"Sample District\",\"name\":\"ARUN KUMAR\",\"houseno\":\"HOUSE 1\",\"state\":\"Sample State\",\"landmark\":\"NEAR MARKET\",\"email\":null}}");
                    Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                    intent.putExtra("data", jSONObject.toString());
                    setResult(-1, intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // sendAuthRequest exceptions, such as a missing certificate asset, are only
                // logged; the user gets no message and the dialog is not shown.
                try {
                    sendAuthRequest();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Toggles consent from a tap on the consent text, keeping the checkbox and consentGiven in
     * step by setting both together.
     */
    public void onConsentTextClick(View view) {
        if (this.consentGiven) {
            this.consentCheckBox.setChecked(false);
            this.consentGiven = false;
            return;
        }
        this.consentCheckBox.setChecked(true);
        this.consentGiven = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Starts a trace for this activity. If the agent's enterMethod hits a NoSuchFieldError it
        // is ignored, so onCreate continues without method tracing.
        TraceMachine.startTracing("OtpAuthentication");
        try {
            TraceMachine.enterMethod(null, "OtpAuthentication#onCreate", null);
        } catch (NoSuchFieldError e2) {
        }
        super.onCreate(savedInstanceState);
        // The digit fields and labels are bound here; the buttons and the Aadhaar and OTP inputs
        // are bound later, in onResume.
        setContentView((int) R.layout.activity_otp_authentication);
        this.otpDigit1 = (EditText) findViewById(R.id.editText1);
        this.otpDigit2 = (EditText) findViewById(R.id.editText2);
        this.otpDigit3 = (EditText) findViewById(R.id.editText3);
        this.otpDigit4 = (EditText) findViewById(R.id.editText4);
        this.otpDigit5 = (EditText) findViewById(R.id.editText5);
        this.otpDigit6 = (EditText) findViewById(R.id.editText6);
        TextView versionText = (TextView) findViewById(R.id.versionText);
        this.errorText = (TextView) findViewById(R.id.errorText);
        this.consentCheckBox = (CheckBox) findViewById(R.id.checkbox_consent);
        this.subTextView = (TextView) findViewById(R.id.subText);
        this.consentText = (TextView) findViewById(R.id.consentText);
        this.mainTextView = (TextView) findViewById(R.id.mainText);
        this.otpFieldLayout = (LinearLayout) findViewById(R.id.otpField);
        this.otpFailTextView = (TextView) findViewById(R.id.otpFailText);
        this.powerLayout = (LinearLayout) findViewById(R.id.powerLayout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        final View rootView = findViewById(R.id.rootView);
        // Hides the footer while the soft keyboard takes up the screen.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public final void onGlobalLayout() {
                // When the window's root height exceeds the content view's height by more than
                // 200dp (unit 1 is DIP), the keyboard is taken to be open. On a display with
                // density 3 that threshold is 600 pixels.
                if (((float) (rootView.getRootView().getHeight() - rootView.getHeight())) > TypedValue.applyDimension(1, 200.0f, OtpAuthentication.this.getApplicationContext().getResources().getDisplayMetrics())) {
                    OtpAuthentication.this.powerLayout.setVisibility(View.GONE);
                } else {
                    OtpAuthentication.this.powerLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // A shared array gives both listeners a fixed order for the digit fields: index 0 is the
        // first box and index 5 the last.
        final EditText[] texts = {this.otpDigit1, this.otpDigit2, this.otpDigit3, this.otpDigit4, this.otpDigit5, this.otpDigit6};
        View.OnKeyListener keyListener = new View.OnKeyListener() {
            public final boolean onKey(View view, int keyCode, KeyEvent event) {
                // Key code 67 is KEYCODE_DEL and action 0 is ACTION_DOWN. Delete in an empty box
                // moves focus to the previous box and consumes the key. In the first box there is
                // no previous box, so the event falls through to default handling.
                if (keyCode == 67 && event.getAction() == 0) {
                    EditText focusedEditText = (EditText) view;
                    if (focusedEditText.getText().length() == 0) {
                        EditText currentEditText = focusedEditText;
                        EditText[] editTextArr = texts;
                        int editTextIndex = -1;
                        int i = 0;
                        while (true) {
                            if (i >= editTextArr.length) {
                                break;
                            } else if (editTextArr[i] == currentEditText) {
                                editTextIndex = i;
                                break;
                            } else {
                                i++;
                            }
                        }
                        EditText editText = null;
                        if (editTextIndex > 0) {
                            editText = editTextArr[editTextIndex - 1];
                        }
                        if (editText != null) {
                            editText.requestFocus();
                            return true;
                        }
                    }
                } else if (keyCode >= 7 && keyCode <= 16 && event.getAction() == 0) {
                    EditText currentEditText2 = (EditText) view;
                    OtpAuthentication otpAuthentication2 = OtpAuthentication.this;
                    if (currentEditText2 == otpAuthentication2.otpDigit6 && currentEditText2.getText().length() >= 1) {
                        return true;
                    }
                    // When the focused box already holds a digit, the new digit goes into the next
                    // box instead. For key code 12, (12 - 7) + 48 = 53, which is '5'.
                    if (currentEditText2.getText().length() == 1) {
                        EditText[] editTextArr2 = texts;
                        int editTextIndex2 = -1;
                        int i2 = 0;
                        while (true) {
                            if (i2 >= editTextArr2.length) {
                                break;
                            } else if (editTextArr2[i2] == currentEditText2) {
                                editTextIndex2 = i2;
                                break;
                            } else {
                                i2++;
                            }
                        }
                        EditText nextEditText = null;
                        if (!(editTextIndex2 == -1 || editTextIndex2 >= editTextArr2.length - 1)) {
                            nextEditText = editTextArr2[editTextIndex2 + 1];
                        }
                        if (nextEditText != null) {
                            nextEditText.requestFocus();
                            nextEditText.setText(String.valueOf((char) ((keyCode - 7) + 48)));
                            // Places the cursor after the single digit so that the next key lands
                            // at the end.
                            nextEditText.setSelection(1);
                            return true;
                        }
                    }
                }
                return false;
            }
        };
        // Attaches one shared key listener to all six boxes; it finds the current box by identity
        // in texts.
        for (int i = 0; i < 6; i++) {
            texts[i].setOnKeyListener(keyListener);
        }
        // Spreads pasted or auto-filled digits over the OTP fields.
        TextWatcher textWatcher = new TextWatcher() {
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Runs for every text change in any box, including changes made by this watcher
            // itself. Length 1 needs no action. Lengths 2 to 6 clear all boxes and refill them
            // from the first box, whichever box received the text.
            public final void afterTextChanged(Editable editable) {
                String text = editable.toString();
                char[] charArray = text.toCharArray();
                char[] charArray2 = text.toCharArray();
                int length = text.length();
                EditText[] editTextArr = texts;
                // Example: box 1 holds "4" and "7" is typed to give "47"; box 1 becomes "4", box 2
                // becomes "7", and focus goes to box 2.
                if (length == 2) {
                    // Clearing fires this watcher again with empty text, which may move focus back
                    // one box; the focusOtpField call after refilling sets the intended box.
                    OtpAuthentication.clearOtpFields(OtpAuthentication.getFocusedEditText(OtpAuthentication.this, editTextArr), OtpAuthentication.this, editTextArr);
                    for (int i = 0; i < text.length(); i++) {
                        editTextArr[i].append(String.valueOf(charArray2[i]));
                        if (i == 1) {
                            OtpAuthentication.focusOtpField(OtpAuthentication.this, 1, editTextArr);
                            editTextArr[2].setSelection(editTextArr[2].getText().length());
                        }
                    }
                }
                if (text.length() == 3) {
                    OtpAuthentication.clearOtpFields(OtpAuthentication.getFocusedEditText(OtpAuthentication.this, editTextArr), OtpAuthentication.this, editTextArr);
                    for (int i2 = 0; i2 < text.length(); i2++) {
                        editTextArr[i2].append(String.valueOf(charArray[i2]));
                        if (i2 == 2) {
                            OtpAuthentication.focusOtpField(OtpAuthentication.this, 2, editTextArr);
                            editTextArr[3].setSelection(editTextArr[3].getText().length());
                        }
                    }
                }
                if (text.length() == 4) {
                    OtpAuthentication.clearOtpFields(OtpAuthentication.getFocusedEditText(OtpAuthentication.this, editTextArr), OtpAuthentication.this, editTextArr);
                    for (int i3 = 0; i3 < text.length(); i3++) {
                        editTextArr[i3].append(String.valueOf(charArray[i3]));
                        if (i3 == 3) {
                            OtpAuthentication.focusOtpField(OtpAuthentication.this, 3, editTextArr);
                            editTextArr[4].setSelection(editTextArr[4].getText().length());
                        }
                    }
                }
                if (text.length() == 5) {
                    OtpAuthentication.clearOtpFields(OtpAuthentication.getFocusedEditText(OtpAuthentication.this, editTextArr), OtpAuthentication.this, editTextArr);
                    for (int i4 = 0; i4 < text.length(); i4++) {
                        editTextArr[i4].append(String.valueOf(charArray[i4]));
                        if (i4 == 4) {
                            OtpAuthentication.focusOtpField(OtpAuthentication.this, 4, editTextArr);
                            editTextArr[5].setSelection(editTextArr[5].getText().length());
                        }
                    }
                }
                // With six characters, such as a pasted "482913", each box receives one digit and
                // the cursor ends in the last box.
                if (text.length() == 6) {
                    OtpAuthentication.clearOtpFields(OtpAuthentication.getFocusedEditText(OtpAuthentication.this, editTextArr), OtpAuthentication.this, editTextArr);
                    for (int i5 = 0; i5 < text.length(); i5++) {
                        editTextArr[i5].append(String.valueOf(charArray[i5]));
                        if (i5 == 5) {
                            editTextArr[i5].setSelection(editTextArr[i5].getText().length());
                        }
                    }
                }
                // Seven characters means six were pasted into a box that already held one. With
                // the cursor at position 7 the new digits come after the old one: "9" then
                // "482913" gives "9482913", so characters 1 to 6 are used.
                if (text.length() == 7) {
                    int length2 = text.length();
                    EditText focusedEditText = OtpAuthentication.getFocusedEditText(OtpAuthentication.this, editTextArr);
                    int selectionStart = focusedEditText.getSelectionStart();
                    OtpAuthentication.clearOtpFields(focusedEditText, OtpAuthentication.this, editTextArr);
                    // Otherwise the paste went before the old digit, as in "4829139" with the
                    // cursor at 6, so the first six characters are kept.
                    if (selectionStart == 7 || selectionStart > length2) {
                        for (int i6 = 0; i6 < 6; i6++) {
                            editTextArr[i6].append(String.valueOf(charArray[i6 + 1]));
                            if (i6 == 5) {
                                editTextArr[i6].setSelection(editTextArr[i6].getText().length());
                            }
                        }
                    } else {
                        for (int i7 = 0; i7 < 6; i7++) {
                            editTextArr[i7].append(String.valueOf(charArray[i7]));
                            if (i7 == 5) {
                                editTextArr[i7].setSelection(editTextArr[i7].getText().length());
                            }
                        }
                    }
                }
                // Longer input uses the same rule: with the cursor at 7 or at the end, the first
                // character is skipped; otherwise the first six are used. Characters after those
                // six are dropped.
                if (text.length() > 7) {
                    int length3 = text.length();
                    EditText focusedEditText2 = OtpAuthentication.getFocusedEditText(OtpAuthentication.this, editTextArr);
                    int selectionStart2 = focusedEditText2.getSelectionStart();
                    OtpAuthentication.clearOtpFields(focusedEditText2, OtpAuthentication.this, editTextArr);
                    if (selectionStart2 == 7 || selectionStart2 >= length3) {
                        for (int i8 = 0; i8 < 6; i8++) {
                            editTextArr[i8].append(String.valueOf(charArray[i8 + 1]));
                            if (i8 == 5) {
                                editTextArr[i8].setSelection(editTextArr[i8].getText().length());
                            }
                        }
                    } else {
                        for (int i9 = 0; i9 < 6; i9++) {
                            editTextArr[i9].append(String.valueOf(charArray[i9]));
                            if (i9 == 5) {
                                editTextArr[i9].setSelection(editTextArr[i9].getText().length());
                            }
                        }
                    }
                }
                // A box that became empty, for example after its digit was deleted, hands focus to
                // the previous box with the cursor at its end. The first box keeps focus.
                if (text.isEmpty()) {
                    EditText focusedEditText3 = OtpAuthentication.getFocusedEditText(OtpAuthentication.this, editTextArr);
                    if (focusedEditText3 != null) {
                        EditText editText = null;
                        int i10 = -1;
                        for (int i11 = 0; i11 < 6; i11++) {
                            if (editTextArr[i11] == focusedEditText3) {
                                i10 = i11;
                            }
                        }
                        if (i10 > 0) {
                            editText = editTextArr[i10 - 1];
                        }
                        if (editText != null) {
                            editText.requestFocus();
                            editText.setSelection(editText.getText().length());
                        }
                    }
                }
            }
        };
        // The same watcher instance is attached to all six boxes, so it works out which box
        // changed from focus and never from the Editable.
        this.otpDigit1.addTextChangedListener(textWatcher);
        this.otpDigit2.addTextChangedListener(textWatcher);
        this.otpDigit3.addTextChangedListener(textWatcher);
        this.otpDigit4.addTextChangedListener(textWatcher);
        this.otpDigit5.addTextChangedListener(textWatcher);
        this.otpDigit6.addTextChangedListener(textWatcher);

        smsConsentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK. The SMS text comes from the SmsRetriever EXTRA_SMS_MESSAGE key
                // and is shown in otpInput before the digits are extracted.
                if (result.getResultCode() == -1 && result.getData() != null) {
                    String message = result.getData().getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    otpInput.setText(String.format("%s - %s", "Recieved", message));

                    // Takes the first run of six digits in the message. For example, "Your OTP is
                    // 482913" gives "482913", which is split one digit per box, firing the watcher
                    // with length 1 each time.
                    Pattern pattern = Pattern.compile("(|^)\\d{6}");
                    Matcher matcher = pattern.matcher(message);
                    if (matcher.find()) {
                        otpInput.setText(matcher.group(0));
                        char[] arr = matcher.group(0).toCharArray();
                        otpDigit1.setText("" + arr[0]);
                        otpDigit2.setText("" + arr[1]);
                        otpDigit3.setText("" + arr[2]);
                        otpDigit4.setText("" + arr[3]);
                        otpDigit5.setText("" + arr[4]);
                        otpDigit6.setText("" + arr[5]);
                    }
                }
            }
        });

        // The dialog view is inflated once and its message view kept in progressMessage, so later
        // flows change only the text.
        AlertDialog.Builder progressDialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.progress_dialogue, null);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        progressMessage = (TextView) view.findViewById(R.id.message_text_view);
        progressMessage.setText("Please wait... Generating OTP...");
        progressDialogBuilder.setView(view);
        progressDialogBuilder.setCancelable(false);
        this.progressDialog = progressDialogBuilder.create();

        // Starts the SMS User Consent listener; a null sender number means messages from any
        // sender qualify.
        SmsRetriever.getClient(this)
                .startSmsUserConsent(null)
                .addOnSuccessListener(new com.google.gson.internal.b_2())
                .addOnFailureListener(new FdInvestActivity());

        // Closes the method trace opened at the start of onCreate.
        TraceMachine.exitMethod();
    }

    /**
     * Checks the Aadhaar input before consent. An empty or invalid number marks the field with the
     * error background and shows errorText; the afterTextChanged listener added in onResume clears
     * both on the next edit.
     */
    public void onGenerateOtp(View view) {
        if (this.aadhaarInput.getText().toString().trim().equals("")) {
            this.aadhaarInput.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.edit_text_bg_error_kyc));
            this.errorText.setText("Aadhaar number entered is invalid");
            this.errorText.setVisibility(View.VISIBLE);
        } else if (!NumberUtils.isValid(this.aadhaarInput.getText().toString().trim())) {
            this.aadhaarInput.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.edit_text_bg_error_kyc));
            this.errorText.setText("Aadhaar number entered is invalid");
            this.errorText.setVisibility(View.VISIBLE);
        } else if (!this.consentGiven) {
            Toast.makeText(this, "please give consent by ticking checkbox", Toast.LENGTH_SHORT).show();
        } else if (this.isSandbox) {
            try {
                this.errorText.setVisibility(View.INVISIBLE);
                this.submitButton.setVisibility(View.VISIBLE);
                this.generateOtpButton.setText("Resend OTP");
                this.generateOtpButton.setVisibility(View.GONE);
                this.consentCheckBox.setVisibility(View.GONE);
                this.consentText.setVisibility(View.GONE);
                this.aadhaarInput.setVisibility(View.GONE);
                this.mainTextView.setText("Enter OTP");
                this.subTextView.setText("A six-digit OTP has been sent to your registered phone number linked to your aadhaar");
                this.otpFieldLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.errorText.setVisibility(View.INVISIBLE);
            // The stored number is the untrimmed input, although validation above used the trimmed
            // value.
            this.aadhaarNumber = this.aadhaarInput.getText().toString();
            try {
                JSONObject finalJson = new JSONObject();
                finalJson.put("Uid", this.aadhaarNumber);
                finalJson.put("securityToken", this.securityToken);
                finalJson.put("clientId", "1");
                finalJson.put("TerminalId", "public");
                this.requestJson = finalJson.toString();
                // Uses the same host choice as sendAuthRequest but replaces the final "/authltd"
                // with "/otp", so OTP generation and authentication differ only in path.
                this.serverUrl = "https://203.0.113.10:9447/KUAServer/authltd";
                if (this.isProduction) {
                    this.serverUrl = "https://kua-prod.example:9443/ekyc/KUAServer/authltd";
                }
                this.serverUrl = this.serverUrl.replace("/authltd", "/otp");
                try {
                    ProviderInstaller.installIfNeeded(this);
                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e2) {
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
            // As in sendAuthRequest, a new single-thread executor runs one task given this
            // activity and then shuts down once that task finishes.
            ExecutorService otpExecutor = Executors.newSingleThreadExecutor();
            otpExecutor.execute(new BankSelectFragment(this));
            otpExecutor.shutdown();
        }
    }

    /**
     * Lets the user give up when no OTP arrives; it returns Status "N" with ErrorCode "378" under
     * RESULT_OK, like the back paths.
     */
    public void onOTPNotReceived(View view) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Status", "N");
            jSONObject.put("ErrorCode", "378");
            Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            intent.putExtra("data", jSONObject.toString());
            setResult(-1, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the launch extras on every resume. An "environment" of "P" (any case) sets
        // production and "S" sets sandbox; other values leave both flags as they are.
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            if (intentExtras.containsKey("securityToken")) {
                this.securityToken = intentExtras.getString("securityToken");
            }
            if (intentExtras.containsKey("environment")) {
                String string = intentExtras.getString("environment");
                this.environment = string;
                if (string.equalsIgnoreCase("P")) {
                    this.isProduction = true;
                }
                if (this.environment.equalsIgnoreCase("S")) {
                    this.isSandbox = true;
                }
            }
        }
        // These views are bound here rather than in onCreate, so onGenerateOtp and onClickSubmit
        // depend on onResume having run first.
        this.submitButton = (Button) findViewById(R.id.submit);
        this.generateOtpButton = (Button) findViewById(R.id.generatOtp);
        this.otpInput = (EditText) findViewById(R.id.otpText);
        this.aadhaarInput = (EditText) findViewById(R.id.uidText);
        // Each edit of the Aadhaar number hides errorText and restores the normal background set
        // by onGenerateOtp's error path.
        this.aadhaarInput.addTextChangedListener(new TextWatcher() {
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public final void afterTextChanged(Editable editable) {
                OtpAuthentication.this.errorText.setVisibility(View.INVISIBLE);
                OtpAuthentication.this.aadhaarInput.setBackground(androidx.core.content.ContextCompat.getDrawable(OtpAuthentication.this, R.drawable.edit_text_bg_kyc));
            }
        });
    }

    @Override
    public final void onStart() {
        // Reports the start to the monitoring agent before calling the framework's onStart.
        ApplicationStateMonitor.getInstance().activityStarted();
        super.onStart();
        // A new receiver is created on each start and given an SmsListener bound to this activity.
        GlobalSearchFragment smsBroadcastReceiver = new GlobalSearchFragment();
        this.smsReceiver = smsBroadcastReceiver;
        smsBroadcastReceiver.listener = new SmsListener(this);
        // Only broadcasters holding the Play services SEND permission can deliver SMS_RETRIEVED to
        // this receiver; the null handler means it runs on the main thread.
        registerReceiver(this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }

    @Override
    public final void onStop() {
        ApplicationStateMonitor.getInstance().activityStopped();
        super.onStop();
        // Unregisters the receiver created in onStart, keeping registration limited to the time
        // between onStart and onStop.
        unregisterReceiver(this.smsReceiver);
    }
}
