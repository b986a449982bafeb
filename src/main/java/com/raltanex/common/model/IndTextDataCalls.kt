package com.raltanex.common.model

import android.widget.TextView

/** [IndTextData.applyToTextView] in call form: shows [data] in [view] (hidden when empty). */
fun applyToTextView(data: IndTextData?, view: TextView) = data.applyToTextView(view)
