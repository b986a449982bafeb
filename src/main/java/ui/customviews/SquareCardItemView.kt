/*
 * Custom FrameLayout that inflates a square card layout, insets its outline card by a small margin
 * and exposes properties for the image, texts, badge logo and a state. Setting cardState restyles
 * the title and recolors all three text lines through setUiBasedOnState. This overwrites any color
 * set earlier by cardItemInfoTextColorFromHex, so set the state first when a custom title color is
 * needed.
 */
package ui.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.toTextAppearance
import app.ui.inflaters.SquareCardInflater
import `in`.raltanex.R
import stringutils.StringUtils

class SquareCardItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    private val bindingLazy = lazy(SquareCardInflater(context))
    private val binding get() = bindingLazy.value

    init {
        addView(binding.root)
        // LayoutParams here is FrameLayout.LayoutParams. The cast throws if binding.outlineCard carries
        // another params type.
        val contentCardParams = binding.outlineCard.layoutParams as LayoutParams
        // numberToDp converts 2 and toInt truncates the result, e.g. 5.25 px becomes 5. The same
        // margin goes on all four sides, and the params are then reassigned so the layout picks
        // them up.
        contentCardParams.marginStart = 2.numberToDp(context).toInt()
        contentCardParams.marginEnd = 2.numberToDp(context).toInt()
        contentCardParams.topMargin = 2.numberToDp(context).toInt()
        contentCardParams.bottomMargin = 2.numberToDp(context).toInt()
        binding.outlineCard.layoutParams = contentCardParams
    }

    /**
     * The getter returns REDEEMED whatever was set; only the setter has an effect.
     */
    var cardState: CardState
        get() = CardState.REDEEMED
        set(value) {
            setUiBasedOnState(value)
        }
    var cardItemBg: String
        get() = ""
        set(value) {
            binding.icon.loadImageUrl(value)
        }

    /**
     * cardItemTitle fills caption, while cardItemInfo below fills title, which is the view that
     * cardState styles.
     */
    var cardItemTitle: String
        get() = ""
        set(value) {
            binding.caption.text = value
        }

    var cardItemSubtitle: String
        get() = ""
        set(value) {
            binding.subtitle.text = value
        }

    var cardItemInfo: String
        get() = ""
        set(value) {
            binding.title.text = value
        }

    var cardItemLogo: String
        get() = ""
        set(value) {
            binding.badge.loadImageUrl(value, shouldCache = true)
        }

    /**
     * Empty input keeps the current title color; malformed hex makes Color.parseColor throw
     * IllegalArgumentException.
     */
    var cardItemInfoTextColorFromHex: String
        get() = "#000000"
        set(value) {
            if (!StringUtils.isEmpty(value)) {
                binding.title.setTextColor(Color.parseColor(value))
            }
        }

    private fun setUiBasedOnState(state: CardState) {
        // Each branch sets the title's text appearance before its colors, because a text
        // appearance can carry its own text color and would replace a color set earlier.
        when (state) {
            // ACTIVE draws all three lines in white, with a Subtitle2 title.
            CardState.ACTIVE -> {
                binding.title.setTextAppearance("Subtitle2".toTextAppearance())
                binding.caption.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_ind_white
                    )
                )
                binding.subtitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_ind_white
                    )
                )
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_ind_white
                    )
                )
            }

            // EXPIRED shows a Caption-styled title in red, with a black caption and subtitle.
            CardState.EXPIRED -> {
                binding.title.setTextAppearance("Caption".toTextAppearance())
                binding.caption.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ind_black
                    )
                )
                binding.subtitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ind_black
                    )
                )
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_red
                    )
                )
            }

            // REDEEMED gives an H3Headline title in dark blue, a black caption and a grey
            // subtitle.
            CardState.REDEEMED -> {
                binding.title.setTextAppearance("H3Headline".toTextAppearance())
                binding.caption.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ind_black
                    )
                )
                binding.subtitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_grey
                    )
                )
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_dark_blue
                    )
                )
            }
        }
    }

    /**
     * setUiBasedOnState has one when branch for each state, so adding a constant needs a matching
     * branch there.
     */
    enum class CardState {
        ACTIVE, EXPIRED, REDEEMED
    }
}
