/*
 * Renders a vertical list of sort-and-filter categories with two CTA buttons below it. The init
 * block gives the category delegate a FilterSelectListener that reads widgetData, refreshes
 * categoryAdapter and writes filterParams. bind must run before any toggle is picked so widgetData
 * holds the categories to rebuild. A button click merges the current filterParams into that
 * button's CTA broadcast and passes the CTA to viewListener.
 */
package app.sortandfilter

import app.sortandfilter.SortAndFilterCategoryViewHolder.SortAndFilterCategoryAdapterDelegate
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.view.updateList
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.share.delegate.ViewTypeDelegate
import app.share.delegate.DelegatingAdapter
import app.ui.bindCtaView
import app.ui.binding.ButtonsRecyclerBinding
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SortAndFilterWidgetConfig
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SortAndFilterWidgetData
import com.raltanex.common.model.Cta
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SortAndFilterWidgetView(context: Context) : FrameLayout(context), WidgetRenderer<WidgetConfig> {
    private val binding by lazy { ButtonsRecyclerBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Shared with FilterSelectListener, which overwrites it on each pick; applyCta adds CTA params
     * to it and sends it as the broadcast params.
     */
    val filterParams = hashMapOf<String, String>()
    var categoryAdapter: DelegatingAdapter? = null
    var widgetData: SortAndFilterWidgetData? = null
    var viewListener: WidgetCallbacks? = null

    init {
        // The listener keeps a reference to this view so it can read widgetData and write
        // filterParams.
        val filterListener = FilterSelectListener(this)
        addView(binding.root)
        // Adapter
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
            val categoryDelegate = SortAndFilterCategoryAdapterDelegate(filterListener)
            // The adapter picks a delegate by view type, so this single entry renders every
            // category row.
            delegates[categoryDelegate.viewType] = categoryDelegate
            categoryAdapter = DelegatingAdapter(delegates)
            adapter = categoryAdapter
        }
    }

    fun bind(config: SortAndFilterWidgetConfig) {
        applySpacingDefaults(config, 16, 16, 0, 10, 8)
        widgetData = config.widgetData
        categoryAdapter?.updateList(config.widgetData?.categoryList, null)
        binding.button1.bindCtaView(
            cta = config.widgetData?.button1?.primary,
            radius = binding.button1.layoutParams.height / 2,
            onClick = {
                applyCta(config.widgetData?.button1?.primary)
            }
        )
        binding.button2.bindCtaView(
            cta = config.widgetData?.button2?.primary,
            radius = binding.button2.layoutParams.height / 2,
            onClick = {
                applyCta(config.widgetData?.button2?.primary)
            }
        )

    }

    /**
     * CTA params are merged into filterParams, replacing equal keys; e.g. filterParams
     * {filter_id=price} plus CTA {page=1} gives {filter_id=price, page=1}.
     */
    private fun applyCta(cta: Cta?) {
        val params = cta?.broadcast?.params
        if (!params.isNullOrEmpty()) {
            filterParams.putAll(params)
        }
        // The broadcast stays null if the CTA has none, so no params are attached then.
        val updatedCta = cta?.copy(
            broadcast = cta.broadcast?.copy(params = filterParams)
        )
        // Nothing is triggered while viewListener is unset.
        viewListener?.defaultTriggerCta(updatedCta)
    }

    override fun render(widgetConfig: WidgetConfig) {
        // A config of any other type throws ClassCastException here.
        bind(widgetConfig as SortAndFilterWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        // This cast throws for a config of the wrong type, even though only the payload is bound.
        widgetConfig as SortAndFilterWidgetConfig
        // Payloads of any other type are ignored and leave the view unchanged.
        when(payload) {
            is SortAndFilterWidgetConfig -> bind(payload)
        }
    }

}
