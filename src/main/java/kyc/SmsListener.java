package kyc;

import android.content.Intent;

import com.altaro.www.finakyclib.OtpAuthentication;

/** Hands the SMS User Consent prompt from the SMS receiver to the e-KYC OTP screen, which opens it. */
public final class SmsListener {
    public final OtpAuthentication activity;

    public SmsListener(OtpAuthentication activity) {
        this.activity = activity;
    }

    public void onConsentIntent(Intent consentIntent) {
        activity.smsConsentLauncher.launch(consentIntent);
    }
}
