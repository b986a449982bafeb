package validation

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A filled shape of [color] with its own radius (in pixels) for each corner.
 */
fun rounded(color: Int, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft,
        )
    }

/**
 * Runs [loader] [frameTimeMs] ms later in the scope of this view's lifecycle owner, so it is
 * dropped when that owner is destroyed first. A view with no lifecycle owner runs it at once.
 * Returns the launched job (null when run at once), so the caller can cancel it.
 */
fun View.launchOnViewLifecycle(frameTimeMs: Long, loader: () -> Unit): Job? {
    val owner = findViewTreeLifecycleOwner()
    if (owner == null) {
        loader()
        return null
    }
    return owner.lifecycleScope.launch {
        delay(frameTimeMs)
        loader()
    }
}
