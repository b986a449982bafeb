/*
 * Shows a bottom sheet listing options: it binds its views by hand, fills a single-delegate list,
 * and sends option clicks to analytics and the view model. onCreateView builds the binding, and
 * onViewCreated then sets up the list, attaches BrokerStateConsumer to the view model state, wires
 * the close icon and requests data. The consumer reads the public binding and adapter fields, so
 * both must be set before any state arrives.
 */
package app.tordelia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.binding4.ScrollListBinding
import app.dialogs.BaseBottomSheet
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.viewutil.ViewLookup
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.Cta
import `in`.raltanex.R
import stocks.tracking.AddStocksTracker

class BrokerNotListedSheet : BaseBottomSheet() {

    /**
     * Created on first use through a factory that wraps ViewModelInitializer, and scoped to this
     * fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ViewModelInitializer(this)))
            .get(BrokerNotListedViewModel::class.java)
    }

    /**
     * Set once the layout is inflated; later readers use !!, so they throw if it is still null.
     */
    var binding: ScrollListBinding? = null
    var adapter: DelegatingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_brokernotlisted, container, false)
        // id always holds the view currently being looked up. When a lookup fails, the exception
        // names that view; for example, a missing closeIv leaves id at R.id.closeIv.
        var id = R.id.brokerNotListedRv
        val itemList = ViewLookup.findChild(view, R.id.brokerNotListedRv) as RecyclerView?
        if (itemList != null) {
            id = R.id.closeIv
            val iconImage = ViewLookup.findChild(view, R.id.closeIv) as AppCompatImageView?
            if (iconImage != null) {
                id = R.id.descriptionTv
                val titleText = ViewLookup.findChild(view, R.id.descriptionTv) as MaterialTextView?
                if (titleText != null) {
                    id = R.id.headingTv
                    val subtitleText = ViewLookup.findChild(view, R.id.headingTv) as MaterialTextView?
                    if (subtitleText != null) {
                        id = R.id.titleTv
                        val footerText = ViewLookup.findChild(view, R.id.titleTv) as MaterialTextView?
                        if (footerText != null) {
                            // Assumes the layout root is a NestedScrollView; any other root throws
                            // ClassCastException.
                            val root = view as NestedScrollView
                            binding = ScrollListBinding(root, itemList, iconImage, titleText, subtitleText, footerText)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.itemList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val delegates = LinkedHashMap<Int, ViewTypeDelegate<*, *>>()
            // The only delegate, registered under its own viewType, so every row uses the option
            // holder and ctaListener.
            val delegate: ViewTypeDelegate<*, *> = BrokerNotListedOptionViewHolder.OptionViewItemAdapter(ctaListener)
            delegates[delegate.viewType] = delegate
            val listAdapter = DelegatingAdapter(delegates)
            // The qualifier is needed because, inside apply, a bare adapter is the RecyclerView's
            // property; the same instance is stored in both.
            this@BrokerNotListedSheet.adapter = listAdapter
            adapter = listAdapter
        }

        // Bound to viewLifecycleOwner, so the consumer stops receiving updates once the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, Observer(BrokerStateConsumer(this)))

        // Taps are debounced with a 500 window, so fast repeated taps call dismiss once.
        binding!!.iconImage.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(view: View) {
                dismiss()
            }
        })
        // Called last, after the list and observer exist, so the result has somewhere to go.
        viewModel.getData()
    }

    /**
     * Built with activity at first use, which is null if the fragment is detached at that moment.
     */
    private val analytics by lazy { AddStocksTracker(activity) }

    private val ctaListener = object : BrokerNotListedCtaClickListener {
        // Only type "api" is handled; any other type is ignored.
        override fun onApiCta(cta: Cta) {
            when (cta.type) {
                "api" -> {
                    analytics.trackEvent(
                        cta.eventName ?: "JalleLio_NSDLUp_BtmSt_EmailMe_Click",
                        emptyList()
                    )
                    viewModel.emailTriggerApi()
                }
            }
        }

        // "nav" opens the Android navlink only when the host is a FeatureBaseActivity and the link
        // is non-null. "api" does the same as onApiCta. A null eventName falls back to the fixed
        // event names.
        override fun onCtaClicked(cta: Cta) {
            when (cta.type) {
                "nav" -> {
                    analytics.trackEvent(
                        cta.eventName ?: "JalleLio_NSDLUp_BtmSt_SyncNow_Click",
                        emptyList()
                    )
                    val baseActivity = activity
                    if (baseActivity is FeatureBaseActivity) {
                        cta.request?.navlink?.android?.let { baseActivity.openUrl(it, false) }
                    }
                }
                "api" -> {
                    analytics.trackEvent(
                        cta.eventName ?: "JalleLio_NSDLUp_BtmSt_EmailMe_Click",
                        emptyList()
                    )
                    viewModel.emailTriggerApi()
                }
            }
        }
    }
}
