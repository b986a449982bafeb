/*
 * Hosts a vertical list of FAQ rows in which at most one row is expanded after any tap. The
 * constructor inflates a RecyclerView, wires a delegating adapter with the FAQ row delegate and
 * handles row taps by rebuilding the list. bindData styles the container from the optional widget
 * config and then submits the entries.
 */
package com.raltanex.common.customview.indFaqList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.raltanex.R
import com.raltanex.common.model.indFaqList.IndFaqViewData
import app.ui.binding.FaqViewBinding
import app.model2.IndFaqWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import ni.OnItemClickListener
import app.config.applyPadding
import app.common.format.parseColorOrDefault
import app.ui.AnalyticsTracker
import app.ui.invokeIfNotBlank
import app.common.view.submitItems
import app.actions.WidgetCardStyler

open class IndFaqView : FrameLayout {

    /**
     * Inflated without a parent and attached in the constructor; its root serves as the
     * RecyclerView.
     */
    private val binding by lazy { FaqViewBinding.inflate(LayoutInflater.from(context), null, false) }


    var adapter: DelegatingAdapter? = null

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Only this constructor sets the view up; the two-argument one delegates here.
     */
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        addView(binding.root)

        val faqItemDelegate =
            FaqItemViewHolder.FaqItemDelegate(
                object : OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Rebuilds the whole list: the tapped item toggles and all others
                        // collapse, so tapping entry 1 while entry 0 is open leaves entry 0 closed
                        // and entry 1 open. Items of other types are left out of the rebuilt list.
                        val updatedList = mutableListOf<Any>()
                        adapter?.getCurrentList()?.forEachIndexed { index, item ->
                            if (item is IndFaqViewData.IndFaqItemViewData) {
                                if (index == position) {
                                    val eventProps = item.eventProps
                                    // Fires on every tap of the entry, whether it opens or closes,
                                    // with its eventProps copied into the map when present.
                                    AnalyticsTracker.trackEvent(
                                        context,
                                        item.eventName ?: "",
                                        buildMap {
                                            eventProps?.let { putAll(it) }
                                        }
                                    )
                                    updatedList.add(item.copy(isExpanded = !item.isExpanded))
                                } else {
                                    updatedList.add(item.copy(isExpanded = false))
                                }
                            }
                        }
                        adapter?.submitItems(updatedList, null)

                    }
                }
            )
        // Keyed by the delegate's model class; the FAQ row delegate is the only one registered.
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        delegates[faqItemDelegate.modelClass] = faqItemDelegate
        adapter = DelegatingAdapter(delegates)

        binding.root.layoutManager = LinearLayoutManager(context)
        binding.root.adapter = adapter
    }

    fun bindData(data: IndFaqViewData, config: IndFaqWidgetConfig?) {
        binding.apply {
            // Without a config the container keeps its padding and background, and only the list
            // is updated.
            config?.let { widgetConfig ->
                applyPadding(0, 0, 0, 0, root.context, root, widgetConfig.widgetPaddingData)

                // A card config takes priority; the background colour is applied only when there
                // is none and bgColor is not blank, with white passed as the default.
                val cardConfig = widgetConfig.widgetProperties?.cardConfig
                if (cardConfig != null) {
                    WidgetCardStyler.applyCardStyle(cardConfig, root, null)
                } else {
                    widgetConfig.widgetProperties?.bgColor.invokeIfNotBlank {
                        root.setBackgroundColor(parseColorOrDefault(ContextCompat.getColor(context,
                            R.color.indcolors_ind_white),it))
                    }
                }
            }
            adapter?.submitItems(data.list, null)
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
