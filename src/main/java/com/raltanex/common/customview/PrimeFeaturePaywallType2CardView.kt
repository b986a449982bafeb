/*
 * Shows the second paywall card style. init inflates its layout without attaching it, adds the
 * root to this frame and hands taps on the card to PrimeFeaturePaywallType2ClickListener with this
 * view.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.PaywallType2CardBinding
import app.home.views.PrimeFeaturePaywallType2ClickListener

class PrimeFeaturePaywallType2CardView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    private val binding by lazy { PaywallType2CardBinding.inflate(LayoutInflater.from(context), this, false) }

    init {
        addView(binding.root)

        binding.cardViewPaywall2.setOnClickListener(PrimeFeaturePaywallType2ClickListener(this))
    }
}
