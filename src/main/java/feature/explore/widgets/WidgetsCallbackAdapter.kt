/*
 * Connects a WidgetsListFragment's listener callbacks to PaymentsActivity and its view model. Only
 * some NoOpWidgetsListListener methods are overridden here. Data callbacks go back into the
 * fragment, loading and message callbacks go to the activity, and nav config updates the widget
 * holder and the widget stack.
 */
package feature.explore.widgets

import `in`.raltanex.R
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import feature.payment.ui.genericPayment.paymentoptions.page.PaymentsActivity
import app.common.view.hide
import app.common.view.show

internal class WidgetsCallbackAdapter(
    private val activity: PaymentsActivity,
    private val fragment: WidgetsListFragment
) : NoOpWidgetsListListener() {

    /**
     * Every resume asks the fragment to refresh its widgets, passing true.
     */
    override fun onResume() = fragment.refreshWidgetsList(true)

    /**
     * Messages are always shown with the white colour resource.
     */
    override fun onMessageReceived(message: String?, showLoading: Boolean) = activity.showMessage(activity, message, R.color.indcolors_ind_white, showLoading)

    /**
     * A null config hides the widget view. A non-null config shows it, is pushed onto the end of
     * widgetStack, and is bound to the holder.
     */
    override fun applyNavConfig(config: NavWidgetConfig?, showBack: Boolean?) {
        if (config == null) {
            activity.widgetHolder?.let { it.widgetView?.hide() }
        } else {
            activity.widgetHolder?.let { it.widgetView?.show() }
            activity.widgetStack?.addLast(config)
            activity.widgetHolder?.bindConfig(config)
        }
        // Runs after the config branch. For example, a non-null config with showBack false is
        // shown, stacked and bound, then hidden again; a null showBack changes nothing.
        if (showBack == false) activity.widgetHolder?.let { it.widgetView?.hide() }
    }

    override fun onCtaResponse(data: CommonWidgetCtaApiResponse) = fragment.handleApiResponse(data)

    override fun onCtaSelected(data: Cta) = fragment.handleCtaResponse(data, null)

    /**
     * The view model gets the first try with the primary CTA, or null when details is null. The
     * fragment's generic handling runs only if the view model returns false.
     */
    override fun shouldShowDetails(details: CtaDetails?): Boolean {
        if (!activity.viewModel.handleCta(details?.primary, null)) {
            fragment.handleGenericCta(details)
        }
        // Returns true whichever side handled the CTA.
        return true
    }

    override fun canOpenCta(cta: Cta?): Boolean {
        // The fragment refreshes with the CTA before the method reports that the CTA can open.
        fragment.refreshWithExtractedData(cta)
        return true
    }

    override fun onParamsUpdated(params: HashMap<String, String>?, isRefresh: Boolean) = fragment.refreshWithParams(params, isRefresh)

    override fun onVisibilityChanged(isLoading: Boolean) {
        if (isLoading) activity.showLoading() else activity.hideLoading()
    }

    /**
     * The view model's answer is returned unchanged.
     */
    override fun canHandleCta(cta: Cta?, extractor: List<Any>?): Boolean = activity.viewModel.handleCta(cta, extractor)

    /**
     * Toggles the loader from isLoading and always returns true, so the back event counts as
     * consumed.
     */
    override fun consumeBack(isLoading: Boolean): Boolean {
        if (isLoading) activity.showLoading() else activity.hideLoading()
        return true
    }
}
