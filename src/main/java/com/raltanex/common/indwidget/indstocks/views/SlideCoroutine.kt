/*
 * After a 100 ms pause, passes the right or left swipe CTA from the view's data to its listener. A
 * null listener drops it, and missing data passes null as the CTA.
 */
package com.raltanex.common.indwidget.indstocks.views

import kotlinx.coroutines.delay

class SlideCoroutine(
    private val isRightSwipe: Boolean,
    private val view: MyStocksItemCardWidgetView
): suspend () -> Unit {
    override suspend fun invoke() {
        delay(100L)
        if (isRightSwipe) {
            val ctaData = view.data?.data?.rightSwipeCta
            view.viewListener?.defaultTriggerCta(ctaData)
        } else {
            val ctaData = view.data?.data?.leftSwipeCta
            view.viewListener?.defaultTriggerCta(ctaData)
        }
    }
}
