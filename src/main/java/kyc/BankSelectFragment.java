package kyc;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.altaro.www.finakyclib.OtpAuthentication;

import org.json.JSONObject;

/**
 * Background step of the e-KYC OTP screen's "generate OTP": posts the Uid request (requestJson to
 * the otp endpoint in serverUrl) and, back on the main thread, closes the progress dialog. When
 * the answer's Status is "Y" the screen switches to the OTP step and keeps the answer's
 * TransactionId for the authentication request; otherwise the error text shows the server's
 * error code.
 */
public final class BankSelectFragment implements Runnable {
    public final OtpAuthentication activity;

    public BankSelectFragment(OtpAuthentication activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String body = null;
        try {
            body = activity.postJson(activity.serverUrl, activity.requestJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String response = body;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                activity.pendingResponse = response;
                activity.progressDialog.dismiss();
                JSONObject json = null;
                try {
                    json = response == null ? null : new JSONObject(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (json != null && "Y".equalsIgnoreCase(json.optString("Status"))) {
                    activity.transactionId = json.optString("TransactionId", "");
                    activity.errorText.setVisibility(View.INVISIBLE);
                    activity.submitButton.setVisibility(View.VISIBLE);
                    activity.generateOtpButton.setText("Resend OTP");
                    activity.generateOtpButton.setVisibility(View.GONE);
                    activity.consentCheckBox.setVisibility(View.GONE);
                    activity.consentText.setVisibility(View.GONE);
                    activity.aadhaarInput.setVisibility(View.GONE);
                    activity.mainTextView.setText("Enter OTP");
                    activity.subTextView.setText("A six-digit OTP has been sent to your registered phone number linked to your aadhaar");
                    activity.otpFieldLayout.setVisibility(View.VISIBLE);
                } else {
                    String errorCode = json == null ? "" : json.optString("ErrorCode", "");
                    activity.errorText.setText(errorCode.isEmpty() ? "Unable to send OTP. Please try again" : "Unable to send OTP (" + errorCode + "). Please try again");
                    activity.errorText.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
