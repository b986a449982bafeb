/*
 * A function object that takes no arguments and always returns false.
 */
package com.raltanex.android.ui.splash

object KeyGuardDisabled : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
