package viewhelpers

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Lets the text shrink to fit the view's width instead of wrapping or being cut (uniform
 * auto-size with the platform's default bounds).
 */
fun TextView.autoSize() {
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
}
