/*
 * Callback that receives the data of a button CTA when it is clicked.
 */
package app.timeline

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData

interface ButtonCtaListener{
    fun onCtaClick(data: ButtonCtaData)
}
