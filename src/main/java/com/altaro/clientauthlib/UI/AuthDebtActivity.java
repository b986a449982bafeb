/*
 * Shows a PIN pad that confirms a debit request passed in the launching intent, and returns a JSON
 * result in the data extra of a setResult call. onCreate reads the extras in order: missing extras
 * end the screen with code 990, a PinLength of 6 switches to six-digit mode, the payLoad's salt
 * object fills the payee and amount text, and an HMAC extra that does not equal the stored k0
 * preference ends the screen with 992. The payload is then kept in requestJson, and a
 * PinTextWatcher on the pin field submits once enough digits are typed. The back and forgot-PIN
 * actions end the screen with their own failure codes, 881 and 880.
 */
package com.altaro.clientauthlib.UI;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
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

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class AuthDebtActivity extends AppCompatActivity implements TraceFieldInterface {

    /**
     * Parsed payLoad from the intent; the submit runnables add a credentials object to it and
     * encrypt it. It stays null when the payload is not valid JSON, and then the runnable's put
     * throws and the result is code 999.
     */
    public JSONObject requestJson;
    /**
     * Filled by the on-screen keypad through clickNumber; a length filter of 4 or 6 is set only
     * when a PinLength extra is present.
     */
    public EditText pinInput;

    /**
     * Six indicator dots that PinTextWatcher fills one per typed digit; onCreate makes dots 5 and
     * 6 visible only in six-digit mode.
     */
    public ImageView pinDot1;
    public ImageView pinDot2;
    public ImageView pinDot3;
    public ImageView pinDot4;
    public ImageView pinDot5;
    public ImageView pinDot6;
    public TextView txt_payeeName;
    public TextView txt_amount;
    public TextView txtSubText;
    public ProgressBar progressBar;
    /**
     * Copy of the typed PIN taken by PinTextWatcher on the UI thread, just before a submit
     * runnable reads it on its background thread.
     */
    public String pinValue = "";
    public ImageView partnerLogo;
    /**
     * Holds the expected HMAC under k0 and the client_key used for encryption.
     */
    public SharedPreferences mypref;
    /**
     * Decides whether PinTextWatcher submits at four digits or waits for six.
     */
    public Boolean isSixDigitPin = false;

    @Override
    public void _nr_setTrace(Trace trace) {
        // Traces are not kept by this activity
    }

    /**
     * Each keypad button's tag is its digit, and the tag X deletes the last character; X on an
     * empty field does nothing. Every change fires PinTextWatcher.onTextChanged.
     */
    public void clickNumber(View view) {
        String value = view.getTag().toString();
        if (value.equals("X")) {
            String currentValue = pinInput.getText().toString();
            if (currentValue.length() > 0) {
                pinInput.setText(currentValue.substring(0, currentValue.length() - 1));
            }
        } else {
            pinInput.append(value);
        }
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Reports failure code 881 under result code -1 (RESULT_OK), so callers must read Status
     * inside the data extra rather than rely on the result code.
     */
    @Override
    public final void onBackPressed() {
        JSONObject response = new JSONObject();
        try {
            response.put("Status", "Failed");
            response.put("ErrorCode", "881");
            Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            intent.putExtra("data", JSONObjectInstrumentation.toString(response));
            setResult(-1, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // enterMethod here is paired with the exitMethod call at the end of onCreate.
        TraceMachine.startTracing(AuthDebtActivity.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "AuthDebtActivity#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "AuthDebtActivity#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_debt);

        this.partnerLogo = (ImageView) findViewById(R.id.partnerLogo);
        // Looks up an ic_app_logo drawable by name in the host application's package;
        // getIdentifier returns 0 when there is none, and the layout's default image stays.
        int logoId = this.getApplication().getResources().getIdentifier("ic_app_logo", "drawable", this.getApplication().getPackageName());
        if (logoId > 0) {
            this.partnerLogo.setImageDrawable(this.getApplication().getResources().getDrawable(logoId));
        }

        this.pinInput = (EditText) findViewById(R.id.pinText);
        this.pinDot1 = (ImageView) findViewById(R.id.pinDot1);
        this.pinDot2 = (ImageView) findViewById(R.id.pinDot2);
        this.pinDot3 = (ImageView) findViewById(R.id.pinDot3);
        this.pinDot4 = (ImageView) findViewById(R.id.pinDot4);
        this.pinDot5 = (ImageView) findViewById(R.id.pinDot5);
        this.pinDot6 = (ImageView) findViewById(R.id.pinDot6);
        this.txt_payeeName = (TextView) findViewById(R.id.payeeName);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.txt_amount = (TextView) findViewById(R.id.amount);
        this.txtSubText = (TextView) findViewById(R.id.subText);

        // Long-pressing the lock icon shows the client_version string as a toast.
        ImageView view = (ImageView) this.findViewById(R.id.lockIcon);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Toast.makeText(AuthDebtActivity.this, getResources().getString(R.string.client_version), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // Mode 0 is MODE_PRIVATE.
        this.mypref = getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", 0);
        Intent getIntent = getIntent();
        Bundle receivedDataBundle = getIntent.getExtras();
        // With no extras there is nothing to check, so the screen ends at once with code 990.
        if (receivedDataBundle == null) {
            JSONObject errorJson = new JSONObject();
            try {
                errorJson.put("Status", "Failed");
                errorJson.put("ErrorCode", "990");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            resultIntent.putExtra("data", JSONObjectInstrumentation.toString(errorJson));
            setResult(-1, resultIntent);
            finish();
        } else {
            // payLoad defaults to an empty string, which fails JSON parsing below and leaves both
            // the display text and requestJson unset.
            String payLoad = receivedDataBundle.getString("payLoad", "");
            String receivedHmac = getIntent.getStringExtra("HMAC");

            // PinLength may arrive as the int 6 or the string "6"; any other value gives
            // four-digit mode. When the key is absent, no length filter is set and the flag stays
            // false.
            if (receivedDataBundle.containsKey("PinLength")) {
                if (receivedDataBundle.get("PinLength").equals(6) || receivedDataBundle.get("PinLength").equals("6")) {
                    this.isSixDigitPin = true;
                    this.pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    this.pinDot5.setVisibility(View.VISIBLE);
                    this.pinDot6.setVisibility(View.VISIBLE);
                    txtSubText.setText("Enter your six digit MPIN");
                } else {
                    this.isSixDigitPin = false;
                    this.pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                }
            }

            try {
                // Only the salt object's payeeName and amount are shown; the amount is formatted
                // as en-IN currency, so "150000" becomes 1,50,000.00 with the rupee sign.
                JSONObject underTestJsonObject = new JSONObject(payLoad);
                JSONObject detailsJson = underTestJsonObject.getJSONObject("salt");
                if (detailsJson.has("payeeName")) {
                    this.txt_payeeName.setText(detailsJson.getString("payeeName"));
                    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                    this.txt_amount.setText(format.format(Double.parseDouble(detailsJson.getString("amount"))));
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }

            // Only a request whose HMAC matches the saved value may proceed
            if (receivedHmac == null || !receivedHmac.equalsIgnoreCase(this.mypref.getString("k0", ""))) {
                // The comparison ignores case, and a missing HMAC extra also ends the screen with
                // code 992.
                JSONObject errorJson = new JSONObject();
                try {
                    errorJson.put("Status", "Failed");
                    errorJson.put("ErrorCode", "992");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                resultIntent.putExtra("data", JSONObjectInstrumentation.toString(errorJson));
                setResult(-1, resultIntent);
                finish();
            }
            try {
                // The payload is parsed a second time here; this is the object the submit
                // runnables extend and encrypt.
                requestJson = new JSONObject(payLoad);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // From here every change to the pin field updates the dots and may start a submit.
        this.pinInput.addTextChangedListener(new PinTextWatcher(this));
        TraceMachine.exitMethod();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reports activity start and stop to the tracing agent's application state monitor.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }


    /**
     * Ends the screen with failure code 880 and does not look at any digits already typed.
     */
    public void onForgotPin(View view) {
        JSONObject result = new JSONObject();
        try {
            result.put("Status", "Failed");
            result.put("ErrorCode", "880");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
        resultIntent.putExtra("data", JSONObjectInstrumentation.toString(result));
        setResult(-1, resultIntent);
        finish();
    }
}
