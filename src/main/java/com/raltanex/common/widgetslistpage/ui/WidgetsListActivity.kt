/*
 * Hosts one WidgetsListFragment under a nav bar and turns the fragment's container callbacks into
 * activity behaviour: progress display, messages, nav bar binding and CTA routing. onCreate
 * records a start time, then, unless the instance is an MPinBiometricActivity, inflates the layout
 * and calls initWidgetsList. initWidgetsList colours the container and nav bar from the query
 * params, builds the nav holder, reuses or adds the fragment, and registers containerListener on
 * it. applyNavConfig stores the nav bar's first left CTA in an activity-scoped view model, and
 * onBackPressed later reads it from there. The soft keyboard is hidden on nav CTA clicks and on
 * pause.
 */
package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actions.FeatureBaseActivity
import app.evvimex.FireStoreManager
import app.widgets.profile.NavWidgetHolder
import app.common.format.FragmentNavigator
import app.common.format.parseColorOrDefault
import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView
import com.raltanex.common.mpinbiometric.MPinBiometricActivity
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.widgets2.CtaDetailsListener
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import app.ui.binding.WidgetsListBinding
import java.util.HashMap

/**
 * Open so subclasses can override isNavWidgetEnabled and isTransparent and change how the fragment
 * is created.
 */
open class WidgetsListActivity : FeatureBaseActivity() {

    private lateinit var binding: WidgetsListBinding
    /**
     * Assigned only in initWidgetsList, so applyNavConfig must not run before that call.
     */
    private lateinit var navWidget: NavWidgetHolder
    /**
     * Stays null until initWidgetsList runs; every use goes through a safe call, so callbacks that
     * arrive earlier do nothing.
     */
    var widgetsListFragment: WidgetsListFragment? = null
    /**
     * Set in onCreate and handed to the fragment as its cache timestamp.
     */
    private var startTimeMillis: Long? = null
    /**
     * Returned by feedbackPage; onCreate replaces it only with a non-empty "page" deep-link param.
     */
    private var page: String = ""
    private val screenName = "WidgetsList"

    /**
     * Passed to the new fragment as skipLocalLookup.
     */
    open fun isNavWidgetEnabled(): Boolean = false

    final override val feedbackPage: String?
        get() = page

    @JvmName("setPage")
    fun setPage(page: String)  {
        this.page = page
    }

    final override fun getScreenName(): String {
        return screenName
    }

    /**
     * The FireStoreManager is built on the first getTrackingData call and shared after that.
     */
    val lazyAppComponent = lazy {
        FireStoreManager(application as BaseApplication)
    }

    /**
     * Given to NavWidgetHolder; it hides the keyboard first, then forwards the clicked CTA to the
     * fragment.
     */
    private val ctaListener = object : CtaDetailsListener {
        override fun onCtaClicked(details: CtaDetails) {
            currentFocus?.let {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
            widgetsListFragment?.handleCta(details)
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the stored ctaDetails survives
     * configuration changes.
     */
    private val lazyViewModel = lazy {
        ViewModelProvider(this, LambdaViewModelFactory(CtaDetailsViewModelFactory(this)))
            .get(CtaDetailsViewModel::class.java)
    }

    /**
     * Callbacks the fragment uses to reach the activity; most forward straight back into the
     * fragment.
     */
    private val containerListener = object : NoOpWidgetsListListener() {

        override fun onCtaResponse(data: CommonWidgetCtaApiResponse) {
            widgetsListFragment?.handleApiResponse(data)
        }

        // Always allows the CTA, after refreshing the list with data taken from it.
        override fun canOpenCta(cta: Cta?): Boolean {
            widgetsListFragment?.refreshWithExtractedData(cta)
            return true
        }

        // Always reports the back event as consumed; proceedBack only chooses between showing and
        // hiding progress.
        override fun consumeBack(proceedBack:Boolean): Boolean {
            if(proceedBack){
                showProgress()
            }else{
                hideProgress()
            }
            return true
        }

        override fun getCacheTimestamp(): Long? = startTimeMillis

        override fun getTrackingData(): FireStoreManager = lazyAppComponent.value

        override fun onMessageReceived(message: String?, playSound: Boolean) {
            this@WidgetsListActivity.showMessage(this@WidgetsListActivity, message, R.color.indcolors_ind_white, playSound)
        }

        override fun onResume() {
            widgetsListFragment?.refreshWidgetsList(true)
        }

        override fun onVisibilityChanged(showLoading: Boolean) {
            // MPin subclasses never get progress toggled from here.
            if (this@WidgetsListActivity is MPinBiometricActivity) return
            if (showLoading) {
                this@WidgetsListActivity.showProgress()
            } else {
                this@WidgetsListActivity.hideProgress()
            }
        }

        override fun onParamsUpdated(params: HashMap<String, String>?, isShowHeaderEnabled: Boolean) {
            widgetsListFragment?.refreshWithParams(params, isShowHeaderEnabled)
        }

        override fun applyNavConfig(navConfig: NavWidgetConfig?, isShowHeaderEnabled: Boolean?) {
            // Set before any view change. A null config or an empty left list stores null, which
            // restores the default back behaviour; with two left CTAs, only the first is kept.
            lazyViewModel.value.ctaDetails = navConfig?.navWidgetData?.left?.getOrNull(0)
            if (navConfig == null) {
                navWidget.widgetView.hide()
            } else {
                navWidget.widgetView.show()
                navWidget.bindConfig(navConfig)
            }
            // Only an explicit false hides the bar, even after a config was just bound; null
            // leaves it as set above.
            if (isShowHeaderEnabled == false) {
                navWidget.widgetView.hide()
            }
        }

        override fun shouldShowDetails(ctaDetails: CtaDetails?): Boolean {
            widgetsListFragment?.handleGenericCta(ctaDetails)
            return true
        }

        override fun onCtaSelected(data: Cta) {
            widgetsListFragment?.handleCtaResponse(data, null)
        }

        override fun onCtaAction(cta: Cta?) {
            widgetsListFragment?.handleGenericCta(CtaDetails(cta))
        }

    }

    fun initWidgetsList(
        queryParams: HashMap<String, String>,
        containerId: Int,
        fragmentContainer: FragmentContainerView,
        navBar: NavWidgetView
    ) {
        // The param is prefixed with "#", so bgColor=1A2B3C becomes "#1A2B3C"; the white resource
        // colour is passed alongside it as the fallback argument.
        val bgColor = "#".plus(queryParams["bgColor"] ?: "#FFFFFF")
        val statusBarColor = "#".plus(queryParams["navBarColor"] ?: "#FFFFFF")
        fragmentContainer.setBackgroundColor(parseColorOrDefault(ContextCompat.getColor(this, R.color.indcolors_ind_white), bgColor))
        navBar.setBackgroundColor(parseColorOrDefault(ContextCompat.getColor(this, R.color.indcolors_ind_white), statusBarColor))
        navWidget = NavWidgetHolder(navBar, ctaListener, lifecycle)

        // Looking the fragment up by tag reuses one the fragment manager restored, instead of
        // adding a second copy.
        widgetsListFragment = supportFragmentManager.findFragmentByTag("WidgetsListFragment") as? WidgetsListFragment

        if (widgetsListFragment == null) {
            val fragment = WidgetsListFragment.newInstance(queryParams, skipLocalLookup = isNavWidgetEnabled())
            widgetsListFragment = fragment
            FragmentNavigator.addFragment(
                this,
                fragment,
                containerId,
                addToBackStack = false
            )
        }

        // Runs on both paths, so a reused fragment is also bound to this activity instance's
        // listener.
        widgetsListFragment?.setViewContainerListener(containerListener)
    }

    override fun isTransparent(): Boolean {
        return (this is TransparentWidgetListActivity)

    }

    final override fun isFullScreen(): Boolean {
        return false
    }

    final override fun onInternetConnectivityChanged(hasInternetConnection: Boolean) {
        super.onInternetConnectivityChanged(hasInternetConnection)
        // Runs through lifecycleScope on the main thread, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            widgetsListFragment?.onInternetConnectivityChanged(hasInternetConnection)
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This request code closes the activity whatever the result code is.
        if (requestCode == 9999) finish()
    }

    override fun onBackPressed() {
        // A left CTA on the nav bar takes over the back action
        if (lazyViewModel.value.ctaDetails != null) {
            // The stored left-nav CTA is handled instead of the normal back navigation.
            widgetsListFragment?.handleCta(lazyViewModel.value.ctaDetails)
        } else {
            super.onBackPressed()
        }
    }

    final override fun shouldFinishForDeepLink(deepLink: String): Boolean {
        // Case-sensitive substring match anywhere in the link.
        return deepLink.contains("/journey/2fa", false) || deepLink.contains("/journey/biometric-mpin", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTimeMillis = System.currentTimeMillis()
        // MPin subclasses skip the layout and initWidgetsList, so binding, navWidget and the
        // fragment stay unset; the page param is still applied.
        val isMPinActivity = this is MPinBiometricActivity
        val initialParams = deeplinkParams
        if (!isMPinActivity) {
            binding = WidgetsListBinding.inflate(layoutInflater)
            setContentView(binding.root)

            initWidgetsList(
                queryParams = initialParams,
                containerId = binding.fragmentWidgetsList.id,
                fragmentContainer = binding.fragmentWidgetsList,
                navBar = binding.navBarViewWidgetsList
            )
        }
        // A missing or empty "page" keeps the current value.
        initialParams["page"]?.let {
            if (it.isNotEmpty()) {
                setPage(it)
            }
        }
    }

    final override fun onPause() {
        // The keyboard is hidden before super.onPause runs.
        currentFocus?.let {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        super.onPause()
    }


}
