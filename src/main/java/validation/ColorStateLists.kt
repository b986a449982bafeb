package validation

import android.content.res.ColorStateList

/** app.ui's Int.createColorStateList, under the name some views import: this colour in every state. */
fun Int.createColorStateList(): ColorStateList = app.ui.createColorStateList(this)
