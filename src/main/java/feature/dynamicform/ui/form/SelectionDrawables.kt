/*
 * Picks the selection-control icon for a choice row: radio icons for "radio" fields, checkbox
 * icons for every other type, and the checked variant when selected is true.
 */
package feature.dynamicform.ui.form

import android.content.Context
import android.graphics.drawable.Drawable
import app.common.format.PALETTE_COLORS
import androidx.core.content.ContextCompat
import `in`.raltanex.R

internal fun getSelectionDrawable(selection: FormItem.FieldSelection, context: Context, selected: Boolean): Drawable? {
    val item = if (selection.field.field.type == "radio") {
        if (selected) {
            R.drawable.ic_radio_button_checked
        } else {
            R.drawable.ic_radio_button_unchecked
        }
    } else {
        if (selected) {
            R.drawable.ic_check_box_checked
        } else {
            R.drawable.ic_check_box_unchecked
        }
    }
    val color = PALETTE_COLORS
    // Loads the chosen resource from the given context; ContextCompat declares the result
    // nullable.
    return ContextCompat.getDrawable(context, item)
}
