/*
 * Binds T&C data into the widget, ticking the terms checkbox only when isSelected is true, so null
 * unticks it, and applying the text to the T&C view.
 */
package app.sip.widget

import androidx.constraintlayout.helper.widget.Flow
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.sip.TncData

class TncContentBinder(val view: SipInvestmentWidgetView) : (Flow, TncData) -> Unit {
    override fun invoke(flow: Flow, tncData: TncData) {
        view.binding.termsCheckBox.isChecked = tncData.isSelected == true
        tncData.text.applyToTextView(view.binding.tncText)
    }
}
