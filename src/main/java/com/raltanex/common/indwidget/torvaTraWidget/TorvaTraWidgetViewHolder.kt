/*
 * A FrameLayout that renders a TorvaTraWidgetConfig as a horizontal row of CTA buttons. Setting
 * viewListener builds the layout manager and the adapter, and render then feeds the config's list
 * into that adapter. Because adapter is lateinit, viewListener must be assigned before the first
 * render, or the access throws UninitializedPropertyAccessException.
 */
package com.raltanex.common.indwidget.torvaTraWidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetRenderer
import app.config.applyBackground
import app.config.applySpacingDefaults
import config.applyWidgetPadding
import app.ui.binding.RecyclerContainerBinding2
import app.share.delegate.DelegatingAdapter
import torvatra.TorvaTraWidgetConfig
import `in`.raltanex.R
import viewutils.updateData

class TorvaTraWidgetViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<TorvaTraWidgetConfig> {

    /**
     * Inflated without a parent and attached once in init.
     */
    private val binding by lazy {
        RecyclerContainerBinding2.inflate(
            LayoutInflater.from(context)
        )
    }

    lateinit var adapter: DelegatingAdapter

    var viewListener: WidgetCallbacks? = null
        set(value) {
            // Each assignment builds a fresh adapter, dropping any items already shown, so it
            // should happen before data is rendered.
            field = value
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Disabled so the horizontal row does not take part in a parent's nested
                // scrolling.
                setNestedScrollingEnabled(false)
                val delegate = CtaViewHolder.CtaDelegate(value)
                this@TorvaTraWidgetViewHolder.adapter =
                    DelegatingAdapter(linkedMapOf(delegate.itemClass to delegate))
                setAdapter(this@TorvaTraWidgetViewHolder.adapter)
            }
        }

    init {
        addView(binding.root)
    }

    override fun render(widgetConfig: TorvaTraWidgetConfig) {
        binding.run {
            applySpacingDefaults(widgetConfig, 32, 32)
            applyWidgetPadding(widgetConfig, rootLayout = root)
            applyBackground(widgetConfig, ContextCompat.getColor(context, R.color.transparent))
            val ctaList = widgetConfig.widgetData?.list
            // The scroll runs in the update callback so the position exists when it is applied.
            // For example, selectedIndex 3 scrolls to the fourth button. A null selectedIndex
            // leaves the scroll position unchanged.
            adapter.updateData(ctaList) {
                // Scroll to the preselected item once the list is applied
                widgetConfig.widgetData?.selectedIndex?.let {
                    recyclerView.scrollToPosition(it.toInt())
                }
            }
        }
    }

    /**
     * Only a TorvaTraWidgetConfig payload triggers a full render, using widgetConfig rather than
     * the payload; other payloads do nothing.
     */
    override fun renderWithPayload(widgetConfig: TorvaTraWidgetConfig, payload: Any) {
        when (payload) {
            is TorvaTraWidgetConfig -> {
                render(widgetConfig)
            }
        }
    }
}
