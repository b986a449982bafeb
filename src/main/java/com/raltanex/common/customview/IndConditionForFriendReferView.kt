/*
 * Shows an optional heading above a vertical list of condition rows, each made of an optional logo
 * and a heading text. The root stays hidden from construction until setData receives non-null
 * data. Row building lives in a companion function, so any LinearLayout can be filled the same way
 * without this view.
 */
package com.raltanex.common.customview

import app.common.format.loadImageUrl
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ConditionsBinding
import com.raltanex.common.model.Conditions
import com.raltanex.common.model.FriendReferConditions
import `in`.raltanex.R

class IndConditionForFriendReferView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val layout by lazy {
        ConditionsBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(layout.root)
        layout.root.visibility = View.GONE
    }

    /**
     * Null data returns early, leaving visibility and content as they were. Any exception while
     * binding is printed and swallowed, and by then the root has already been made visible.
     */
    fun setData(data: FriendReferConditions?) {
        if (data == null) return
        try {
            layout.root.visibility = View.VISIBLE
            when {
                data.heading.isNullOrEmpty() -> {
                    layout.heading.visibility = View.GONE
                }
                else -> {
                    layout.heading.visibility = View.VISIBLE
                    layout.heading.text = data.heading
                }
            }

            populateConditions(layout.layoutConditionsContaner, context, data.items)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun populateConditions(container: LinearLayout, context: Context, list: List<Conditions>?) {
            // A null list keeps the existing rows, while an empty list clears the container. Each
            // row is freshly inflated without a parent, and a logo is loaded only when it is
            // non-null, so rows without one keep the layout's default image.
            if (list == null) return
            container.removeAllViews()
            val inflater = LayoutInflater.from(context)

            list.forEach { condition ->
                val view = inflater.inflate(R.layout.row_conditions, null)

                if (condition.logo != null) {
                    with(view.findViewById<ImageView>(R.id.image)) {
                        loadImageUrl(condition.logo)
                    }
                }

                view.findViewById<TextView>(R.id.tvData).apply {
                    text = condition.heading
                }

                container.addView(view)
            }
        }

    }

}
