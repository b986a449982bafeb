/*
 * Function object that sets a text view's color from the color string it receives.
 */
package com.raltanex.common.indwidget.ralvitia.stocksVIew

import android.content.Context
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat

internal class SetTextColorFallbackLambda(private val textView: MaterialTextView, private val context: Context) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        // The transparent color resource is passed as the default and is looked up again on each
        // call through the stored context.
        parseColorOrDefault(
            ContextCompat.getColor(this.context, R.color.transparent),
            p1
        ).let {
            textView.setTextColor(it)
        }
    }
}
