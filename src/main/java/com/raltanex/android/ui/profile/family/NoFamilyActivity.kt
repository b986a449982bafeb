/*
 * Shows an empty-state screen with a back image and a button that opens the individual
 * family-member invite page in the app. onCreate inflates and checks the layout, builds a
 * ScrollActionBinding, and sets the content view. It then registers a local broadcast receiver for
 * the accounts/profiles refresh action and wires both click listeners. onDestroy unregisters the
 * same receiver, so the receiver is registered exactly while the activity is alive.
 */
package com.raltanex.android.ui.profile.family

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.actions.BaseActivity
import app.binding.ScrollActionBinding
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import broadcast.LocalBroadcastHelper
import `in`.raltanex.R
import app.viewutil.ViewFinder as ChildViewFinder
class NoFamilyActivity : BaseActivity() {
    override fun shouldTrackScreenView(): Boolean = true
    /**
     * Hides the bottom navigation on this screen; screen views are tracked.
     */
    override fun isBottomNavVisible(): Boolean = false

    /**
     * Lazy, so the registration in onCreate and the removal in onDestroy work on the same receiver
     * instance, which holds a reference to this activity.
     */
    private val receiver by lazy { NoFamilyAccountsRefreshReceiver(this) }
    private lateinit var binding: ScrollActionBinding

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = layoutInflater.inflate(R.layout.activity_no_family, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        val actionButton = ChildViewFinder.find(root, R.id.noFamilyAdd) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.noFamilyAdd))
        val heroImage = ChildViewFinder.find(root, R.id.noFamilyBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.noFamilyBack))
        // Fails with ClassCastException unless the root of activity_no_family is a
        // NestedScrollView.
        val scrollView = root as NestedScrollView
        // tvSubtitle and tvTitle are only checked for presence; the binding does not keep them.
        if ((ChildViewFinder.find(root, R.id.tvSubtitle) as TextView?) == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvSubtitle))
        }
        if ((ChildViewFinder.find(root, R.id.tvTitle) as TextView?) == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTitle))
        }

        binding = ScrollActionBinding(scrollView, actionButton, heroImage)

        setContentView(scrollView)

        // The action string must match the one that broadcasters send exactly, or the receiver
        // never fires.
        LocalBroadcastHelper.getInstance(this).registerReceiver(
            receiver,
            IntentFilter("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH")
        )
        binding.heroImage.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
        binding.actionButton.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Opens the same invite URL as the individual option in AddAccountTypeActivity,
                // but through AppUtils.openUrlInApp rather than openDeeplink.
                AppUtils.openUrlInApp(
                    this@NoFamilyActivity,
                    "https://${getString(R.string.deeplink_host)}/familyAccount/familyMemberInvite?form_type=individual"
                )
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; removing it would leave the receiver and this
        // activity registered after the screen closes.
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(receiver)
    }
}
