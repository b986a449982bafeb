package app.home

/**
 * Forwards every emitted view state to renderHomeState for this activity.
 */
class StateUpdateLambda(private val context: BaseHomeActivity)
    : (HomeActivityViewState) -> Unit {

    override fun invoke(viewState: HomeActivityViewState) {
        context.renderHomeState(viewState)
    }
}
