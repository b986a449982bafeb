/*
 * Hands data.returnBottomSheetCta to view.listener.onCtaClicked when a debounced tap arrives and
 * both are non-null; otherwise the tap has no effect.
 */
package com.raltanex.common.indwidget.ralvitia.view

import android.view.View

import app.common.view.DebouncedClickListener

import com.raltanex.common.indwidget.ralvitia.model.UpdateCurrencySwitchData

class ReturnCtaClickListenerSecond(
    private val data: UpdateCurrencySwitchData,
    private val view: MiniAppPortfolioMastHeadWidgetView
) : DebouncedClickListener(500L) {

    /**
     * No state is kept between taps; each tap repeats both null checks.
     */
    override fun onDebouncedClick(v: View) {
        val cta = data.returnBottomSheetCta
        if (cta != null) {
            val listener = view.listener
            if (listener != null) {
                listener.onCtaClicked(cta)
            }
        }
    }
}
