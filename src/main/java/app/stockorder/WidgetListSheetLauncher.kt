/*
 * Opens a widget list bottom sheet with the given title over the activity, tagged with the sheet
 * class's simple name. Its listener finds the sheet again by that tag on each callback, refreshing
 * widgets on resume and applying background colours when asked.
 */
package app.stockorder

import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class WidgetListSheetLauncher(
    private val title: String,
    private val activity: StockOrderActivity,
) {

    fun show() {
        val btmSheet = WidgetsListBottomSheetFragment
            .newInstance(null, title, false)
            .also {
                it.parentListener =
                    object : NoOpWidgetsListListener() {
                        override fun onResume() {
                            // The fragment is looked up through the manager on every call; a
                            // missing or differently typed fragment turns the call into a no-op.
                            val widgetsFragment = activity.supportFragmentManager.findFragmentByTag(
                                WidgetsListBottomSheetFragment::class.java.simpleName
                            ) as? WidgetsListBottomSheetFragment
                            widgetsFragment?.refreshWidgets()
                        }

                        override fun shouldApplyBackground(config: BackgroundSectionWidgetConfig?): Boolean {
                            val widgetsFragment = activity.supportFragmentManager.findFragmentByTag(
                                WidgetsListBottomSheetFragment::class.java.simpleName
                            ) as? WidgetsListBottomSheetFragment
                            widgetsFragment?.applyBackgroundColor(config)
                            // True is returned even when no sheet was found to colour.
                            return true
                        }
                    }
            }
        btmSheet.show(
            activity.supportFragmentManager,
            WidgetsListBottomSheetFragment::class.java.simpleName
        )
    }
}
