/*
 * Renders loaded bottom-sheet details into the fragment's binding. On success it picks one entry,
 * shows or hides a coloured disabled-info banner, sets the header and rebinds the CTA list. On
 * failure it shows an error dialog through the hosting activity, and other states are ignored. It
 * reads alertIndex, binding and adapter from the fragment, so binding must be non-null whenever a
 * success arrives.
 */
package app.mutualfunds.explore

import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.actions.FeatureBaseActivity
import app.resource.UiState
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import feature.mutualfunds.models.funddetails.BottomSheetMFDetails
import `in`.raltanex.R
import app.ui.DrawableFactory
import app.common.view.bindItems as bindCtas
import app.common.view.hide
import app.common.view.show

class ExploreDetailsObserver (val fragment: ExploreCtaBottomSheet): (UiState<List<BottomSheetMFDetails>>) -> Unit {

    override fun invoke(response: UiState<List<BottomSheetMFDetails>>) {
        when (response) {
            is UiState.Success -> {
                // With no alertIndex the first entry is used, and the index must fall inside the
                // returned list.
                val detail = response.data[fragment.alertIndex ?: 0]
                fragment.binding!!.apply {
                    val headerDisabledInfo = detail.disabledDescription
                    val container = this.container
                    if(headerDisabledInfo != null) {
                        container.show()
                        headerDisabledInfo.run {
                            val title = title
                            secondaryText.text = title
                            val subtitle = subtitle
                            primaryText.text = subtitle
                            val context = fragment.context
                            // Texts are always set, but colours and the banner background are
                            // applied only while the fragment still has a context.
                            if(context != null) {
                                // ind_black is passed as the default alongside the description's
                                // textColor, and the same textColor is reused for the subtitle
                                // line below.
                                val titleColor = parseColorOrDefault(
                                    ContextCompat.getColor(context, R.color.ind_black),
                                   textColor
                                )
                                secondaryText.setTextColor(titleColor)
                                androidx.lifecycle.g1.k(context, R.color.indcolors_grey_dark, textColor, primaryText)
                                val backgroundColor = parseColorOrDefault(
                                    ContextCompat.getColor(context, R.color.indcolors_grey_bg),
                                   bgdColor
                                )

                                // 12 dp is converted to pixels for the banner's rounded corners,
                                // and a one-colour gradient serves as a flat fill.
                                val cornerRadius = numberToDp(12, context).toInt()
                                container.apply {
                                    background = DrawableFactory.createGradientWithDefaults(
                                        colors = intArrayOf(backgroundColor),
                                        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                                        cornerRadius = cornerRadius
                                    )
                                }
                            }
                        }
                    }
                    // Hiding here stops a banner shown for an earlier result from lingering when
                    // the new entry has no disabled description.
                    if(detail.disabledDescription == null) container.hide()
                    titleText.text = detail.header
                    fragment.adapter?.bindCtas(detail.ctas, null)
                }
            }
            is UiState.Failure -> (fragment.activity as? FeatureBaseActivity)?.showErrorDialog(response.message, "Error", "Ok")
            else -> {}
        }
    }
}
