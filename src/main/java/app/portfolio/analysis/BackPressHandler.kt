/*
 * Callback that forwards a back press to the fragment's activity, when attached.
 */
package app.portfolio.analysis

class BackPressHandler(val fragment: AnalysisFragment) : () -> Unit {

    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
