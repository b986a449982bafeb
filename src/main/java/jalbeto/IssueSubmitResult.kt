/*
 * Holds a submission's message and whether it succeeded, for the screen.
 */
package jalbeto

data class IssueSubmitResult(
    val message: String?,
    val isSuccess: Boolean
)
