/*
 * Collects a phone OTP and an email OTP through an on-screen keypad. It forwards them to
 * NewPinAnswersActivity with the payload, HMAC, security questions and secret data it received.
 * onCreate reads those extras and checks the HMAC against the "k0" preference value. It finishes
 * with a failure result when there are no extras or the HMAC differs. Text watchers move focus
 * from the phone field to the email field and enable doneButton once both fields hold enough
 * characters. Pressing back does not end the flow with a result; it reopens AnswerSecretActivity
 * and passes the result slot along.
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
public class SecurityOTPActivity extends AppCompatActivity implements TraceFieldInterface {
    public EditText emailOtpInput;
    public EditText phoneOtpInput;
    /**
     * The field that clickNumber edits. It starts as phoneOtpInput and is switched by the two
     * focus listeners.
     */
    public EditText focusedInput;
    public Button doneButton;
    public TextView errorText;
    public String phoneOtp = "";
    public String emailOtp = "";
    public String hmac = "";
    /**
     * Carried as a raw string from the "secretData" extra and passed on unchanged. It is null if
     * the extra is absent.
     */
    public String secretData = "";
    /**
     * The questions JSON text from the previous step, passed both forward and back.
     */
    public String securityQuestions = "";
    public Boolean isSixDigitPin = false;
    public JSONObject payload;
    public ImageView partnerLogo;
    public SharedPreferences preferences;

    @Override
    public final void onBackPressed() {
        try {
            Intent intent = new Intent(this, AnswerSecretActivity.class);
            intent.putExtra("payLoad",payload instanceof JSONObject ? JSONObjectInstrumentation.toString(payload) : payload.toString());
            intent.putExtra("HMAC", hmac);
            intent.putExtra("securityQuestions", securityQuestions);
            if(isSixDigitPin) {
                intent.putExtra("PinLength", "6");
            }
            // Forwarding the result keeps the original caller's result slot alive while the flow
            // steps backwards.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    public void clickNumber(View v) {
        // Same keypad rule as the other screens: "X" removes the last character and moves the
        // cursor to the new end, and any other tag is appended.
        String tag = v.getTag().toString();
        if(tag.equals("X")) {
            errorText.setVisibility(View.INVISIBLE);
            String text = focusedInput.getText().toString();
            if (text.length() > 0) {
                focusedInput.setText(text.substring(0, text.length() - 1));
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
        // Phone is checked before email, and each needs at least six characters. For example, a
        // six-character phone OTP with a five-character email OTP stops with the email message.
        JSONObject data = new JSONObject();
        emailOtp = emailOtpInput.getText().toString();
        phoneOtp = phoneOtpInput.getText().toString();
        if(phoneOtp.length() < 6) {
            errorText.setText("Please enter a valid phone OTP");
            errorText.setVisibility(View.VISIBLE);
            return;
        }
        if(emailOtp.length() < 6) {
            errorText.setText("Please enter valid email OTP");
            errorText.setVisibility(View.VISIBLE);
            return;
        }
        Intent intent = new Intent(this, NewPinAnswersActivity.class);
        // Forwards everything received plus both OTPs under "phoneOTP" and "emailOTP", with the
        // pin-length flag present only for six-digit PINs.
        intent.putExtra("payLoad", payload instanceof JSONObject ? JSONObjectInstrumentation.toString(payload) : payload.toString());
        intent.putExtra("HMAC", hmac);
        intent.putExtra("phoneOTP", phoneOtp);
        intent.putExtra("emailOTP", emailOtp);
        intent.putExtra("securityQuestions", securityQuestions);
        intent.putExtra("secretData", secretData);
        if(isSixDigitPin) {
            intent.putExtra("PinLength", "6");
        }
        // The next screen inherits the caller's result slot, and finish removes this screen from
        // the stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The trace begun here is closed by exitMethod at the end of onCreate.
        TraceMachine.startTracing("SecurityOTPActivity");
        while (true) {
            try {
                TraceMachine.enterMethod(null, "SecurityOTPActivity#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                // retry until the trace is entered
            }
        }

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_security_otpactivity);
        this.partnerLogo = findViewById(R.id.partnerLogo);
        // Looks up the host application's ic_app_logo drawable by name. A result of 0 means none
        // was found, and the layout image is kept.
        int imageResId = this.getApplication().getResources().getIdentifier("ic_app_logo", "drawable", this.getApplication().getPackageName());
        if (imageResId > 0) {
            this.partnerLogo.setImageDrawable(this.getApplication().getResources().getDrawable(imageResId));
        }

        this.emailOtpInput = findViewById(R.id.emailOTPText);
        this.phoneOtpInput = findViewById(R.id.phoneOTPText);
        // The phone field takes focus before the focus listeners exist, so focusedInput is
        // assigned directly to match it.
        this.phoneOtpInput.requestFocus();
        // The system keyboard is turned off so that only the keypad enters digits.
        this.phoneOtpInput.setShowSoftInputOnFocus(false);
        this.emailOtpInput.setShowSoftInputOnFocus(false);
        this.focusedInput = phoneOtpInput;
        this.doneButton = findViewById(R.id.btnDone);
        this.errorText = findViewById(R.id.errorText);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        preferences = this.getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", MODE_PRIVATE);
        Intent intent = this.getIntent();
        Bundle b = intent.getExtras();
        if(b != null) {
            String payloadString = intent.getStringExtra("payLoad");
            this.securityQuestions = intent.getStringExtra("securityQuestions");
            this.hmac = intent.getStringExtra("HMAC");
            this.secretData = intent.getStringExtra("secretData");
            if(b.containsKey("PinLength")) {
                Object pinLength = b.get("PinLength");
                // The Integer 6 or the String "6" turns the six-digit flag on, and any other value
                // turns it off.
                if (pinLength.equals(6) || pinLength.equals("6")) {
                    isSixDigitPin = true;
                } else {
                    isSixDigitPin = false;
                }
            }
            String storedHmac = preferences.getString("k0", "");
            // hmac is tested for null first, so a missing extra takes the failure path with code
            // "992" and no method is called on null. The stored value defaults to "" and the match
            // ignores case.
            if(hmac == null || !hmac.equalsIgnoreCase(storedHmac)) {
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
                // finish doesn't stop onCreate; parsing and listener setup still run.
                finish();
            }
            try {
                // Unlike the card screen, there is no null check before parsing. A JSONException
                // here is only logged and leaves payload unset.
                payload = new JSONObject(payloadString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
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
            // No extras at all ends the screen with error code "990".
            finish();
        }



        this.phoneOtpInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the phone OTP reaches exactly six characters, focus jumps to the email
                // field. The button is also enabled if the email already has more than four
                // characters. For example, with email "12345", typing the sixth phone digit
                // enables it.
                if (s.length() == 6) {
                    SecurityOTPActivity.this.emailOtpInput.requestFocus();
                    if(SecurityOTPActivity.this.emailOtpInput.getText().length() > 4){
                        SecurityOTPActivity.this.doneButton.setEnabled(true);
                        SecurityOTPActivity.this.doneButton.setBackground(SecurityOTPActivity.this.getDrawable(R.drawable.client_button_background));
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });


        this.emailOtpInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button once both fields exceed four characters, for example five
                // each. No watcher in this file ever disables the button, so deleting characters
                // afterwards leaves it enabled.
                if (s.length() > 4) {
                    if(SecurityOTPActivity.this.phoneOtpInput.getText().length() > 4){
                        SecurityOTPActivity.this.doneButton.setEnabled(true);
                        SecurityOTPActivity.this.doneButton.setBackground(SecurityOTPActivity.this.getDrawable(R.drawable.client_button_background));
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        emailOtpInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Retargets the keypad only when this field gains focus. The error is hidden on
                // any focus change.
                if(b == true) focusedInput = emailOtpInput;
                errorText.setVisibility(View.INVISIBLE);
            }
        });

        phoneOtpInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b == true) focusedInput = phoneOtpInput;
                errorText.setVisibility(View.INVISIBLE);
            }
        });

        TraceMachine.exitMethod();
    }

    @Override
    public final void onStart() {
        // Visibility changes are reported to ApplicationStateMonitor after the superclass handles
        // them.
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
