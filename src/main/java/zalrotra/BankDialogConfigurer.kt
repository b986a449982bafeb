/*
 * Configures a selection dialog with a fixed title and the given items, and reacts to a pick by
 * restyling one instructions row. The callback reads the row's ZalroTraScreenInstructionsData from
 * the root layout tag, finds the how-to-download entries whose bankId matches the picked item, and
 * logs the bank name to analytics. It then shows that bank's icon, name and video, and sets up the
 * watch-video button.
 */
package zalrotra

import analytics.AnalyticsHelper
import app.common.view.hide
import app.common.view.show
import app.dialogs.CommonDialogBuilder
import app.ui.bindImageUrl
import com.raltanex.common.model.CommonDialogItemModel
import com.raltanex.common.model.applyToTextView
import feature.stocks.models.response.ZalroTraScreenInstructionsData

class BankDialogConfigurer(
    val holder: UploadDocInstructionsViewHolder,
    val items: ArrayList<CommonDialogItemModel>
) : (app.dialogs.CommonDialogBuilder) -> Unit {
    override fun invoke(optionsDialog: CommonDialogBuilder) {
        optionsDialog.title = "Select an option"
        optionsDialog.modelItems = items
        // The callback does nothing unless the row's root layout tag holds a
        // ZalroTraScreenInstructionsData, so that tag must be set before a pick arrives.
        optionsDialog.modelCallback = { _, item ->
            (holder.binding.rootLayout.tag as? ZalroTraScreenInstructionsData)?.let { binctionStepData ->
                binctionStepData.selectedEntity?.howToDownloadCta?.forEach {
                    // Every entry whose bankId equals the picked item id is applied in turn, so
                    // with duplicate ids the last match's icon, name and video are what stay on
                    // screen.
                    if (it.bankId == item.id) {
                        holder.itemView.let { binctionHolder ->

                            val providerNamePair = "bankName" to (it.bankName ?: "")
                            // A null bank name is sent as an empty string under the bankName key.
                            AnalyticsHelper.track(binctionHolder.context, "usstock_uploadbs_bankname_clicked", arrayOf(providerNamePair), false)

                            with(holder.binding) {
                                binctionHolder.context.let { ctx ->
                                    selectedEntityIconIv.bindImageUrl(binctionStepData.selectedEntity?.icon?.copy(png = it.icon), ctx)
                                }
                                // The selected entity's text and icon are copied with only the
                                // name or png replaced, so the rest of their styling is kept.
                                binctionStepData.selectedEntity?.text?.copy(text = it.bankName).applyToTextView(selectedEntityTv)
                                val videoWidgetData = binctionStepData.videoWidget
                                if (videoWidgetData != null) {
                                    uploadDocInstructionsVideoWidgetParent.show()
                                    // Only the video data is swapped for the bank's; the rest of
                                    // the widget data stays as loaded, and a null
                                    // videoWidgetResponse stays null.
                                    videoWidget.render(
                                        videoWidgetData.copy(
                                            videoWidgetResponse = videoWidgetData.videoWidgetResponse?.copy(videoData = it.videoData)
                                        )
                                    )
                                } else {
                                    uploadDocInstructionsVideoWidgetParent.hide()
                                }

                                // The tag carries the url opened by the watch-video button
                                if (it.youtubeUrl.isNullOrEmpty()) {
                                    watchVideoCta.hide()
                                } else {
                                    watchVideoCta.show()
                                    watchVideoCta.tag = it.youtubeUrl
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
