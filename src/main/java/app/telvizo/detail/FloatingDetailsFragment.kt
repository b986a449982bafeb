/*
 * Shows one floating-details widget inside a detail tab. Its arguments, written by newInstance,
 * carry the widget id, product id, URL, priority flag and analytics event name. onViewCreated
 * binds a FloatingDetailsWidgetHolder to the layout, asks the fragment-scoped view model to fetch
 * the widget, and renders each floating-details config the view model posts. The listener given to
 * the holder opens info bottom sheets and sends CTAs to the detail page navigator. View references
 * are held only between onCreateView and onDestroyView.
 */
package app.telvizo.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsHelper
import app.actions.BaseFeatureFragment
import app.common.view.LambdaViewModelFactory
import app.common.view.gone
import app.databinding2.FloatingDetailsBinding
import app.investments.stockdetail.DeeplinkNavigator
import app.investments.stockdetail.FloatingDetailsWidgetHolder
import app.investments.stockdetail.MiniAppDetailInfoBottomSheet
import app.miniapp.widgets.InfoIconListener
import com.raltanex.common.model.Cta
import feature.stocks.ui.usminiapp.miniusstocksdetail.TelviZoDetailActivity
import feature.stocks.ui.usminiapp.model.InfoIconData
import feature.stocks.ui.usminiapp.model.StockDetailFloatingDetailsWidgetConfig
import `in`.raltanex.R

class FloatingDetailsFragment : BaseFeatureFragment() {

    /**
     * Created in onViewCreated and cleared in onDestroyView, so it never outlives the view it
     * binds.
     */
    private var widgetHolder: FloatingDetailsWidgetHolder? = null

    private var binding: FloatingDetailsBinding? = null

    /**
     * This is null only when the fragment has no arguments. Bundle.getInt returns 0 when the key
     * is missing, so a fetch still runs, with id 0.
     */
    private val widgetId by lazy { arguments?.getInt("widget_id") }

    private val productId by lazy { arguments?.getString("product_id") }

    private val widgetUrl by lazy { arguments?.getString("widget_url") }

    /**
     * newInstance stores a null flag as false, so this is null only when there are no arguments.
     */
    private val shouldPrioritize by lazy { arguments?.getBoolean("shouldPrioritizeURLOverWidgetId") }

    private val eventName by lazy { arguments?.getString("event_name") }

    private val applicationFactory by lazy {
        DeeplinkNavigator(requireActivity().application)
    }

    /**
     * The cast to a nullable type gives null when no activity is attached. It throws
     * ClassCastException when the host is a different activity type.
     */
    private val controller by lazy {
        TelviZoDetailPageNavigator(
            activity = activity as TelviZoDetailActivity?,
            tracker = applicationFactory,
        )
    }

    /**
     * Scoped to this fragment. ViewModelProvider returns the stored instance if one exists and
     * calls ViewModelFactoryProvider only on the first request.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ViewModelFactoryProvider(this))).get(
            TelviZoDetailViewModel::class.java
        )
    }

    val listener = object : InfoIconListener {
        override fun showInfoIcon(data: InfoIconData) {
            MiniAppDetailInfoBottomSheet().apply {
                arguments = bundleOf("data" to data)
            }.show(
                childFragmentManager,
                MiniAppDetailInfoBottomSheet::class.java.simpleName
            )
        }

        override fun onCtaClicked(cta: Cta?) {
            controller.handleCta(cta)
        }

        override fun onStockClicked(stockId: String) {
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_mini_app_floating_details, container, false)

        binding = FloatingDetailsBinding.bind(root)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        widgetHolder = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is non-null here because onCreateView sets it before this runs.
        widgetHolder = FloatingDetailsWidgetHolder(binding!!.miniAppDetailFloatingDetailsWidget, listener)
        binding!!.progessBar.gone()

        widgetId?.let {
            viewModel.fetchWidgetData(it, productId, widgetUrl, shouldPrioritize)
        }
        // Tracking runs only when an event name was passed; newInstance may store null.
        eventName?.let {
            AnalyticsHelper.trackFragmentPairs(
                this,
                it,
                emptyArray(),
                false
            )
        }

        // Observed with viewLifecycleOwner so updates stop once the view is gone. Other config
        // types are ignored.
        viewModel.widgetData.observe(viewLifecycleOwner) { widgetConfig ->
            (widgetConfig as? StockDetailFloatingDetailsWidgetConfig)?.let {
                widgetHolder?.bindData(it)
            }
        }
    }

    companion object {
        fun newInstance(
            widgetId: Int,
            productId: String,
            widgetUrl: String?,
            eventName: String?,
            shouldPrioritize: Boolean?
        ): FloatingDetailsFragment {
            val fragment = FloatingDetailsFragment()
            val bundle = Bundle()
            bundle.putInt("widget_id", widgetId)
            bundle.putString("product_id", productId)
            bundle.putString("widget_url", widgetUrl)
            bundle.putString("event_name", eventName)
            bundle.putBoolean("shouldPrioritizeURLOverWidgetId", shouldPrioritize ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }
}
