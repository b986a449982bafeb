package app.home

/**
 * Forwards every emitted meta-info state to renderHomeState for this activity.
 */
class MetaInfoStateUpdateLambda(private val context : BaseHomeActivity)
    : (HomeActivityViewState) -> Unit {
    override fun invoke(viewState: HomeActivityViewState) {
        context.renderHomeState(viewState)
    }
}
