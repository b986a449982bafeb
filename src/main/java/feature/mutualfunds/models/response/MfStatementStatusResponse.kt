/*
 * Holds per-email statement status entries, maps JSON keys through Gson annotations, and
 * classifies each entry by flowType and status codes kept in the companion object. Callers split
 * entries into ecasEmails or gmailConnectedEmails, then ask each Email whether it is pending or
 * waiting on the user, and when it should complete.
 */
package feature.mutualfunds.models.response

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class MfStatementStatusResponse(
    val emails: List<Email>?
) {
    data class Email(
        @SerializedName("ConnectedEmail")val connectedEmail: String?,
        @SerializedName("KarvyRequested") val karvyRequested: Int?,
        @SerializedName("FlowType") val flowType: Int?,
        val remainingTime: Long?,
        val status: Int?,
        @SerializedName("is_failure")val isFailed: Boolean?,
        val reason: String?,
        val _etc: Calendar?
    ) {
        /**
         * Copies the reference instant into a fresh Calendar so the caller's object is left
         * unchanged, then adds remainingTime; for example, a reference of 1000 ms plus 5000 gives
         * 6000.
         */
        fun getCompletionTime(referenceTime: Calendar): Long? {
            val completionTime = Calendar.getInstance()
            completionTime.timeInMillis = referenceTime.timeInMillis

            return if (remainingTime != null) {
                completionTime.add(Calendar.MILLISECOND, remainingTime.toInt())
                completionTime.timeInMillis
            } else
                null
        }

        /**
         * True only for flowType 0 with status 0.
         */
        fun isAssureInProgress(): Boolean {
            return flowType == FLOW_TYPE_GMAIL_CONNECTED && status == STATUS_PENDING
        }

        fun isPrivateFlowInProgress(): Boolean {
            return flowType == FLOW_TYPE_USER_STATEMENT_ANALYSIS && status == STATUS_PENDING
        }

        /**
         * Status 2 means the statement-analysis flow waits for the user to proceed.
         */
        fun isPrivateFlowActionReqd(): Boolean {
            return flowType == FLOW_TYPE_USER_STATEMENT_ANALYSIS && status == STATUS_WAIT_FOR_USER_TO_PROCEED
        }

        /**
         * A missing status reads as 0, the same value as pending.
         */
        fun getStatusValue(): Int {
            return status ?: 0
        }
    }

    // Entries may be null after deserialization, so they are checked before filtering
    val ecasEmails: List<Email>?
        get() = emails?.filter { it?.flowType == FLOW_TYPE_USER_STATEMENT_ANALYSIS }

    /**
     * Null when emails is null; otherwise keeps only entries with flowType 0.
     */
    val gmailConnectedEmails: List<Email>?
        get() = emails?.filter { it?.flowType == FLOW_TYPE_GMAIL_CONNECTED }

    /**
     * An entry with a null flowType matches neither flow filter.
     */
    companion object {
        private const val STATUS_PENDING = 0
        private const val STATUS_WAIT_FOR_USER_TO_PROCEED = 2
        private const val FLOW_TYPE_GMAIL_CONNECTED = 0
        private const val FLOW_TYPE_USER_STATEMENT_ANALYSIS = 1
    }
}
