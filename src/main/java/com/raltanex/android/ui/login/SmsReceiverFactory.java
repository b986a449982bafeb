/*
 * Creates the SmsReceiver for LoginActivity's lazy smsBroadcastReceiverDelegate, which calls
 * invoke on first access.
 */
package com.raltanex.android.ui.login;

import com.raltanex.core.util.SmsReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SmsReceiverFactory extends Lambda<SmsReceiver> implements Function0<SmsReceiver> {
    public static final SmsReceiverFactory INSTANCE = new SmsReceiverFactory();

    public SmsReceiverFactory() {
        super(0);
    }

    @Override
    public SmsReceiver invoke() {
        // Each call builds a new receiver; only the lazy delegate keeps one.
        return new SmsReceiver();
    }
}
