package com.raltanex.common.indwidget.ralvitia.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.common.format.loadImageUrl

/** An image view that loads its image from a url. */
open class DynamicListImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** Loads url; listener, when given, hears true once the image is shown or false when it fails. */
    fun setImageUrl(url: String?, listener: ((Boolean) -> Unit)?) {
        loadImageUrl(url, onSuccess = { listener?.invoke(true) }, onFail = { listener?.invoke(false) })
    }
}
