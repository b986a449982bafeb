/*
 * Keeps the price-range row in step with its slider. On every value change it rewrites the range
 * text under the slider and stores the two thumb values as startVal and endVal of the row's option
 * in the adapter's items. A later rebind of that row therefore shows the range the user last
 * chose.
 */
package filterwidget

import `in`.raltanex.R
import com.google.android.material.slider.RangeSlider
import app.ui.binding.RangeFilterBinding
import app.ui.formatFloatTrimmed

class PriceRangeSliderListener(
    val binding: RangeFilterBinding,
    val viewHolder: GenericFilterAdapter.PriceRangeViewHolder,
    val adapter: GenericFilterAdapter
) : RangeSlider.OnChangeListener {

    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        (slider as RangeSlider).run {
            // A range needs both thumbs; with fewer than two values nothing is updated.
            if (values.size >= 2) {
                val startSliderValue = values.getOrNull(0)
                val endSliderValue = values.getOrNull(1)
                // Changes from code as well as from the user pass through here, so the text is
                // rebuilt from the amount_range string whenever the slider's values are set.
                val sliderPriceRangeText = viewHolder.itemView.context.getString(
                    R.string.amount_range,
                    startSliderValue?.formatFloatTrimmed(),
                    endSliderValue?.formatFloatTrimmed()
                )
                binding.priceRangeTV.text = sliderPriceRangeText
                // Written straight into the adapter's option without notifying the adapter; the
                // new values are only drawn on the row's next bind.
                adapter.items[viewHolder.bindingAdapterPosition].startVal = startSliderValue
                adapter.items[viewHolder.bindingAdapterPosition].endVal = endSliderValue
            }
        }
    }

}
