/*
 * Collects a card number and a PIN through an on-screen keypad and passes them to
 * NewPinCardActivity, together with the payload and HMAC this screen received. onCreate first
 * reads the launching intent's extras and compares the HMAC with the value stored under "k0" in
 * the library's shared preferences. It finishes with a failure result when there are no extras or
 * the HMAC doesn't match. clickNumber edits whichever field focusedInput points to, and the focus
 * listeners and a text watcher keep that pointer in step with the focused view. onClickContinue
 * checks the input lengths and forwards the result slot to the next screen.
 */
package com.altaro.clientauthlib.UI;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

@Instrumented
public class ResetPinWithCardActivity extends AppCompatActivity implements TraceFieldInterface {
    public EditText pinInput;
    public EditText cardNumberInput;
    /**
     * The field that keypad presses edit. onCreate sets it to cardNumberInput and the focus
     * listeners switch it, so clickNumber must not run before onCreate.
     */
    public EditText focusedInput;
    public TextView errorText;
    public String pinValue = "";
    public String cardNumber = "";

    /**
     * Taken from the "HMAC" extra. It stays "" when there are no extras and becomes null when the
     * bundle lacks that key.
     */
    public String hmac = "";
    /**
     * Set true only when the "PinLength" extra equals the Integer 6 or the String "6". It is
     * forwarded as the string "6", so the next screen can apply the same test.
     */
    public Boolean isSixDigitPin = false;
    /**
     * Parsed from the "payLoad" extra. It stays null if that extra is missing or isn't valid JSON,
     * and in that case onClickContinue forwards the text "null" through String.valueOf.
     */
    public JSONObject payload;
    public ImageView partnerLogo;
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

    public void clickNumber(View v) {
        // A view with no tag would throw here. Tag "X" deletes one character and any other tag is
        // appended as typed text. For example, "1234" plus X gives "123" with the cursor at 3.
        String tag = v.getTag().toString();
        if(tag.equals("X")) {
            // The error is hidden on delete even when the field is already empty, in which case
            // nothing else changes.
            errorText.setVisibility(View.INVISIBLE);
            String text = focusedInput.getText().toString();
            if (text.length() > 0) {
                focusedInput.setText(text.substring(0, text.length() - 1));
                // The old length minus one is the new length, so the cursor lands after the last
                // remaining character.
                focusedInput.setSelection(text.length() - 1);
            }
        } else {
            focusedInput.append(tag);
        }

    }


    public void onBackClick(View v) {
        onBackPressed();
    }

    public void onClickContinue(View v) {
        // The lengths are minimums only, and the card is checked first. With a 15-character card
        // and a 3-digit PIN, only the card message shows. A 16-character card with a 4-digit PIN
        // passes.
        JSONObject data = new JSONObject();
        pinValue = pinInput.getText().toString();
        cardNumber = cardNumberInput.getText().toString();
        if(cardNumber.length() < 16) {
            errorText.setText("Please enter a valid card number");
            errorText.setVisibility(View.VISIBLE);
            return;
        }
        if(pinValue.length() < 4) {
            errorText.setText("Please enter valid pin");
            errorText.setVisibility(View.VISIBLE);
            return;
        }

        Intent intent = new Intent(this, NewPinCardActivity.class);
        // Forwards the same extra keys this screen reads, so the payload, HMAC and pin-length flag
        // move down the chain unchanged.
        intent.putExtra("payLoad", payload instanceof JSONObject ? JSONObjectInstrumentation.toString(payload) : String.valueOf(payload));
        intent.putExtra("HMAC", hmac);
        intent.putExtra("cardNumber", cardNumber);
        intent.putExtra("cardPinNumber", pinValue);
        // "PinLength" is added only for six-digit PINs. Otherwise the key is absent and the next
        // screen's containsKey check sees nothing.
        if(isSixDigitPin) {
            intent.putExtra("PinLength", "6");
        }
        // FLAG_ACTIVITY_FORWARD_RESULT hands the caller's pending result to NewPinCardActivity, so
        // its setResult reaches the original caller. finish then removes this screen from the
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole setup is timed. exitMethod at the end
        // of onCreate closes the trace.
        TraceMachine.startTracing("ResetPinWithCardActivity");
        // enterMethod is tried once. If it throws NoSuchFieldError the trace is skipped.
        try {
            TraceMachine.enterMethod(null, "ResetPinWithCardActivity#onCreate", null);
        } catch (NoSuchFieldError e) {
            // the trace could not be entered with this agent
        }

        super.onCreate(savedInstanceState);
        ResetPinWithCardActivity.this.setContentView(R.layout.activity_reset_pin_with_card);
        ResetPinWithCardActivity.this.partnerLogo = findViewById(R.id.partnerLogo);
        // Looks up a drawable named ic_app_logo by name in the host application's package.
        // getIdentifier returns 0 when there is none, and the layout's own image then stays.
        int imageResId = ResetPinWithCardActivity.this.getApplication().getResources().getIdentifier("ic_app_logo", "drawable", ResetPinWithCardActivity.this.getApplication().getPackageName());
        if (imageResId > 0) {
            ResetPinWithCardActivity.this.partnerLogo.setImageDrawable(ResetPinWithCardActivity.this.getApplication().getResources().getDrawable(imageResId));
        }

        this.pinInput = findViewById(R.id.pinNumberText);
        this.cardNumberInput = findViewById(R.id.cardNumberText);
        // The card field gets focus before the focus listeners are attached, so focusedInput is
        // set to match by hand; no listener would catch this first focus.
        this.cardNumberInput.requestFocus();
        // The system keyboard is suppressed on both fields so that only the keypad feeds them.
        this.cardNumberInput.setShowSoftInputOnFocus(false);
        this.pinInput.setShowSoftInputOnFocus(false);
        this.focusedInput = cardNumberInput;
        Button doneButton = findViewById(R.id.btnDone);
        this.errorText = findViewById(R.id.errorText);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        preferences = ResetPinWithCardActivity.this.getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", MODE_PRIVATE);
        Intent intent = this.getIntent();
        Bundle b = intent.getExtras();
        if(b != null) {
            String payloadString = intent.getStringExtra("payLoad");
            this.hmac = intent.getStringExtra("HMAC");
            if(b.containsKey("PinLength")) {
                // b.get accepts whatever type the caller stored. 6 and "6" set the flag, while any
                // other value, such as "4", clears it.
                Object pinLength = b.get("PinLength");
                if (pinLength.equals(6) || pinLength.equals("6")) {
                    isSixDigitPin = true;
                } else {
                    isSixDigitPin = false;
                }
            }
            // A missing stored value reads as "". The comparison ignores case, so "ab12" matches
            // "AB12". A null hmac makes equalsIgnoreCase return false and takes the failure branch
            // with code "992".
            String storedHmac = preferences.getString("k0", "");
            if(!storedHmac.equalsIgnoreCase(hmac)) {
                JSONObject results = new JSONObject();
                try {
                    results.put("Status", "Failed");
                    results.put("ErrorCode", "992");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                resultIntent.putExtra("data", JSONObjectInstrumentation.toString(results));
                setResult(RESULT_OK, resultIntent);
                // finish only schedules the close. onCreate keeps running, parsing the payload and
                // attaching the listeners.
                finish();
            }
            try {
                // The null check leaves payload null when the extra is absent. Malformed JSON is
                // only logged.
                if (payloadString != null) {
                    payload = new JSONObject(payloadString);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no extras at all, the screen ends with error code "990".
            JSONObject results = new JSONObject();
            try {
                results.put("Status", "Failed");
                results.put("ErrorCode", "990");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            resultIntent.putExtra("data", JSONObjectInstrumentation.toString(results));
            setResult(RESULT_OK, resultIntent);
            finish();
        }

        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Moves focus to the PIN field when the card text reaches exactly 16 characters,
                // for example on typing the 16th digit. The PIN focus listener then retargets
                // focusedInput.
                if(s.length() == 16) {
                    pinInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pinInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus retargets the keypad. Both gaining and losing focus hide the
                // error, so a stale message clears when the user switches fields.
                if(b == true) focusedInput = pinInput;
                errorText.setVisibility(View.INVISIBLE);
            }
        });

        cardNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b == true) focusedInput = cardNumberInput;
                errorText.setVisibility(View.INVISIBLE);
            }
        });

        TraceMachine.exitMethod();
    }

    @Override
    public final void onStart() {
        // onStart and onStop report this activity's visibility to ApplicationStateMonitor after
        // calling super.
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
