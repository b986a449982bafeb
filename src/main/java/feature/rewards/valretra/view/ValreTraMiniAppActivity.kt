/*
 * Hosts a full-screen page without the standard toolbar. onCreate inflates the widgets-list
 * layout, builds a header whose CTA taps go to a lazily created navigator, and adds a
 * ValreTraFragment carrying the deep link parameters. The fragment reports back through
 * widgetListener, which recolors the status bar, shows error dialogs, shows or hides the header by
 * nav config, and toggles progress. onNewIntent reuses the same fragment and asks its view model
 * to fetch the masthead again for the new link.
 */
package feature.rewards.valretra.view

import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.common.view.hide
import app.common.view.show
import app.ui.binding.WidgetsListBinding
import app.widgets.profile.NavWidgetHolder
import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import `in`.raltanex.R
import valretra.ValreTraFragment
import profile.widgets2.CtaDetailsListener

/**
 * Mini App Root Activity for ValreTra
 */
class ValreTraMiniAppActivity : FeatureBaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    private lateinit var binding: WidgetsListBinding

    private var navWidgetHolder: NavWidgetHolder? = null
    /**
     * Built on the first CTA tap only, so a session with no taps never creates a navigator.
     */
    private val navigatorLazy = lazy { WidgetsListNavigator(false) }
    /**
     * Null until onCreate adds the fragment; onNewIntent reloads nothing while it is null.
     */
    private var valreTraFragment: ValreTraFragment? = null

    override fun showsToolbar(): Boolean {
        return false
    }

    override fun isMiniApp(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WidgetsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarColor(this, "#283964", R.color.indcolors_dark_blue, true)

        // Initialize Header
        navWidgetHolder = NavWidgetHolder(binding.navBarViewWidgetsList, ctaListener, lifecycle)

        // Add Fragment
        val args = Bundle()
        args.putSerializable("deepLinkQuery", deeplinkParams)
        args.putString("fragment_home_tab_id_key", null)
        val fragment = ValreTraFragment()
        fragment.arguments = args
        valreTraFragment = fragment
        FragmentNavigator.addFragment(this, fragment, binding.fragmentContainer.id, null, false)
        // Assigned right after the fragment is added, so the fragment's callbacks reach
        // widgetListener.
        fragment.widgetsPresenter = widgetListener

        AnalyticsHelper.track(this, "valretra_app_viewed", emptyArray(), false)
    }

    override fun onNewIntent(intent: Intent?) {
        // The base class then reads the new link into deeplinkParams, the fragment's deepLinkQuery.
        super.onNewIntent(intent)
        val fragment = valreTraFragment
        if (fragment != null) {
            // Reload the page for the new deep link
            fragment.viewModel.isLoading = false
            // Passes 1 when the fragment holds SMS read permission, otherwise 0, along with the
            // query the base class just refreshed.
            fragment.viewModel.fetchMastHeadData(if (fragment.hasReadSmsPermission()) 1 else 0, fragment.deepLinkQuery)
        }
    }

    /**
     * Initialized at construction with the other properties, so it already exists when onCreate
     * hands it to the header.
     */
    private val ctaListener: CtaDetailsListener = object : CtaDetailsListener {
        override fun onCtaClicked(ctaDetails: CtaDetails) {
            // Only the primary action of the tapped CTA is handled.
            navigatorLazy.value.handleCta(this@ValreTraMiniAppActivity, ctaDetails.primary)
        }
    }

    private val widgetListener = object : NoOpWidgetsListListener() {
        override fun onMessageReceived(msg: String?, isError: Boolean) {
            // The message text goes in the slot where onCreate passes a color string, with isError
            // in the last slot.
            setStatusBarColor(
                this@ValreTraMiniAppActivity,
                msg,
                R.color.indcolors_ind_white,
                isError
            )
        }

        override fun onError(errorMsg: String) {
            showErrorDialog(errorMsg, "Error", "Ok")
        }

        override fun applyNavConfig(navConfig: NavWidgetConfig?, showBackButton: Boolean?) {
            // A null config hides the header instead of binding it; the nullable cast and safe
            // calls skip everything when the holder or view is missing.
            if (navConfig != null) {
                (navWidgetHolder?.widgetView as NavWidgetView?)?.show()
                navWidgetHolder?.bindConfig(navConfig)
            } else {
                (navWidgetHolder?.widgetView as NavWidgetView?)?.hide()
            }
        }

        override fun onVisibilityChanged(isVisible: Boolean) {
            // The flag drives the activity's progress indicator, not any view's visibility.
            if (isVisible) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }
}
