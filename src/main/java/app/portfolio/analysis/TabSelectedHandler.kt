/*
 * Callback that turns a tab position into an open-broker-analysis screen event posted on the
 * breakdown view model.
 */
package app.portfolio.analysis

class TabSelectedHandler(val fragment: AnalysisFragment) : (@ParameterName(name = "position") Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.breakdownViewModel.mutableScreenEvents.value =
            PortfolioAnalysisViewModel.ScreenEvent.OpenBrokerAnalysisScreen(
                position
            )
    }
}
