/*
 * Draws a paywall teaser card whose sample figures are blurred. init inflates the layout, puts one
 * shared blur mask filter on six text views and switches them to software layers. It then routes
 * taps on the root to PaywallCardClickListener and taps on the know-more button to
 * PaywallCardClickNoOpListener, both given this view. The caller assigns onCardClicked, and the
 * hide methods remove optional rows.
 */
package com.raltanex.common.customview

import android.content.Context
import android.graphics.BlurMaskFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.ui.binding.SummaryCardBinding
import app.home.views.PaywallCardClickListener
import app.home.views.PaywallCardClickNoOpListener

class PrimeFeaturePaywallCardView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    private val binding by lazy { SummaryCardBinding.inflate(LayoutInflater.from(context), this, false) }

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, which
     * isCardClickSet lets callers check first.
     */
    lateinit var onCardClicked : () -> Unit

    /** True once onCardClicked has been assigned, so a click listener can skip earlier taps. */
    val isCardClickSet: Boolean get() = ::onCardClicked.isInitialized

    init {
        addView(binding.root)

        // Blur radius is half the heading's text size
        val radius = binding.tvHead1.textSize / 2
        val blurMaskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)

        binding.tvHead1.paint.maskFilter = blurMaskFilter
        binding.tvHead2.paint.maskFilter = blurMaskFilter
        binding.subtitleTv.paint.maskFilter = blurMaskFilter
        binding.value2.paint.maskFilter = blurMaskFilter
        binding.value1.paint.maskFilter = blurMaskFilter
        binding.title.paint.maskFilter = blurMaskFilter

        // Mask filters are not drawn on hardware-accelerated canvases, so each blurred view
        // renders in software.
        binding.tvHead1.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.tvHead2.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.subtitleTv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.value2.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.value1.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.title.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.body.visibility = View.VISIBLE

        binding.layoutPrimeRoot.setOnClickListener(PaywallCardClickListener(this))
        binding.knowMoreCta.setOnClickListener(PaywallCardClickNoOpListener(this))
    }

    fun hideHoldingCategorisation() {
        // isVisible = false sets GONE, so hidden rows also give up their space.
        binding.holdingCategorisationLayout.isVisible = false
    }


    fun hideSubtitleAndHeads() {
        binding.subtitleTv.isVisible = false
        binding.tvHead1.isVisible = false
        binding.tvHead2.isVisible = false
    }

}
