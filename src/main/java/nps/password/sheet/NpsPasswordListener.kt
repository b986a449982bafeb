/*
 * Callback to the sheet's host, called after a successful password submission.
 */
package nps.password.sheet

interface NpsPasswordListener {
    fun onStatementDismissed()
}
