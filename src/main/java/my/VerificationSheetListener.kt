/*
 * Button callbacks: failure sheet uses retry and do-it-later, success sheet continue.
 */
package my

interface VerificationSheetListener {
    fun onDoItLaterClicked()
    fun onRetryClicked()
    fun onContinueClicked()
}
