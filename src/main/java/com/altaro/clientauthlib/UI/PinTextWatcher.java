/*
 * Watches the PIN field and mirrors its length in six dots: filled for each typed digit, hollow
 * for the rest. When the length reaches four in four-digit mode, or six in any mode, it copies the
 * text into the activity's pinValue, shows the progress bar, blocks touches on the window and
 * starts a background thread running PartialPinSubmitRunnable or FullPinSubmitRunnable. Each
 * submit gets new, empty response and credentials objects. A length of zero or above six leaves
 * every dot hollow.
 */
package com.altaro.clientauthlib.UI;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.raltanex.R;

import org.json.JSONObject;

public final class PinTextWatcher implements TextWatcher {
    /**
     * Shared with the submit runnables, which read pinValue, requestJson and mypref through it and
     * finish it.
     */
    public final AuthDebtActivity activity;

    public PinTextWatcher(AuthDebtActivity activity) {
        this.activity = activity;
    }


    /**
     * Only onTextChanged does work; the other two callbacks are required by TextWatcher.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // sequence is the whole current text, so its length, not count, picks the dots to fill;
        // deleting from 3 digits to 2 runs the length-2 branch and makes dot 3 hollow again.
        if (sequence.length() == 1) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (sequence.length() == 2) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (sequence.length() == 3) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (sequence.length() == 4) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
            // In six-digit mode a length of 4 is only a step on the way, so nothing is submitted.
            if (!this.activity.isSixDigitPin) {
                this.activity.pinValue = this.activity.pinInput.getText().toString();
                JSONObject response = new JSONObject();
                // client_key is read from preferences at submit time; an absent key gives null.
                String clientKey = this.activity.mypref.getString("client_key", null);
                JSONObject credentials = new JSONObject();
                this.activity.progressBar.setVisibility(View.VISIBLE);
                // 16 is FLAG_NOT_TOUCHABLE, so keypad taps are ignored while the thread runs; the
                // flag is not cleared here because the runnable finishes the activity.
                this.activity.getWindow().setFlags(16, 16);
                // The runnable calls setResult and finish on the activity when it is done.
                new Thread(new PartialPinSubmitRunnable(this, credentials, clientKey, response)).start();
            }
        } else if (sequence.length() == 5) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        }  else if (sequence.length() == 6) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_stop_circle_24px);

            // The text is copied here on the UI thread before the thread starts.
            this.activity.pinValue = this.activity.pinInput.getText().toString();
            JSONObject response = new JSONObject();
            String clientKey = this.activity.mypref.getString("client_key", null);
            JSONObject credentials = new JSONObject();
            this.activity.progressBar.setVisibility(View.VISIBLE);
            // Blocks touches on the window while the background thread runs.
            this.activity.getWindow().setFlags(16, 16);
            new Thread(new FullPinSubmitRunnable(this, credentials, clientKey, response)).start();
        } else {
            this.activity.pinDot1.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        }
    }
}
