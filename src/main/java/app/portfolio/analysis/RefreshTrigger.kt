/*
 * Resets the analysis view model when a refresh flag arrives as true.
 */
package app.portfolio.analysis

class RefreshTrigger(
    private val fragment: AnalysisFragment
) : Function1<Boolean?, Unit> {

    override fun invoke(p1: Boolean?) {
        // False and null leave the view model as it is.
        if (p1 == true) {
            fragment.analysisViewModel.reset()
        }
    }
}
