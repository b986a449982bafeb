/*
 * Inflates the prime feature paywall card layout and builds a SummaryCardBinding from it. Each
 * required child id is stored in missingId before its lookup, and a null lookup exits the inline
 * run block early so the final throw reports that id. When all lookups pass, the return inside run
 * exits invoke and the throw is skipped. Several children are looked up only to prove they exist
 * and are not passed on; the binding receives eleven values, starting with the root.
 */
package app.home.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SummaryCardBinding
import app.viewutil.ViewFinder
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.PrimeFeaturePaywallCardView

class PrimeFeaturePaywallCardBinder(private val context: Context, private val cardView: PrimeFeaturePaywallCardView) :
    Function0<SummaryCardBinding> {
    override fun invoke(): SummaryCardBinding {
        // The card view is passed as parent only so the root gets matching layout params; with
        // attachToRoot false the root is not added to it here.
        val view = LayoutInflater.from(context).inflate(R.layout.card_view_prime_feature_paywall, cardView, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.dangerQualityIcon
        run lookup@{
            // Presence check only: the icon is required but not stored.
            ViewFinder.findChildViewById(view, missingId) as ImageView? ?: return@lookup
            missingId = R.id.dangerQualityLabel
            ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.dangerQualityValue
            // A child of the wrong class makes the as cast throw ClassCastException instead of the
            // missing-view error; only a null lookup reaches the throw.
            val dangerQualityValue = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.holdingCategorisationLayout
            val holdingCategorisationLayout =
                ViewFinder.findChildViewById(view, missingId) as ConstraintLayout? ?: return@lookup
            missingId = R.id.knowMoreCta
            val knowMoreCta = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.layoutBottomUpgrade
            val layoutBottomUpgrade = ViewFinder.findChildViewById(view, missingId) as ConstraintLayout? ?: return@lookup
            missingId = R.id.layoutPrimeRoot
            val layoutPrimeRoot = ViewFinder.findChildViewById(view, missingId) as MaterialCardView? ?: return@lookup
            missingId = R.id.layoutType1
            // layoutType1 must exist but is not part of the binding.
            ViewFinder.findChildViewById(view, missingId) as LinearLayout? ?: return@lookup
            missingId = R.id.lowQualityIcon
            ViewFinder.findChildViewById(view, missingId) as ImageView? ?: return@lookup
            missingId = R.id.lowQualityLabel
            ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.lowQualityValue
            val lowQualityValue = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.safeholdingIcon
            ViewFinder.findChildViewById(view, missingId) as ImageView? ?: return@lookup
            missingId = R.id.safeholdingLabel
            ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.safeholdingValue
            val safeholdingValue = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.subtitleTv
            val subtitleTv = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.tvHead1
            val tvHead1 = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.tvHead2
            val tvHead2 = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.tvUpgradeNow
            ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.upgradeInfoTv
            ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            // The root cast to FrameLayout happens only after every child is found.
            return SummaryCardBinding(
                view as FrameLayout, dangerQualityValue, holdingCategorisationLayout, knowMoreCta,
                layoutBottomUpgrade, layoutPrimeRoot, lowQualityValue, safeholdingValue, subtitleTv, tvHead1, tvHead2
            )
        }
        // Example: if knowMoreCta is absent, the first four lookups succeed, missingId holds
        // R.id.knowMoreCta, and the message ends with that id's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
