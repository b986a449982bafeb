/*
 * Shows one image inside an inflated icon frame. The image comes from a drawable resource read
 * from XML in the constructor, or from a URL assigned later through imgSrc. setDrawableSrc and
 * setOuterRing both replace the image view's background, so whichever runs last decides the circle
 * drawn behind the image.
 */
package com.raltanex.common.indwidget.creditCardRalviTia.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import `in`.raltanex.R
import app.common.format.loadImageDrawable
import app.common.format.loadImageUrl
import validation.AppUtils
import app.ui.binding.IconFrameBinding

class CircularImageView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated on first access, which happens in init when the root is attached with addView
     * rather than inflated into this view.
     */
    private val bindingLazy = lazy { IconFrameBinding.inflate(LayoutInflater.from(context)) }
    private val binding by bindingLazy

    init {
        addView(binding.root)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleToggleAttrs)
        val drawableSrc = try {
            // Attribute index 0 is read as a drawable resource id, and -1 means it is absent;
            // setDrawableSrc then ignores that value.
            typedArray.getResourceId(0, -1)
        } finally {
            // Recycling in finally returns the TypedArray even if the read throws.
            typedArray.recycle()
        }
        setDrawableSrc(drawableSrc)
    }


    @get:DrawableRes
    val drawableSrc: Int
        get() = 0

    fun setDrawableSrc(@DrawableRes value: Int) {
        // Zero and negative ids, including the -1 from init, leave the image and background
        // untouched.
        if (value > 0) {
            binding.circularViewIv.loadImageDrawable(ContextCompat.getDrawable(context, value))
            binding.circularViewIv.background = ContextCompat.getDrawable(context, R.drawable.bg_circular_gray)
            binding.circularViewIv.backgroundTintList =
                AppUtils.createColorStateList(Color.parseColor("#00FFFFFF"))
        }
    }

    var imgSrc: String
        get() = ""
        set(value) {
            binding.circularViewIv.loadImageUrl(value)
        }


    fun setOuterRing(isOuterRing: Boolean) {
        if (isOuterRing) {
            binding.circularViewIv.background = ContextCompat.getDrawable(context, R.drawable.bg_circular_yellow_outline)
        } else {
            binding.circularViewIv.background = ContextCompat.getDrawable(context, R.drawable.bg_circular_white)
        }
    }
}
