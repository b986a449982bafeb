/*
 * Passes the view state's auto-trigger CTA to the activity's handleBottomCarouselCta with an empty
 * string and null; the CTA is null when autoTriggerData or its cta is absent.
 */
package app.home

class HandleViewStateJob(private val activity: BaseHomeActivity, private val viewState: HomeActivityViewState) {
    operator fun invoke() {
        val cta = this.viewState.autoTriggerData?.cta
        activity.handleBottomCarouselCta(
            cta,
            "",
            null
        )
    }
}
