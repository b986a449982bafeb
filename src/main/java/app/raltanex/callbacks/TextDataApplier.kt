/*
 * Copies the IndTextData held in a shared Ref onto an optional ticker view and an optional label,
 * so the Ref's holder can replace the data between calls.
 */
package app.raltanex.callbacks

import android.widget.TextView
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import kotlin.jvm.internal.Ref

internal class TextDataApplier(
    private val tickerView: IndTickerView?,
    private val labelView: TextView?,
    private val stateRef: Ref.ObjectRef<IndTextData>,
) {
    /**
     * Reads stateRef.element at call time. Returns null whenever labelView is null, even if tickerView
     * was updated.
     */
    fun applyText(): Unit? {
        if (tickerView != null)
            stateRef.element.applyToTickerTextView(tickerView)
        return if (labelView != null) {
            stateRef.element.applyToTextView(labelView)
            Unit
        } else {
            null
        }
    }
}
