/*
 * Hosts an inflated layout whose RecyclerView lists a TitleSubtitleTimelineWidgetConfig's rows
 * under a title. A right icon toggles between showing the first collapsedCount rows and showing
 * all of them. The adapter exists only after viewListener is assigned; before that, every
 * submitItems call goes through a null adapter and shows nothing, so viewListener must be set
 * before render. The expanded state lives in widgetData.isExpanded, which the click handler
 * changes on the config itself.
 */
package com.raltanex.common.indwidget.kycwidgets.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrlWithDefaults
import app.common.view.DebouncedClickListener
import app.common.view.submitItems
import widgetbindings.TitleSubtitleLogoTimelineWidgetBinding
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.widget.delegate.TitleSubtitleTimelineDelegate
import app.widget2.TitleSubtitleTimelineWidgetConfig

class TitleSubtitleLogoListWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<TitleSubtitleTimelineWidgetConfig> {

    /**
     * Each assignment builds a new adapter around a TitleSubtitleTimelineDelegate for the new
     * listener and attaches it with a vertical layout manager. Rows given to the earlier adapter
     * are not passed on here, so a later render has to supply them.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value

            adapter =
                DelegatingAdapter(
                    mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>().apply {
                        TitleSubtitleTimelineDelegate(value).apply { put(this.itemClass, this) }
                    },
                )
            binding.rvTitleSubtitleLogo.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = this@TitleSubtitleLogoListWidgetView.adapter
            }
        }

    private var adapter: DelegatingAdapter? = null

    /**
     * Inflated without a parent and added as the only child in init.
     */
    private val binding: TitleSubtitleLogoTimelineWidgetBinding =
        TitleSubtitleLogoTimelineWidgetBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    override fun renderWithPayload(
        widgetConfig: TitleSubtitleTimelineWidgetConfig,
        payload: Any,
    ) {
        when (payload) {
            is TitleSubtitleTimelineWidgetConfig -> render(payload)
        }
    }

    override fun render(widgetConfig: TitleSubtitleTimelineWidgetConfig) {
        applySpacingDefaults(widgetConfig, 16, 16)
        applyWidgetPaddingDefaults(widgetConfig, view = binding.root)
        widgetConfig.widgetData?.let { item ->
            item.title1?.applyToTextView(binding.tvTitle1)
            // A null collapsedCount becomes 0, so the collapsed list is then empty.
            val maxItemCount = item.collapsedCount ?: 0
            val titleSubtitleList = item.list
            // The smaller of collapsedCount and the list size. For example, collapsedCount 3 with
            // 5 rows gives 3, and collapsedCount 7 with 5 rows gives 5.
            val listSize = if (maxItemCount <= (titleSubtitleList?.size ?: 0)) maxItemCount else titleSubtitleList?.size ?: 0
            val updatedTitleSubtitleList = titleSubtitleList?.let {
                // Only false collapses the list; a null isExpanded shows every row with the icon
                // rotated 180 degrees.
                if (item.isExpanded == false) {
                    // visible item count while not expanded
                    it.subList(0, listSize)
                } else {
                    it
                }
            }
            with(binding.ivRight) {
                bindImageUrlWithDefaults(url = item.rightIcon)
                rotation = if (item.isExpanded == false) 0f else 180f
                setOnClickListener(
                    object : DebouncedClickListener(500L) {
                        override fun onDebouncedClick(v: View) {
                            // listSize is captured from this render, so collapsing reuses the
                            // count computed when the listener was set.
                            if (item.isExpanded == false) {
                                item.isExpanded = true
                                adapter?.submitItems(
                                    item.list,
                                    null
                                )
                                rotation = 180f
                            } else {
                                item.isExpanded = false
                                adapter?.submitItems(
                                    item.list?.subList(0, listSize),
                                    null
                                )
                                rotation = 0f
                            }
                            // The padding call runs only when scrollToWidgetOnStateChange is true
                            // and gets this widget's id. The CTA below fires on every toggle,
                            // whether expanding or collapsing.
                            if (widgetConfig.widgetData?.scrollToWidgetOnStateChange == true) {
                                viewListener?.defaultSetPadding(id = widgetConfig.id)
                            }
                            viewListener?.defaultTriggerCta(
                                item.rightIconCta,
                            )
                        }
                    },
                )
            }
            this.adapter?.submitItems(
                updatedTitleSubtitleList,
                null
            )
            binding.root.setBackgroundColor(parseColorOrDefault(0, item.bgColor))
        }
    }
}
