/*
 * Opens a widget list bottom sheet for a given position over the order activity and attaches a
 * listener that calls back into that sheet. The listener never holds the fragment. Each time it
 * needs the sheet, it looks it up through the fragment manager by the class's simple name, which
 * is the same tag used when showing it. If no fragment is found under that tag, the callbacks do
 * nothing.
 */
package app.stockorder

import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class OpenDalriRelCoroutine(private val position: String, private val activity: StockOrderActivityNew) {
     fun run() {
        val newInstance: WidgetsListBottomSheetFragment = WidgetsListBottomSheetFragment.newInstance(null, position, false)
        newInstance.parentListener = DalriRelListener(activity)
         newInstance.show(activity.supportFragmentManager, WidgetsListBottomSheetFragment::class.java.simpleName)
    }

     class DalriRelListener(private val activity: StockOrderActivityNew) : NoOpWidgetsListListener() {

        override fun onResume() {
            (activity.supportFragmentManager.findFragmentByTag(WidgetsListBottomSheetFragment::class.java.simpleName) as? WidgetsListBottomSheetFragment)?.refreshWidgets()
        }

        /**
         * Returns true in every case, even when no sheet is found under the tag and nothing is
         * applied.
         */
        override fun shouldApplyBackground(cfg: BackgroundSectionWidgetConfig?): Boolean {
            (activity.supportFragmentManager.findFragmentByTag(WidgetsListBottomSheetFragment::class.java.simpleName) as? WidgetsListBottomSheetFragment)?.applyBackgroundColor(cfg)
            return true
        }
    }
}
