/*
 * Draws each UiState for the FD detail screen onto MyFdDetailActivity. A Success hides progress
 * and fills the header from fdMyDetailModel.data: the icons and their click listeners, the logo,
 * name and rating, the overflow menu, the three masthead columns with optional info popups, and
 * the CTA bar with matching list padding. It then submits fdAnalysisView to the activity's
 * adapter. A Failure hides progress and shows an error dialog whose Retry reloads the data, and
 * Idle shows progress. The header block and the list step are independent, so the list still
 * updates when the detail model is missing.
 */
package fixeddeposit.detail.handlers

import `in`.raltanex.R
import app.resource.UiState
import app.dialogs.CommonDialogBuilder
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import fixeddeposit.models.FdAnalysisViewState
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.ui.bindImageUrl
import app.common.view.ViewUtils

class ViewStateRenderer(private val activity: MyFdDetailActivity) : Function1<UiState<FdAnalysisViewState>, Unit> {
    override fun invoke(result: UiState<FdAnalysisViewState>) {
        if (result is UiState.Success) {
            activity.hideProgress()
            val viewState = result.data
            run {
                // With no detail data, return@run leaves only the header block, so the analysis
                // list below is still submitted.
                val data = viewState.fdMyDetailModel?.data ?: return@run
                // Throws if the activity's binding is null at render time.
                val binding = activity.binding!!

                val ivIcon = binding.ivIcon1
                val editIcon = data.editIcon?.logo
                // The edit logo decides what the first icon does. With a logo it becomes the edit
                // button; without one it gets the home page listener and keeps whatever image it
                // already had.
                if (editIcon != null) {
                    ivIcon.bindImageUrl(editIcon, activity)
                    ivIcon.setOnClickListener(EditFdClickListener(data, activity))
                } else {
                    ivIcon.setOnClickListener(HomePageClickListener(activity))
                }

                val deleteIcon = data.deleteIcon
                // With no delete icon, the second icon view is not touched at all.
                if (deleteIcon != null) {
                    val ivIcon2 = binding.ivIcon2
                    ivIcon2.bindImageUrl(deleteIcon, activity)
                    ivIcon2.setOnClickListener(DeleteFdClickListener(activity))
                }

                val logoUrl = data.icon?.png
                if (logoUrl != null) {
                    binding.fdLogo.loadImageUrl(logoUrl)
                }

                binding.fdName.text = data.displayName ?: ""

                val riskScore = data.riskScore
                // A null score hides the rating bar instead of showing zero.
                if (riskScore != null) {
                    binding.fdRating.rating = riskScore
                    ViewUtils.show(binding.fdRating)
                } else {
                    ViewUtils.hide(binding.fdRating)
                }

                val fdOptions = data.fdOptions
                val ivFdOptions = binding.ivOptions
                // Clearing first stops repeated Success renders from stacking duplicate menu
                // items.
                activity.overflowMenu.menu.clear()
                if (fdOptions != null) {
                    // Each option's list index is used as its menu item id
                    fdOptions.forEachIndexed { index, option ->
                        activity.overflowMenu.menu.add(
                            0,
                            index,
                            0,
                            option.text
                        ).setOnMenuItemClickListener(FdOptionsMenuListener(
                            option,
                            activity
                        ))
                    }
                    // The options button shows whenever fdOptions is non-null, even if the list is
                    // empty and the menu has no items.
                    ViewUtils.show(ivFdOptions)
                } else {
                    ViewUtils.hide(ivFdOptions)
                }

                val label = data.fdMastheadDetails
                // Missing masthead details or fields set blank text, so no older values stay on
                // screen.
                binding.tvLabelStart.text = label?.leftLabel ?: ""
                binding.tvLabelCenter.text = label?.centerLabel ?: ""
                binding.tvLabelEnd.text = label?.rightLabel ?: ""

                binding.tvValueStart.text = label?.leftValue ?: ""
                binding.tvValueCenter.text = label?.centerValue ?: ""
                binding.tvValueEnd.text = label?.rightValue ?: ""

                // label?.leftInfoText is null when label is null, and isNullOrEmpty counts that as
                // empty, so no info drawable or listener is added. The center and right columns
                // follow the same rule.
                if (!label?.leftInfoText.isNullOrEmpty()) {
                    binding.tvLabelStart.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_info,
                        0
                    )
                    binding.tvLabelStart.setOnClickListener(LeftInfoClickListener(data, activity))
                }
                if (!label?.centerInfoText.isNullOrEmpty()) {
                    binding.tvLabelCenter.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_info,
                        0
                    )
                    binding.tvLabelCenter.setOnClickListener(CenterInfoClickListener(data, activity))
                }
                if (!label?.rightInfoText.isNullOrEmpty()) {
                    binding.tvLabelEnd.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_info,
                        0
                    )
                    binding.tvLabelEnd.setOnClickListener(RightInfoClickListener(data, activity))
                }

                // The numberToDp result for 16, cut to an Int, is used as pixel padding on every
                // side.
                val px16 = numberToDp(16f, activity).toInt()
                val cta = data.cta
                if (cta?.primaryCta != null || cta?.secondaryCta != null) {
                    // The bottom padding adds the CTA bar's current height so the last rows can
                    // scroll above the bar. For example, 48 + 150 gives 198.
                    binding.fdPortfolioRv.setPadding(px16, px16, px16, px16 + binding.ctaParent.height)
                    ViewUtils.show(binding.ctaParent)
                    if (cta?.primaryCta != null) ViewUtils.show(binding.ctaPrimary) else ViewUtils.hide(binding.ctaPrimary)
                    if (cta?.secondaryCta != null) ViewUtils.show(binding.ctaSecondary) else ViewUtils.hide(binding.ctaSecondary)

                    // Only active == true enables a button. A false or null active, or a missing
                    // CTA, leaves it disabled at 0.15 alpha.
                    if (cta?.primaryCta?.active == true) {
                        binding.ctaPrimary.isEnabled = true
                        binding.ctaPrimary.alpha = 1f
                    } else {
                        binding.ctaPrimary.isEnabled = false
                        binding.ctaPrimary.alpha = 0.15f
                    }
                    if (cta?.secondaryCta?.active == true) {
                        binding.ctaSecondary.isEnabled = true
                        binding.ctaSecondary.alpha = 1f
                    } else {
                        binding.ctaSecondary.isEnabled = false
                        binding.ctaSecondary.alpha = 0.15f
                    }

                    binding.ctaPrimary.text = cta?.primaryCta?.label ?: ""
                    binding.ctaSecondary.text = cta?.secondaryCta?.label ?: ""

                    // Both listeners are set whenever the bar is shown, including on a button that
                    // is hidden.
                    binding.ctaPrimary.setOnClickListener(PrimaryCtaClickListener(data, activity))
                    binding.ctaSecondary.setOnClickListener(SecondaryCtaClickListener(data, activity))
                } else {
                    // With no CTA at all, the bar is hidden and the padding goes back to px16 on
                    // all four sides.
                    binding.fdPortfolioRv.setPadding(px16, px16, px16, px16)
                    ViewUtils.hide(binding.ctaParent)
                }
            }

            val fdAnalysisView = viewState.fdAnalysisView
            // A null or empty analysis list leaves the adapter's current items in place. Nothing
            // is submitted while the activity's adapter is null.
            if (!fdAnalysisView.isNullOrEmpty()) {
                val adapter = activity.adapter
                if (adapter != null) {
                    ViewUtils.submitList(adapter, viewState.fdAnalysisView, null)
                }
            }
        } else if (result is UiState.Failure) {
            activity.hideProgress()
            // The dialog's Retry calls getFdAnalysisPageData again for the view model's current
            // fdId.
            CommonDialogBuilder(activity, ErrorDialogFunction(result, activity)).create().show()
        } else if (result is UiState.Idle) {
            // Any UiState subtype other than Success, Failure or Idle changes nothing.
            activity.showProgress()
        }
    }
}
