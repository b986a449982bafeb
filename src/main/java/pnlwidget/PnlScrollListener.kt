package pnlwidget

import android.view.View
import com.raltanex.common.indwidget.marketdepth.PnlWidgetView

/** Scrolling the P&L rows checks which row now sits under the pin (vibrates and updates the pin's label). */
class PnlScrollListener(private val widget: PnlWidgetView) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        widget.handlePinItemVibration()
    }
}
