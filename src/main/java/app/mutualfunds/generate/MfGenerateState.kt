package app.mutualfunds.generate

/**
 * Generate states; MfGenerateIdle is a class, so two instances are not equal.
 */
sealed class MfGenerateState {
    class MfGenerateIdle : MfGenerateState()
    data class MfGenerateSuccess(val emails: ArrayList<String>) : MfGenerateState()
}
