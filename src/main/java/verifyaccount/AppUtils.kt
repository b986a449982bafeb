package verifyaccount

import android.view.View

/** The value checks and keyboard helper the widgets call through AppUtils. */
object AppUtils {

    /** True when [value] reads as a number not below [min]; a missing min always passes. */
    fun isAtLeast(value: String?, min: Double?): Boolean {
        if (min == null) return true
        val number = value?.trim()?.toDoubleOrNull() ?: return false
        return number >= min
    }

    /** True when [value] reads as a number not above [max]; a missing max always passes. */
    fun isAtMost(value: String?, max: Double?): Boolean {
        if (max == null) return true
        val number = value?.trim()?.toDoubleOrNull() ?: return false
        return number <= max
    }

    /** Hides the soft keyboard shown for [view]'s window. */
    fun hideKeyboard(view: View) = app.ui.hideKeyboard(view)
}
