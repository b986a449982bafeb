/*
 * Hosts the PIN screen of the client authentication flow. onCreate reads the optional "PinLength"
 * extra to choose a four- or six-digit field. It compares the "HMAC" extra with the value stored
 * under "k0" in the library's private preferences and parses the "payLoad" extra into payload.
 * Last, it attaches the text watcher that drives submission. Keypad buttons feed pinInput through
 * clickNumber. Back, forgot PIN, bad HMAC, missing extras and a completed PIN each end by setting
 * RESULT_OK with a JSON "data" extra whose "Status" and "ErrorCode" tell the caller the outcome.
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

import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.tracing.TraceMachine;

import in.raltanex.R;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class ValidatePinActivity extends AppCompatActivity
{
    /**
     * Hidden field that holds the digits; the length filter set in onCreate caps it at four or six
     * characters.
     */
    public EditText pinInput;
    public ImageView firstPinDot, secondPinDot, thirdPinDot, fourthPinDot, fifthPinDot, sixthPinDot, partnerLogo;
    public ProgressBar progressBar;
    /**
     * Written by the text watcher when the PIN is complete, and read by the submit task on another
     * thread.
     */
    public String enteredPin = "";
    /**
     * Stays null when the request extra is not valid JSON.
     */
    public JSONObject payload;
    public SharedPreferences preferences;
    public TextView subtitleText;
    /**
     * Read by the text watcher; false means the four-digit layout.
     */
    public Boolean isSixDigitPin = false;

    /**
     * Each keypad button's tag is the character to add, and the tag "X" deletes one character.
     * Example: "12" plus tag "3" gives "123", and the watcher sees length 3; "X" on "123" gives
     * "12". "X" on an empty field does nothing, and the length filter drops digits past the limit.
     */
    public void clickNumber(View v)
    {
        String number = v.getTag().toString();

        if (number.equals("X"))
        {
            String oldValue = this.pinInput.getText().toString();
            if (oldValue.length() > 0)
            {
                oldValue = oldValue.substring(0, oldValue.length() - 1);
                this.pinInput.setText(oldValue);
            }
        }
        else
        {
            this.pinInput.append(number);
        }
    }

    public void onBackClick(View v)
    {
        this.onBackPressed();
    }

    @Override
    public final void onBackPressed()
    {
        try
        {
            // Replies with status Failed and error code 881 before the default back handling runs.
            JSONObject message = new JSONObject();
            message.put("Status", "Failed");
            message.put("ErrorCode", "881");
            Intent result = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            result.putExtra("data", JSONObjectInstrumentation.toString(message));
            this.setResult(Activity.RESULT_OK, result);
            finish();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Opens the trace for onCreate; the exitMethod call at the end closes it.
        TraceMachine.startTracing("ValidatePinActivity");
        TraceMachine.enterMethod(null, "ValidatePinActivity#onCreate", null );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_pin);

        //Bind views to local field
        partnerLogo = (ImageView) findViewById(R.id.partnerLogo);
        // Looks up the logo by name in the host application's resources. A return of 0 means no
        // such drawable, and the layout's own image is kept.
        int ic_launcher = getApplication().getResources().getIdentifier("ic_app_logo", "drawable", getApplication().getPackageName());
        if (ic_launcher > 0) partnerLogo.setImageDrawable(getApplication().getResources().getDrawable(ic_launcher));

        pinInput = (EditText) findViewById(R.id.pinText);
        //For default 4 digit PIN
        pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        firstPinDot = (ImageView) findViewById(R.id.pinDot1);
        secondPinDot = (ImageView) findViewById(R.id.pinDot2);
        thirdPinDot = (ImageView) findViewById(R.id.pinDot3);
        fourthPinDot = (ImageView) findViewById(R.id.pinDot4);
        fifthPinDot = (ImageView) findViewById(R.id.pinDot5);
        sixthPinDot = (ImageView) findViewById(R.id.pinDot6);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        subtitleText = (TextView) findViewById(R.id.subText);
        ImageView lockIcon = (ImageView) findViewById(R.id.lockIcon);

        // Add long click listener to show Client Version
        lockIcon.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public final boolean onLongClick(View v)
            {
                AppCompatActivity activity = ValidatePinActivity.this;
                // Shows the client_version string as a toast; returning true consumes the long
                // press.
                Toast.makeText(activity, activity.getResources().getString(R.string.client_version), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        //get key from Shared Preference Local Storage
        preferences = getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", Context.MODE_PRIVATE);

        Intent intent = getIntent();

        Bundle extra = intent.getExtras();
        if (extra != null)
        {
            String request = intent.getStringExtra("payLoad");
            String HMAC = intent.getStringExtra("HMAC");

            if (extra.containsKey("PinLength"))
            {
                // Six is accepted either as an Integer or as a String, so a caller may pass 6 or
                // "6". Any other value, such as 4, keeps the four-digit layout.
                Object obj = extra.get("PinLength");
                if (obj.equals(6) || obj.equals("6"))
                {
                    isSixDigitPin = true;
                    pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    //Below code is used, when Pin is of 6 digit
                    fifthPinDot.setVisibility(View.VISIBLE);
                    sixthPinDot.setVisibility(View.VISIBLE);
                    subtitleText.setText("Enter your six digit MPIN");
                }
                else
                {
                    isSixDigitPin = false;
                    pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                }
            }
            //Validate HMAC against the stored one
            String storedHMAC = preferences.getString("k0", "");
            // The comparison ignores case. A missing HMAC extra counts as a mismatch and produces
            // error code 992.
            if (HMAC == null || !HMAC.equalsIgnoreCase(storedHMAC))
            {
                JSONObject result = new JSONObject();
                try
                {
                    result.put("Status", "Failed");
                    result.put("ErrorCode", "992");

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                resultIntent.putExtra("data", JSONObjectInstrumentation.toString(result));
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }

            try
            {
                // A JSONException is only logged, which leaves payload null; the submit task's
                // catch then reports a Failed result.
                payload = new JSONObject(request);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // No extras at all: reply with error code 990 and close.
            JSONObject result = new JSONObject();
            try
            {
                result.put("Status", "Failed");
                result.put("ErrorCode", "990");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            resultIntent.putExtra("data", JSONObjectInstrumentation.toString(result));
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
        // Attached after the filter and isSixDigitPin are set, so the watcher sees the final mode
        // from the first keystroke.
        pinInput.addTextChangedListener(new ValidatePinActivity$PinTextWatcher(this));

        TraceMachine.exitMethod();
    }


    public void onForgotPin(View v)
    {
        JSONObject result = new JSONObject();
        try
        {
            // Forgot-PIN button: closes with status Failed and error code 880.
            result.put("Status", "Failed");
            result.put("ErrorCode", "880");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
        intent.putExtra("data", JSONObjectInstrumentation.toString(result));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Each onStart is reported as activityStarted and each onStop as activityStopped, keeping
        // the monitor's count of visible activities in step.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
