/*
 * Hosts the liquid-fund-to-FD flow. It reads a fund id and a screen path from the "deeplink_url"
 * extra, then shows the matching fragment in one container. handleNavLink maps a path prefix to a
 * fragment and to how that fragment is attached. It runs for the initial link and for each
 * ShowNextScreen action the view model emits. Fragments that request this view model with
 * activityViewModels get this same instance, so their actions reach this activity, and any value
 * on confirmData closes the flow.
 */
package feature.mutualfunds.ui.liquidtofd

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.actions.FeatureBaseActivity
import com.raltanex.core.BaseApplication
import app.binding5.TwoIconBinding
import `in`.raltanex.R
import okhttp3.HttpUrl
import app.common.format.FragmentNavigator
import app.viewutil.ViewBindings
import okhttp3.HttpUrl.Companion.toHttpUrl

class LiquidFundToFdActivity: FeatureBaseActivity() {

    companion object {
        /**
         * Used when the link has no readable fund id in its third path segment.
         */
        private const val DEFAULT_ID = 0
    }

    private lateinit var binding: TwoIconBinding

    private val analyticsName = "LiquidFundToFd"

    override fun isToolbarVisible(): Boolean = true

    override fun getScreenName(): String {
        return analyticsName
    }

    /**
     * Set in onCreate before any fragment is built; handleNavLink copies it into each fragment's
     * arguments under "fundId".
     */
    private var fundId: Int = DEFAULT_ID

    // Lazy ViewModel
    private val viewModel by viewModels<LiquidFundToFdViewModel> {
        LiquidFundToFdViewModel.Factory(application as BaseApplication)
    }

    // Handle navigation events
    fun handleNavLink(navLink: String) {
        // Create a new bundle with the fundId
        val bundle = Bundle().apply {
            putInt("fundId", fundId) // Passing fundId to the fragment
        }
        // Prefixes are tested in this order; an empty or unknown link gives null, so nothing is
        // shown or attached.
        val fragment: Fragment? = when {
            // The confirm step starts the liquid_fund_to_fd graph, through which it opens the redeem step.
            navLink.startsWith("confirmSwitch") -> NavHostFragment.create(R.xml.liquid_fund_to_fd, bundle)
            navLink.startsWith("liquid-switch") -> LiquidSwitchFragment().apply {
                arguments = bundle
            }
            navLink.startsWith("redeem-liquid-fund") -> LiquidFundToFdRedeemFragment().apply {
                arguments = bundle
            }
            else -> null
        }

        fragment?.let {
            // Confirm and redeem steps go on the back stack so Back returns to the screen below;
            // the switch step replaces the container contents and is not stacked.
            when {
                navLink.startsWith("confirmSwitch") -> FragmentNavigator.addFragment(this, it, binding.frameView.id, addToBackStack = true)
                navLink.startsWith("liquid-switch") -> FragmentNavigator.replaceFragment(this, it, binding.frameView.id, false)
                navLink.startsWith("redeem-liquid-fund") -> FragmentNavigator.addFragment(this, it, binding.frameView.id, addToBackStack = true)
            }
        }
    }

    // Parses the link leniently; a malformed link gives null
    private fun parseHttpUrl(url: String): HttpUrl? {
        return try {
            url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_liquid_fund_to_fd, null, false)

        // Looks up a child view that the layout must contain
        fun <T : View> findRequiredView(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val fragmentContainer = findRequiredView<FrameLayout>(R.id.fragmentContainer)
        val imageBack = findRequiredView<ImageView>(R.id.imageBack)
        val imageClose = findRequiredView<ImageView>(R.id.imageClose)
        // The inflated root must be a LinearLayout, or this cast throws.
        binding = TwoIconBinding(view as LinearLayout, fragmentContainer, imageBack, imageClose)
        setContentView(binding.root)

        val uri = intent.getStringExtra("deeplink_url")
        val httpUrl: HttpUrl? = if (!uri.isNullOrEmpty()) parseHttpUrl(uri) else null
        fundId = httpUrl?.pathSegments?.getOrNull(2)?.toIntOrNull() ?: DEFAULT_ID

        // Load the initial fragment
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        // The link's path without its leading "/" (e.g. "liquid-switch/details/201") names the screen.
        val navLink = if (!deeplinkUrl.isNullOrEmpty()) parseHttpUrl(deeplinkUrl)?.encodedPath?.removePrefix("/") else ""
        // On recreation the fragment manager restores the fragments already shown, so the initial
        // screen is added only on a fresh start.
        if (savedInstanceState == null) handleNavLink(navLink ?: "")

        // Observe UI state; after a restore, the screen that the kept state replays is already shown.
        val replayed = if (savedInstanceState != null) viewModel.uiState.value else null
        // LiveData hands a new observer its latest value, so that object is captured first and
        // skipped by identity; any later action is a new object and is handled.
        viewModel.uiState.observe(this) { action ->
            if (action is LiquidFundToFdAction.ShowNextScreen && action !== replayed) {
                handleNavLink(action.link)
            }
        }

        binding.iconOne?.setOnClickListener { onBackPressed() }
        binding.iconTwo?.setOnClickListener { finish() }

        // Each delivered value finishes the activity; the value itself is not read.
        viewModel.confirmData.observe(this) {
            finish()
        }
    }
}
