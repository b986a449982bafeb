/*
 * Callback for reacting to a button's call-to-action click with its ButtonCtaData.
 */
package ui.buttonwidget

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData

interface ButtonCtaListener {
    fun onCtaClick(buttonCtaData: ButtonCtaData)
}
