package app.home

/**
 * Forwards each [HomeActivityViewState] update to the activity.
 */
class HomeStateListener(
    private val activity: BaseHomeActivity
) : (HomeActivityViewState) -> Unit {

    /**
     * Every state is passed through unfiltered, as in HomeStateObserver.
     */
    override fun invoke(t: HomeActivityViewState) {
        activity.renderHomeState(t)
    }
}
