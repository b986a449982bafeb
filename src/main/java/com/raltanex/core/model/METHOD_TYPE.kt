/*
 * Names three kinds of call: triggering 2FA and two user-basic handlers, one for splash and one
 * for OTP verification.
 */
package com.raltanex.core.model

enum class METHOD_TYPE {
    TRIGGER_2FA,
    HANDLE_SPLASH_USER_BASIC,
    HANDLE_VERIFY_OTP_USER_BASIC
}
