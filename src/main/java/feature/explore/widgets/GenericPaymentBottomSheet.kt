/*
 * Shows a payment bottom sheet: a vertical widget list built from bottomSheetData, a primary and a
 * secondary CTA, and a close button, with every click sent to navigationListener. Both public
 * properties are read only in onViewCreated, so they must be set before the view is created, and
 * changing them later does not redraw the sheet. The view binding exists from onCreateView to
 * onDestroyView. The page event is tracked at the end of each onViewCreated.
 */
package feature.explore.widgets

import app.actions.BaseBottomSheetFragment
import analytics.trackEvent
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.view.DebouncedClickListener
import app.common.view.updateList
import payment.validation.bindCta
import app.share.delegate.DelegatingAdapter
import feature.payment.model.genericPayment.PaymentsGenericBottomSheetData
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import app.widget.delegate.CommonImageWidgetDelegate
import `in`.raltanex.R
import `in`.raltanex.databinding.BottomsheetPaymentsGenericBinding
import dy.PaymentAlertInfoCardDelegate
import dy.TitleSubtitleCtaWidgetDelegate
import app.video.VideoPlaybackHelper
import app.videowidget.VideoWidgetDelegate
import app.profile.widget.TitleWidgetDelegate
import app.widgets.delegates.IndFaqWidgetDelegate
import app.common.view.ViewVisibilityUtils
import galvotro.FlowResultDelegate

/**
 * Bottom sheet that renders a [PaymentsGenericBottomSheetData] as a widget list with a primary
 * CTA, a secondary CTA and a close action, all forwarded to the [PaymentsNavigationListener].
 */
class GenericPaymentBottomSheet : BaseBottomSheetFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! in onViewCreated depends on
     * onCreateView having run first.
     */
    private var binding: BottomsheetPaymentsGenericBinding? = null
    private var widgetAdapter: DelegatingAdapter? = null

    /**
     * Built once per fragment instance on first use, and the same object is shared by the title,
     * video and image delegates.
     */
    private val widgetsProvider: WidgetCallbacks by lazy {
        ExploreTemplateWidgetListener(this)
    }

    /**
     * Stays null if the fragment has no context the first time this is read. It lives as long as
     * the fragment, not its view, which is why onDestroy releases it rather than onDestroyView.
     */
    internal val loadingDialog by lazy {
        context?.let { VideoPlaybackHelper(it).also { vph -> vph.initialize(2, true, false) } }
    }
    private val defaultItemsVisibilityUtils: ViewVisibilityUtils by lazy { ViewVisibilityUtils }


    /**
     * Null data still builds the sheet: the list, both CTAs and the tracked event all receive
     * nulls.
     */
    var bottomSheetData: PaymentsGenericBottomSheetData? = null
    /**
     * TitleSubtitleCtaWidgetDelegate captures this value when the adapter is built, so assigning
     * it later does not reach that delegate.
     */
    var navigationListener: PaymentsNavigationListener? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return BottomsheetPaymentsGenericBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.release()
    }

    /**
     * Dropping the adapter and binding here means no view is kept after it is destroyed;
     * onViewCreated builds both again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        widgetAdapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If two delegates report the same viewType, associateByTo keeps only the later one in the
        // map.
        binding!!.apply {
            /* Delegates are keyed by their view type, in insertion order. */
            widgetAdapter = DelegatingAdapter(
                listOf(FlowResultDelegate(null),
                    TitleWidgetDelegate(widgetsProvider),
                    PaymentAlertInfoCardDelegate(),
                    TitleSubtitleCtaWidgetDelegate(navigationListener),
                    IndFaqWidgetDelegate(),
                    VideoWidgetDelegate(lifecycle, widgetsProvider),
                    CommonImageWidgetDelegate(lifecycle, widgetsProvider)
                ).associateByTo(LinkedHashMap()) { it.viewType }
            )
            rvWidgets.apply {
                adapter = widgetAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                overScrollMode = View.OVER_SCROLL_NEVER
                isNestedScrollingEnabled = false
            }
            widgetAdapter?.updateList(bottomSheetData?.widgetList, null)
        }

        setHeightChangeListener()
        binding!!.apply {
            // Both CTAs call the same listener method, so the listener can tell them apart only by
            // the CTA model it receives.
            bindCta(cta, bottomSheetData?.primaryCta) { paymentsCta ->
                navigationListener?.onPaymentCtaClicked(paymentsCta)
            }
            bindCta(secondaryCta, bottomSheetData?.secondaryCta) { paymentsCta ->
                navigationListener?.onPaymentCtaClicked(paymentsCta)
            }
            ivClose.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    // The close CTA, when there is one, is forwarded before dismissal.
                    bottomSheetData?.trackCloseCta?.let { navigationListener?.onPaymentCtaClicked(it) }
                    dismiss()
                }
            })
        }
        // Runs on each view creation, so a recreated view tracks the page event again.
        trackEvent(bottomSheetData?.pageEventName, bottomSheetData?.pageEventProps)
    }
}
