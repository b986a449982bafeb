package app.home

/**
 * Forwards every emitted view state to applyHomeUiState for this activity.
 */
class StateUpdateLambda(private val context: BaseHomeActivity)
    : (HomeActivityViewState) -> Unit {

    override fun invoke(viewState: HomeActivityViewState) {
        BaseHomeActivity.applyHomeUiState(context, viewState)
    }
}
