package com.google.gson.internal;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/** Success listener of the e-KYC OTP screen's SMS User Consent start (the name the code gives it): logs the start. */
public final class b_2 implements OnSuccessListener<Void> {

    @Override
    public void onSuccess(Void unused) {
        Log.d("OtpAuthentication", "SMS user consent started");
    }
}
