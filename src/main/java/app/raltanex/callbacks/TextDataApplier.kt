package app.raltanex.callbacks

import android.widget.TextView
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import kotlin.jvm.internal.h0_2

internal class TextDataApplier(
    private val tickerView: IndTickerView?,
    private val labelView: TextView?,
    private val stateRef: h0_2<IndTextData>,
) {
    /**
     * Reads stateRef.a at call time. Returns null whenever labelView is null, even if tickerView
     * was updated.
     */
    fun applyText(): Unit? {
        if (tickerView != null)
            stateRef.a.applyToTickerTextView(tickerView)
        return if (labelView != null) {
            stateRef.a.applyToTextView(labelView)
            Unit
        } else {
            null
        }
    }
}
