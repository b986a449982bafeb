/*
 * Applies up to two text formulas to their text views against one shared tick data map. Each title
 * is skipped on its own when its text data is null, and this function leaves that view untouched.
 */
package app.marketdepth

import android.widget.TextView
import com.raltanex.common.indwidget.marketdepth.OptionChainItemWidgetView
import com.raltanex.common.model.IndTextData

internal suspend fun optionChainDataCoroutine(title1Data: IndTextData?, title2Data: IndTextData?, view: OptionChainItemWidgetView, textView1: TextView,map: Map<String, Any?>,textView2: TextView){
    if (title1Data != null) {
        OptionChainItemWidgetView.applyIndTextFormula(view, title1Data, textView1, tickData = map)
    }
    if (title2Data != null) {
        OptionChainItemWidgetView.applyIndTextFormula(view, title2Data, textView2, tickData = map)
    }
}
