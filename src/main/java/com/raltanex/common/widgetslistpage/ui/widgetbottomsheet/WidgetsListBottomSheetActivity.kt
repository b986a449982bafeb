/*
 * Hosts a WidgetsListBottomSheetFragment as a dialog over this activity. The fragment is built
 * from a widget response string in the intent, or, when that is absent, from the deeplink query
 * params. The fragment is found by its class simple name as tag, so a recreated activity reuses
 * the restored fragment instead of showing a second one. A listener routes background and resume
 * events back into that fragment, and the "page" param feeds feedbackPage.
 */
package com.raltanex.common.widgetslistpage.ui.widgetbottomsheet

import android.os.Bundle
import app.actions.FeatureBaseActivity
import app.evvimex.FireStoreManager
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.core.BaseApplication

class WidgetsListBottomSheetActivity : FeatureBaseActivity() {
    private val tag: String = "WidgetsListBottomSheet"
    var page: String = ""

    /**
     * Built only on the first tracking-data request, then reused.
     */
    private val lazyComponent by lazy { FireStoreManager(application as BaseApplication) }

    private val bottomSheetListener = object : NoOpWidgetsListListener() {
        override fun getTrackingData() = lazyComponent
        // Returns true even when no fragment is found and nothing is applied.
        override fun shouldApplyBackground(config: BackgroundSectionWidgetConfig?): Boolean {
            findBottomSheetFragment()?.applyBackgroundColor(config)
            return true
        }

        override fun onResume() {
            findBottomSheetFragment()?.refreshWidgets()
        }
    }

    override val feedbackPage: String?
        get() = page

    override fun getScreenName() = tag

    /**
     * Null both when no fragment has the tag and when the tagged fragment is of another type.
     */
    private fun findBottomSheetFragment(): WidgetsListBottomSheetFragment? {
        val f = supportFragmentManager.findFragmentByTag(WidgetsListBottomSheetFragment::class.java.simpleName)
        if (f is WidgetsListBottomSheetFragment) {
            return f
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = deeplinkParams

        val widgetResponseString = intent.getStringExtra("WidgetsListBottomSheetActivity")

        // An empty extra is treated the same as a missing one, so the query-params branch handles
        // it.
        if (!widgetResponseString.isNullOrEmpty()) {
            var widgetsListBottomSheetFragment = findBottomSheetFragment()
            if (widgetsListBottomSheetFragment == null) {
                widgetsListBottomSheetFragment = WidgetsListBottomSheetFragment.newInstance(
                    queryParams = null,
                    widgetResponse = widgetResponseString
                )
                widgetsListBottomSheetFragment.show(
                    supportFragmentManager,
                    WidgetsListBottomSheetFragment::class.java.simpleName
                )
            }
            // Set even for a found fragment, because a restored fragment instance does not keep
            // the listener from the previous activity.
            widgetsListBottomSheetFragment.parentListener = bottomSheetListener
        } else {
            var widgetsListBottomSheetFragment = findBottomSheetFragment()
            if (widgetsListBottomSheetFragment == null) {
                widgetsListBottomSheetFragment = WidgetsListBottomSheetFragment.newInstance(
                    queryParams = params,
                    showShimmer = params["showShimmer"].equals("true", ignoreCase = true)
                )
                widgetsListBottomSheetFragment.show(
                    supportFragmentManager,
                    WidgetsListBottomSheetFragment::class.java.simpleName
                )
            }
            widgetsListBottomSheetFragment.parentListener = bottomSheetListener
        }

        // Only a non-empty value replaces the default empty page.
        params["page"].apply {
            if (!this.isNullOrEmpty()) page = this
        }
    }
}
