/*
 * Guides the user through changing a numeric MPIN in three stages: enter the old PIN, enter a new
 * PIN, then enter the new PIN again to confirm it. onCreate reads the launching intent's extras
 * ("payLoad" JSON, "HMAC", "PinLength"), compares the HMAC with the stored "k0" preference and
 * sets four or six digit mode. Keypad buttons feed pinEditText through clickNumber, and a
 * TextWatcher redraws the dots; once an entry reaches full length in the new-PIN stages, it either
 * keeps the first entry or shows the Done button. onClickContinue either leaves the old-PIN stage
 * or, when both new entries match, adds the old and new PIN to the payload on a worker thread,
 * encrypts it with the stored client key and returns it. Each result the code sets uses RESULT_OK
 * and a JSON string in the "data" extra carrying Status and ErrorCode, while back steps one stage
 * back before cancelling.
 */
package com.altaro.clientauthlib.UI;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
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
public class ChangePinActivity extends AppCompatActivity implements TraceFieldInterface{
    /**
     * firstPin holds the first new-PIN entry until it is confirmed, and oldPin holds the old-PIN
     * entry; onBackPressed resets each to "" when it steps back over its stage.
     */
    public String firstPin = "",oldPin="";
    public EditText pinEditText;
    public ImageView pinDot1, pinDot2, pinDot3, pinDot4,pinDot5,pinDot6,partnerLogo;
    public TextView errorText,mainText,subText;
    public Button doneButton;
    /**
     * Together these two flags mark the stage: oldPinVerified false is the old-PIN stage,
     * oldPinVerified true with awaitingConfirmation false is the first new-PIN entry, and both
     * true is the confirmation entry. oldPinVerified is set once the old entry passes the length
     * check in onClickContinue.
     */
    public Boolean awaitingConfirmation = false,oldPinVerified=false;

    public ProgressBar progressBar;
    /**
     * Parsed from the "payLoad" extra in onCreate and stays null if extras are missing or parsing
     * fails; onClickContinue adds a "credentials" object to it before encrypting.
     */
    public JSONObject payload;
    public SharedPreferences preferences;
    /**
     * The confirmation entry, read on the UI thread in onClickContinue and then read again by the
     * worker thread it starts.
     */
    public String currentPin = "";
    /**
     * True only when the "PinLength" extra equals the integer 6 or the string "6"; it selects the
     * six-digit length filter, the extra dots and the six-digit prompts.
     */
    public Boolean  sixDigitPin = false ;

    // The trace is not kept; onCreate starts its trace without a parent.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start is reported to the agent's ApplicationStateMonitor, paired with the stop
        // report in onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
    /**
     * Keypad buttons carry their digit in the view tag, and the tag "X" deletes one character
     * instead. Digits are appended through pinEditText, so its LengthFilter drops input past the
     * limit and the TextWatcher sees each change.
     */
    public void 
    clickNumber(View v) {
        String number = v.getTag().toString();
        if(number.equals("X")){
            errorText.setVisibility(View.INVISIBLE);
            String currentText = pinEditText.getText().toString();
            if (currentText.length() > 0) {
                // Replacing the text with one character fewer fires the TextWatcher at the shorter
                // length, so the dots redraw; an empty field is left untouched.
                currentText = currentText.substring(0, currentText.length() - 1);
                pinEditText.setText(currentText);
            }
        }else {
            pinEditText.append(number);
        }
    }

    public void onBackClick(View v){
        onBackPressed();
    }
    @Override
    public void onBackPressed(){
        // Steps back one stage: from confirmation to the first new-PIN entry, from there to the
        // old-PIN stage, and from the old-PIN stage it cancels with ErrorCode "881".
        if(awaitingConfirmation){

            mainText.setText("Create a new MPIN");
            subText.setText(sixDigitPin ? "Enter your new six digit MPIN" : "Enter your 4 digit new MPIN");
            // In the new-PIN stages Done stays hidden until the TextWatcher shows it for a
            // full-length confirmation entry.
            doneButton.setVisibility(View.INVISIBLE);

            firstPin = "";
            awaitingConfirmation = false;

            pinEditText.getText().clear();
            errorText.setVisibility(View.INVISIBLE);
        }else if(oldPinVerified){
            mainText.setText("Enter old MPIN");
            subText.setText("For security reasons,enter your old MPIN");
            // The old-PIN stage is the only one where Done reads "Continue" and is visible from
            // the start, because the TextWatcher never shows it there.
            doneButton.setText("Continue");
            doneButton.setVisibility(View.VISIBLE);

            oldPin = "";
            oldPinVerified = false;

            pinEditText.getText().clear();
            errorText.setVisibility(View.INVISIBLE);
        }else {
            try {
                JSONObject resultObject = new JSONObject();
                resultObject.put("Status", "Failed");
                resultObject.put("ErrorCode","881");

                // Every result is returned with this same action, a fixed content URI as data and
                // the JSON text in the "data" extra.
                Intent resultIntent = new Intent("com.example.RESULT_ACTION");

                Uri returnUri = Uri.parse("content://result_uri");
                resultIntent.setData(returnUri);
                resultIntent.putExtra("data", JSONObjectInstrumentation.toString(resultObject));

                // Set the resultCode to RESULT_OK and include the Intent
                setResult(RESULT_OK, resultIntent);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            super.onBackPressed();

        }

    }
    public void onClickContinue(View view) {

        JSONObject resultObject = new JSONObject();
        // The button serves two stages: in the old-PIN stage it checks the entry's length and
        // moves on, and in the confirmation stage it compares the two new entries.
        if(!oldPinVerified) {
            oldPin = pinEditText.getText().toString();
            // In six-digit mode anything shorter than 6 is rejected here; otherwise only lengths 4
            // or 6 pass. For example, "12" in four-digit mode reaches the last branch, and "1234"
            // in six-digit mode is caught by this first test.
            if (sixDigitPin && oldPin.length() < 6) {
                errorText.setText("Enter your valid old pin");
                errorText.setVisibility(View.VISIBLE);
            }else if(oldPin.length()==4 || oldPin.length()==6){
                mainText.setText("Create a new MPIN");
                subText.setText(sixDigitPin ? "Enter your new six digit MPIN" : "Enter your new four digit MPIN");
                pinEditText.getText().clear();
                doneButton.setText("Done");
                doneButton.setVisibility(View.INVISIBLE);
                errorText.setVisibility(View.INVISIBLE);
                oldPinVerified = true;
            }else{
                errorText.setText("Enter your valid old pin");
                errorText.setVisibility(View.VISIBLE);
            }

        }
        else{
            // Done is only visible here after the TextWatcher showed it for a full-length
            // confirmation entry, so currentPin has full length when this runs from the button.
            currentPin = pinEditText.getText().toString();

            if (currentPin.equalsIgnoreCase(firstPin)) {
                progressBar.setVisibility(View.VISIBLE);
                // Blocking touches stops further keypad input and repeated taps while the worker
                // thread runs; the flag is not cleared because the activity finishes.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // The key is read on the UI thread before the thread starts and may be null if the
                // preference is absent; it is passed to the encryptor as read.
                String clientKey = preferences.getString("client_key", null);
                JSONObject credentials = new JSONObject();
                // The JSON work and encryption run off the UI thread, and setResult and finish are
                // then called from this worker thread.
                new Thread(new Runnable() {
                    public void run() {

                        try {
                            credentials.put("newMPin",currentPin);
                            credentials.put("oldMPin",oldPin);
                            payload.put("credentials",credentials);
                            // The instanceof test sends a JSONObject through
                            // JSONObjectInstrumentation.toString so the agent can record the
                            // serialisation.
                            String result = (!(payload instanceof JSONObject)? payload.toString() : JSONObjectInstrumentation.toString((JSONObject) payload));
                            String encryptedData = CredentialEncryptor.encryptCredential(result,clientKey);
                            resultObject.put("Status", "Success");
                            resultObject.put("ErrorCode", "000");
                            resultObject.put("EncryptedBlock", encryptedData);

                        } catch (Exception e) {
                            // Any failure in the block, such as a JSON error, a null payload or an
                            // encryption exception, replaces the outcome with Failed and "999" and
                            // no EncryptedBlock. The result is still returned below.
                            e.printStackTrace();
                            try {
                                resultObject.put("Status", "Failed");
                                resultObject.put("ErrorCode", "999");
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }

                        Intent resultIntent = new Intent("com.example.RESULT_ACTION");

                        Uri returnUri = Uri.parse("content://result_uri");
                        resultIntent.setData(returnUri);
                        resultIntent.putExtra("data", (!(resultObject instanceof JSONObject)? resultObject.toString() : JSONObjectInstrumentation.toString((JSONObject) resultObject)));

                        // Set the resultCode to RESULT_OK and include the Intent
                        setResult(RESULT_OK, resultIntent);

                        // Finish the current activity
                        finish();
                    }
                }).start();
            } else {
                // On a mismatch both entries are kept, so the user stays in the confirmation stage
                // and can edit the entry and press Done again.
                errorText.setText("Pin numbers do not match");
                errorText.setVisibility(View.VISIBLE);
            }

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The trace starts without a parent, which matches _nr_setTrace ignoring the trace it is
        // given.
        TraceMachine.startTracing("ChangePinActivity");
        TraceMachine.enterMethod(null, "ChangePinActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pin);
        partnerLogo = findViewById(R.id.partnerLogo);
        // getIdentifier looks up a drawable named "ic_app_logo" in the host application's package
        // and returns 0 when there is none, in which case the layout's own image stays.
        int resourceId = getApplication().getResources().getIdentifier(
                "ic_app_logo",
                "drawable",
                getApplication().getPackageName()
        );
        if(resourceId>0) {
            Drawable logoDrawable = getApplication().getResources().getDrawable(resourceId);
            partnerLogo.setImageDrawable(logoDrawable);
        }


        pinEditText = findViewById(R.id.pinText);
        pinDot1 = findViewById(R.id.pinDot1);
        pinDot2 = findViewById(R.id.pinDot2);
        pinDot3 = findViewById(R.id.pinDot3);
        pinDot4 = findViewById(R.id.pinDot4);
        pinDot5 = findViewById(R.id.pinDot5);
        pinDot6 = findViewById(R.id.pinDot6);
        mainText = findViewById(R.id.mainText);
        subText = findViewById(R.id.subText);
        doneButton = findViewById(R.id.btnDone);
        errorText = findViewById(R.id.errorText);
        progressBar = findViewById(R.id.progressBar);

        ImageView lockIcon = (ImageView) findViewById(R.id.lockIcon);

        // A long press on the lock icon shows the client_version string and consumes the event.
        lockIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(ChangePinActivity.this, getResources().getString(R.string.client_version), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // This private preferences file supplies "k0" for the HMAC check and "client_key" for
        // encryption.
        preferences = getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", Context.MODE_PRIVATE);

        Intent intent = getIntent();
        // getExtras returns null when the activity was launched without extras, which leads to the
        // "990" result below.
        Bundle extras = ((Intent)intent).getExtras();

        if (extras != null) {

            String payLoadString = intent.getStringExtra("payLoad");
            String HMACString =  intent.getStringExtra("HMAC");
            if (extras.containsKey("PinLength")) {
                // extras.get returns an Object, so equals(6) matches only an Integer 6 and
                // equals("6") only the string. A Long 6 or "06" falls to four-digit mode, and a
                // missing key sets no filter here and leaves sixDigitPin false.
                if (extras.get("PinLength").equals(6) ||extras.get("PinLength").equals("6"))
                {
                    sixDigitPin = true;
                    pinEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    // Dots 5 and 6 are made visible only in six-digit mode; in four-digit mode
                    // their visibility comes from the layout.
                    pinDot5.setVisibility(View.VISIBLE);
                    pinDot6.setVisibility(View.VISIBLE);
                    subText.setText("Enter your new six digit MPIN");
                } else {
                    sixDigitPin = false;
                    pinEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                }
            }
            String matchString = preferences.getString("k0", "");
            // The HMAC extra is compared case-insensitively with the stored "k0", and a null extra
            // or a mismatch returns "992". finish does not end onCreate, so payload parsing and
            // watcher setup below still run.
            if(HMACString == null || !HMACString.equalsIgnoreCase(matchString)) {
                JSONObject resultObject = new JSONObject();
                try {
                    resultObject.put("Status", "Failed");
                    resultObject.put("ErrorCode","992");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Intent resultIntent = new Intent("com.example.RESULT_ACTION");

                Uri returnUri = Uri.parse("content://result_uri");
                resultIntent.setData(returnUri);
                resultIntent.putExtra("data", JSONObjectInstrumentation.toString(resultObject));

                // Set the resultCode to RESULT_OK and include the Intent
                setResult(RESULT_OK, resultIntent);
                finish();
            }
            try {
                // A malformed payload string is only logged, which leaves payload null for
                // onClickContinue.
                payload = new JSONObject(payLoadString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            JSONObject resultObject = new JSONObject();
            try {
                resultObject.put("Status", "Failed");
                resultObject.put("ErrorCode","990");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent resultIntent = new Intent("com.example.RESULT_ACTION");

            Uri returnUri = Uri.parse("content://result_uri");
            resultIntent.setData(returnUri);
            resultIntent.putExtra("data", JSONObjectInstrumentation.toString(resultObject));

            // Set the resultCode to RESULT_OK and include the Intent
            setResult(RESULT_OK, resultIntent);
            finish();
        }
            // Registered in both branches above, so the field reacts to input even when the
            // activity is already finishing.
            pinEditText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Left blank
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The first n dots are filled for an entry of length n; length 0, which every
                    // clear produces, sets all six hollow.
                    if(s.length() == 1) {
                        pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                    } else if(s.length() == 2) {
                        pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                    } else if(s.length() == 3) {
                        pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                    }
                    else if(s.length() == 4) {
                        pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);

                        //if we have only 4 digits then check after entry of  4 digit pin
                        if(sixDigitPin==false){

                            //nothing to check while the old pin is being entered
                            if(oldPinVerified) {
                                //below check is on the comparison of MPin and entry for confirmed Pin
                                //awaitingConfirmation can be false only if it is first attempt
                                if(!awaitingConfirmation){

                                    // The text is read before the clear because clearing first
                                    // would store "". Clearing from inside onTextChanged re-enters
                                    // this watcher at length 0, which redraws all dots hollow.
                                    firstPin = pinEditText.getText().toString();
                                    mainText.setText("One more time");
                                    subText.setText("Double Checking");
                                    pinEditText.getText().clear();
                                    awaitingConfirmation = true;
                                }else if(awaitingConfirmation) { //show done button
                                    doneButton.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    else if(s.length() == 5) {
                        pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                    }
                    else if(s.length() == 6) {
                        pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
                        pinDot6.setImageResource(R.drawable.ic_stop_circle_24px);

                        // This branch does not test sixDigitPin; when the four-digit filter is set
                        // the entry cannot reach 6, so in practice it runs only in six-digit mode.
                        if(oldPinVerified) {
                            //below check is on the comparison of MPin and entry for confirmed Pin
                            if(!awaitingConfirmation){

                                // Same step as the four-digit case: store the first entry, clear,
                                // and switch to confirmation, or show Done when the confirmation
                                // entry reaches six digits.
                                firstPin = pinEditText.getText().toString();
                                mainText.setText("One more time");
                                subText.setText("Double Checking");
                                pinEditText.getText().clear();
                                awaitingConfirmation = true;
                            }else if(awaitingConfirmation) { //show done button
                                doneButton.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    else {
                        pinDot1.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                        pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Left blank
                }

            });
        TraceMachine.exitMethod();
    }

    /**
     * Abandons the change with ErrorCode "880" at any stage, leaving the entries and stage flags
     * as they are.
     */
    public void onForgotPin(View View) {
        JSONObject resultObject = new JSONObject();
        try {
            resultObject.put("Status", "Failed");
            resultObject.put("ErrorCode", "880");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent resultIntent = new Intent("com.example.RESULT_ACTION");
        Uri returnUri = Uri.parse("content://result_uri");
        resultIntent.setData(returnUri);
        resultIntent.putExtra("data", JSONObjectInstrumentation.toString(resultObject));

        // Set the resultCode to RESULT_OK and include the Intent
        setResult(RESULT_OK, resultIntent);

        // Finish the current activity
        finish();
    }
}
