/*
 * Retry callback that reloads the folio list and shows the loading row.
 */
package feature.mutualfunds.ui.gardato

class ErrorClickedFunction(private val viewModel: GardaToViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fetchFolioData(false)
    }
}
