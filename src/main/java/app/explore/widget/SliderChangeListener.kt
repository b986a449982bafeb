package app.explore.widget

import app.binding2.BuySellBottomSheetBinding
import app.ui.formatFloatOrWhole
import com.google.android.material.slider.Slider
import rewards.ui.BuySellBottomSheet

/**
 * Slider change listener shared by several screens; [kind] picks the owner. Kind 1: the TechStar
 * buy/sell sheet, whose selected amount text follows the slider.
 */
class SliderChangeListener(
    private val kind: Int,
    private val owner: Any,
    private val binding: Any
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (kind) {
            1 -> {
                val sheet = owner as BuySellBottomSheet
                val bind = binding as BuySellBottomSheetBinding
                // At the end of the slider the sheet's exact maximum is shown, as it is ordered.
                bind.tvBuySellSelectedAmount.text = formatFloatOrWhole(sheet.getSelectedAmount(bind))
            }
        }
    }
}
