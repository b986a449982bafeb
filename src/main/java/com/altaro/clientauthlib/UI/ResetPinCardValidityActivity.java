/*
 * Lets the user reset the MPIN by entering a card number, its PIN and its validity. onCreate reads
 * the caller's extras and compares the HMAC extra with the one saved under "k0" in the library's
 * shared preferences. It parses the payload only when that check passes and a payload was sent.
 * onClickContinue checks the four entries in turn and passes them on to
 * NewPinCardValidityActivity, together with the payload, HMAC and PIN length. Each failure exit
 * sets RESULT_OK with a "data" extra holding JSON with Status "Failed" and an ErrorCode: 881 for
 * back, 992 for an HMAC mismatch and 990 for missing extras.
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
 * Screen where the user enters a card number, its PIN and its validity (month and year), then
 * hands them on to NewPinCardValidityActivity, which sets the new MPIN. Also started from that
 * screen's back key.
 */
@Instrumented
public class ResetPinCardValidityActivity extends AppCompatActivity implements TraceFieldInterface {
    public EditText cardNumberInput;
    public EditText pinInput;
    public EditText validityMonthInput;
    public EditText validityYearInput;
    public TextView errorText;
    public ImageView partnerLogo;

    /**
     * Replaced by the "HMAC" extra, which can be null when that extra is absent; onCreate treats
     * null as a mismatch.
     */
    public String hmac = "";
    /**
     * Forwarded to the next screen as the text "6" only when true; otherwise no PinLength extra is
     * sent.
     */
    public Boolean isSixDigitPin = false;
    /**
     * Stays null after an HMAC mismatch, a missing payload extra or a parse failure.
     */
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
     * The card number needs at least 16 characters, the PIN at least 4, the month 2 digits and the
     * year 2 or 4 digits, checked in that order; only the first error shows.
     */
    public void onClickContinue(View v) {
        // None of the entries are trimmed, so spaces count toward each length check.
        String cardNumber = cardNumberInput.getText().toString();
        String pinValue = pinInput.getText().toString();
        String month = validityMonthInput.getText().toString();
        String year = validityYearInput.getText().toString();
        // Only a lower bound applies: 16 or 19 characters pass, while 15 fails.
        if (cardNumber.length() < 16) {
            showError("Please enter a valid card number");
            return;
        }
        if (pinValue.length() < 4) {
            showError("Please enter valid pin");
            return;
        }
        // Month "07" passes and "7" fails; year "27" or "2027" passes and "202" fails. Only
        // lengths are checked, not digits or ranges.
        if (month.length() != 2 || (year.length() != 2 && year.length() != 4)) {
            showError("Please enter a valid card validity");
            return;
        }

        Intent intent = new Intent(this, NewPinCardValidityActivity.class);
        // When no payload was parsed, payload is null and the extra carries the text "null".
        intent.putExtra("payLoad", payload instanceof JSONObject ? JSONObjectInstrumentation.toString(payload) : String.valueOf(payload));
        intent.putExtra("HMAC", hmac);
        intent.putExtra("cardNumber", cardNumber);
        intent.putExtra("cardPinNumber", pinValue);
        intent.putExtra("cardValidityMonth", month);
        intent.putExtra("cardValidityYear", year);
        if (isSixDigitPin) {
            intent.putExtra("PinLength", "6");
        }
        // FORWARD_RESULT sends NewPinCardValidityActivity's result straight to this screen's caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // This screen closes; NewPinCardValidityActivity's back key starts it again.
        finish();
    }

    private void showError(String message) {
        // Reuses the single error line, so each new message replaces the one before.
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("ResetPinCardValidityActivity");
        TraceMachine.enterMethod(null, "ResetPinCardValidityActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pin_card_validity);
        this.partnerLogo = findViewById(R.id.partnerLogo);
        int imageResId = getApplication().getResources().getIdentifier("ic_app_logo", "drawable", getApplication().getPackageName());
        // getIdentifier returns 0 when no drawable of that name exists, and the layout's own image
        // then stays.
        if (imageResId > 0) {
            this.partnerLogo.setImageDrawable(getApplication().getResources().getDrawable(imageResId));
        }
        this.cardNumberInput = findViewById(R.id.cardNumberText);
        this.pinInput = findViewById(R.id.pinNumberText);
        this.validityMonthInput = findViewById(R.id.validityMonthText);
        this.validityYearInput = findViewById(R.id.validityYearText);
        this.errorText = findViewById(R.id.errorText);
        preferences = getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", MODE_PRIVATE);
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        if (b != null) {
            String payloadString = intent.getStringExtra("payLoad");
            this.hmac = intent.getStringExtra("HMAC");
            if (b.containsKey("PinLength")) {
                Object pinLength = b.get("PinLength");
                // Accepts the extra either as the Integer 6 or as the String "6"; any other value
                // means a four-digit PIN.
                isSixDigitPin = pinLength.equals(6) || pinLength.equals("6");
            }
            // The comparison ignores case, so "AB12" matches a stored "ab12".
            String storedHmac = preferences.getString("k0", "");
            if (hmac == null || !hmac.equalsIgnoreCase(storedHmac)) {
                finishWithError("992");
            } else if (payloadString != null) {
                try {
                    payload = new JSONObject(payloadString);
                } catch (JSONException e) {
                    // A parse failure leaves payload null, and it is then forwarded as the text
                    // "null".
                    e.printStackTrace();
                }
            }
        } else {
            // With no extras at all there is no HMAC to check, so the screen closes with 990.
            finishWithError("990");
        }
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
