/*
 * Adapts BaseHomeActivity into a view-state callback that passes each state to renderHomeState.
 */
package app.home

internal class StateForwarder(
    private val handler: BaseHomeActivity
) : (HomeActivityViewState) -> Unit {
    override fun invoke(viewState: HomeActivityViewState) {
        handler.renderHomeState(viewState)
    }
}
