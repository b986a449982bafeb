/*
 * Callback contract: implementers receive the ButtonCtaData passed to onCtaClick.
 */
package app.statuscard

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData

interface ButtonCtaListener {
    fun onCtaClick(data: ButtonCtaData)
}
