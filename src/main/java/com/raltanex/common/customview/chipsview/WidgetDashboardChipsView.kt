/*
 * Hosts the chip RecyclerView inside a FrameLayout. init adds the inflated binding root, setting
 * viewListener builds the ChipAdapter and DelegatingAdapter and attaches them, and setChips pushes
 * a HomeChipsData into that adapter. toggleListener is read only when viewListener is set, so it
 * must be assigned first. viewListener must also be set before setChips receives any chips, since
 * adapter is lateinit.
 */
package com.raltanex.common.customview.chipsview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.raltanex.common.model.home.HomeChipsData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.chips.DashboardChipsInflater
import app.chips.HalfScreenWidthProvider
import app.actionmodel.CardSpacingDecoration
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import home.widget.ChipClickListener
import app.common.view.hide
import app.common.view.show
import app.common.view.updateItems
import `in`.raltanex.R

class WidgetDashboardChipsView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    private val binding by lazy(DashboardChipsInflater(context))
    private val autoScrollPixels: Int by lazy(HalfScreenWidthProvider(context))
    lateinit var adapter: DelegatingAdapter

    var toggleListener: ChipClickListener? = null

    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            val padding = 4.numberToDp(context).toInt()
            // Index -1 makes RecyclerView append this decoration after any already present.
            binding.recyclerView.addItemDecoration(
                CardSpacingDecoration(0, 0, padding, padding, 0),
                -1
            )
            // This turns nested scrolling off for the FrameLayout itself, not for the
            // RecyclerView.
            isNestedScrollingEnabled = false
            // Registers the chip delegate under its item class.
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val chipAdapter = ChipViewHolder.ChipAdapter(
                value,
                toggleListener
            )
            delegates[chipAdapter.itemClass] = chipAdapter
            adapter = DelegatingAdapter(delegates)

            binding.recyclerView.adapter = adapter
        }

    init {
        addView(binding.root)
        setBackgroundColor(ContextCompat.getColor(context, R.color.gradient_blue_light))
    }

    fun setChips(data: HomeChipsData?) {
        val chips = data?.chips
        // Null data, null chips or an empty list hides the whole view and leaves the adapter
        // untouched.
        if (chips.isNullOrEmpty()) {
            hide()
        } else {
            show()
            // alignment "end" or "center" sets the root gravity; any other value, including null,
            // falls back to START.
            binding.root.gravity = when (data?.alignment) {
                "end" -> Gravity.END
                "center" -> Gravity.CENTER_HORIZONTAL
                else -> Gravity.START
            }
            setBackgroundColor(
                ContextCompat.getColor(context, R.color.gradient_blue_light).parseColorOrDefault(
                    data?.bgColor
                )
            )
            adapter.updateItems(chips, null)
        }
    }
}
