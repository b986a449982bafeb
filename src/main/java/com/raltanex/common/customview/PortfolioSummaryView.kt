/*
 * Shows a portfolio summary. bind fills four text views and an image from a
 * PortfolioSummaryResponse, and routes taps on the title text and on the image to one String
 * callback, which tells them apart by DisplayType.Title.value or DisplayType.Image.value. The
 * listeners are created anew on every bind and read the callback at tap time, so
 * setOnClickListener may come before or after bind.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioSummaryResponse
import app.ui.binding.LottieTextBinding
import app.ui.bindImageUrlWithDefaults
import app.home.views.DisplayType
import app.common.view.DebouncedClickListener

class PortfolioSummaryView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    private var onItemClicked : ((String) -> Unit)? = null

    /**
     * Inflated on first use, which is the addView call in init.
     */
    private val binding by lazy { LottieTextBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(binding.root)
    }

    fun bind(response: PortfolioSummaryResponse) {
        with(binding) {
            applyToTextView(response.title1, title1)
            applyToTextView(response.value, value)
            applyToTextView(response.valuePercentage, valuePercentage)
            applyToTextView(response.subtitle1, titleText)
            titleText.setOnClickListener(object : DebouncedClickListener(400L) {
                override fun onDebouncedClick(v: View) {
                    onItemClicked?.invoke(DisplayType.Title.value)
                }
            })
            imageView.bindImageUrlWithDefaults(response.subtitleImage)
            // Passes 500 to DebouncedClickListener, unlike the 400 used for the title text.
            imageView.setOnClickListener(object : DebouncedClickListener(500L){
                override fun onDebouncedClick(v: View) {
                    onItemClicked?.invoke(DisplayType.Image.value)
                }
            })
        }
    }

    fun setOnClickListener(onClick: (String) -> Unit) {
        onItemClicked = onClick
    }
}
