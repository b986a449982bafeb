/*
 * Runs a two-pass screen for choosing a new 4- or 6-digit MPIN and returns the outcome to the
 * calling activity as a JSON string in the "data" extra of a result intent. onCreate reads the
 * payload, the HMAC and the PIN length from the launching intent, compares the HMAC with the
 * stored "k0" preference and attaches a text watcher to pinText. Keypad taps from clickNumber edit
 * pinText. When the field reaches full length for the first time, the watcher moves it into
 * firstPin and clears it for a confirmation pass. onClickContinue compares the two entries and, on
 * a match, adds the new PIN to the payload and encrypts it on a background thread before
 * finishing; each result the class sets uses RESULT_OK, so callers must read Status and ErrorCode
 * in the JSON to tell success from failure.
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

import app.auth.CredentialEncryptor;
import in.raltanex.R;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateMpinActivity extends AppCompatActivity {

    /**
     * Indicators that the text watcher switches between filled and hollow images to mirror how
     * many digits pinText holds; onCreate makes the last two visible only in six-digit mode.
     */
    public ImageView pinDot1, pinDot2, pinDot3, pinDot4,pinDot5, pinDot6;
    /**
     * Holds the digits typed so far; when PinLength is given, onCreate sets a LengthFilter capping
     * it at 4 or 6 characters, and its text watcher drives the whole entry flow.
     */
    public EditText pinText;
    public TextView subText, mainText, errorText;
    public Button doneButton;
    public ImageView partnerLogo;
    public SharedPreferences preferences;
    public ProgressBar progressBar;

    /**
     * PIN captured on the first pass; compared with the second entry in onClickContinue and reset
     * to empty when back restarts the flow.
     */
    public String firstPin = "";
    /**
     * False during the first entry and true during confirmation; decides whether a full field is
     * stored as firstPin or reveals the done button, and whether back restarts the flow or leaves.
     */
    public Boolean firstPinEntered = false;
    /**
     * Parsed from the "payLoad" extra in onCreate; the new PIN is inserted under "credentials"
     * before the whole object is encrypted.
     */
    public JSONObject payload;
    public String enteredPin = "";

    /**
     * Set from the PinLength extra; it stays false, giving the four-digit flow, when that extra is
     * absent.
     */
    public Boolean sixDigitPin = false;

    /**
     * Method called on clicking the numeric buttons
     *
     * @param view View tag holds the value of the number clicked
     */
    public void clickNumber(View view) {
        // The tag is either a digit or "X"; X deletes the last character, e.g. "123" becomes "12",
        // and an empty field is left unchanged.
        String num = view.getTag().toString();
        if (num.equals("X")) {
            // Hides any mismatch message as soon as the user starts correcting.
            errorText.setVisibility(View.INVISIBLE);
            String text = pinText.getText().toString();
            if (text.length() > 0) {
                pinText.setText(text.substring(0, text.length() - 1));
            }
        } else {
            pinText.append(num);
        }
    }

    /**
     * Back Button click handler
     *
     * @param view On Back button click
     */
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // In confirmation mode back does not leave; it restarts from the first entry, resetting
        // prompts, hiding done and clearing both the stored and typed PIN.
        if (firstPinEntered) {
            mainText.setText("Create a new MPIN");
            subText.setText(sixDigitPin ? "Enter your new six digit MPIN" : "Enter your 4 digit new MPIN");
            doneButton.setVisibility(View.INVISIBLE);
            firstPin = "";
            firstPinEntered = false;
            // Clearing fires the text watcher with length 0, which sets every dot back to hollow.
            pinText.getText().clear();
            errorText.setVisibility(View.INVISIBLE);
        } else {
            // At the first entry back cancels the flow and reports ErrorCode 881 to the caller.
            JSONObject result = new JSONObject();
            try {
                result.put("Status", "Failed");
                result.put("ErrorCode", "881");
                // Prepare data intent
                Intent dataIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri" ));
                dataIntent.putExtra("data", result.toString());
                setResult(RESULT_OK, dataIntent);
                finish();
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            super.onBackPressed();
        }
    }

    /**
     * Continue button click handler
     *
     * @param view On Continue button click
     */
    public void onClickContinue(View view) {
        JSONObject result = new JSONObject();
        // Compared with firstPin ignoring case; for digit-only strings this behaves like exact
        // equality.
        enteredPin = pinText.getText().toString();
        if (enteredPin.equalsIgnoreCase(firstPin)) {
            progressBar.setVisibility(View.VISIBLE);
            // Stops further taps reaching the keypad and buttons while encryption runs; the
            // activity finishes at the end of the worker thread.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Read on the UI thread before the worker starts; null when no "client_key" has been
            // stored.
            String clientKey = preferences.getString("client_key", null);
            JSONObject credentialsJson = new JSONObject();
            // Encryption runs off the UI thread; the result and credential objects are captured as
            // effectively final locals.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The payload gains a nested object, e.g. "credentials":{"newMPin":"1234"}
                        // alongside the caller's fields, and the whole JSON string is encrypted
                        // with the client key.
                        credentialsJson.put("newMPin", enteredPin);
                        payload.put("credentials", credentialsJson);
                        String encryptedData = CredentialEncryptor.encryptCredential(payload.toString(), clientKey);
                        result.put("Status", "Success");
                        result.put("ErrorCode", "000");
                        result.put("EncryptedBlock", encryptedData);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        try {
                            result.put("Status", "Failed");
                            result.put("ErrorCode", "999");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Prepare data intent
                    Intent dataIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri" ));
                    dataIntent.putExtra("data", result.toString());
                    setResult(RESULT_OK, dataIntent);
                    finish();
                }
            });
            thread.start();
        } else {
            // A mismatch keeps both the stored first PIN and the typed text, so the user can
            // correct the confirmation with X.
            errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_mpin);

        partnerLogo = findViewById(R.id.partnerLogo);
        // Looks up a drawable named ic_app_logo in the host application's package at runtime;
        // getIdentifier returns 0 when none exists, leaving the layout's image in place.
        int id = getApplication().getResources().getIdentifier("ic_app_logo", "drawable",
                getApplication().getPackageName());
        if (id > 0) {
            partnerLogo.setImageDrawable(getApplication().getResources().getDrawable(id));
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
        doneButton = findViewById(R.id.btnDone);
        errorText = findViewById(R.id.errorText);
        ImageView lockIcon = findViewById(R.id.lockIcon);
        progressBar = findViewById(R.id.progressBar);
        // Long-pressing the lock icon shows the client_version string resource as a toast.
        lockIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Toast.makeText(CreateMpinActivity.this, getResources().getString(R.string.client_version), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // Supplies the "client_key" used for encryption and the "k0" value the HMAC extra is
        // compared with.
        preferences = getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", 0);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String pl = intent.getStringExtra("payLoad");
            String hmac = intent.getStringExtra("HMAC");
            if (bundle.containsKey("PinLength")) {
                // PinLength may arrive as an Integer or a String, so both forms of 6 are accepted;
                // any other value, such as 4 or "8", selects four digits.
                if (bundle.get("PinLength").equals(6) || bundle.get("PinLength").equals("6")) {
                    sixDigitPin = true;
                    // Six-digit mode reveals the two extra dots and shows the six-digit prompt.
                    pinText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    pinDot5.setVisibility(View.VISIBLE);
                    pinDot6.setVisibility(View.VISIBLE);
                    subText.setText("Enter your new six digit MPIN");
                } else {
                    sixDigitPin = false;
                    pinText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                }
            }
            // A missing HMAC, or one that differs from the stored "k0" ignoring case, reports
            // ErrorCode 992.
            if (hmac == null || !hmac.equalsIgnoreCase(preferences.getString("k0", ""))) {
                JSONObject result = new JSONObject();
                try {
                    result.put("Status", "Failed");
                    result.put("ErrorCode", "992");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                // Prepare data intent
                Intent dataIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri" ));
                dataIntent.putExtra("data", result.toString());
                setResult(RESULT_OK, dataIntent);
                finish();
            }

            try {
                // A malformed payload string is only logged, leaving payload null.
                payload = new JSONObject(pl);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            // Launching without any extras reports ErrorCode 990.
            JSONObject result = new JSONObject();
            try {
                result.put("Status", "Failed");
                result.put("ErrorCode", "990");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            // Prepare data intent
            Intent dataIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri" ));
            dataIntent.putExtra("data", result.toString());
            setResult(RESULT_OK, dataIntent);
            finish();
        }

        // Each change repaints the dots, and a full-length field either stores the first PIN or
        // reveals the done button.
        pinText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dots fill left to right for the current length, e.g. length 3 fills dots 1 to 3
                // and hollows 4 to 6.
                if (s.length() == 1) {
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (s.length() == 2) {
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (s.length() == 3) {
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (s.length() == 4) {
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    // Length 4 completes a pass only in four-digit mode; in six-digit mode this
                    // branch just fills the first four dots.
                    if (!sixDigitPin) {
                        if (!firstPinEntered) {
                            firstPin = pinText.getText().toString();
                            mainText.setText("One more time");
                            subText.setText("Double Checking");
                            // Clearing re-enters this watcher with length 0, which hollows every
                            // dot before the confirmation pass begins.
                            pinText.getText().clear();
                            firstPinEntered = true;
                        } else {
                            doneButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (s.length() == 5) {
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                } else if (s.length() == 6) {
                    pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_stop_circle_24px);
                    // In six-digit mode the same switch from first entry to confirmation happens
                    // at length 6.
                    if (!firstPinEntered) {
                        firstPin = pinText.getText().toString();
                        mainText.setText("One more time");
                        subText.setText("Double Checking");
                        pinText.getText().clear();
                        firstPinEntered = true;
                    } else {
                        doneButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any other length, such as 0 after a clear or after deleting the last digit,
                    // hollows every dot.
                    pinDot1.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
                    pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
                }
            }
        });
    }
}
