// R8 name of Robinhood's TickerView (com.robinhood.ticker:ticker); d(text, animate) and
// animateText(text, animate) are its setText(text, animate).
package rs

import android.content.Context
import android.util.AttributeSet
import com.robinhood.ticker.TickerView

open class g_2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    TickerView(context, attrs, defStyleAttr) {

    open fun d(text: String?, animate: Boolean) = setText(text, animate)

    fun animateText(text: String?, animate: Boolean) = d(text, animate)
}
