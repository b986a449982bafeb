/*
 * Shows a tappable toggle card. bind makes the card visible, colours it from the response, writes
 * the title of the selected option and loads the response image, and every tap calls the
 * no-argument callback given to setOnClickListener. The callback is looked up at tap time, so
 * setting it after bind still works.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import app.ui.binding.CardPairBinding
import app.common.format.parseColorOrDefault
import app.ui.bindImageUrlWithDefaults
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.common.view.show

class PortfolioToggleView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    private var onToggleClicked: (() -> Unit)? = null
    private val binding by lazy { CardPairBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(binding.root)
    }

    fun bind(response: PortfolioToggleResponse) {
        binding.run {
            portfolioToggle.show()
            portfolioToggle.setOnClickListener(object : DebouncedClickListener(400) {
                override fun onDebouncedClick(v: View) {
                    onToggleClicked?.invoke()
                }

            })
            // A missing position means the first option; getOrNull turns an out-of-range one, such
            // as 5 with two options, into a null title.
            val selectedPosition = response.selectedPosition ?: 0
            // The theme's colorAccent is passed alongside response.bgColor for the card
            // background.
            portfolioToggle.setCardBackgroundColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.colorAccent), response.bgColor))
            // With no options list the text view is left untouched.
            response.options?.let {
                applyToTextView(it.getOrNull(selectedPosition)?.title, toggleTextView)
            }
            // With no png the image view keeps whatever it showed before.
            response.image?.png?.let {
                toggleImageView.bindImageUrlWithDefaults(ImageUrl(it))
            }
        }
    }

    fun setOnClickListener(onClick: () -> Unit) {
        onToggleClicked = onClick
    }
}
