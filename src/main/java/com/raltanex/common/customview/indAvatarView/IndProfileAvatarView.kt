/*
 * Shows a profile avatar as either a loaded image or a tinted text chip, with an optional footer
 * icon. setData stores the data and hides the whole view for null, or for data with neither title
 * nor image URL. Otherwise setChangeableData sizes the text container, picks the image or text
 * branch and toggles the footer icon. updateData skips redrawing when its new data equals the
 * stored configData.
 */
package com.raltanex.common.customview.indAvatarView

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.profile.ui.ProfileAvatarInflater
import app.ui.binding.AvatarRowBinding
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.raltanex.common.model.widget.indAvatarView.IndProfileAvatarData
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.toIntOr
import app.common.view.ViewUtils
import androidx.core.content.ContextCompat

class IndProfileAvatarView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Built on the first read of binding; the init block reads it, so inflation happens during
     * construction.
     */
    private val bindingLazy: Lazy<AvatarRowBinding> = lazy(ProfileAvatarInflater(context))
    private val binding
        get() = bindingLazy.value

    /**
     * Holds the last data given to setData, or the first argument of updateData; updateData
     * compares its second argument against this.
     */
    private var configData: IndProfileAvatarData? = null

    init {
        addView(binding.rootLayout)
    }

    private fun setChangeableData(data: IndProfileAvatarData) {
        val text = data.title
        val imageUrl = data.imageUrl
        // Nothing to show without a title or an image
        if (text.isNullOrEmpty() && imageUrl.isNullOrEmpty()) {
            // Only hides; later data with content shows the view again below.
            ViewUtils.hide(this)
            return
        }
        ViewUtils.show(this)

        val view = binding

        // Without imageProp the container keeps its current size; a missing width or height falls
        // back to 36 converted through numberToDp.
        data.imageProp?.let { imageProp ->
            view.textLayout.layoutParams.let {
                it.width = imageProp.width?.numberToDp(context).toIntOr(36f.numberToDp(context).toIntOr(0))
                it.height = imageProp.height?.numberToDp(context).toIntOr(36f.numberToDp(context).toIntOr(0))
                // Reassigning the params makes the new size take effect; mutating the object alone
                // does not request a layout.
                view.textLayout.layoutParams = it
            }
        }

        // The image takes priority: text is shown only when imageUrl is empty, so data with both
        // shows just the image.
        if (imageUrl.isNullOrEmpty()) {
            view.text.text = text

            val textColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_black),
                data.titleColor
            )
            view.text.setTextColor(textColor)

            val shapeDrawable = MaterialShapeDrawable(
                ShapeAppearanceModel().toBuilder()
                    .setAllCornerSizes(.6f).build()
            )

            // The chip fill comes from bgColor, falling back to white.
            val backGroundColor = parseColorOrDefault(
                ContextCompat.getColor(context, android.R.color.white),
                data.bgColor
            )
            shapeDrawable.setTint(backGroundColor)
            shapeDrawable.setPaintStyle(Paint.Style.FILL)
            ViewCompat.setBackground(view.text, shapeDrawable)

            ViewUtils.show(view.text)
            ViewUtils.hide(view.avatar)
        } else {
            view.avatar.loadImageUrl(data.imageUrl)
            ViewUtils.show(view.avatar)
            ViewUtils.hide(view.text)
        }

        // The footer icon is handled apart from the branch above, so it can appear alongside
        // either the text or the image.
        if (data.footerImageUrl.isNullOrEmpty()) {
            ViewUtils.hide(view.icon)
        } else {
            view.icon.loadImageUrl(data.footerImageUrl)
            ViewUtils.show(view.icon)
        }
    }

    private fun setConfigData(data: IndProfileAvatarData?) {
        configData = data
    }

    fun setData(data: IndProfileAvatarData?) {
        binding
        setConfigData(data)
        if (data == null) {
            ViewUtils.hide(this)
        } else {
            setChangeableData(data)
        }
    }

    /** setData under the name the invitation details screen uses. */
    fun setAvatarData(data: IndProfileAvatarData?) = setData(data)

    /**
     * With newData null this is just setData(data). Otherwise newData is drawn unless it equals
     * configData, and data rather than newData is stored, so a repeat call with the same newData
     * redraws unless data equals it.
     */
    fun updateData(data: IndProfileAvatarData?, newData: IndProfileAvatarData?) {
        if (newData == null) {
            setData(data)
        } else if (configData == newData) return
        else {
            setChangeableData(newData)
            setConfigData(data)
        }
    }
}
