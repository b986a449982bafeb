/*
 * The two outcomes a two-button dialog reports: confirm or dismiss.
 */
package app.session2

sealed class DialogResult {
    object PositiveResult : DialogResult()
    object NegativeResult : DialogResult()
}
