package kyc;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure listener of the e-KYC OTP screen's SMS User Consent start: logs why it could not start. */
public final class FdInvestActivity implements OnFailureListener {

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("OtpAuthentication", "SMS user consent could not start", e);
    }
}
