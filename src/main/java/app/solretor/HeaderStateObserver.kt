/*
 * Renders the header of the all-transactions screen from a UiState. Idle shows progress. Success
 * hides it and applies the title and background from the response. Failure hides it and shows an
 * error dialog with the message. Any other state is ignored.
 */
package app.solretor

import androidx.core.content.ContextCompat
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import feature.bankaccounts.ui.solretor.NeoSolreTorActivity
import `in`.raltanex.R
import app.common.format.parseColorOrDefault
import app.resource.UiState

internal class HeaderStateObserver(private val activity: NeoSolreTorActivity) :
    (UiState<ViewAllTransactionsWidgetsData>) -> Unit {
    override fun invoke(state: UiState<ViewAllTransactionsWidgetsData>) {
        when (state) {
            is UiState.Idle -> activity.showProgress()
            is UiState.Success -> {
                activity.apply {
                    hideProgress()
                    val data = state.data
                    // Only the first content widget's title is used; a null anywhere in this chain
                    // passes null to applyToTextView.
                    data.contentSection?.widgetList?.getOrNull(0)?.widgetData?.title.applyToTextView(binding.tvTitle1)
                    (data.backgroundSection?.widgetList?.getOrNull(
                        0
                    ) as? BackgroundSectionWidgetConfig)?.let {
                        // The colour comes from the first background widget, and only when it is a
                        // BackgroundSectionWidgetConfig. The grey background colour resource is
                        // given to parseColorOrDefault as the default for listBgColor.
                        binding.root.setBackgroundColor(
                            parseColorOrDefault(
                                ContextCompat.getColor(this, R.color.indcolors_grey_bg),
                                it.bgColorData?.listBgColor
                            )
                        )
                    }
                }
            }
            is UiState.Failure -> {
                activity.apply {
                    hideProgress()
                    showErrorDialog(state.message)
                }
            }
            else -> {}
        }
    }
}
