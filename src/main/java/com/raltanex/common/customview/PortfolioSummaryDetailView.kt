/*
 * Shows one portfolio detail row. bind copies six text fields from a PortfolioDetailResponse into
 * an inflated list-item layout and loads the image of button3's primary Cta. When that Cta exists,
 * a tap on the container passes it to the callback given to setOnClickListener, which is read at
 * tap time and so may be set before or after bind.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioDetailResponse
import app.ui.binding.ListItemBinding
import app.ui.bindImageUrlWithDefaults
import app.common.view.DebouncedClickListener

class PortfolioSummaryDetailView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    private var onCtaClicked: ((Cta) -> Unit)? = null

    /**
     * Touched first by addView in init, so inflation happens during construction; it is inflated
     * without a parent and attached there.
     */
    private val binding by lazy { ListItemBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(binding.root)
    }

    fun bind(data: PortfolioDetailResponse) {
        with(binding) {
            applyToTextView(data.title1, title1)
            applyToTextView(data.title2, title2)
            applyToTextView(data.title3, title3)
            applyToTextView(data.subtitle1, subtitle1)
            applyToTextView(data.subtitle2, subtitle2)
            applyToTextView(data.subtitle3, subtitle3)
            // With no primary Cta no listener is set here, so one installed by an earlier bind
            // stays on the container.
            data.button3?.primary?.let {
                llContainer.setOnClickListener(object : DebouncedClickListener(400L) {
                    override fun onDebouncedClick(v: View) {
                        onCtaClicked?.invoke(it)
                    }
                })
            }
            imageView3.bindImageUrlWithDefaults(ImageUrl(data.button3?.primary?.imgUrl?.png))
        }
    }

    /**
     * Takes a Cta callback, so it overloads View.setOnClickListener rather than replacing the
     * view's own listener.
     */
    fun setOnClickListener(onClick: (Cta) -> Unit) {
        onCtaClicked = onClick
    }
}
