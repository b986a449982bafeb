/*
 * Callback contract for delivering an OTP string and signalling completion.
 */
package otp.verification

interface OtpListener {
    fun onMessage(otp: String)
    fun onComplete()
}
