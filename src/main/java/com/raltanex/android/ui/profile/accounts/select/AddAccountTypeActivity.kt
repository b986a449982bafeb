/*
 * Shows a screen with two account-type cards and a back icon. onCreate inflates the layout, checks
 * that the views it needs exist, and wraps them in a CardPairBinding. It then shows the layout and
 * calls init, which gives each of the three views a debounced click listener. One card opens the
 * individual family-member invite deeplink. The other logs an analytics event and opens the
 * joint-account deeplink. The icon behaves like the back button.
 */
package com.raltanex.android.ui.profile.accounts.select

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.binding.CardPairBinding
import app.common.view.DebouncedClickListener
import app.navigation.openDeeplink
import com.google.android.material.card.MaterialCardView
import `in`.raltanex.R
import app.viewutil.ViewFinder as ChildViewFinder
class AddAccountTypeActivity : FeatureBaseActivity() {

    private lateinit var binding: CardPairBinding

    /**
     * Screen-view tracking is turned on, and the tracked name is the SCREEN constant.
     */
    override fun shouldTrackScreenView() = true
    override fun getScreenName() = SCREEN

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent, so the root gets no parent layout params; the
        // lint suppression above covers this.
        val root = layoutInflater.inflate(R.layout.activity_select_account_type, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        val cardFamily = ChildViewFinder.find(root, R.id.cardFamily) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cardFamily))
        val cardJoint = ChildViewFinder.find(root, R.id.cardJoint) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cardJoint))
        val ivBack = ChildViewFinder.find(root, R.id.ivBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivBack))
        // Fails with ClassCastException if the root of activity_select_account_type is ever
        // changed from a LinearLayout.
        val layout = root as LinearLayout
        // tvMessage is only checked for presence; it is not passed to the binding.
        if ((ChildViewFinder.find(root, R.id.tvMessage) as TextView?) == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvMessage))
        }

        // The arguments go in the order CardPairBinding's constructor takes them, so the leftCard,
        // rightCard and iconImage used in init depend on that order.
        binding = CardPairBinding(layout, cardFamily, cardJoint, ivBack)

        setContentView(layout)

        // init reads the lateinit binding, so it has to run after the binding is assigned above.
        init()
    }

    private fun init() {
        binding.leftCard.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // The host comes from the deeplink_host string resource; form_type=individual
                // selects the individual invite form.
                openDeeplink(
                    "https://${getString(R.string.deeplink_host)}/familyAccount/familyMemberInvite?form_type=individual",
                    false
                )
            }
        })

        binding.iconImage.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) = onBackPressed()
        })

        binding.rightCard.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Only this card logs an analytics event; the other card opens its link without
                // one.
                AnalyticsHelper.track(this@AddAccountTypeActivity, "Add joint account clicked", emptyArray(), false)
                openDeeplink(
                    "https://${getString(R.string.deeplink_host)}/familyAccount/createJointAccount?form_type=joint",
                    false
                )
            }
        })
    }

    companion object {
        private const val SCREEN = "AddAccountType"
    }
}
