/*
 * Supplies the default for LoginActivity's shouldShowKeyGuard, a shared no-argument function that
 * always answers false.
 */
package com.raltanex.android.ui.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultKeyGuard extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultKeyGuard INSTANCE = new DefaultKeyGuard();

    public DefaultKeyGuard() {
        // Arity zero: invoke takes no arguments.
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
