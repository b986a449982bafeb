/*
 * On a debounced tap, hands the CTA at config.widgetData.portfolioValue.cta to
 * view.listener.onCtaClicked, and does nothing when any of those values is null.
 */
package com.raltanex.common.indwidget.ralvitia.view

import android.view.View

import app.common.view.DebouncedClickListener

import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig

class PortfolioValueCtaClickListenerAlt(
    private val config: MiniAppPortfolioMastHeadWidgetConfig,
    private val view: MiniAppPortfolioMastHeadWidgetView
) : DebouncedClickListener(500L) {

    /**
     * The config and view references are fixed, but the values behind them are read fresh on each
     * tap, so later changes are seen.
     */
    override fun onDebouncedClick(v: View) {
        val data = config.widgetData
        if (data != null) {
            val portfolioVal = data.portfolioValue
            if (portfolioVal != null) {
                val ctaObj = portfolioVal.cta
                if (ctaObj != null) {
                    val listener = view.listener
                    if (listener != null) {
                        listener.onCtaClicked(ctaObj)
                    }
                }
            }
        }
    }
}
