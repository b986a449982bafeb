package com.google.gson.internal;

import android.util.Log;

import java.text.NumberFormat;
import java.util.Locale;

import com.google.android.gms.tasks.OnSuccessListener;

/** Success listener of the e-KYC OTP screen's SMS User Consent start (the name the code gives it): logs the start. */
public final class b_2 implements OnSuccessListener<Void> {

    /**
     * Formats a string of digits with Indian digit grouping ("123456" gives "1,23,456"), as the
     * currency input shows it; anything that is not a whole number throws
     * {@link NumberFormatException} (an {@link IllegalArgumentException}).
     */
    public static String e(String digits) {
        return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(Long.parseLong(digits));
    }

    @Override
    public void onSuccess(Void unused) {
        Log.d("OtpAuthentication", "SMS user consent started");
    }
}
