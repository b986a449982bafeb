package com.google.android.gms.internal.auth_api_phone;

import android.app.Activity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

/**
 * Play services' SmsRetrieverClient implementation (obfuscated as zzab in the package
 * "auth-api-phone", which Java source cannot name): delegates to SmsRetriever.getClient.
 */
public final class zzab extends SmsRetrieverClient {
    private final SmsRetrieverClient client;

    public zzab(Activity activity) {
        super(activity);
        this.client = SmsRetriever.getClient(activity);
    }

    @Override
    public Task<Void> startSmsRetriever() {
        return client.startSmsRetriever();
    }

    @Override
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return client.startSmsUserConsent(senderPhoneNumber);
    }
}
