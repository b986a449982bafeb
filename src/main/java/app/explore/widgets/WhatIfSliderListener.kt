/*
 * Reacts to every slider change, whether or not it comes from the user, with a short vibration. It
 * then shows the slider value either as a full Indian-grouped rupee figure or as an abbreviated
 * compact dollar figure, depending on the holder's isDollar flag, and tracks that formatted
 * amount.
 */
package app.explore.widgets

import analytics.track
import android.view.View
import app.ui.binding.WhatIfBinding
import com.google.android.material.slider.Slider
import app.ui.vibrate
import app.common.format.formatCompactNumber
import app.common.format.formatIndianNumber

class WhatIfSliderListener(
    val itemView: View,
    val owner: InvestmentWidgetHolder,
    val binding: WhatIfBinding,
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        vibrate(itemView.context, duration = 30)

        val amount = if (!owner.isDollar) {
            slider.value.formatIndianNumber(abbreviate = false)
        } else  {
            slider.value.formatCompactNumber(abbreviate = true)
        }

        binding.amountText.text = amount

        itemView.context.track("US_what_if_amount", arrayOf("amount" to amount), false)
    }
}
