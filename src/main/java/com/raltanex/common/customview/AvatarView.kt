/*
 * Shows an avatar as an image with a one-letter fallback. Construction inflates the avatar layout,
 * resolves its image and text children into a binding, and throws if either child is absent.
 * setInitial and setData then work only through those two children. setData also tints the
 * letter's background from the data's colour.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.widget.config2.AvatarData
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.applyToTextView
import databinding.ViewAvatarBinding
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.bindImageUrlWithDefaults
import app.viewutil.ViewLookup

class AvatarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_VALUE) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: ViewAvatarBinding

    init {
        // The layout is inflated detached and then added by hand. Its root is the same object
        // later cast to ConstraintLayout for the binding, so the layout's root must be of that
        // type.
        val view = LayoutInflater.from(context).inflate(R.layout.view_avatar, this, false)
        addView(view)
        // Resolve the layout's children; the id of the first missing one is reported
        var missingId = R.id.viewAvatarIv
        val viewAvatarIv = ViewLookup.findChildViewById<LottieAnimationView>(view, R.id.viewAvatarIv)
        val viewAvatarTv = if (viewAvatarIv != null) {
            // Set only after the image view is found. When the image view is missing, the text
            // lookup is skipped and the message names viewAvatarIv.
            missingId = R.id.viewAvatarTv
            ViewLookup.findChildViewById<TextView>(view, R.id.viewAvatarTv)
        } else {
            null
        }
        if (viewAvatarIv == null || viewAvatarTv == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = ViewAvatarBinding(view as ConstraintLayout, viewAvatarIv, viewAvatarTv)
    }

    val textView get() = binding.viewAvatarTv

    fun setInitial(c: Char) {
        binding.viewAvatarTv.text = "$c"
        binding.viewAvatarTv.visibility = View.VISIBLE

        binding.viewAvatarIv.visibility = View.VISIBLE
        // No URL is passed here. The callbacks decide which child stays: success hides the letter,
        // and failure hides the image, leaving the letter shown.
        binding.viewAvatarIv.loadImageUrl(
            null,
            null,
            true,
            null,
            onSuccess = { binding.viewAvatarTv.visibility = View.GONE },
            onFail = { binding.viewAvatarIv.visibility = View.GONE },
            skipFade = false
        )
    }

    fun setData(data: AvatarData?) {
        binding.viewAvatarIv.bindImageUrlWithDefaults(data?.image)
        binding.viewAvatarTv.run {
            data?.title?.applyToTextView(this)
            // With null data the title is left as it is and the tint is dark blue. Otherwise
            // bgColor goes through parseColorOrDefault with that same dark blue as the default.
            background.setTint(
                parseColorOrDefault(
                    ContextCompat.getColor(this@AvatarView.context, R.color.indcolors_dark_blue),
                    data?.bgColor
                )
            )
        }
    }
}
