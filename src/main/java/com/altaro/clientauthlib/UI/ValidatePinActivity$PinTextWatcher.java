/*
 * Keeps the six PIN dots in step with the hidden PIN field and starts submission when the PIN is
 * complete. On each change, a text of length n fills the first n dots and hollows the rest; length
 * 0 or anything above six hollows all of them. At length four in four-digit mode, or at length
 * six, it reads the PIN, shows the progress bar, and blocks touches on the window. It then hands
 * encryption to a new thread running the matching submit task. State is shared with the activity
 * through its public fields: enteredPin, payload, preferences and the dot views.
 */
package com.altaro.clientauthlib.UI;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import in.raltanex.R;

import org.json.JSONObject;

public final class ValidatePinActivity$PinTextWatcher implements TextWatcher
{
    /**
     * The activity whose views and fields every callback reads and writes; the submit tasks also
     * reach the activity through this field.
     */
    public final ValidatePinActivity activity;
    public ValidatePinActivity$PinTextWatcher(ValidatePinActivity activity) { this.activity = activity; }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Each branch sets all six dots, so deleting a digit redraws correctly. Example: typing
        // the third digit gives length 3, so dots one to three are filled and four to six hollow.
        // Deleting then gives length 2 and only the first two stay filled.
        if (s.length() == 1)
        {
            activity.firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.secondPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.thirdPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.fourthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.fifthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
        }
        else if (s.length() == 2)
        {
            activity.firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.secondPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.thirdPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.fourthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.fifthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
        }
        else if (s.length() == 3)
        {
            activity.firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.secondPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.thirdPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.fourthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.fifthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
        }
        else if (s.length() == 4)
        {
            activity.firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.secondPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.thirdPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.fourthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.fifthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);

            // In six-digit mode, length four only updates the dots and waits for two more digits.
            // The Boolean field starts as false, so unboxing here does not meet null.
            if (!activity.isSixDigitPin)
            {
                activity.enteredPin = activity.pinInput.getText().toString();
                JSONObject result = new JSONObject();
                // If no "client_key" is stored, null is passed on to the task as the key.
                String publicKey = activity.preferences.getString("client_key", null);
                JSONObject credentials = new JSONObject();
                activity.progressBar.setVisibility(View.VISIBLE);
                // Touch input is blocked while encryption runs so no further digits are typed. The
                // flag is not cleared afterwards because the task finishes the activity.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Encryption runs off the UI thread so the progress bar can be drawn. A fresh
                // result and credentials object is created for each submission and filled in by
                // the task.
                Thread encryptPinThread =
                        new Thread(new ValidatePinActivity$PinTextWatcher$FourDigitPinSubmitTask(this, credentials, publicKey, result));
                encryptPinThread.start();
            }
        }
        else if (s.length() == 5)
        {
            activity.firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.secondPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.thirdPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.fourthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.fifthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
        }
        else if (s.length() == 6)
        {
            activity.firstPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.secondPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.thirdPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.fourthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.fifthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            activity.sixthPinDot.setImageResource(R.drawable.ic_stop_circle_24px);
            // The length filter reaches 6 only in six-digit mode, so in four-digit mode the text
            // never gets this long.
            activity.enteredPin = activity.pinInput.getText().toString();

            JSONObject result = new JSONObject();
            String publicKey = activity.preferences.getString("client_key", null);
            JSONObject credentials = new JSONObject();
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Thread encryptPinThread =
                    new Thread(new ValidatePinActivity$PinTextWatcher$SixDigitPinSubmitTask(this, credentials, publicKey, result));
            encryptPinThread.start();
        }
        else
        {
            // Reached at length 0, for example after the last digit is deleted.
            activity.firstPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.secondPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.thirdPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.fourthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.fifthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
            activity.sixthPinDot.setImageResource(R.drawable.ic_hollow_circle_24px);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) { }
}
