package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * AndroidX's OnApplyWindowInsetsListener under the name (and method name) the merged callback
 * classes use: applyWindowInsets is what onApplyWindowInsets runs.
 */
interface InsetsListener : OnApplyWindowInsetsListener {
    fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        applyWindowInsets(v, insets)
}
