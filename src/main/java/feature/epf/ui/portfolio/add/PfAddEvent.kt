/*
 * Events for the add-portfolio flow. The status screen acts only on OpenDeepLink: it opens the
 * link and then finishes.
 */
package feature.epf.ui.portfolio.add

sealed class PfAddEvent {
    data class ConnectUanEvent(val uan: String): PfAddEvent()
    object RetryEvent: PfAddEvent()
    object RefreshEvent: PfAddEvent()
    object SkipEvent: PfAddEvent()
    object CancelEvent: PfAddEvent()

    data class OpenDeepLink(val link: String): PfAddEvent()
    object BackEvent: PfAddEvent()
    object DoneEvent: PfAddEvent()
}
