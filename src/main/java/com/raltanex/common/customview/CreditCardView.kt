/*
 * Renders a payment card from plain strings. The view inflates its card layout on first use and
 * adds it in init, and each string property's setter then writes straight into one child view. The
 * getters return fixed values ("" or "#000000") rather than what was set, so these properties act
 * as write-only inputs. The lazy view properties and getBindingFrom expose the same children for
 * callers that style them directly.
 */
package com.raltanex.common.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import databinding.CreditCardViewBinding
import app.common.format.loadImageUrl

class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: CreditCardViewBinding by lazy { CreditCardViewBinding.inflate(LayoutInflater.from(context)) }

    val bgImage: LottieAnimationView by lazy { binding.bgImage }

    val cardTitleView: MaterialTextView by lazy { binding.cardTitleTv }

    val cardBankLogoView: AppCompatImageView by lazy { binding.cardbankLogoIv }

    val cardNumberView: MaterialTextView by lazy { binding.cardNumberTv }

    val cardMaskedTextView: MaterialTextView by lazy { binding.cardMaskedTextTv }

    val cardHolderNameView: MaterialTextView by lazy { binding.cardHolderNameTv }

    val cardTypeLogoView: AppCompatImageView by lazy { binding.cardTypeLogoIv }

    val cardParentView: ConstraintLayout by lazy { binding.cardBackgroundView }


    companion object {
        /**
         * Gives callers the private binding, whose children are the same ones the lazy properties
         * above return.
         */
        fun getBindingFrom(view: CreditCardView): CreditCardViewBinding {
            return view.binding
        }

    }

    init {
        addView(binding.root)
    }

    var cardNumber: String
        get() = ""
        set(value) {

            binding.cardNumberTv.text = value
        }


    var cardbankLogo: String
        get() = ""
        set(value) {
            binding.cardbankLogoIv.loadImageUrl(imgUrl = value)
        }

    var cardTitle: String
        get() = ""
        set(value) {
            binding.cardTitleTv.text = value
        }

    var cardTypeLogo: String
        get() = ""
        set(value) {

            binding.cardTypeLogoIv.loadImageUrl(imgUrl = value)
        }

    var cardMaskedText: String
        get() = ""
        set(value) {
            // A blank value, including an empty one, shows a fixed masked placeholder instead.
            if(value.isBlank()) binding.cardMaskedTextTv.text = "•••• •••• ••••"
            else binding.cardMaskedTextTv.text = value
        }

    var cardHolderName: String
        get() = ""
        set(value) {
            binding.cardHolderNameTv.text = value
        }

    var cardBackgroundFromHex: String
        get() = "#000000"
        set(value) {
            // A blank value leaves the current tint unchanged. Any other value goes through
            // Color.parseColor, which accepts forms such as "#RRGGBB" and throws
            // IllegalArgumentException on text it cannot parse.
            if (!value.isBlank())
                binding.cardBackgroundView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(value))
        }

}
