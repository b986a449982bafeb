/*
 * Builds the upload-documents view model using the activity's Application instance.
 */
package feature.stocks.ui.add.uploaddocs

class ViewModelInitializer(
    private val activity: AddStocksUploadDocsActivity
) : () -> AddStocksUploadDocsViewModel {
    override fun invoke() = activity.run {
        AddStocksUploadDocsViewModel(application = application)
    }
}
