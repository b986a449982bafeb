/*
 * A four-column grid view that shows UPI app choices from an InputFormItem config. render() stores
 * the config, either fires the empty-state CTA or seeds the preselected item and submits the apps,
 * then reports an analytics event with the app count and package names. Taps go to
 * ItemSelectionHandler, which reads and writes the same widgetConfig and appsAdapter fields, so
 * render() must have run before a tap can record a selection.
 */
package app.payments.widgets

import app.common.format.numberToDp
import app.ui.AnalyticsTracker
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.EdgePaddingDecoration
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.view.ViewUtils
import app.share.delegate.DelegatingAdapter
import delegates.UpiAppDelegate
import app.payment.widget.InputFormItem
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class UpiAppsWidget(context: Context) : RecyclerView(context), WidgetRenderer<InputFormItem> {
    var widgetConfig: InputFormItem? = null
    var viewListener: WidgetCallbacks? = null
    var appsAdapter: DelegatingAdapter? = null
    init {
        layoutManager = GridLayoutManager(this.context, 4)
        isNestedScrollingEnabled = false
        // The spacing is 8 dp converted to pixels, and index -1 appends this decoration after any
        // existing ones.
        addItemDecoration(
            EdgePaddingDecoration(
                8.numberToDp(context).toInt(),
                false,
                false,
            ), -1
        )
        // One delegate, keyed by the item class it handles, renders every item; its click handler
        // refers back to this widget.
        appsAdapter = DelegatingAdapter(
            linkedMapOf(
                UpiAppDelegate(ItemSelectionHandler(this)).let { it.itemClass to it }
            )
        )
        adapter = appsAdapter
    }

    override fun render(widgetConfig: InputFormItem) {
        val apps = widgetConfig.data?.apps
        applySpacingDefaults(widgetConfig)
        this.widgetConfig = widgetConfig
        widgetConfig.data?.let {
            // An empty or missing app list shows nothing new and only triggers emptyStateCta.
            if(apps.isNullOrEmpty())
                viewListener?.defaultTriggerCta(cta = it.emptyStateCta)
            else {
                // this.widgetConfig is the object assigned just above, so these writes go straight
                // into the given config.
                this.widgetConfig?.data?.selectedValue = widgetConfig.preselectedItem?.selectionValue
                this.widgetConfig?.data?.selectedItem = widgetConfig.preselectedItem
                viewListener?.clearWidgets()
                appsAdapter?.let { ViewUtils.submitItems(it, widgetConfig.data?.apps, null) }
            }

            // Runs for both branches, including an empty list. For example, three apps give
            // numberOfApps 3 and a three-entry upiPackageNames list, in which an app without a
            // package name contributes null.
            val upiContent = widgetConfig.data
            val packageList =
                mutableListOf<String?>()
            upiContent?.apps?.forEach { upiApp ->
                packageList.add(upiApp.packageName?.text)
            }
            // If eventProps is null the map is null, both puts are skipped and trackEvent receives
            // null properties.
            val trackingEventsMap = upiContent?.eventProps?.toMutableMap()
            trackingEventsMap?.put("numberOfApps", upiContent?.apps?.size ?: 0)
            trackingEventsMap?.put("upiPackageNames", packageList)
            AnalyticsTracker.trackEvent(context, upiContent?.eventName, trackingEventsMap)
        }
    }

    override fun renderWithPayload(widgetConfig: InputFormItem, payload: Any) {
        (payload as? InputFormItem)?.let {
            render(it)
        }
    }
}
