/*
 * Screen that collects an MPIN on an on-screen keypad and returns a JSON result string in the
 * "data" extra of its result intent. onCreate reads payLoad, secretData, HMAC, securityQuestions
 * and an optional PinLength from the extras, chooses four- or six-digit mode and parses the
 * payload and secret data. It then attaches PinEntryWatcher, which with its runnables reads these
 * public fields to encrypt and return the credentials. Missing extras, a mismatched HMAC and the
 * forgot-PIN action each end the screen with a failure code. Back navigation relaunches
 * SetSecurityQuestions with the same inputs.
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
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import in.raltanex.R;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class QuestionsValidatePinActivity extends AppCompatActivity implements TraceFieldInterface {

    /**
     * Parsed from payLoad and secretData in onCreate; the runnables add the credentials to
     * payloadJson before encrypting it.
     */
    public JSONObject payloadJson;
    public JSONObject secretDataJson;

    public SharedPreferences preferences;
    public String payLoad;
    public String hmac;
    /**
     * Overwritten by the watcher from the PIN field just before encryption starts.
     */
    public String mpin = "";
    public String secretData;
    public EditText pinInput;
    public TextView subText;
    public ProgressBar progressBar;
    public ImageView partnerLogo;
    /**
     * False means four-digit mode; onCreate sets it true only when PinLength is 6 or "6".
     */
    public Boolean sixDigitPin = false;

    public ImageView pinDot1, pinDot2, pinDot3, pinDot4, pinDot5, pinDot6;
    public String securityQuestions;

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("QuestionsValidatePinActivity");
        TraceMachine.enterMethod(null, "QuestionsValidatePinActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_validate_pin);
        partnerLogo = (ImageView) findViewById(R.id.partnerLogo);
        // getIdentifier returns 0 when no drawable named ic_app_logo exists in the application
        // package, in which case the layout's own image stays.
        int resId = getApplication().getResources().getIdentifier("ic_app_logo", "drawable", getApplication().getPackageName());
        if (resId > 0) {
            partnerLogo.setImageDrawable(getApplication().getResources().getDrawable(resId));
        }
        pinInput = (EditText) findViewById(R.id.pinText);

        // Four digits is the default and stays in force when the extras carry no PinLength.
        pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});


        pinDot1 = (ImageView) findViewById(R.id.pinDot1);
        pinDot2 = (ImageView) findViewById(R.id.pinDot2);
        pinDot3 = (ImageView) findViewById(R.id.pinDot3);
        pinDot4 = (ImageView) findViewById(R.id.pinDot4);
        pinDot5 = (ImageView) findViewById(R.id.pinDot5);
        pinDot6 = (ImageView) findViewById(R.id.pinDot6);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        subText = (TextView) findViewById(R.id.subText);
        ImageView lockIcon = (ImageView) findViewById(R.id.lockIcon);
        // A long press on the lock icon shows the client_version string as a toast.
        lockIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(QuestionsValidatePinActivity.this, getResources().getString(R.string.client_version), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        preferences = getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", Context.MODE_PRIVATE);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            payLoad = intent.getStringExtra("payLoad");
            secretData = intent.getStringExtra("secretData");
            hmac = intent.getStringExtra("HMAC");
            securityQuestions = intent.getStringExtra("securityQuestions");
            if (bundle.containsKey("PinLength")) {
                Object pinLn = bundle.get("PinLength");
                // Accepts the length as Integer 6 or String "6"; any other value selects
                // four-digit mode. Dots 5 and 6 are made visible only here.
                if (pinLn.equals(Integer.valueOf(6)) || pinLn.equals("6")) {
                    sixDigitPin = true;
                    pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    pinDot5.setVisibility(View.VISIBLE);
                    pinDot6.setVisibility(View.VISIBLE);
                    subText.setText("Enter your six digit MPIN");
                } else {
                    pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                    sixDigitPin = false;
                }
            }

            // A missing HMAC, or one that differs ignoring case from the value stored under k0,
            // returns ErrorCode 992. finish() does not return from this method, so the parsing and
            // listener setup below still run.
            if (hmac == null || !hmac.equalsIgnoreCase(preferences.getString("k0", ""))) {
                JSONObject objNotify = new JSONObject();
                try {
                    objNotify.put("Status", "Failed");
                    objNotify.put("ErrorCode", "992");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent mainIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                mainIntent.putExtra("data",objNotify.toString());
                setResult(Activity.RESULT_OK, mainIntent);
                finish();
            }
            try {
                // If payLoad fails to parse, payloadJson stays null (and secretData is not
                // parsed), so the runnable's put on the payload throws and reports ErrorCode 999.
                payloadJson = new JSONObject(payLoad);
                secretDataJson = new JSONObject(secretData);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            // Launched with no extras at all: returns ErrorCode 990.
            JSONObject returnObject = new JSONObject();
            try {
                returnObject.put("Status", "Failed");
                returnObject.put("ErrorCode", "990");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent returnIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            returnIntent.putExtra("data",returnObject.toString());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }


        // Attached only after the views and fields the watcher reads have been set.
        pinInput.addTextChangedListener(new PinEntryWatcher(this));
        TraceMachine.exitMethod();
    }

    @Override
    public final void onStart() {
        super.onStart();
        com.newrelic.agent.android.background.ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        com.newrelic.agent.android.background.ApplicationStateMonitor.getInstance().activityStopped();
    }

    /**
     * Returns Status Failed with ErrorCode 880 and closes the screen without encrypting anything.
     */
    public void onForgotPin(View v) {
        JSONObject objNotify = new JSONObject();
        try {
            objNotify.put("Status", "Failed");
            objNotify.put("ErrorCode", "880");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent _newIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
        _newIntent.putExtra("data",objNotify.toString());
        setResult(Activity.RESULT_OK, _newIntent);
        finish();
    }

    public void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Each key's tag holds its character, and the tag "X" removes the last one, so "123" becomes
     * "12"; each change fires the watcher, which redraws the dots.
     */
    public void clickNumber(View v) {
        String num = v.getTag().toString();
        if (num.equals("X")) {
            String sPin = pinInput.getText().toString();
            if (sPin.length() > 0) {
                sPin = sPin.substring(0, sPin.length() - 1);
                pinInput.setText(sPin);
            }

        } else {
            pinInput.append(num);
        }
    }

    @Override
    public final void onBackPressed() {
        // Reopens SetSecurityQuestions with the same payload, HMAC and questions, adding PinLength
        // "6" only in six-digit mode. FLAG_ACTIVITY_FORWARD_RESULT hands this screen's pending
        // result to the new one, so its result reaches the original caller.
        try {
            Intent prevActivity = new Intent(this, SetSecurityQuestions.class);
            prevActivity.putExtra("payLoad", payLoad);
            prevActivity.putExtra("HMAC", hmac);
            prevActivity.putExtra("securityQuestions", securityQuestions);
            if (sixDigitPin) {
                prevActivity.putExtra("PinLength", "6");
            }
            prevActivity.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(prevActivity);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called on both paths, including when starting the previous screen throws.
        super.onBackPressed();
    }
}
