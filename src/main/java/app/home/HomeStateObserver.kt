package app.home

/**
 * Forwards each [HomeActivityViewState] update to the activity.
 */
class HomeStateObserver(
    private val activity: BaseHomeActivity
) : (HomeActivityViewState) -> Unit {

    /**
     * Called once per emitted state, with no filtering or deduplication.
     */
    override fun invoke(t: HomeActivityViewState) {
        activity.renderHomeState(t)
    }
}
