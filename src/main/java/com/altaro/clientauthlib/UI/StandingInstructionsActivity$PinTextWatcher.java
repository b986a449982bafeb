/*
 * Watches the PIN field's text and mirrors its length onto six dot images, filling one dot per
 * entered digit and leaving the rest hollow. When the length reaches the PIN size for the
 * activity's mode (four when isSixDigit is false, six otherwise), it copies the text into the
 * activity's pin and shows the progress bar. It then makes the window ignore touches and hands
 * fresh credentials and result objects, plus the stored client key, to a submitter thread. The
 * submitter fills the activity's payload and finishes the activity, so the watcher and submitter
 * share the activity's fields.
 */
package com.altaro.clientauthlib.UI;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import in.raltanex.R;

import org.json.JSONObject;

public final class StandingInstructionsActivity$PinTextWatcher implements TextWatcher {
    /**
     * Activity whose views, payload, prefs and pin are read and written here and by the
     * submitters.
     */
    public final StandingInstructionsActivity activity;

    public StandingInstructionsActivity$PinTextWatcher(StandingInstructionsActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is needed before a change; all updates happen in onTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every branch sets all six dots, so deleting a digit also clears the dot it had filled.
        // For example, going from 3 characters to 2 re-hollows dot 3.
        if (charSequence.length() == 1) {
            activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (charSequence.length() == 2) {
            activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (charSequence.length() == 3) {
            activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (charSequence.length() == 4) {
            activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
            // In six-digit mode a length of 4 only draws dots and input continues. In four-digit
            // mode the field's length filter caps input at 4, so the length 5 and 6 branches are
            // not reached.
            if(!activity.isSixDigit){
                activity.pin = activity.pinInput.getText().toString();
                JSONObject result = new JSONObject();
                // This is null when no client key has been stored, and it is passed on to the
                // submitter as is.
                String key = activity.prefs.getString("client_key", null);
                JSONObject credentials = new JSONObject();
                activity.progressBar.setVisibility(View.VISIBLE);
                // Setting FLAG_NOT_TOUCHABLE as both value and mask stops taps from reaching the
                // keypad while the submitter runs, so the text cannot change mid-submission.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                new Thread(new StandingInstructionsActivity$PinTextWatcher$FourDigitPinSubmitter(this,credentials,key,result)).start();
            }
        } else if (charSequence.length() == 5) {
            activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (charSequence.length() == 6) {
            activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.pinDot6.setImageResource(R.drawable.ic_stop_circle_24px);
            // This length is only reachable in six-digit mode, so submission starts here without
            // checking isSixDigit.
            activity.pin = activity.pinInput.getText().toString();
            JSONObject result = new JSONObject();
            String key = activity.prefs.getString("client_key", null);
            JSONObject credentials = new JSONObject();
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            new Thread(new StandingInstructionsActivity$PinTextWatcher$SixDigitPinSubmitter(this,credentials,key,result)).start();
        } else {
            activity.pinDot1.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        }
    }

    /**
     * No work is needed after a change, since onTextChanged already handled it.
     */
    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
