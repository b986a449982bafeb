package app.actions

import com.raltanex.common.WebViewFragment
import kotlinx.coroutines.delay
import app.ui.parseIntOrDefault
import app.ui.setViewVisible
import app.ui.toLongOr

internal suspend fun progressHideCoroutine(fragment: com.raltanex.common.WebViewFragment, progress: String?) {
    // delay hiding of progress, 2000 ms when nothing else is parsed
    delay(parseIntOrDefault(2000, progress).toLongOr(2000L))
    val isVisible = false
    // If the coroutine is cancelled during the delay, the progress view stays visible.
    fragment.binding!!.progress.setViewVisible(isVisible)
}
