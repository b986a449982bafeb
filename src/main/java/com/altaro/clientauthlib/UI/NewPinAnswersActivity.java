/*
 * Collects a new MPIN twice on an on-screen keypad and, when both entries match, encrypts it with
 * the OTPs and secret data passed in. onCreate reads the intent extras, sets the PIN length and
 * wires a text watcher on pinText. clickNumber edits pinText. The watcher redraws the dots, and
 * once the PIN length is reached it stores the first entry in firstPin and switches to confirm
 * mode. onClickContinue compares the second entry with firstPin, builds and encrypts the
 * credentials on a worker thread, and returns a JSON status string as the activity result. Back in
 * confirm mode restarts entry; otherwise it reopens SecurityOTPActivity with the same extras.
 */
package com.altaro.clientauthlib.UI;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import in.raltanex.R;
import app.auth.CredentialEncryptor;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class NewPinAnswersActivity extends AppCompatActivity implements TraceFieldInterface {
    /**
     * Holds the digits of whichever entry is in progress. It is cleared between the first entry
     * and the confirmation, and again when back is pressed in confirm mode.
     */
    public EditText pinText;
    public ImageView pinDot1, pinDot2,pinDot3,pinDot4,pinDot5,pinDot6,partnerLogo;
    public TextView mainText,subText,errorText;
    public Button doneButton;
    /**
     * Empty until the watcher sees a complete PIN while isConfirming is false. It then holds the
     * first entry, which the confirmation must match.
     */
    public String firstPin="";
    /**
     * False during the first entry and true during the confirmation; onBackPressed resets it to
     * false.
     */
    public Boolean isConfirming=false;
    public String enteredPin="",securityQuestions="";
    /**
     * Copied from the intent extras in onCreate and forwarded unchanged when back leaves to
     * SecurityOTPActivity; emailOtp and phoneOtp end up inside the encrypted credentials.
     */
    public String payLoad="",secretData="",emailOtp="",phoneOtp="",hmac;
    /**
     * Parsed from payLoad in onCreate; onClickContinue adds a credentials key to it before
     * encrypting the whole object.
     */
    public JSONObject payloadJson;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    /**
     * Set to true only when the PinLength extra is 6 or "6". It decides whether four or six digits
     * complete an entry and which prompt is restored on back.
     */
    public Boolean isSixDigit=false;
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Each keypad button's tag is either a digit or "X". For example, with "123" entered, "X"
     * leaves "12"; on an empty field "X" does nothing. Where onCreate set a length filter, digits
     * past the limit are rejected by that filter.
     */
    public void clickNumber(View view) {
        String num = view.getTag().toString();
        if(num.equals("X")){
            // Editing hides any earlier mismatch message.
            errorText.setVisibility(View.INVISIBLE);
            String text="";
            text = pinText.getText().toString();
            if(text.length() > 0)
            {
                pinText.setText(text.substring(0, text.length() - 1));
            }
        }else{
            pinText.append(num);
        }
    }

    public void onBackClick(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // In confirm mode, back only discards the first entry and returns to first-entry prompts
        // without leaving the screen.
        if(isConfirming){
            mainText.setText("Create a new MPIN");
            subText.setText(isSixDigit ? "Enter your new six digit MPIN" : "Enter your 4 digit new MPIN");
            doneButton.setVisibility(View.INVISIBLE);
            firstPin="";
            isConfirming=false;
            pinText.getText().clear();
            errorText.setVisibility(View.INVISIBLE);
            return;
        }

        // Outside confirm mode, back reopens SecurityOTPActivity with the extras this screen
        // received. PinLength is re-sent only for six digits, so a four-digit flow passes no
        // PinLength.
        try{
            Intent i = new Intent(NewPinAnswersActivity.this, SecurityOTPActivity.class);
            i.putExtra("payLoad", payLoad);
            i.putExtra("HMAC",hmac);
            i.putExtra("securityQuestions",securityQuestions);
            i.putExtra("secretData", secretData);
            if(isSixDigit){
                i.putExtra("PinLength","6");
            }
            // FORWARD_RESULT lets the reopened activity set the result for whatever started this
            // one.
            i.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(i);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    public void onClickContinue(View view){
        JSONObject status = new JSONObject();
        enteredPin = pinText.getText().toString();
        // On digit strings, equalsIgnoreCase works as plain equality. For example, a first entry
        // of "1234" and a confirmation of "1243" only show errorText, and the user stays on the
        // confirmation.
        if(enteredPin.equalsIgnoreCase(firstPin)){
            progressBar.setVisibility(View.VISIBLE);
            // Block touch input while the credentials are being encrypted
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Returns null if no client key was ever stored, and that value goes straight to the
            // encryptor.
            String clientKey =  prefs.getString("client_key", null);
            final JSONObject credentialsJson = new JSONObject();
            // JSON building and encryption run off the main thread. The thread fills status, sets
            // it as the result and finishes the activity, so nothing after thread.start() waits
            // for it.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject secretDataJson;
                    try {
                        secretDataJson = new JSONObject(secretData);
                        // The credentials carry the new PIN, both OTPs and the secret data, which
                        // is parsed as a nested JSON object rather than kept as a string.
                        credentialsJson.put("newMPin", enteredPin);
                        credentialsJson.put("EmailOTP", emailOtp);
                        credentialsJson.put("SMSOTP", phoneOtp);
                        credentialsJson.put("SecretData",secretDataJson);
                        payloadJson.put("credentials", credentialsJson);
                        // The full payload, with the credentials now inside it, is serialised and
                        // encrypted with the client key.
                        String encryptedBlock = CredentialEncryptor.encryptCredential(JSONObjectInstrumentation.toString(payloadJson), clientKey);
                        // Success is reported as Status "Success" and ErrorCode "000", with the
                        // ciphertext under EncryptedBlock.
                        status.put("Status", "Success");
                        status.put("ErrorCode", "000");
                        status.put("EncryptedBlock", encryptedBlock);

                    } catch (Exception e) {
                        // Any exception in building or encrypting, such as secretData that is not
                        // valid JSON, gives Status "Failed" and ErrorCode "999" with no
                        // EncryptedBlock.
                        e.printStackTrace();
                        try {
                            status.put("Status", "Failed");
                            status.put("ErrorCode", "999");
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                    // The status travels as a JSON string under "data". RESULT_OK is used for both
                    // success and failure, so the caller must read Status and ErrorCode.
                    Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                    intent.putExtra("data", JSONObjectInstrumentation.toString(status));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            thread.start();
        }else{
            errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts here and is closed by exitMethod at the end of onCreate.
        TraceMachine.startTracing("NewPinAnswersActivity");
        TraceMachine.enterMethod(null, "NewPinAnswersActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pin_answers);

        partnerLogo = findViewById(R.id.partnerLogo);
        // Looks up a drawable named ic_app_logo in the host application's package. getIdentifier
        // returns 0 when none exists, and the layout's own image then stays.
        int logoDrawable = getApplication().getResources().getIdentifier("ic_app_logo","drawable",getApplication().getPackageName());
        if(logoDrawable>0){
            partnerLogo.setImageDrawable(getApplication().getResources().getDrawable(logoDrawable));
        }

        pinText = findViewById(R.id.pinText);
        pinDot1 = findViewById(R.id.pinDot1);
        pinDot2 = findViewById(R.id.pinDot2);
        pinDot3 = findViewById(R.id.pinDot3);
        pinDot4 = findViewById(R.id.pinDot4);
        pinDot5 = findViewById(R.id.pinDot5);
        pinDot6 = findViewById(R.id.pinDot6);
        mainText = findViewById(R.id.mainText);
        subText = findViewById(R.id.subText);
        doneButton=findViewById(R.id.btnDone);
        errorText=findViewById(R.id.errorText);

        ImageView lockIcon = findViewById(R.id.lockIcon);
        progressBar = findViewById(R.id.progressBar);

        // A long press on the lock icon shows the client_version string as a toast.
        lockIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(NewPinAnswersActivity.this, getResources().getString(R.string.client_version), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // The same private preferences file supplies client_key in onClickContinue.
        prefs = getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", MODE_PRIVATE);
        Intent amintent = getIntent();
        Bundle extra = amintent.getExtras();
        if (null != extra) {
            payLoad =amintent.getStringExtra("payLoad");
            emailOtp =amintent.getStringExtra("emailOTP");
            phoneOtp =amintent.getStringExtra("phoneOTP");
            secretData =amintent.getStringExtra("secretData");
            securityQuestions =amintent.getStringExtra("securityQuestions");
            hmac =amintent.getStringExtra("HMAC");
            // Without a PinLength extra, no length filter is set and isSixDigit stays false.
            if (extra.containsKey("PinLength")) {
                // The pin length may arrive as an Integer or a String
                Object pLength = extra.get("PinLength");
                // The extra may be an Integer or a String, so both forms are compared. An Integer
                // 6 or "6" selects six digits and shows the fifth and sixth dots; any other value,
                // such as 4 or "4", selects four digits with a filter of 4.
                if (pLength.equals(6) || pLength.equals("6")) {
                    isSixDigit = true;
                    pinText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
                    pinDot5.setVisibility(View.VISIBLE);
                    pinDot6.setVisibility(View.VISIBLE);
                    subText.setText("Enter your new six digit MPIN");
                }else {
                    isSixDigit = false;
                    pinText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
                }
            }

            try {
                // If payLoad is not valid JSON, the exception is only logged and payloadJson stays
                // null.
                payloadJson = new JSONObject(payLoad);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // With no extras at all, the screen returns Status "Failed" and ErrorCode "990" and
            // finishes.
            JSONObject status= new JSONObject();
            try {
                status.put("Status","Failed");
                status.put("ErrorCode", "990");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            intent.putExtra("data",JSONObjectInstrumentation.toString(status));
            setResult(RESULT_OK, intent);
            finish();
        }

        pinText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For each length from 1 to 6, the first that many dots are filled and the rest
                // are hollow.
                if(s.length()==1){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }else if(s.length()==2){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }else if(s.length()==3){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }else if(s.length()==4){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                    // In four-digit mode, four characters complete an entry. On the first entry
                    // the PIN is saved and the field cleared; clearing calls the watcher again
                    // with length 0, which hollows all dots. On the confirmation, the done button
                    // appears.
                    if(!isSixDigit) {
                        if (!isConfirming) {
                            firstPin = pinText.getText().toString();
                            mainText.setText("One more time");
                            subText.setText("Double Checking");
                            pinText.getText().clear();
                            isConfirming = true;
                        } else {
                            doneButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else if(s.length()==5){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }
                else if(s.length()==6){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_stop_circle_24px);
                    // Six characters complete an entry in the same way, with the same switch
                    // between first entry and confirmation.
                    if (!isConfirming) {
                        firstPin = pinText.getText().toString();
                        mainText.setText("One more time");
                        subText.setText("Double Checking");
                        pinText.getText().clear();
                        isConfirming = true;
                    } else {
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }
                else{
                    // Reached for length 0, such as after a clear, and for any length above six.
                    pinDot1.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        TraceMachine.exitMethod();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports this activity's start and stop to the tracing agent's state monitor, which
        // follows whether the app is in the foreground.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
