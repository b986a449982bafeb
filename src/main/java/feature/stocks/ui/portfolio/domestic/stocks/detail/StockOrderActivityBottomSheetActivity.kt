/*
 * Hosts the stock order bottom sheet. On creation it dismisses any sheet found under the
 * fragment's class-name tag, then shows a new one with the "parent" view-model key and
 * finishActivity set to true. It reports the title of that sheet's trade fragment as the screen
 * title.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Bundle

import stockorder.ScreenContract
import stockorder.StockOrderBottomSheetFragment
import app.actions.BaseActivity

class StockOrderActivityBottomSheetActivity : BaseActivity(), ScreenContract {

    /**
     * Returns null when no fragment has the tag, the tagged fragment is another type, or its
     * tradeFragment is null.
     */
    override fun getScreenTitle(): String? =
        supportFragmentManager.findFragmentByTag(StockOrderBottomSheetFragment::class.java.simpleName)?.let {
            if (it is StockOrderBottomSheetFragment) {
                it.tradeFragment?.title
            } else null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any sheet already shown is dismissed; a fresh one is always shown.
        supportFragmentManager.findFragmentByTag(StockOrderBottomSheetFragment::class.java.simpleName)?.let {
            if (it is StockOrderBottomSheetFragment) it.dismiss()
        }
        StockOrderBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("vmKey", "parent")
                putBoolean("finishActivity", true)
            }
            // getScreenTitle looks up this same tag, so it finds the sheet shown here.
            show(supportFragmentManager, StockOrderBottomSheetFragment::class.java.simpleName)
        }
    }
}
