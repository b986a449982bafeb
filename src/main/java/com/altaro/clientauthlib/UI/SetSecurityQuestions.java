/*
 * Shows five security questions received as JSON and collects one answer for each. It then sends
 * the answers as a JSON string, with the payload, HMAC and questions, to
 * QuestionsValidatePinActivity. onCreate binds the labels and answer fields and gives each field a
 * watcher that enables the done button only while all five answers are non-empty. It then reads
 * the extras, checks the HMAC against the "k0" preference and fills the labels from the questions
 * JSON. Missing extras, an HMAC mismatch or pressing back all end the flow with a failure result.
 */
package com.altaro.clientauthlib.UI;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.tracing.TraceMachine;

import in.raltanex.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class SetSecurityQuestions extends AppCompatActivity implements TraceFieldInterface {
    public EditText answer1Input;
    public EditText answer2Input;
    public EditText answer3Input;
    public EditText answer4Input;
    public EditText answer5Input;
    public Button doneButton;
    public TextView q1Label;
    public TextView q2Label;
    public TextView q3Label;
    public TextView q4Label;
    public TextView q5Label;

    public String hmac = "";
    public Boolean isSixDigitPin = false;
    public JSONObject payload;
    /**
     * Parsed from the "securityQuestions" extra. Its Q1Secret through Q5Secret values become the
     * label text, and the whole object is forwarded unchanged.
     */
    public JSONObject questionsJson;
    public ImageView partnerLogo;
    public SharedPreferences preferences;

    @Override
    public final void onBackPressed() {
        try {
            JSONObject results = new JSONObject();
            results.put("Status", "Failed");
            results.put("ErrorCode", "881");
            Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            intent.putExtra("data", JSONObjectInstrumentation.toString(results));
            setResult(RESULT_OK, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    public void onBackClick(View v) {
        onBackPressed();
    }

    public void onClickContinue(View v) {
        // Each answer goes under Q1SecretAns through Q5SecretAns. The strings from getText are
        // never null, so all five keys are written even when an answer is empty. This method does
        // not check for blanks itself; in this file only the done button's enabled state gates
        // empty answers.
        JSONObject secretData = new JSONObject();
        try {
            secretData.putOpt("Q1SecretAns", answer1Input.getText().toString());
            secretData.putOpt("Q2SecretAns", answer2Input.getText().toString());
            secretData.putOpt("Q3SecretAns", answer3Input.getText().toString());
            secretData.putOpt("Q4SecretAns", answer4Input.getText().toString());
            secretData.putOpt("Q5SecretAns", answer5Input.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, QuestionsValidatePinActivity.class);
        intent.putExtra("payLoad", payload instanceof JSONObject ? JSONObjectInstrumentation.toString(payload) : payload.toString());
        intent.putExtra("HMAC", hmac);
        // Sends the questions as received, so the next step sees the same Q1Secret to Q5Secret
        // text that was shown here.
        intent.putExtra("securityQuestions", questionsJson instanceof JSONObject ? JSONObjectInstrumentation.toString(questionsJson) : questionsJson.toString());
        // secretData is serialized to a string because extras carry it as text, and later screens
        // pass it on under the same key.
        intent.putExtra("secretData", JSONObjectInstrumentation.toString(secretData));
        if(isSixDigitPin) {
            intent.putExtra("PinLength", "6");
        }
        // Hands the caller's result slot to the next screen, and finish drops this one from the
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The trace opened here is closed by exitMethod as the last step of onCreate.
        TraceMachine.startTracing("SetSecurityQuestions");
        while (true) {
            try {
                TraceMachine.enterMethod(null, "SetSecurityQuestions#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                // retry until the trace is entered
            }
        }

        super.onCreate(savedInstanceState);
        SetSecurityQuestions.this.setContentView(R.layout.activity_reset_pin_with_questions);
        preferences = SetSecurityQuestions.this.getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", MODE_PRIVATE);
        Intent intent = this.getIntent();
        Bundle b = intent.getExtras();
        this.q1Label = findViewById(R.id.q1LabelText);
        this.q2Label = findViewById(R.id.q2LabelText);
        this.q3Label = findViewById(R.id.q3LabelText);
        this.q4Label = findViewById(R.id.q4LabelText);
        this.q5Label = findViewById(R.id.q5LabelText);
        this.answer1Input = findViewById(R.id.ans1Text);
        this.answer2Input = findViewById(R.id.ans2Text);
        this.answer3Input = findViewById(R.id.ans3Text);
        this.answer4Input = findViewById(R.id.ans4Text);
        this.answer5Input = findViewById(R.id.ans5Text);
        this.doneButton = findViewById(R.id.btnDone);

        // Collecting the five fields lets one loop attach the same watcher logic to each. Each
        // watcher re-reads all five fields instead of only the one that changed.
        ArrayList<EditText> ansInputs = new ArrayList<EditText>();
        ansInputs.add(answer1Input);
        ansInputs.add(answer2Input);
        ansInputs.add(answer3Input);
        ansInputs.add(answer4Input);
        ansInputs.add(answer5Input);
        for (EditText eT : ansInputs) {
            eT.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any edit re-evaluates the whole form. For example, filling the fifth answer
                    // while the other four are filled enables the button, and clearing any one
                    // greys it out and disables it again.
                    if(answer1Input.getText().length() == 0 || answer2Input.getText().length() == 0 || answer3Input.getText().length() == 0 || answer4Input.getText().length() == 0 || answer5Input.getText().length() == 0) {
                        doneButton.setBackground(getDrawable(R.drawable.button_background_inactive));
                        doneButton.setEnabled(false);
                    } else {
                        doneButton.setEnabled(true);
                        doneButton.setBackground(getDrawable(R.drawable.client_button_background));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
        this.partnerLogo = findViewById(R.id.partnerLogo);
        // Takes the host application's ic_app_logo drawable by name if one exists. A lookup result
        // of 0 keeps the layout's image.
        int imageResId = this.getApplication().getResources().getIdentifier("ic_app_logo", "drawable", this.getApplication().getPackageName());
        if (imageResId > 0) {
            this.partnerLogo.setImageDrawable(this.getApplication().getResources().getDrawable(imageResId));
        }
        if(b != null) {
            String payloadString = intent.getStringExtra("payLoad");
            this.hmac = intent.getStringExtra("HMAC");
            String questions = intent.getStringExtra("securityQuestions");
            if(b.containsKey("PinLength")) {
                Object pinLength = b.get("PinLength");
                // Either the Integer 6 or the String "6" sets the six-digit flag, and any other
                // value clears it.
                if (pinLength.equals(6) || pinLength.equals("6")) {
                    isSixDigitPin = true;
                } else {
                    isSixDigitPin = false;
                }
            }
            String storedHmac = preferences.getString("k0", "");
            // A null or differing HMAC, compared without case, takes the failure path with code
            // "992". A missing stored value reads as "".
            if(hmac == null || !hmac.equalsIgnoreCase(storedHmac)) {
                JSONObject results = new JSONObject();
                try {
                    results.put("Status", "Failed");
                    results.put("ErrorCode", "992");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                resultIntent.putExtra("data", JSONObjectInstrumentation.toString(results));
                setResult(RESULT_OK, resultIntent);
                // finish only schedules the close, so parsing and label filling below still run.
                finish();
            }
            try {
                // The payload is parsed before the questions in the same try, so a malformed
                // payload skips question parsing and the labels keep their layout text.
                payload = new JSONObject(payloadString);
                questionsJson = new JSONObject(questions);
                // Labels are filled only when Q1Secret is present, each as "Q1." followed directly
                // by the question text. If Q1Secret exists but a later key is missing, getString
                // throws and the remaining labels are left unchanged.
                if(questionsJson.has("Q1Secret")) {
                    q1Label.setText("Q1." + questionsJson.getString("Q1Secret"));
                    q2Label.setText("Q2." + questionsJson.getString("Q2Secret"));
                    q3Label.setText("Q3." + questionsJson.getString("Q3Secret"));
                    q4Label.setText("Q4." + questionsJson.getString("Q4Secret"));
                    q5Label.setText("Q5." + questionsJson.getString("Q5Secret"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no extras at all, the screen returns error code "990".
            JSONObject results = new JSONObject();
            try {
                results.put("Status", "Failed");
                results.put("ErrorCode", "990");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            resultIntent.putExtra("data", JSONObjectInstrumentation.toString(results));
            setResult(RESULT_OK, resultIntent);
            finish();
        }
        TraceMachine.exitMethod();
    }

    @Override
    public final void onStart() {
        // ApplicationStateMonitor is told when this screen becomes visible and when it stops, each
        // time after the superclass call.
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
