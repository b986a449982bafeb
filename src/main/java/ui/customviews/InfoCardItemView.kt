/*
 * Custom FrameLayout that inflates an info-card layout and exposes properties for filling its
 * title, subtitle, up to four value lines and a leading logo. Each setter writes straight into the
 * inflated views, and the value setters hide their line when given empty text and show it
 * otherwise. The logo area has two modes: a loaded image on a white tint, or a first letter on a
 * random palette tint. Whichever of cardinfoLogo or cardinfoLogoLetter is set last decides the
 * mode, and resetIcon returns the area to a placeholder.
 */
package ui.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.common.format.loadImageDrawable
import app.common.format.loadImageUrl
import app.common.format.randomPaletteColor
import app.common.format.toTextAppearance
import app.common.view.ViewVisibilityUtils
import app.ui.inflaters.InfoCardInflater
import `in`.raltanex.R
import stringutils.StringPadUtils
import stringutils.StringUtils
import validation.createColorStateList

class InfoCardItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    private val bindingLazy = lazy(InfoCardInflater(context))

    private val binding get() = bindingLazy.value

    init {
        // Touching binding here forces inflation, so the card content is attached as soon as the
        // view is constructed.
        addView(binding.root)
    }

    /**
     * Getters in this class return fixed values rather than the text shown; only the setters touch
     * the views.
     */
    var cardInfoTitle: String?
        get() = ""
        set(value) {
            binding.title.text = value
        }

    var cardInfoSubTitle: String?
        get() = ""
        set(value) {
            binding.subTitle.text = value
        }

    var cardInfoValue: String?
        get() = ""
        set(value) {
            if (StringUtils.isEmpty(value)) ViewVisibilityUtils.hide(binding.value)
            else {
                binding.value.text = value
                ViewVisibilityUtils.show(binding.value)
            }
        }

    var cardInfoSubvalue: String?
        get() = ""
        set(value) {
            if (StringUtils.isEmpty(value)) ViewVisibilityUtils.hide(binding.subvalue)
            else {
                binding.subvalue.text = value
                ViewVisibilityUtils.show(binding.subvalue)
            }
        }

    var cardInfoTitleStyle: String
        get() = "Subtitle2"
        set(value) {
            binding.title.setTextAppearance(value.toTextAppearance())
        }

    var cardInfoValueTwo: String?
        get() = ""
        set(value) {
            if (StringUtils.isEmpty(value)) ViewVisibilityUtils.hide(binding.valueTwo)
            else {
                binding.valueTwo.text = value
                ViewVisibilityUtils.show(binding.valueTwo)
            }
        }

    var cardInfoValueThree: String
        get() = ""
        set(value) {
            if (StringUtils.isEmpty(value)) ViewVisibilityUtils.hide(binding.valueThree)
            else {
                binding.valueThree.text = value
                ViewVisibilityUtils.show(binding.valueThree)
            }
        }

    var cardinfoLogo: String
        get() = ""
        set(value) {
            // Showing the icon and hiding the letter keeps just one logo mode visible.
            binding.infoIcon.loadImageUrl(value, shouldCache = true)
            binding.infoIcon.visibility = View.VISIBLE
            binding.infoLetter.visibility = View.GONE
            val colorAc = ContextCompat.getColor(context, R.color.indcolors_ind_white).createColorStateList()
            binding.card.backgroundTintList = colorAc
        }

    var cardinfoLogoLetter: String?
        get() = ""
        set(value) {
            // Empty input leaves the logo area untouched, so a previous image or letter stays.
            // Each non-empty call picks a new random tint, so binding the same item again can
            // change its color.
            if (!StringUtils.isEmpty(value)) {
                binding.infoIcon.visibility = View.GONE
                binding.infoLetter.visibility = View.VISIBLE
                binding.card.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    randomPaletteColor()
                )
                binding.infoLetter.text = StringPadUtils.firstLetter(value).toString()
            }
        }

    var cardInfoValueThreeTextColorFromHex: String
        get() = "#000000"
        set(value) {
            if (!StringUtils.isEmpty(value)) {
                // Color.parseColor accepts forms such as "#FF0000" and throws
                // IllegalArgumentException on text it cannot parse.
                binding.valueThree.setTextColor(Color.parseColor(value))
            }
        }

    fun setRightArrowVisible(visible: Boolean) {
        binding.rightArrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Restores the placeholder with the letter hidden and clears the tint set by either logo
     * setter, e.g. before a reused view is bound to another item.
     */
    fun resetIcon() {
        binding.infoIcon.loadImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circular_placeholder))
        binding.infoIcon.visibility = View.VISIBLE
        binding.infoLetter.visibility = View.GONE
        binding.card.backgroundTintList = null
    }
}
