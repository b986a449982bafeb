/*
 * Relays widget list callbacks to the bottom sheet that the status screen shows. The sheet is
 * found in the activity's fragment manager under the class simple name it was shown with.
 */
package paymentstatus

import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment

import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity

class PaymentStatusBottomSheetListener(
    private val activity: PaymentsStatusActivity
) : NoOpWidgetsListListener() {
    /**
     * Nothing happens when no sheet with that tag is attached.
     */
    override fun onResume() {
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(WidgetsListBottomSheetFragment::class.java.simpleName)
        (fragment as? WidgetsListBottomSheetFragment)?.refreshWidgets()
    }

    override fun shouldApplyBackground(config: BackgroundSectionWidgetConfig?): Boolean {
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(WidgetsListBottomSheetFragment::class.java.simpleName)
        (fragment as? WidgetsListBottomSheetFragment)?.applyBackgroundColor(config)
        // Returns true even when no sheet was found to colour.
        return true
    }
}
