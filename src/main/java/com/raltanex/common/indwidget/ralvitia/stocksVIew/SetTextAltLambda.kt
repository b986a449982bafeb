/*
 * Function object that writes each string it receives into the given text view.
 */
package com.raltanex.common.indwidget.ralvitia.stocksVIew

import com.google.android.material.textview.MaterialTextView

internal class SetTextAltLambda(private val textView: MaterialTextView) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        textView.text = p1
    }
}
