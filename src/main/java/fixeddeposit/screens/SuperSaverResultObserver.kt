/*
 * Renders the super saver screen from the load state. On Success it first stores the module and
 * action codes on the view model, which the consent button needs before it will submit. It then
 * fills the heading, subtitles, logo, button label, terms text with clickable links, one row per
 * benefit and one banner per reward. Idle shows progress, and Failure hides it and shows the error
 * message in an alert.
 */
package fixeddeposit.screens

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.common.format.loadImageUrl
import app.common.format.setClickableSpan
import app.common.view.ViewUtils
import app.resource.UiState
import app.viewutil.AppHelper
import app.viewutil.ViewFinder
import `in`.raltanex.R
import fixeddeposit.models.SuperSaverResponse
import fixeddeposit.ui.SuperSaverAccountActivity

class SuperSaverResultObserver(
    private val activity: SuperSaverAccountActivity
): (UiState<SuperSaverResponse>) -> Unit {
    override fun invoke(state: UiState<SuperSaverResponse>) {
        when (state) {
            is UiState.Idle -> {
                activity.showProgress()
            }
            is UiState.Success -> {
                activity.hideProgress()
                val response = state.data
                AnalyticsHelper.track(
                    activity, "FD_SBM_Savingsconsent_Page_Loaded",
                    noFirebase = false
                )
                activity.viewModel.run {
                    // A missing module code becomes an empty string, which keeps the consent
                    // button from submitting.
                    moduleCode = response.moduleCode.orEmpty()
                    actionCode = response.actionCode.orEmpty()
                }
                // The binding is asserted non-null, so states must only arrive while the
                // activity's view binding exists.
                activity.binding!!.run {
                    state.data.run {
                        // Each missing text falls back to an empty string, so the previous value
                        // is not left in place.
                        tvHeading.text = data?.heading ?: ""
                        tvSubtitle1.text = data?.subHeading1 ?: ""
                        tvSubtitle2.text = data?.subHeading2 ?: ""
                        // Images load only when a URL is present; otherwise the view keeps what it
                        // showed before.
                        data?.subHeadingIcon?.let {
                            ivSubtitle2.loadImageUrl(it)
                        }
                        data?.image?.png?.let {
                            ivBankLogo.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
                            ivBankLogo.loadImageUrl(it)
                        }
                        ctaButton.text = data?.ctaLabel ?: ""
                        checkboxTermsAndCondition.text = data?.tnc?.tncText ?: ""
                        // One clickable span per T&C link, applied to the checkbox text
                        data?.tnc?.tncClickableDetails?.let { tncClickableDetails ->
                            val spannable = SpannableString(checkboxTermsAndCondition.text.toString())
                            // Each link's text is passed to setClickableSpan together with an
                            // action that opens that link; a null entry passes empty text.
                            tncClickableDetails.forEach {
                                spannable.setClickableSpan(
                                    checkboxTermsAndCondition,
                                    it?.text ?: "",
                                    true,
                                    TncLinkAction(activity, it)
                                )
                            }
                            // Writing the spannable back replaces the plain text set above, so the
                            // spans take effect.
                            checkboxTermsAndCondition.text = spannable
                        }
                        llBenefits.run {
                            // Rows are cleared first so a repeated Success does not append
                            // duplicates.
                            removeAllViews()
                            state.data.data?.benefits?.forEach {
                                val view: View = LayoutInflater.from(llBenefits.context)
                                    .inflate(R.layout.item_super_saver_benefits, llBenefits, false)
                                // Each inflated row must contain the image, heading and
                                // description views; if one is missing, the code throws with the
                                // resource name of that ID.
                                val ivBenefit = ViewFinder.findChildView(view, R.id.ivBenefit) as ImageView?
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivBenefit))
                                    )
                                val tvBenefitDescription = ViewFinder.findChildView(view, R.id.tvBenefitDescription) as TextView?
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvBenefitDescription))
                                    )
                                val tvBenefitHeading = ViewFinder.findChildView(view, R.id.tvBenefitHeading) as TextView?
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvBenefitHeading))
                                    )
                                it?.benefitImage?.png?.let {
                                    ivBenefit.loadImageUrl(it)
                                }
                                tvBenefitHeading.text = it?.benefitHeading.orEmpty()
                                tvBenefitDescription.text = it?.benefitDescription.orEmpty()
                                // This runs after the description is set, so it checks the new
                                // text.
                                ViewUtils.hideIfEmpty(tvBenefitDescription)
                                // The cast requires the row layout's root to be a LinearLayout;
                                // otherwise a ClassCastException is thrown.
                                addView(view as LinearLayout)
                            }
                        }
                        // True only for a list that is present but empty; a null banner list
                        // leaves the container as it was, with no children.
                        val isRewardsListEmpty = state.data.data?.rewardBanner?.isEmpty() == true
                        llRewardBanners.run {
                            if (isRewardsListEmpty)
                                ViewUtils.hide(llRewardBanners)
                            // Old banners are removed before the new list is added.
                            removeAllViews()
                            state.data.data?.rewardBanner?.forEach {
                                val view: View = LayoutInflater.from(llBenefits.context)
                                    .inflate(R.layout.item_rewards_banner, llBenefits, false)
                                val ivRewardsBanners = ViewFinder.findChildView(view, R.id.ivRewardsBanners) as ImageView?
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivRewardsBanners))
                                    )
                                ivRewardsBanners.loadImageUrl(it.bannerImage?.png)
                                // Only banners with a navigation link get a click handler, which
                                // resolves the link through AppHelper and opens the result with
                                // openUrl.
                                it.navlink?.let { link ->
                                    view.setOnClickListener {
                                        activity.openUrl(AppHelper.resolveDeepLink(activity, link), false)
                                    }
                                }
                                addView(view as LinearLayout)
                            }
                        }
                    }
                }
            }
            is UiState.Failure -> {
                activity.hideProgress()
                FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            }
            else -> {}
        }
    }
}
