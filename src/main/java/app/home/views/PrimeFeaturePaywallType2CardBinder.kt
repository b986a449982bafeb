/*
 * Inflates the type 2 paywall card layout, checks that three text children exist, and returns a
 * PrimeFeaturePaywallType2Binding. missingId tracks the id being looked up, so the throw after the
 * run block names the first absent one; a full pass returns from invoke inside run.
 */
package app.home.views

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.PrimeFeaturePaywallType2Binding
import app.viewutil.ViewFinder
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.PrimeFeaturePaywallType2CardView

class PrimeFeaturePaywallType2CardBinder(private val context: Context, private val cardView: PrimeFeaturePaywallType2CardView) :
    Function0<PrimeFeaturePaywallType2Binding> {
    override fun invoke(): PrimeFeaturePaywallType2Binding {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.card_view_prime_feature_paywall_type_2, cardView, false)
        // Cast before any lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException first.
        val root = view as MaterialCardView
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.tvDetails
        run lookup@{
            ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.tvRecommend
            ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.tvUpgradeNowType2
            ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            // None of the three children is kept; the root fills both binding parameters.
            return PrimeFeaturePaywallType2Binding(root, root)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
