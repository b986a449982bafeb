/*
 * Keeps the six indicator dots in step with the text of the activity's PIN field and starts
 * encryption once the PIN is complete. Each change fills as many dots as there are characters and
 * leaves the rest hollow. At four characters in four-digit mode, or six in six-digit mode, it
 * captures the PIN and reads the client key from the shared preferences. It then shows the
 * progress bar, blocks touches and hands off to a background runnable that ends the activity. It
 * works directly on the activity's public fields, so onCreate must set them before attaching the
 * watcher.
 */
package com.altaro.clientauthlib.UI;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import in.raltanex.R;

import org.json.JSONObject;

public final class PinEntryWatcher implements TextWatcher {
    /**
     * Source of every view and value used here; the runnables also reach the activity through this
     * field.
     */
    public final QuestionsValidatePinActivity activity;

    public PinEntryWatcher(QuestionsValidatePinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: typing the third digit gives length 3, so dots 1 to 3 are filled and 4 to 6
        // hollow; deleting a digit lands in the branch for the shorter length and re-hollows the
        // dot behind it.
        if (s.length() == 1) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (s.length() == 2) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (s.length() == 3) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (s.length() == 4) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
            // In six-digit mode four characters are only a partial entry, so nothing is submitted
            // yet.
            if (!activity.sixDigitPin) {
                this.activity.mpin = this.activity.pinInput.getText().toString();
                JSONObject result = new JSONObject();
                // Null when no client key has been stored; it is passed to the runnable unchanged.
                String clientKey = this.activity.preferences.getString("client_key", (String) null);
                JSONObject credentials = new JSONObject();
                this.activity.progressBar.setVisibility(View.VISIBLE);
                // Blocks further keypad taps while encryption runs; the flag is not cleared here
                // because the runnable finishes the activity.
                this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                new Thread(new EncryptPinRunnable(this, credentials, clientKey, result)).start();
            }
        } else if (s.length() == 5) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        } else if (s.length() == 6) {
            this.activity.pinDot1.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_stop_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_stop_circle_24px);
            // Submission for six-digit mode: same hand-off as the four-digit case but through the
            // six-digit runnable.
            this.activity.mpin = this.activity.pinInput.getText().toString();
            JSONObject result = new JSONObject();
            String clientKey = this.activity.preferences.getString("client_key", (String) null);
            JSONObject credentials = new JSONObject();
            this.activity.progressBar.setVisibility(View.VISIBLE);
            this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            new Thread(new EncryptSixDigitRunnable(this, credentials, clientKey, result)).start();
        } else {
            this.activity.pinDot1.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot2.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot3.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot4.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot5.setImageResource(R.drawable.ic_hollow_circle_24px);
            this.activity.pinDot6.setImageResource(R.drawable.ic_hollow_circle_24px);
        }

    }

    /**
     * Only onTextChanged does work; TextWatcher requires this callback and afterTextChanged, which
     * stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
