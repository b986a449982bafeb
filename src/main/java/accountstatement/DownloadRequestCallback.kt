/*
 * Forwards a non-null file key to the fragment's view model to fetch its download link; null keys
 * are dropped.
 */
package accountstatement

import kotlin.jvm.internal.Lambda

internal class DownloadRequestCallback(
    private val fragment: AccountStatementsFragment
) : Lambda<Unit>(1), Function1<String?, Unit> {

    override fun invoke(fileKey: String?) {
        fileKey?.let {
            fragment.viewModel.fetchDownloadLink(fileKey)
        }
    }

}
