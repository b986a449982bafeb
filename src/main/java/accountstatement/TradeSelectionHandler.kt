/*
 * Requests a download link for a non-null file key; null does nothing.
 */
package accountstatement

class TradeSelectionHandler(private val fragment: TradeConfirmationFragment) :
    (String?) -> Unit {

    override fun invoke(fileKey: String?) {
        fileKey?.let {
            fragment.viewModel.fetchDownloadLink(fileKey)
        }
    }
}
