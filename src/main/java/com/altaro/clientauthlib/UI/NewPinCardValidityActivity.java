/*
 * Runs the second step of an MPIN reset: the user types a new four- or six-digit MPIN on an
 * on-screen keypad, types it again to confirm, and the activity hands an encrypted credential
 * block back to its caller. onCreate reads the card details, the payload JSON and an optional PIN
 * length from the launching intent, and attaches a text watcher that drives the dot indicators and
 * the enter/confirm state held in firstPin and isConfirming. onClickContinue checks the second
 * entry against the first, then on a worker thread merges the new MPIN and card details into the
 * payload, encrypts it with the stored client key and finishes with a JSON status result. Back
 * either returns from confirmation to the first entry or relaunches the previous card screen.
 */
package com.altaro.clientauthlib.UI;

import android.app.Activity;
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
import com.newrelic.agent.android.tracing.TraceMachine;

import in.raltanex.R;

import app.auth.CredentialEncryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked for the tracing agent, which onCreate feeds through TraceMachine calls and onStart/onStop
 * through the application state monitor.
 */
@Instrumented
public class NewPinCardValidityActivity extends AppCompatActivity implements TraceFieldInterface {

    /**
     * Holds the digits typed so far; the keypad writes into it through clickNumber, and its text
     * watcher reacts to every change in length.
     */
    public EditText pinInput;
    /**
     * The six dots mirror the length of pinInput, one filled dot per typed digit and hollow for
     * the rest; dots 5 and 6 are made visible only in six-digit mode.
     */
    public ImageView pinDot1;
    public ImageView pinDot2;
    public ImageView pinDot3;
    public ImageView pinDot4;
    public ImageView pinDot5;
    public ImageView pinDot6;
    public ImageView partnerLogo;
    public TextView mainText;
    public TextView subText;
    /**
     * Shown only while confirming, once the second entry reaches full length; hidden again when
     * back leaves confirmation.
     */
    public Button doneButton;
    /**
     * Shown when the confirmation does not match; hidden by backspace and by leaving confirmation.
     */
    public TextView errorText;
    /**
     * Shown while the worker thread in onClickContinue builds the result.
     */
    public ProgressBar progressBar;

    /**
     * First complete entry, captured by the text watcher and compared against the second entry in
     * onClickContinue; reset to empty when back leaves confirmation.
     */
    public String firstPin = "";
    /**
     * The card fields come from the launching intent and go unchanged into the credentials object,
     * with month and year joined into one string.
     */
    public String cardPinNumber = "";
    public String cardExpiryMonth = "";
    public String cardExpiryYear = "";
    public String cardNumber = "";
    /**
     * Used only to pass back to the previous card screen on back.
     */
    public String hmac;
    /**
     * False while the first entry is typed, true while the same PIN is being typed again.
     */
    public Boolean isConfirming = false;
    /**
     * Copy of the second entry, read by the worker thread in onClickContinue.
     */
    public String enteredPin = "";
    /**
     * Private preferences file that supplies client_key for encryption.
     */
    public SharedPreferences prefs;
    /**
     * Raw payload string from the intent; passed back unchanged on back and parsed into
     * payloadJson.
     */
    public String payload = "";
    /**
     * Stays null if the payload did not parse; the worker's put then throws, and the caller
     * receives Failed with 999.
     */
    public JSONObject payloadJson;
    /**
     * Set only from the PinLength extra; without it the screen runs in four-digit mode.
     */
    public Boolean isSixDigitPin= false;

    public NewPinCardValidityActivity() {
    }

    /**
     * Shared handler for every keypad button, told apart by tag: "X" deletes the last digit, any
     * other tag is appended. For example "123" followed by X gives "12"; on empty text X only
     * hides the error. When onCreate set a length filter, it caps how many appended digits are
     * kept.
     */
    public void clickNumber(View v) {
        String value = v.getTag().toString();
        if (value.equals("X")) {
            errorText.setVisibility(View.INVISIBLE);
            String remainingText = pinInput.getText().toString();
            if (remainingText.length() > 0) {
                String newValue = remainingText.substring(0, remainingText.length() - 1);
                // setText fires the text watcher, so the dots shrink along with the text.
                pinInput.setText(newValue);
            }
        } else {
            pinInput.append(value);
        }
    }

    /**
     * The on-screen back arrow shares the system back logic.
     */
    public void onBackClick(View v) {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // While confirming, back drops to first-entry state and clears firstPin, so a completely
        // new PIN must be chosen; clearing the text re-fires the watcher, which empties the dots.
        if(this.isConfirming){
            mainText.setText("Create a new MPIN");
            subText.setText(isSixDigitPin ? "Enter your new six digit MPIN" : "Enter your 4 digit new MPIN");
            doneButton.setVisibility(View.INVISIBLE);
            firstPin = "";
            this.isConfirming = false;
            pinInput.getText().clear();
            errorText.setVisibility(View.INVISIBLE);
        }
        else {
            try {
                // Otherwise the previous card screen is relaunched with the same payload, HMAC
                // and, in six-digit mode, PinLength "6". FLAG_ACTIVITY_FORWARD_RESULT sends
                // whatever result that screen sets to this activity's caller, since this activity
                // finishes right after.
                Intent intent = new Intent(NewPinCardValidityActivity.this, ResetPinCardValidityActivity.class);
                intent.putExtra("payLoad", this.payload);
                intent.putExtra("HMAC",hmac);
                if(isSixDigitPin){
                    intent.putExtra("PinLength","6");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                NewPinCardValidityActivity.this.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The default back handling still runs after the relaunch and finish.
            super.onBackPressed();
        }
    }

    public void onClickContinue(View v) {
        JSONObject requestJson;
        JSONObject resultJson = new JSONObject();
        String pin = pinInput.getText().toString();
        this.enteredPin = pin;
        // On mismatch only the error is shown; the screen stays in confirmation state so the user
        // can retype. For digit strings the case-insensitive comparison acts like an exact one.
        if (pin.equalsIgnoreCase(this.firstPin)) {
            progressBar.setVisibility(View.VISIBLE);
            // Blocks further touches while the worker runs; the flag is not cleared here because
            // the activity finishes at the end of the worker.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Read before the thread starts and captured by it; it is null if the key has never
            // been stored.
            String clientKey = this.prefs.getString("client_key", null);
            requestJson = new JSONObject();
            // Building and encrypting the block runs off the main thread; the result is set and
            // the activity finished from the worker.
            Thread t = new Thread(new Runnable() {
                public void run() {

                    try {
                        requestJson.put("newMPin", enteredPin);
                        requestJson.put("CardNumber", cardNumber);
                        requestJson.put("CardPin",cardPinNumber);
                        // Month and year are concatenated as given, so "07" and "27" become
                        // "0727".
                        requestJson.put("ExpiryDate",cardExpiryMonth+cardExpiryYear);
                        // The round trip through a string produces a separate copy of the request
                        // to nest under credentials.
                        String shareResultJson = JSONObjectInstrumentation.toString(requestJson);
                        JSONObject shareResult = new JSONObject(shareResultJson);

                        // Adds or replaces the credentials key in the parsed payload, which is
                        // then serialized whole for encryption.
                        payloadJson.put("credentials",shareResult);
                        String payloadBlock = JSONObjectInstrumentation.toString(payloadJson);
                        String encryptedBlock = CredentialEncryptor.encryptCredential(payloadBlock, clientKey);

                        // Success is recorded only if every step above, encryption included,
                        // completed without an exception.
                        resultJson.put("Status","Success");
                        resultJson.put("ErrorCode","000");
                        resultJson.put("EncryptedBlock", encryptedBlock);
                    } catch (Exception e) {
                        // Any exception above, from JSON building, a null payloadJson or the
                        // encryptor, gives Failed with 999 and no EncryptedBlock.
                        e.printStackTrace();
                        try {
                            resultJson.put("Status","Failed");
                            resultJson.put("ErrorCode","999");
                        } catch (JSONException js) {
                            js.printStackTrace();
                        }

                    }

                    // Every outcome uses the same result shape: a fixed action and URI with the
                    // status JSON as a string in the data extra. The result code is RESULT_OK even
                    // on failure, so the caller must read Status and ErrorCode.
                    Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                    resultIntent.putExtra("data", JSONObjectInstrumentation.toString(resultJson));
                    setResult(Activity.RESULT_OK, resultIntent);
                    NewPinCardValidityActivity.this.finish();
                }
            });
            t.start();

        }else {
            errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace opened here is closed by exitMethod at the end of onCreate, on both the extras
        // and the no-extras path.
        TraceMachine.startTracing("NewPinCardValidityActivity");
        while (true) {
            try {
                TraceMachine.enterMethod(null, "NewPinCardValidityActivity#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                // retry until the trace method is entered
            }
        }
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_new_pin_card_validity);
        this.partnerLogo = (ImageView) this.findViewById(R.id.partnerLogo);
        // Looks the logo up by name so that any drawable named ic_app_logo in the app package
        // replaces the layout default; an identifier of 0 means none exists and the default stays.
        int logoImageId = this.getApplication().getResources().getIdentifier("ic_app_logo", "drawable", this.getApplication().getPackageName());
        if (logoImageId > 0) {
            Drawable logoImage = this.getApplication().getResources().getDrawable(logoImageId);
            this.partnerLogo.setImageDrawable(logoImage);
        }

        this.pinInput = (EditText) this.findViewById(R.id.pinText);
        this.pinDot1 = (ImageView) this.findViewById(R.id.pinDot1);
        this.pinDot2 = (ImageView) this.findViewById(R.id.pinDot2);
        this.pinDot3 = (ImageView) this.findViewById(R.id.pinDot3);
        this.pinDot4 = (ImageView) this.findViewById(R.id.pinDot4);
        this.pinDot5 = (ImageView) this.findViewById(R.id.pinDot5);
        this.pinDot6 = (ImageView) this.findViewById(R.id.pinDot6);
        this.mainText = (TextView) this.findViewById(R.id.mainText);
        this.subText = (TextView) this.findViewById(R.id.subText);
        this.doneButton = (Button) this.findViewById(R.id.btnDone);
        this.errorText = (TextView) this.findViewById(R.id.errorText);
        ImageView iv = (ImageView) this.findViewById(R.id.lockIcon);
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
        // A long press on the lock icon shows the client_version string as a toast.
        iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Toast.makeText(NewPinCardValidityActivity.this, NewPinCardValidityActivity.this.getResources().getString(R.string.client_version), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // Mode 0 is the private mode, so only this app reads the file.
        prefs = this.getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", 0);

        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            payload = intent.getStringExtra("payLoad");
            cardNumber = intent.getStringExtra("cardNumber");
            cardPinNumber = intent.getStringExtra("cardPinNumber");
            cardExpiryMonth = intent.getStringExtra("cardValidityMonth");
            cardExpiryYear = intent.getStringExtra("cardValidityYear");
            hmac = intent.getStringExtra("HMAC");

            if (extras.containsKey("PinLength")) {
                // PinLength is accepted as the Integer 6 or the String "6"; any other value
                // present forces a four-digit limit. When the key is absent no length filter is
                // set and dots 5 and 6 keep their layout visibility.
                if (extras.get("PinLength").equals(6) || extras.get("PinLength").equals("6")){
                    this.isSixDigitPin = true;
                    this.pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    this.pinDot5.setVisibility(View.VISIBLE);
                    this.pinDot6.setVisibility(View.VISIBLE);
                    this.subText.setText("Enter your new six digit MPIN");
                }else {
                    this.isSixDigitPin = false;
                    this.pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                }
            }

            try {
                // A parse failure is only logged, leaving payloadJson null for onClickContinue.
                payloadJson = new JSONObject(payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else{
            // Without extras the activity returns Failed with 990 at once; finish does not return,
            // so the watcher below is still attached.
            JSONObject resultJson = new JSONObject();

            try {
                resultJson.put("Status","Failed");
                resultJson.put("ErrorCode","990");
            } catch (JSONException js) {
                js.printStackTrace();
            }

            Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            resultIntent.putExtra("data", JSONObjectInstrumentation.toString(resultJson));
            setResult(Activity.RESULT_OK, resultIntent);
            NewPinCardValidityActivity.this.finish();
        }


        // The watcher is the only place where an entry is judged complete and the enter/confirm
        // state advances.
        this.pinInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int stst, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each length fills that many dots and empties the rest, so each branch sets all
                // six.
                if (s.length() == 1) {
                    NewPinCardValidityActivity.this.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (s.length() == 2) {
                    NewPinCardValidityActivity.this.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (s.length() == 3) {
                    NewPinCardValidityActivity.this.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (s.length() == 4) {
                    NewPinCardValidityActivity.this.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                    // In four-digit mode length 4 completes an entry. The first time it stores
                    // firstPin, switches the prompts, clears the text and enters confirmation; the
                    // clear re-enters onTextChanged with length 0, where the last branch empties
                    // the dots. While confirming it only reveals Done. In six-digit mode length 4
                    // only updates the dots.
                    if(!isSixDigitPin){
                        if(!NewPinCardValidityActivity.this.isConfirming){
                            NewPinCardValidityActivity.this.firstPin = NewPinCardValidityActivity.this.pinInput.getText().toString();
                            NewPinCardValidityActivity.this.mainText.setText("One more time");
                            NewPinCardValidityActivity.this.subText.setText("Double Checking");
                            NewPinCardValidityActivity.this.pinInput.getText().clear();
                            NewPinCardValidityActivity.this.isConfirming = true;
                        }else{
                            NewPinCardValidityActivity.this.doneButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (s.length() == 5) {
                    NewPinCardValidityActivity.this.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (s.length() == 6) {
                    NewPinCardValidityActivity.this.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
                    NewPinCardValidityActivity.this.pinDot6.setImageResource(R.drawable.ic_stop_circle_24px);
                    // Length 6 completes an entry the same way: first entry stored and cleared, or
                    // Done revealed while confirming.
                    if(!NewPinCardValidityActivity.this.isConfirming){
                        NewPinCardValidityActivity.this.firstPin = NewPinCardValidityActivity.this.pinInput.getText().toString();
                        NewPinCardValidityActivity.this.mainText.setText("One more time");
                        NewPinCardValidityActivity.this.subText.setText("Double Checking");
                        NewPinCardValidityActivity.this.pinInput.getText().clear();
                        NewPinCardValidityActivity.this.isConfirming = true;
                    }else{
                        NewPinCardValidityActivity.this.doneButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Reached for empty text, including the re-entry after a clear, and for any
                    // length above six.
                    NewPinCardValidityActivity.this.pinDot1.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    NewPinCardValidityActivity.this.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }

            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Closes the trace opened at the start of onCreate.
        TraceMachine.exitMethod();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Reports that the activity became visible to the agent's application state monitor.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports that the activity stopped being visible, pairing with the call in onStart.
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
