/*
 * Runs a two-step screen for setting a new MPIN on a keypad, then hands an encrypted result back
 * to the caller. onCreate reads the payload, card details and PIN length from the launching
 * intent, and it fails at once with code 990 if there are no extras. The text watcher fills the
 * dots, stores the first complete entry and asks for it again. onClickContinue compares the two
 * entries, adds the new PIN and card details to the payload, encrypts it with the stored client
 * key on a worker thread, and returns a Success or Failed JSON. Back during confirmation restarts
 * entry; otherwise it moves to ResetPinWithCardActivity.
 */
package com.altaro.clientauthlib.UI;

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

import app.auth.CredentialEncryptor;

import in.raltanex.R;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class NewPinCardActivity extends AppCompatActivity implements TraceFieldInterface {

    /**
     * Set by the New Relic agent through _nr_setTrace; the activity itself never reads it.
     */
    public Trace _nr_trace;
    public ImageView partnerLogo;
    public EditText pinInput;
    public ImageView firstPinDot,secondPinDot,thirdPinDot,fourthPinDot,fifthPinDot,sixthPinDot;
    public TextView mainText,subText,errorText;
    public Button doneButton;
    /**
     * payLoad is the raw JSON string from the intent and is forwarded unchanged on back;
     * firstPinEntry holds the first complete entry until it is confirmed or reset.
     */
    public String firstPinEntry = "", payLoad = "", cardNumber = "", cardPinNumber = "";
    /**
     * False while the first PIN is being typed and true while it is being repeated; the watcher,
     * onBackPressed and the done button all depend on it.
     */
    public Boolean isConfirmingPin = false;
    public String enteredPin = "", hmacValue;
    public SharedPreferences getClientKey;
    public ProgressBar progressBar;
    /**
     * Parsed from payLoad in onCreate and stays null if parsing fails; onClickContinue adds the
     * credentials object to it.
     */
    public JSONObject payload;
    /**
     * Decides whether the first entry is captured at four or at six digits, and which prompt
     * onBackPressed restores.
     */
    public Boolean isSixDigitPin = false;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reports foreground and background changes to the monitoring agent; onStop makes the
        // matching call.
        ApplicationStateMonitor.getInstance().activityStarted();
    }
    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // enterMethod here pairs with exitMethod at the end of onCreate, so an early return added
        // between them would leave the trace open.
        TraceMachine.startTracing("NewPinCardActivity");
        TraceMachine.enterMethod(null, "NewPinCardActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pin_card);

        partnerLogo = findViewById(R.id.partnerLogo);
        // getIdentifier returns 0 when the app has no drawable named ic_app_logo, so the logo from
        // the layout is kept.
        int id = getApplication().getResources().getIdentifier(
                "ic_app_logo",
                "drawable",
                getApplication().getPackageName()
        );

        if (id > 0) {
            partnerLogo.setImageDrawable(getApplication().getResources().getDrawable(id));
        }
        pinInput = findViewById(R.id.pinText);
        firstPinDot = findViewById(R.id.pinDot1);
        secondPinDot = findViewById(R.id.pinDot2);
        thirdPinDot = findViewById(R.id.pinDot3);
        fourthPinDot = findViewById(R.id.pinDot4);
        fifthPinDot = findViewById(R.id.pinDot5);
        sixthPinDot = findViewById(R.id.pinDot6);
        mainText = findViewById(R.id.mainText);
        subText = findViewById(R.id.subText);
        doneButton = findViewById(R.id.btnDone);
        errorText = findViewById(R.id.errorText);
        ImageView lockIcon = findViewById(R.id.lockIcon);
        progressBar = findViewById(R.id.progressBar);
        lockIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Long-pressing the lock icon shows the library's client_version string as a
                // toast.
                Toast.makeText(NewPinCardActivity.this,getResources().getString(R.string.client_version),Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // The same preferences file is read in onClickContinue for the "client_key" entry used for
        // encryption.
        getClientKey = getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", Context.MODE_PRIVATE);

        Intent intent = this.getIntent();

        Bundle extras = intent.getExtras();
        if (extras != null) {
            payLoad = intent.getStringExtra("payLoad");
            cardNumber = intent.getStringExtra("cardNumber");
            cardPinNumber = intent.getStringExtra("cardPinNumber");
            hmacValue = intent.getStringExtra("HMAC");
            if(extras.containsKey("PinLength")) {
                // The extra can arrive as the Integer 6 or the String "6"; any other value selects
                // four digits. If the key is absent, no length filter is set and isSixDigitPin
                // stays false.
                if(extras.get("PinLength").equals(6) || extras.get("PinLength").equals("6")){
                    isSixDigitPin = true;
                    // The length filter also applies to text appended by clickNumber, so the field
                    // cannot go past the PIN length.
                    pinInput.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(6) });
                    fifthPinDot.setVisibility(View.VISIBLE);
                    sixthPinDot.setVisibility(View.VISIBLE);
                    subText.setText("Enter your new six digit MPIN");
                }else{
                    isSixDigitPin = false;
                    pinInput.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(4) });
                }
            }
            try {
                // A parse failure is only logged, so payload stays null and the later payload.put
                // throws inside the worker, which reports error code 999.
                payload = new JSONObject(payLoad);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else{
            // With no extras the activity returns Failed with code 990 and finishes, but the rest
            // of onCreate still runs and attaches the watcher.
            JSONObject resultJson = new JSONObject();
            try {
                resultJson.put("Status","Failed");
                resultJson.put("ErrorCode","990");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            resultIntent.putExtra("data", resultJson.toString());
            setResult(RESULT_OK, resultIntent);
            finish();
        }

        pinInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Fills one dot per entered digit; a complete PIN is stored and asked for again,
            // and once the repeat is complete the done button is shown.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example with four digits: typing 1234 reaches length 4, which stores "1234" and
                // clears the field. The clear fires this method again with length 0, and the final
                // else empties every dot. Typing 1234 again reaches length 4 while confirming and
                // shows the done button.
                if(charSequence.length()==1){
                    firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    secondPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    thirdPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    fourthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    fifthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (charSequence.length()==2){
                    firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    secondPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    thirdPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    fourthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    fifthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (charSequence.length()==3){
                    firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    secondPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    thirdPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    fourthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    fifthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (charSequence.length()==4){
                    firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    secondPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    thirdPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    fourthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    fifthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);

                   // In six-digit mode length 4 only fills dots; the entry is captured in the
                   // length 6 branch instead.
                   if(!isSixDigitPin){
                       if(!isConfirmingPin){
                           firstPinEntry = pinInput.getText().toString();
                           mainText.setText("One more time");
                           subText.setText("Double Checking");
                           pinInput.getText().clear();
                           isConfirmingPin = true;
                       }else {
                           // Once shown, the button stays visible through later deletions until
                           // onBackPressed hides it.
                           doneButton.setVisibility(View.VISIBLE);
                       }
                   }
                } else if (charSequence.length()==5){
                    firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    secondPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    thirdPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    fourthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    fifthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (charSequence.length()==6){
                    firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    secondPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    thirdPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    fourthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    fifthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
                    sixthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);

                    // This branch does not check isSixDigitPin, but the length filter keeps
                    // four-digit mode from reaching six characters.
                    if(!isConfirmingPin){
                            firstPinEntry = pinInput.getText().toString();
                            mainText.setText("One more time");
                            subText.setText("Double Checking");
                            pinInput.getText().clear();
                            isConfirmingPin = true;
                    }else {
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }else {
                    firstPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    secondPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    thirdPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    fourthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    fifthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                    sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        TraceMachine.exitMethod();
    }

    public void clickNumber(View view) {
        // Each keypad button carries its digit as a view tag; the tag "X" means delete the last
        // character.
        String number = view.getTag().toString();
        if(number.equals("X")){
            // Hides the mismatch message shown by onClickContinue as soon as the user starts
            // correcting.
            errorText.setVisibility(View.INVISIBLE);
            String currentText = pinInput.getText().toString();
            if (currentText.length() > 0) {
                String newText = currentText.substring(0, currentText.length() - 1);
                // setText replaces the whole text, so the watcher runs again and redraws the dots
                // for the shorter length.
                pinInput.setText(newText);
            }
        }else
            pinInput.append(number);
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // While confirming, back only restarts entry: the stored first PIN, the done button and
        // the error are all cleared.
        if(isConfirmingPin){
            mainText.setText("Create a new MPIN");
            subText.setText(isSixDigitPin ? "Enter your new six digit MPIN" : "Enter your 4 digit new MPIN");
            doneButton.setVisibility(View.INVISIBLE);
            firstPinEntry = "";
            isConfirmingPin = false;
            pinInput.getText().clear();
            errorText.setVisibility(View.INVISIBLE);
        }else {
            try{
                // Forwards payLoad, HMAC and, only in six-digit mode, PinLength "6", but not the
                // card number or card PIN.
                Intent intent = new Intent(this,ResetPinWithCardActivity.class);
                intent.putExtra("payLoad",payLoad);
                intent.putExtra("HMAC",hmacValue);
                if(isSixDigitPin){
                    intent.putExtra("PinLength","6");
                }
                // FLAG_ACTIVITY_FORWARD_RESULT makes the result set by ResetPinWithCardActivity go
                // straight to this activity's caller.
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
            }catch (Exception e){
                e.printStackTrace();
            }
            super.onBackPressed();
        }
    }

    public void onClickContinue(View view) {
        JSONObject resultJson = new JSONObject();
        enteredPin = pinInput.getText().toString();
        // Compares against the entry stored when the first PIN was completed; on a mismatch only
        // the error text is shown, and the field and state are kept.
        if (enteredPin.equalsIgnoreCase(firstPinEntry)) {
            progressBar.setVisibility(View.VISIBLE);
            // Blocks touches on the window while encryption runs; the flag is never cleared,
            // because the worker finishes the activity.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Read on the UI thread and captured as final for the worker; a missing key gives
            // null, which is passed to encryptCredential as is.
            final String clientKey = getClientKey.getString("client_key", null);
            final JSONObject credentials = new JSONObject();
            // Encrypts the payload with the new credentials off the UI thread and returns the result
            new Thread(new Runnable()
            {
                public void run()
                {
                    try {
                        // Example payload after this step: the original fields plus "credentials"
                        // holding newMPin, CardNumber and CardPin, serialized and encrypted into
                        // EncryptedBlock.
                        credentials.put("newMPin", enteredPin);
                        credentials.put("CardNumber", cardNumber);
                        credentials.put("CardPin", cardPinNumber);
                        payload.put("credentials", credentials);
                          String finalPayload = CredentialEncryptor.encryptCredential(payload.toString(), clientKey);

                        resultJson.put("Status","Success");
                        resultJson.put("ErrorCode","000");
                        resultJson.put("EncryptedBlock",finalPayload);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            resultJson.put("Status","Failed");
                            resultJson.put("ErrorCode","999");
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Both outcomes return RESULT_OK; the caller tells success from failure by the
                    // Status and ErrorCode inside the "data" JSON string.
                    Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                    resultIntent.putExtra("data", resultJson.toString());
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            }).start();

        } else {
            errorText.setVisibility(View.VISIBLE);
        }
    }

}
