/*
 * A suspend lambda object that stores the text in textRef in the pin view's snapshot cache under
 * title5CacheKey and then applies that text to textView.
 */
package app.marketdepth

import android.widget.TextView
import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemWidgetView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class OptionChainPinTextUpdate(
    val pinItemWidgetView: OptionChainPinItemWidgetView,
    private val textRef: Ref.ObjectRef<IndTextData>,
    private val textView: TextView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null widgetData, a null key or a blank key skips caching, but the text is still
        // applied.
        val title5CacheKey = pinItemWidgetView.widgetData?.title5CacheKey
        // Remember the latest text under its key before showing it
        if (title5CacheKey != null && !title5CacheKey.isBlank()) {
            pinItemWidgetView.returnViewWidgetCache?.snapshots?.put(title5CacheKey, textRef.element)
        }
        // Reads textRef.element when the coroutine runs, so the view shows whatever the ref holds
        // then, not at construction.
        textRef.element.applyToTextView(textView)
    }
}
