/*
 * Requests a download link for each non-null file key it receives.
 */
package accountstatement

class TaxYearSelectHandler(
    val fragment: TaxDocumentsFragment
) : (String?) -> Unit {
    override fun invoke(fileKey: String?) {
        fileKey?.let { fragment.viewModel.fetchDownloadLink(it) }
    }
}
