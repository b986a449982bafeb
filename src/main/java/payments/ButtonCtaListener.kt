/*
 * Declares the callbacks a host receives for button click, retry and long click, call-to-action
 * clicks, refresh requests and dismissal.
 */
package payments

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.model.Cta

interface ButtonCtaListener {
    fun onButtonClicked(buttonData: ButtonCtaData)
    fun onButtonRetried(buttonData: ButtonCtaData)
    fun onButtonLongClicked(buttonData: ButtonCtaData)
    fun onCtaClicked(cta: Cta)
    fun onRefreshRequested()
    fun onDismissed()
}
