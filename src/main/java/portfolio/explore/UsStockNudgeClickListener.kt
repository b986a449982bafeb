/*
 * Routes a tap on a stock card's nudge CTA. A cta of type "bottomsheet" sends the nudge's
 * infoBottomSheet to showInfoIcon, and nothing happens if that sheet is missing. Any other type
 * passes the cta itself to onCtaClicked.
 */
package portfolio.explore

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.UsStockDataList

class UsStockNudgeClickListener(
    val stockData: UsStockDataList,
    val holder: MyStockViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // With the literal on the left, a null type or null cta falls to the else branch.
        if ("bottomsheet" == stockData.nudgeData?.cta?.type) {
            stockData.nudgeData?.infoBottomSheet?.let {
                holder.listener?.showInfoIcon(
                    it
                )
            }
        } else {
            holder.listener?.onCtaClicked(
                stockData.nudgeData?.cta
            )
        }
    }
}
