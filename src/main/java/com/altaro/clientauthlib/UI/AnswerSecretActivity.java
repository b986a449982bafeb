/*
 * Collects answers to three secret questions and passes them on to the OTP step. onCreate reads
 * the payLoad, HMAC, securityQuestions and optional PinLength extras and compares the HMAC with
 * the string stored under "k0" in private preferences. It then builds three question lists from
 * the five questions in securityQuestions and wires the spinners and answer fields. Text watchers
 * and spinner listeners share the touched flags, and touch listeners rebuild each spinner's list
 * so that questions picked elsewhere are hidden. onClickContinue rejects duplicate picks, packs
 * the answers and starts SecurityOTPActivity. Back presses, missing extras and an HMAC mismatch
 * each set a JSON result with Status "Failed" and an error code.
 */
package com.altaro.clientauthlib.UI;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.altaro.clientauthlib.model.SecQuestion;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import in.raltanex.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class AnswerSecretActivity extends AppCompatActivity implements TraceFieldInterface {
    /**
     * Master list of six entries: the "Select question" placeholder as Q0, then Q1 to Q5. The
     * touch listeners refill each per-spinner list from it.
     */
    public ArrayList allQuestions;
    public Spinner question1Spinner;
    public Spinner question2Spinner;
    public Spinner question3Spinner;
    public EditText answer1Field, answer2Field, answer3Field;
    public Button doneButton;
    /**
     * Both objects are parsed from string extras in onCreate and turned back into strings
     * unchanged in onClickContinue.
     */
    public JSONObject payLoad, securityQuestions;
    /**
     * Replaced in onCreate by the HMAC extra, which is null if that extra is absent.
     */
    public String hmac = "";
    public ImageView partnerLogo;
    /**
     * Each touched flag becomes true only on ACTION_UP in its spinner's touch listener and is
     * never reset. All three must be true before Done can be enabled. sixDigitPin comes from the
     * PinLength extra.
     */
    public Boolean sixDigitPin = false, touched1 = false, touched2 = false, touched3 = false;
    public SharedPreferences prefs;
    /**
     * Backing lists owned by the three QuestionAdapters. They are edited in place with clear,
     * addAll and removeAll, so each adapter shows the change after notifyDataSetChanged.
     */
    public ArrayList<SecQuestion> questions1, questions2, questions3;

    /**
     * Layout click handler that routes the on-screen back control to the same failure result as
     * the system back key.
     */
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // The failure result still uses RESULT_OK. Callers learn the outcome only from Status and
        // ErrorCode ("881" here) inside the JSON string in the "data" extra.
        JSONObject resultFailed = new JSONObject();
        try {
            resultFailed.put("Status", "Failed");
            resultFailed.put("ErrorCode", "881");
            // Every failure path in this activity uses the same fixed action and URI for the
            // result intent.
            Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            resultIntent.putExtra("data", JSONObjectInstrumentation.toString(resultFailed));
            setResult(RESULT_OK, resultIntent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reports the start to the agent's application state monitor. It is paired with
        // activityStopped in onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    public void onClickContinue(View view) {
        // Any pair among the three selections that compares equal shows the toast, and the
        // activity stays open so the user can change the choice.
        if (question1Spinner.getSelectedItem().equals(question2Spinner.getSelectedItem()) || question2Spinner.getSelectedItem().equals(question3Spinner.getSelectedItem()) || question1Spinner.getSelectedItem().equals(question3Spinner.getSelectedItem())) {
            Toast.makeText(this, "Same question cannot be selected twice", Toast.LENGTH_LONG).show();
        } else {
            JSONObject secretData = new JSONObject();
            try {
                // Each answer key is the selected question's id plus "SecretAns". For example,
                // picking Q3 in spinner 1 and typing "blue" gives "Q3SecretAns":"blue".
                secretData.putOpt(((SecQuestion) question1Spinner.getSelectedItem()).getId() + "SecretAns", answer1Field.getText().toString());
                secretData.putOpt(((SecQuestion) question2Spinner.getSelectedItem()).getId() + "SecretAns", answer2Field.getText().toString());
                secretData.putOpt(((SecQuestion) question3Spinner.getSelectedItem()).getId() + "SecretAns", answer3Field.getText().toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent intent2 = new Intent(AnswerSecretActivity.this, SecurityOTPActivity.class);
            // payLoad and securityQuestions are the objects parsed in onCreate. They are forwarded
            // as JSON strings together with the HMAC received.
            intent2.putExtra("payLoad", payLoad instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) payLoad) : payLoad.toString());
            intent2.putExtra("HMAC", hmac);
            intent2.putExtra("securityQuestions", securityQuestions instanceof JSONObject ? JSONObjectInstrumentation.toString(securityQuestions) : securityQuestions.toString());
            intent2.putExtra("secretData", JSONObjectInstrumentation.toString(secretData));
            // The PinLength extra is added only for six digits. Otherwise it is left out.
            if (sixDigitPin) {
                intent2.putExtra("PinLength", "6");
            }
            // FLAG_ACTIVITY_FORWARD_RESULT hands the result target of this activity to
            // SecurityOTPActivity. Whatever that activity sets reaches this activity's caller,
            // even though this activity finishes right away.
            intent2.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent2);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Opens an agent trace that the exitMethod call at the end of onCreate closes. Both
        // branches of the try make the same enterMethod call.
        TraceMachine.startTracing("AnswerSecretActivity");
        try {
            TraceMachine.enterMethod(null, "AnswerSecretActivity#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "AnswerSecretActivity#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_secret);
        // This preferences file holds the "k0" string used in the HMAC check below.
        prefs = this.getApplicationContext().getSharedPreferences("com.altaro.clientauthlib", Context.MODE_PRIVATE);
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        question1Spinner = findViewById(R.id.q1LabelText);
        question2Spinner = findViewById(R.id.q2LabelText);
        question3Spinner = findViewById(R.id.q3LabelText);
        answer1Field = findViewById(R.id.ans1Text);
        answer2Field = findViewById(R.id.ans2Text);
        answer3Field = findViewById(R.id.ans3Text);
        doneButton = findViewById(R.id.btnDone);
        ArrayList<EditText> editTextList = new ArrayList<>();
        editTextList.add(answer1Field);
        editTextList.add(answer2Field);
        editTextList.add(answer3Field);
        // One watcher is attached to all three fields. Each change re-evaluates all three fields,
        // not only the one that was edited.
        for (EditText editText1 : editTextList) {
            editText1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty answer in any field disables Done and makes it look inactive.
                    // Enabling needs non-empty text in all three fields, all three spinners
                    // touched, and no spinner left on the placeholder at position 0.
                    if (answer1Field.getText().length() == 0 || answer2Field.getText().length() == 0 || answer3Field.getText().length()==0) {
                        doneButton.setBackground(getDrawable(R.drawable.button_background_inactive));
                        doneButton.setEnabled(false);
                    } else {
                        if (touched1 && touched2 && touched3) {
                            if (question1Spinner.getSelectedItemPosition() != 0 && question2Spinner.getSelectedItemPosition() != 0 && question3Spinner.getSelectedItemPosition() != 0) {
                                doneButton.setEnabled(true);
                                doneButton.setBackground(getDrawable(R.drawable.client_button_background));
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        partnerLogo = findViewById(R.id.partnerLogo);
        // The logo drawable is looked up by name at run time. getIdentifier returns 0 when no such
        // drawable exists, and then the layout's default image stays.
        int resId = getApplication().getResources().getIdentifier("ic_app_logo", "drawable", getApplication().getPackageName());
        if (resId > 0) {
            partnerLogo.setImageDrawable(getApplication().getResources().getDrawable(resId));
        }
        // Without any extras, the else branch finishes with error code "990".
        if (extras != null) {
            String payLoadString = (String) i.getStringExtra("payLoad");
            hmac = (String) i.getStringExtra("HMAC");
            String securityQuestionsString = (String) i.getStringExtra("securityQuestions");
            if (extras.containsKey("PinLength")) {
                // PinLength counts as six whether it arrives as the Integer 6 or the String "6".
                // Any other value sets false, and a missing key keeps the default false.
                if (extras.get("PinLength").equals(6) || extras.get("PinLength").equals("6")) {
                    sixDigitPin = true;
                } else {
                    sixDigitPin = false;
                }
            }
            // A null HMAC extra, or one that differs from the "k0" preference when case is
            // ignored, sets a failure result with code "992" and calls finish().
            if (hmac == null || !hmac.equalsIgnoreCase(prefs.getString("k0", "")) ){
                JSONObject resultFailed = new JSONObject();
                try {
                    resultFailed.put("Status", "Failed");
                    resultFailed.put("ErrorCode", "992");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                resultIntent.putExtra("data", JSONObjectInstrumentation.toString(resultFailed));
                setResult(RESULT_OK, resultIntent);
                finish();
            }

            // A JSONException here, from a malformed extra or from getString on a missing Q1Secret
            // to Q5Secret key, is printed and leaves the spinners without adapters.
            try {
                payLoad = new JSONObject(payLoadString);
                securityQuestions = new JSONObject(securityQuestionsString);
                // Position 0 is the placeholder. Positions 1 to 5 hold the texts of keys Q1Secret
                // to Q5Secret and get the ids Q1 to Q5 below.
                String defaultQuestions[] = {"Select question", securityQuestions.getString("Q1Secret"), securityQuestions.getString("Q2Secret"), securityQuestions.getString("Q3Secret"), securityQuestions.getString("Q4Secret"), securityQuestions.getString("Q5Secret")};
                allQuestions = new ArrayList<>();
                allQuestions.add(new SecQuestion("Q0", defaultQuestions[0]));
                allQuestions.add(new SecQuestion("Q1", defaultQuestions[1]));
                allQuestions.add(new SecQuestion("Q2", defaultQuestions[2]));
                allQuestions.add(new SecQuestion("Q3", defaultQuestions[3]));
                allQuestions.add(new SecQuestion("Q4", defaultQuestions[4]));
                allQuestions.add(new SecQuestion("Q5", defaultQuestions[5]));

                // Each spinner gets its own list so it can hide different entries without
                // affecting the other two.
                questions1 = new ArrayList<>();
                questions1.add(new SecQuestion("Q0", defaultQuestions[0]));
                questions1.add(new SecQuestion("Q1", defaultQuestions[1]));
                questions1.add(new SecQuestion("Q2", defaultQuestions[2]));
                questions1.add(new SecQuestion("Q3", defaultQuestions[3]));
                questions1.add(new SecQuestion("Q4", defaultQuestions[4]));
                questions1.add(new SecQuestion("Q5", defaultQuestions[5]));

                questions2 = new ArrayList<>();
                questions2.add(new SecQuestion("Q0", defaultQuestions[0]));
                questions2.add(new SecQuestion("Q1", defaultQuestions[1]));
                questions2.add(new SecQuestion("Q2", defaultQuestions[2]));
                questions2.add(new SecQuestion("Q3", defaultQuestions[3]));
                questions2.add(new SecQuestion("Q4", defaultQuestions[4]));
                questions2.add(new SecQuestion("Q5", defaultQuestions[5]));

                questions3 = new ArrayList<>();
                questions3.add(new SecQuestion("Q0", defaultQuestions[0]));
                questions3.add(new SecQuestion("Q1", defaultQuestions[1]));
                questions3.add(new SecQuestion("Q2", defaultQuestions[2]));
                questions3.add(new SecQuestion("Q3", defaultQuestions[3]));
                questions3.add(new SecQuestion("Q4", defaultQuestions[4]));
                questions3.add(new SecQuestion("Q5", defaultQuestions[5]));
                if (securityQuestions.has("Q1Secret")) {
                    ArrayAdapter<SecQuestion> dataAdapter1 = new QuestionAdapter(AnswerSecretActivity.this, questions1);
                    ArrayAdapter<SecQuestion> dataAdapter2 = new QuestionAdapter(AnswerSecretActivity.this, questions2);
                    ArrayAdapter<SecQuestion> dataAdapter3 = new QuestionAdapter(AnswerSecretActivity.this, questions3);
                    // Each adapter holds the same list object as its questionsN field. That is why
                    // the in-place edits in the touch listeners reach the dropdowns.
                    question1Spinner.setAdapter(dataAdapter1);
                    question2Spinner.setAdapter(dataAdapter2);
                    question3Spinner.setAdapter(dataAdapter3);

                    // A selection change can only enable Done. The branch for empty answers does
                    // nothing, so disabling is left to the text watcher.
                    question1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (answer1Field.getText().length() == 0 || answer2Field.getText().length() == 0 || answer3Field.getText().length()==0) {
                            } else {
                                if (touched1 && touched2 && touched3) {
                                    if (question1Spinner.getSelectedItemPosition() != 0 && question2Spinner.getSelectedItemPosition() != 0 && question3Spinner.getSelectedItemPosition() != 0) {
                                        doneButton.setEnabled(true);
                                        doneButton.setBackground(getDrawable(R.drawable.client_button_background));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    question2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (answer1Field.getText().length() == 0 || answer2Field.getText().length() == 0|| answer3Field.getText().length()==0) {
                            } else {
                                if (touched1 && touched2 && touched3) {
                                    if (question1Spinner.getSelectedItemPosition() != 0 && question2Spinner.getSelectedItemPosition() != 0 && question3Spinner.getSelectedItemPosition() != 0) {
                                        doneButton.setEnabled(true);
                                        doneButton.setBackground(getDrawable(R.drawable.client_button_background));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    question3Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (answer1Field.getText().length() == 0 || answer2Field.getText().length() == 0|| answer3Field.getText().length()==0) {
                            } else {
                                if (touched1 && touched2 && touched3) {
                                    if (question1Spinner.getSelectedItemPosition() != 0 && question2Spinner.getSelectedItemPosition() != 0 && question3Spinner.getSelectedItemPosition() != 0) {
                                        doneButton.setEnabled(true);
                                        doneButton.setBackground(getDrawable(R.drawable.client_button_background));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // On finger-up, the listener refills questions1 from allQuestions and removes
                    // the entries whose text matches the selections in spinners 2 and 3, then
                    // restores spinner 1's previous pick. For example, with spinner 2 on Q2,
                    // spinner 3 on Q4 and spinner 1 on Q1, the list becomes Q0, Q1, Q3, Q5 and the
                    // selection becomes index 1. Returning false lets the spinner handle the touch
                    // and open its dropdown.
                    question1Spinner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                // The current text is captured before the rebuild, because
                                // clearing and refilling the list moves entries to new positions.
                                String selectedValue1 = question1Spinner.getSelectedItem().toString();
                                questions1.clear();
                                questions1.addAll(allQuestions);
                                touched1 = true;
                                ArrayList<SecQuestion> tempList = new ArrayList<>();
                                // A spinner still on the placeholder removes nothing, so Q0 always
                                // stays at index 0 of every list.
                                if (question2Spinner.getSelectedItemPosition() != 0) {
                                    for (int i = 0; i < questions1.size(); i++) {
                                        // Entries are matched by comparing each one's value with
                                        // the string form of the other spinner's selected item.
                                        if (questions1.get(i).getValue().equals(question2Spinner.getSelectedItem().toString())) {
                                            tempList.add(questions1.get(i));
                                        }
                                    }
                                }
                                if (question3Spinner.getSelectedItemPosition() != 0) {
                                    for (int i = 0; i < questions1.size(); i++) {
                                        if (questions1.get(i).getValue().equals(question3Spinner.getSelectedItem().toString())) {
                                            tempList.add(questions1.get(i));
                                        }
                                    }
                                }
                                // tempList holds the same instances taken from questions1, so
                                // removeAll drops exactly those entries.
                                questions1.removeAll(tempList);
                                dataAdapter1.notifyDataSetChanged();
                                // The scan covers the whole list and the last match wins. If
                                // nothing matches, setSelection is not called.
                                for (int i = 0; i < questions1.size(); i++) {
                                    if (questions1.get(i).getValue().equals(selectedValue1)) {
                                        question1Spinner.setSelection(i);
                                    }
                                }
                            }
                            return false;
                        }
                    });
                    // Same rebuild for spinner 2, excluding the picks in spinners 1 and 3 and
                    // setting touched2.
                    question2Spinner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                String selectedValue2 = question2Spinner.getSelectedItem().toString();
                                questions2.clear();
                                questions2.addAll(allQuestions);
                                touched2 = true;
                                ArrayList<SecQuestion> tempList = new ArrayList<>();
                                if (question1Spinner.getSelectedItemPosition() != 0) {
                                    for (int i = 0; i < questions2.size(); i++) {
                                        if (questions2.get(i).getValue().equals(question1Spinner.getSelectedItem().toString())) {
                                            tempList.add(questions2.get(i));
                                        }
                                    }
                                }
                                if (question3Spinner.getSelectedItemPosition() != 0) {
                                    for (int i = 0; i < questions2.size(); i++) {
                                        if (questions2.get(i).getValue().equals(question3Spinner.getSelectedItem().toString())) {
                                            tempList.add(questions2.get(i));
                                        }
                                    }
                                }
                                questions2.removeAll(tempList);
                                dataAdapter2.notifyDataSetChanged();
                                for (int i = 0; i < questions2.size(); i++) {
                                    if (questions2.get(i).getValue().equals(selectedValue2)) {
                                        question2Spinner.setSelection(i);
                                    }
                                }
                            }


                            return false;
                        }
                    });

                    // Same rebuild for spinner 3, excluding the picks in spinners 2 and 1 and
                    // setting touched3.
                    question3Spinner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                String selectedValue3 = question3Spinner.getSelectedItem().toString();
                                questions3.clear();
                                questions3.addAll(allQuestions);
                                touched3 = true;
                                ArrayList<SecQuestion> tempList = new ArrayList<>();
                                if (question2Spinner.getSelectedItemPosition() != 0) {
                                    for (int i = 0; i < questions3.size(); i++) {
                                        if (questions3.get(i).getValue().equals(question2Spinner.getSelectedItem().toString())) {
                                            tempList.add(questions3.get(i));
                                        }
                                    }
                                }
                                if (question1Spinner.getSelectedItemPosition() != 0) {
                                    for (int i = 0; i < questions3.size(); i++) {
                                        if (questions3.get(i).getValue().equals(question1Spinner.getSelectedItem().toString())) {
                                            tempList.add(questions3.get(i));
                                        }
                                    }
                                }
                                questions3.removeAll(tempList);
                                dataAdapter3.notifyDataSetChanged();
                                for (int i = 0; i < questions3.size(); i++) {
                                    if (questions3.get(i).getValue().equals(selectedValue3)) {
                                        question3Spinner.setSelection(i);
                                    }
                                }
                            }


                            return false;
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Reached when the launching intent carries no extras at all.
            JSONObject resultFailed = new JSONObject();
            try {
                resultFailed.put("Status", "Failed");
                resultFailed.put("ErrorCode", "990");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent resultIntent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
            resultIntent.putExtra("data", JSONObjectInstrumentation.toString(resultFailed));
            setResult(RESULT_OK, resultIntent);
            finish();
        }
        // Closes the trace opened by enterMethod at the top of onCreate.
        TraceMachine.exitMethod();
    }

    /**
     * Required by TraceFieldInterface. The body is empty, so the given trace is not stored.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
