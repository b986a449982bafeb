/*
 * Callback that sets up a common dialog asking whether to delete the named investment, with Yes
 * running the deletion and a No button given no action.
 */
package otherasset2

import app.dialogs.CommonDialogBuilder
import feature.aif.ui.list.OtherAssetAnalysisActivity
import feature.aif.ui.list.OtherAssetViews
import kotlin.jvm.internal.Lambda

class DeleteConfirmDialog(
    private val title: String,
    private val activity: OtherAssetAnalysisActivity,
    private val views: OtherAssetViews
) : Lambda<Unit>(1), Function1<CommonDialogBuilder, Unit> {

    override fun invoke(dialog: CommonDialogBuilder) {

        dialog.apply {

            // The label qualifier picks this class's title, because inside apply the bare name
            // refers to the builder's title.
            this.title = "Delete ${this@DeleteConfirmDialog.title}"
            content   =
                "Are you sure you want to delete this investment?"

            setPositiveButton(
                "Yes",
                action = DeleteAssetInvoker(activity, views)
            )

            setNegativeButton("No")
        }
    }
}
