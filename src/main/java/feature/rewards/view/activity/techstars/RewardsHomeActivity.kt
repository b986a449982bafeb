/*
 * Hosts the rewards home fragment under a toolbar with back and help buttons. onCreate inflates
 * the layout, builds the binding from views looked up by ID, colours the status bar and places
 * TechStarHomeFragment into the container. The help button reads a link from that fragment's view
 * model when it is clicked. If the link is empty, it opens a help-center section chosen from the
 * deeplink's flow_type.
 */
package feature.rewards.view.activity.techstars

import `in`.raltanex.R
import app.actions.FeatureBaseActivity
import amountutils.navigateTo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import app.binding2.FragmentContainerBinding
import androidx.viewbinding.ViewBindings
import app.support.HelpCenterLauncher
import rewards.ui.TechStarHomeFragment
import app.ui.AppUtils
import app.common.view.DebouncedClickListener

class RewardsHomeActivity : FeatureBaseActivity() {
    override fun isDrawerEnabled(): Boolean {
        return false
    }

    private lateinit var binding: FragmentContainerBinding
    /**
     * Built on the first help tap that needs it, not during onCreate.
     */
    private val helpCenterLauncher by lazy { HelpCenterLauncher(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = layoutInflater.inflate(R.layout.activity_tech_star_home, null, false)
        val backButton = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.backButton)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.backButton))
        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(inflate, R.id.fragment_activity_tech_star_home)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.fragment_activity_tech_star_home))
        val helpButton = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.helpButton)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.helpButton))
        // Assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException.
        val rootView = inflate as LinearLayout
        binding = FragmentContainerBinding(rootView, backButton, fragmentContainer, helpButton)
        setContentView(rootView)
        // The colour is passed both as a literal hex string and as a colour resource.
        applyStatusBarColor(this, "#283964", R.color.indcolors_dark_blue, true)
        // Kept in a local so the help listener can reach this same fragment's view model later.
        val fragment = TechStarHomeFragment.newInstance()
        navigateTo(fragment, binding.fragmentContainer.id, false, false)

        // Both buttons use DebouncedClickListener with a 500 ms argument, and their actions run in
        // onDebouncedClick.
        binding.backButton.setOnClickListener(
            object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    onBackPressed()
                }
            }
        )

        binding.helpButton.setOnClickListener(
            object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // Read at click time, so a link the fragment's view model sets after onCreate
                    // is still used.
                    val helpCtaNavLink = fragment.viewModel.helpCtaNavLink
                    // A non-empty link from the server takes priority over the fixed help-center
                    // sections.
                    if (!helpCtaNavLink.isNullOrEmpty()) {
                        AppUtils.openDeeplink(
                            this@RewardsHomeActivity,
                            helpCtaNavLink
                        )
                    } else {
                        // The match ignores case, so "us_stock" counts; a missing flow_type yields
                        // null, equals returns false, and the in-stocks section opens.
                        val isUsStock = "US_STOCK".equals(deeplinkParams["flow_type"], ignoreCase = true)
                        if (isUsStock) {
                            helpCenterLauncher.openHelpCenter("rewards_tab", Pair("page", "rewards"))
                        } else {
                            helpCenterLauncher.openHelpCenter("rewards_tab_in_stocks", Pair("page", "rewards_in_stocks"))
                        }
                    }
                }
            }
        )
    }
}
