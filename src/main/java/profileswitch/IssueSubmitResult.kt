package profileswitch

/**
 * Outcome of a report-issue submission; message may be null when the error carries none.
 */
internal data class IssueSubmitResult(
        val message: String?,
        val isSuccess: Boolean
)
