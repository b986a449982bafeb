/*
 * Lets the user reset the MPIN by entering the PAN and date of birth. onCreate reads the caller's
 * extras, compares the HMAC extra with the one saved under "k0" in the library's shared
 * preferences, parses the payload and shows the PAN hint. onClickContinue checks both entries and
 * passes them on to NewPinPanActivity, together with the payload, HMAC, hint parts and PIN length.
 * Each failure exit sets RESULT_OK with a "data" extra holding JSON with Status "Failed" and an
 * ErrorCode: 881 for back, 992 for an HMAC mismatch and 990 for missing extras.
 */
package com.altaro.clientauthlib.UI;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.tracing.TraceMachine;

import in.raltanex.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen where the user resets the MPIN with the PAN and date of birth. The PAN's known prefix and
 * suffix are shown as a hint; both entries are handed on to NewPinPanActivity, which sets the new
 * MPIN. Started for the "reset_pan_dob" action and again from NewPinPanActivity's back key.
 */
@Instrumented
public class ResetByPANActivity extends AppCompatActivity implements TraceFieldInterface {
    public EditText panInput;
    public EditText dobInput;
    public TextView subText;
    public TextView errorText;
    public ImageView partnerLogo;

    /**
     * Replaced by the "HMAC" extra, which can be null when that extra is absent; onCreate treats
     * null as a mismatch.
     */
    public String hmac = "";
    /**
     * Both hint parts stay empty when their extras are missing, so the subtitle then shows only
     * XXXX inside the brackets.
     */
    public String panPrefix = "";
    public String panSuffix = "";
    /**
     * Forwarded to the next screen as the text "6" only when true; otherwise no PinLength extra is
     * sent.
     */
    public Boolean isSixDigitPin = false;
    public JSONObject payload;
    public SharedPreferences preferences;

    @Override
    public final void onBackPressed() {
        try {
            JSONObject results = new JSONObject();
            results.put("Status", "Failed");
            results.put("ErrorCode", "881");
            Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            intent.putExtra("data", JSONObjectInstrumentation.toString(results));
            setResult(RESULT_OK, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    public void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * The PAN needs 10 characters and the date of birth must not be empty. The PAN is checked
     * first, so only its error shows when both are wrong.
     */
    public void onClickContinue(View v) {
        // Trimmed and upper-cased before the check, so " abcde1234f " counts as 10 characters and
        // is sent on as "ABCDE1234F".
        String pan = panInput.getText().toString().trim().toUpperCase();
        String dob = dobInput.getText().toString().trim();
        if (pan.length() != 10) {
            errorText.setText("Please enter a valid PAN");
            errorText.setVisibility(View.VISIBLE);
            return;
        }
        if (dob.isEmpty()) {
            errorText.setText("Please enter your date of birth");
            errorText.setVisibility(View.VISIBLE);
            return;
        }

        Intent intent = new Intent(this, NewPinPanActivity.class);
        // When the payload failed to parse, payload is null and the extra carries the text "null".
        intent.putExtra("payLoad", payload instanceof JSONObject ? JSONObjectInstrumentation.toString(payload) : String.valueOf(payload));
        intent.putExtra("HMAC", hmac);
        intent.putExtra("panPrefix", panPrefix);
        intent.putExtra("panSuffix", panSuffix);
        intent.putExtra("panNumber", pan);
        intent.putExtra("dob", dob);
        if (isSixDigitPin) {
            intent.putExtra("PinLength", "6");
        }
        // FORWARD_RESULT sends NewPinPanActivity's result straight to this screen's caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // This screen closes; NewPinPanActivity's back key starts it again.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("ResetByPANActivity");
        TraceMachine.enterMethod(null, "ResetByPANActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_by_pan);
        this.partnerLogo = findViewById(R.id.partnerLogo);
        int imageResId = getApplication().getResources().getIdentifier("ic_app_logo", "drawable", getApplication().getPackageName());
        // getIdentifier returns 0 when no drawable of that name exists, and the layout's own image
        // then stays.
        if (imageResId > 0) {
            this.partnerLogo.setImageDrawable(getApplication().getResources().getDrawable(imageResId));
        }
        this.panInput = findViewById(R.id.panText);
        this.dobInput = findViewById(R.id.dobText);
        this.subText = findViewById(R.id.subText);
        this.errorText = findViewById(R.id.errorText);
        preferences = getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", MODE_PRIVATE);
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        if (b != null) {
            String payloadString = intent.getStringExtra("payLoad");
            this.hmac = intent.getStringExtra("HMAC");
            if (intent.getStringExtra("panPrefix") != null) {
                this.panPrefix = intent.getStringExtra("panPrefix");
            }
            if (intent.getStringExtra("panSuffix") != null) {
                this.panSuffix = intent.getStringExtra("panSuffix");
            }
            if (b.containsKey("PinLength")) {
                Object pinLength = b.get("PinLength");
                // Accepts the extra either as the Integer 6 or as the String "6"; any other value,
                // such as 4 or "4", means a four-digit PIN.
                isSixDigitPin = pinLength.equals(6) || pinLength.equals("6");
            }
            // The comparison ignores case, so "AB12" matches a stored "ab12".
            String storedHmac = preferences.getString("k0", "");
            if (hmac == null || !hmac.equalsIgnoreCase(storedHmac)) {
                // finishWithError only marks the activity to close; the rest of onCreate still
                // runs, including payload parsing and the subtitle.
                finishWithError("992");
            }
            try {
                payload = new JSONObject(payloadString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            finishWithError("990");
        }
        // With prefix "AB" and suffix "9F" this reads "Enter your PAN (ABXXXX9F) and date of
        // birth".
        subText.setText("Enter your PAN (" + panPrefix + "XXXX" + panSuffix + ") and date of birth");
        TraceMachine.exitMethod();
    }

    /**
     * Builds the same failure result as the back key, with only the ErrorCode changed, then closes
     * the screen.
     */
    private void finishWithError(String errorCode) {
        JSONObject results = new JSONObject();
        try {
            results.put("Status", "Failed");
            results.put("ErrorCode", errorCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
        resultIntent.putExtra("data", JSONObjectInstrumentation.toString(results));
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reports the start and stop of this screen to the tracing library's app-state monitor.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
