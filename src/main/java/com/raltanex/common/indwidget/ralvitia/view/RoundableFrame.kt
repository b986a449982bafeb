package com.raltanex.common.indwidget.ralvitia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame that holds the masthead card; its background carries the widget colour. */
open class RoundableFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
