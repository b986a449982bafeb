/*
 * Outcome of an issue submission: a message to show and a success flag.
 */
package profileswitch

data class IssueSubmitResult(
        val message: String?,
        val isSuccess: Boolean
)
