/*
 * Status events: a numeric status, or a message with optional emails.
 */
package app.mutualfunds.generate

sealed class MfStatusEvent {
    data class CurrentStatus(val status: Int) : MfStatusEvent()
    data class EmailMessage(val message: String, val emails: List<String>?) : MfStatusEvent()
}
