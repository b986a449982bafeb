/*
 * Collects a new MPIN twice on an on-screen keypad and, when the two entries match, adds it with
 * the PAN, date of birth and OTP from the launching screen to the payload JSON. It then encrypts
 * that payload with the stored client key and returns it to the caller as a result. onCreate reads
 * the intent extras, picks a 4- or 6-digit length and installs a text watcher that fills the dot
 * indicators. When the field reaches full length, the watcher moves from first entry to
 * confirmation by saving firstPin and clearing the field. clickNumber feeds digits into that field
 * and onClickContinue compares the second entry with firstPin. onBackPressed either drops back to
 * first entry or reopens ResetByPANActivity with the original extras, and every result is a JSON
 * string with Status and ErrorCode under the "data" extra.
 */
package com.altaro.clientauthlib.UI;

import android.app.Activity;
import android.content.Context;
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
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import in.raltanex.R;

import app.auth.CredentialEncryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracing hooks come from the Instrumented annotation and the TraceFieldInterface implementation;
 * _nr_setTrace stores the Trace it is handed in _nr_trace.
 */
@Instrumented
public class NewPinPanActivity extends AppCompatActivity implements TraceFieldInterface {
    public Trace _nr_trace;
    public EditText pinInput;
    public TextView mainText;
    public TextView subText;
    public Button doneButton;
    /**
     * PIN captured from the first full entry; it stays empty until then and goes back to empty
     * when back leaves confirmation.
     */
    public String firstPin = "";
    public TextView errorText;
    public ImageView pinDot1;
    public ImageView pinDot2;
    public ImageView pinDot3;
    public ImageView pinDot4;
    public ImageView pinDot5;
    public ImageView pinDot6;
    public ImageView partnerLogo;
    public ProgressBar progressBar;

    /**
     * False while the first PIN is typed and true once the watcher has saved firstPin; it decides
     * whether a full-length entry advances to confirmation or reveals the done button.
     */
    public Boolean inConfirmation=false;
    /**
     * Read from the field when continue is pressed, then read again by the worker thread when it
     * builds the credentials.
     */
    public String enteredPin = "";
    public SharedPreferences preferences;
    /**
     * Parsed from payLoad in onCreate and extended with the credentials object before encryption;
     * it stays null if parsing fails.
     */
    public JSONObject payloadJson;
    public String payLoad= "";
    public String hmac;
    /**
     * Set only when the PinLength extra is 6 or "6"; otherwise the 4-digit flow is used.
     */
    public Boolean sixDigit= false;
    /**
     * Taken from the intent unchanged and handed back to ResetByPANActivity when back leaves this
     * screen.
     */
    public String panPrefix, panSuffix;
    public String pan = "", dob = "", otp = "";

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Each keypad button carries its value in its view tag. "X" hides the error and deletes the
     * last character; anything else is appended, subject to any length filter on the field, and
     * the resulting text change drives the watcher.
     */
    public void clickNumber(View view) {
        String key = view.getTag().toString();
        if (key.equals("X")) {
            errorText.setVisibility(View.INVISIBLE);
            String pin= pinInput.getText().toString();
            // Deleting from an empty field changes nothing, so repeated X presses leave it empty.
            if (pin.length() > 0) {
                pin = pin.substring(0, pin.length() - 1);
                pinInput.setText(pin);
            }
        } else {
            pinInput.append(key);
        }
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The behaviour depends on inConfirmation: during confirmation it returns to first entry on
     * this same screen, otherwise it leaves for ResetByPANActivity.
     */
    @Override
    public final void onBackPressed(){
        if(inConfirmation){
            mainText.setText("Create a new MPIN");
            if(sixDigit==true){
                subText.setText("Enter your 6 digit new MPIN");
            }
            else{
                subText.setText("Enter your 4 digit new MPIN");
            }
            doneButton.setVisibility(View.INVISIBLE);
            // firstPin and inConfirmation are reset before the field is cleared; the clear
            // re-enters the watcher with length 0, which only hollows the dots, so the next full
            // entry counts as a new first PIN.
            firstPin = "";
            inConfirmation =false;
            pinInput.getText().clear();
            errorText.setVisibility(View.INVISIBLE);
        }
        else{
            //Send back Reset via PAN Request
            try {
            // Forwards the extras this screen received so the PAN screen can rebuild its request;
            // PinLength goes only in six-digit mode, so its absence means four digits there.
            Intent i = new Intent(this, ResetByPANActivity.class);
            i.putExtra("payLoad", payLoad);
            i.putExtra("HMAC", hmac);
            i.putExtra("panPrefix", panPrefix);
            i.putExtra("panSuffix", panSuffix);
            if (sixDigit == true) {
                i.putExtra("PinLength", "6");
            }
            // FLAG_ACTIVITY_FORWARD_RESULT makes the started activity's result go to this
            // activity's caller rather than back here.
            i.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(i);
            finish();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            super.onBackPressed();
        }
    }

    /**
     * On a match it shows the progress bar, makes the window ignore touches, and builds and
     * encrypts the result on a worker thread. On a mismatch it only shows the error text, and the
     * field keeps what was typed.
     */
    public void onClickContinue(View view) {
        final JSONObject result = new JSONObject();
        enteredPin = pinInput.getText().toString();
        if (enteredPin.equalsIgnoreCase(firstPin)){
            progressBar.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            //Put New MPIN and Credentials in Encrypt Credentials String and send the encrypted string
            final String client_key = preferences.getString("client_key", null);
            final JSONObject credentials = new JSONObject();
            // Encryption and result building run off the main thread; the window stays untouchable
            // until finish() closes the activity.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Credentials are nested under "credentials" in the caller's payload, so
                        // the encrypted block carries the original payload fields plus the new
                        // MPIN, PAN, DOB, OTP and authtype PAN.
                        credentials.put("newMPin", enteredPin);
                        credentials.put("pan", pan);
                        credentials.put("dob", dob);
                        credentials.put("otp", otp);
                        credentials.put("authtype", "PAN");
                        payloadJson.put("credentials", credentials);
                        String encryptedString = CredentialEncryptor.encryptCredential(payloadJson.toString(), client_key);
                        // The Success keys are written only after encryption returns. Any throw
                        // from put or encryptCredential lands in the catch with no EncryptedBlock;
                        // for example, a null payloadJson fails at put and yields Status Failed
                        // with ErrorCode 999.
                        result.put("Status", "Success");
                        result.put("ErrorCode", "000");
                        result.put("EncryptedBlock", encryptedString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            result.put("Status", "Failed");
                            result.put("ErrorCode", "999");
                        } catch (JSONException error) {
                            error.printStackTrace();
                        }
                    }
                    // Success and failure both finish with RESULT_OK; callers tell them apart by
                    // Status and ErrorCode inside the data JSON.
                    Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                    resultIntent.putExtra("data", result.toString());
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
            }).start();
        }
        else{

            errorText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Bracketed by TraceMachine startTracing/enterMethod and exitMethod, so everything between
     * them is recorded as this method's trace.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("NewPinPanActivity");
        TraceMachine.enterMethod(null, "NewPinPanActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pin_card);
        partnerLogo = findViewById(R.id.partnerLogo);
        // The logo is looked up by name at runtime, so an app that defines drawable ic_app_logo
        // brands this screen; getIdentifier returns 0 when it is absent, and the layout's image
        // stays.
        int partnerLogoResourceId = getApplication().getResources().getIdentifier("ic_app_logo", "drawable", getApplication().getPackageName());
        if(partnerLogoResourceId > 0){
            partnerLogo.setImageDrawable(getApplication().getResources().getDrawable(partnerLogoResourceId));
        }
        pinInput = findViewById(R.id.pinText);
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
        ImageView lock = findViewById(R.id.lockIcon);
        progressBar = findViewById(R.id.progressBar);
        // Long-pressing the lock icon shows the client_version string resource in a short toast
        // and consumes the event by returning true.
        lock.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String client=getResources().getString(R.string.client_version);

                Toast.makeText(NewPinPanActivity.this, client, Toast.LENGTH_SHORT).show();
                return true;
            }
        });



        // This is the same private preferences file that onClickContinue reads client_key from.
        preferences = getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", Context.MODE_PRIVATE);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras the activity sets a Failed result with ErrorCode 990 and calls finish().
        // finish() does not return from onCreate, so the text watcher below is still attached.
        if (bundle != null) {
            panPrefix = (String) intent.getStringExtra("panPrefix");
            panSuffix = (String) intent.getStringExtra("panSuffix");
            payLoad = (String) intent.getStringExtra("payLoad");
            pan = (String) intent.getStringExtra("panNumber");
            otp = (String) intent.getStringExtra("otpNumber");
            dob = (String) intent.getStringExtra("dob");
            hmac = (String) intent.getStringExtra("HMAC");
            // PinLength may arrive as an int or a string, so both 6 and "6" select six digits. Any
            // other value sets a 4-character filter; with no PinLength key at all, sixDigit keeps
            // its false default and no filter is set here.
            if (bundle.containsKey("PinLength")){
                if(bundle.get("PinLength").equals(6)||bundle.get("PinLength").equals("6")){
                    sixDigit=true;
                    pinInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
                    // Dots 5 and 6 are made visible only on the six-digit path; otherwise the
                    // layout decides their visibility.
                    pinDot5.setVisibility(View.VISIBLE);
                    pinDot6.setVisibility(View.VISIBLE);
                    subText.setText("Enter your new six digit MPIN");
                }
                else{
                    sixDigit=false;
                    pinInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
                }
            }
            try {
                // A malformed payLoad is only logged and payloadJson stays null; the failure then
                // surfaces as ErrorCode 999 when continue is pressed.
                payloadJson = new JSONObject(payLoad);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else{
            //Invalid Data
            JSONObject result = new JSONObject();
            try {
                result.put("Status","Failed");
                result.put("ErrorCode", "990");
            } catch (JSONException resultError) {
                resultError.printStackTrace();
            }
            Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            resultIntent.putExtra("data", result.toString());
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
        // The watcher fires on every change, including the clear() calls it makes itself, which
        // re-enter it with length 0.
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A length of n fills the first n dots and hollows the rest; for example, length 3
                // fills dots 1 to 3 and hollows 4 to 6.
                if (s.length() == 1) {
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }
                else if(s.length() == 2){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }
                else if(s.length() == 3){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }
                else if(s.length() == 4){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                    // Length 4 completes the PIN only in four-digit mode. On first entry it saves
                    // firstPin, retitles the screen and clears the field for confirmation; during
                    // confirmation it reveals the done button. In six-digit mode, length 4 only
                    // updates the dots.
                    if(sixDigit==false){
                        if(inConfirmation){
                            doneButton.setVisibility(View.VISIBLE);
                        }
                        else{
                            // firstPin must be copied before the clear below, because clearing
                            // empties the same Editable this value is read from.
                            firstPin = pinInput.getText().toString();
                            mainText.setText("One more time");
                            subText.setText("Double Checking");
                            pinInput.getText().clear();
                            inConfirmation = true;
                        }
                    }
                }
                else if(s.length() == 5){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }
                else if(s.length() == 6){
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_stop_circle_24px);
                    // Length 6 is the completion point for six-digit PINs and mirrors the
                    // four-digit branch: first entry moves to confirmation, and a second full
                    // entry reveals the done button.
                    if(inConfirmation){
                        doneButton.setVisibility(View.VISIBLE);
                    }
                    else{
                        firstPin = pinInput.getText().toString();
                        mainText.setText("One more time");
                        subText.setText("Double Checking");
                        pinInput.getText().clear();
                        inConfirmation = true;
                    }
                }
                else{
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
            }
        });
        TraceMachine.exitMethod();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reports each activity start to ApplicationStateMonitor, paired with activityStopped in
        // onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
