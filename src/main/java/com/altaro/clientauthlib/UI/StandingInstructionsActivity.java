/*
 * Shows a PIN entry screen to a caller that starts it for a result. It checks the caller's HMAC
 * extra against a value kept in the library's preferences and parses the "payLoad" extra into the
 * JSON that is later encrypted together with the PIN. Keypad taps feed digits into the PIN field
 * through clickNumber, and the attached text watcher draws the dots and starts submission once the
 * PIN is complete. Each exit shown here (a rejected start, forgot PIN, back, or a finished
 * submission) returns RESULT_OK with a JSON string in the "data" extra carrying Status and
 * ErrorCode, so callers must read that JSON to learn the outcome.
 */
package com.altaro.clientauthlib.UI;

import android.app.Activity;
import android.content.Context;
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

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class StandingInstructionsActivity extends AppCompatActivity implements TraceFieldInterface {

    public TextView subText;
    public ImageView partnerLogo, pinDot1, pinDot2, pinDot3, pinDot4,pinDot5,pinDot6;
    public EditText pinInput;
    /**
     * Request parsed from the "payLoad" extra, to which the submitters add the "credentials"
     * entry. It stays null if parsing fails.
     */
    public JSONObject payload;
    /**
     * Entered PIN, copied from the field by the watcher just before submission.
     */
    public String pin = "";
    public ProgressBar progressBar;
    public SharedPreferences prefs;

    /**
     * Selects four- or six-digit mode and is set only from the "PinLength" extra in onCreate.
     */
    public Boolean isSixDigit = false;

    /**
     * Trace handed in by the monitoring agent through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("StandingInstructionsActivity");
        TraceMachine.enterMethod(null, "StandingInstructionsActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standing_instructions);
        partnerLogo = findViewById(R.id.partnerLogo);
        // The logo is looked up by name in the host application's package. getIdentifier returns 0
        // when no such drawable exists, and in that case the view is left unchanged.
        int iconID = getApplication().getResources().getIdentifier("ic_app_logo", "drawable", getApplication().getPackageName());
        if (iconID > 0)
            partnerLogo.setImageDrawable(getApplication().getResources().getDrawable(iconID));
        pinInput = findViewById(R.id.pinText);
        InputFilter[] FilterArray = new InputFilter[1];
        // Four digits is the default length, kept when no "PinLength" extra is given.
        FilterArray[0] = new InputFilter.LengthFilter(4);
        pinInput.setFilters(FilterArray);
        pinDot1 = findViewById(R.id.pinDot1);
        pinDot2 = findViewById(R.id.pinDot2);
        pinDot3 = findViewById(R.id.pinDot3);
        pinDot4 = findViewById(R.id.pinDot4);
        pinDot5 = findViewById(R.id.pinDot5);
        pinDot6 = findViewById(R.id.pinDot6);
        progressBar = findViewById(R.id.progressBar);
        subText = findViewById(R.id.subText);
        ImageView lockIcon = findViewById(R.id.lockIcon);
        lockIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(StandingInstructionsActivity.this, getResources().getString(R.string.client_version), Toast.LENGTH_SHORT).show();
                return true;
            }
        } );
        // This preferences file supplies the stored HMAC under "k0" here and the client key that
        // the watcher reads later.
        prefs = getApplicationContext().getSharedPreferences(
                "com.altaro.clientauthlib", Context.MODE_PRIVATE);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String payLoadString = intent.getStringExtra("payLoad");
            String HMAC = intent.getStringExtra("HMAC");
            if(bundle.containsKey("PinLength")){
                // PinLength is accepted as the integer 6 or the string "6". Any other value, such
                // as 4 or "six", selects four-digit mode.
                if (bundle.get("PinLength").equals(6) || bundle.get("PinLength").equals("6")){
                    isSixDigit = true;
                    FilterArray[0] = new InputFilter.LengthFilter(6);
                    pinInput.setFilters(FilterArray);
                    pinDot5.setVisibility(View.VISIBLE);
                    pinDot6.setVisibility(View.VISIBLE);
                    subText.setText("Enter your six digit MPIN");
                } else {
                    isSixDigit = false;
                    FilterArray[0] = new InputFilter.LengthFilter(4);
                    pinInput.setFilters(FilterArray);
                }
            }
            // The caller's HMAC must match the one stored under "k0"
            String receivedHmac = prefs.getString("k0", "");
            // The comparison ignores case. A missing HMAC extra fails the check, and so does
            // having no value stored under "k0". In either case the caller gets ErrorCode 992 and
            // the watcher is never attached.
            if (HMAC == null || receivedHmac.isEmpty() || !HMAC.equalsIgnoreCase(receivedHmac)) {
                JSONObject result = new JSONObject();
                try {
                    result.put("Status", "Failed");
                    result.put("ErrorCode", "992");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent returnIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                returnIntent.putExtra("data", JSONObjectInstrumentation.toString(result));
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                // Each early return closes the trace method entered at the top, which keeps the
                // enter and exit calls paired.
                TraceMachine.exitMethod();
                return;
            }
            // A payload that is not valid JSON is only logged, and the screen still opens. The
            // later submission then fails with 999 when it uses the null payload.
            try {
                payload = new JSONObject(payLoadString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no extras at all there is no HMAC to check, so the start is rejected with
            // ErrorCode 990.
            JSONObject result = new JSONObject();
            try {
                result.put("Status", "Failed");
                result.put("ErrorCode", "990");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent returnIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            returnIntent.putExtra("data", JSONObjectInstrumentation.toString(result));
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            TraceMachine.exitMethod();
            return;
        }
        // The watcher is attached only after the checks pass, so a rejected start can never
        // submit.
        pinInput.addTextChangedListener(new StandingInstructionsActivity$PinTextWatcher(this));
        TraceMachine.exitMethod();
    }

    /**
     * Each keypad view carries its digit as its tag, and the tag "X" acts as delete; for example,
     * "123" followed by X becomes "12". Appends past the length limit are dropped by the field's
     * LengthFilter, and both setText and append fire the watcher.
     */
    public void clickNumber(View v) {
        String digit = v.getTag().toString();
        if (digit.equals("X")) {
            String input = pinInput.getText().toString();
            if (input.length() > 0) {
                String trimmedText = input.substring(0, input.length() - 1);
                pinInput.setText(trimmedText);
            }
        } else {
            pinInput.append(digit);
        }
    }

    /**
     * The caller receives Status Failed with ErrorCode 880 and no encrypted block.
     */
    public void onForgotPin(View v) {
        JSONObject result = new JSONObject();
        try {
            result.put("Status", "Failed");
            result.put("ErrorCode", "880");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent returnIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
        returnIntent.putExtra("data", JSONObjectInstrumentation.toString(result));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // The caller receives ErrorCode 881. If building the JSON throws, no result intent is set
        // before the default back handling runs.
        JSONObject result = new JSONObject();
        try {
            result.put("Status", "Failed");
            result.put("ErrorCode", "881");
            Intent returnIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            returnIntent.putExtra("data", JSONObjectInstrumentation.toString(result));
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    /**
     * Lets an on-screen back control report the same 881 result as the system back action.
     */
    public void onBackClick(View v) {
        this.onBackPressed();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
