/*
 * Previews both swipe actions on a card, one after the other. It tints the card with the
 * left-swipe CTA colour and slides the content right and back, waits, then tints it with the
 * right-swipe colour and slides left and back. The tints fall back to transparent as the default
 * colour. start() returns at once, so only the suspending delay orders the two phases.
 */
package com.raltanex.common.indwidget.indstocks.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import kotlinx.coroutines.delay
import app.action.MyStockItemWidgetConfigData
import app.common.format.parseColorOrDefault

class UpdateCardCoroutine(
    private val view: MyStocksItemCardWidgetView,
    private val data: MyStockItemWidgetConfigData?,
    private val config: MyStockItemWidgetConfig
): suspend () -> Unit {
    override suspend fun invoke() {
        with(view) {
            // Preview the left swipe action first, then the right one
            binding.cardView.setCardBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, android.R.color.transparent),
                    this@UpdateCardCoroutine.data?.leftSwipeCta?.bgColor
                )
            )
            // Setting the duration on the AnimatorSet applies 500 ms to each child, so the
            // out-and-back slide lasts about 1000 ms.
            AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 500
                playSequentially(
                    ObjectAnimator.ofFloat(itemBinding.content, View.TRANSLATION_X, 0f, 300f),
                    ObjectAnimator.ofFloat(itemBinding.content, View.TRANSLATION_X, 300f, 0f)
                )
                start()
            }

            // The 1100 ms default outlasts the 1000 ms first slide, so the right-swipe tint comes
            // after it ends. A configured swipeDelay below 1000 ms would overlap the two slides.
            delay(config.data?.swipeDelay ?: 1100L)

            binding.cardView.setCardBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, android.R.color.transparent),
                    this@UpdateCardCoroutine.data?.rightSwipeCta?.bgColor
                )
            )
            // This is the mirror of the first phase, moving the content to -300 px and back over
            // the same 500 ms per leg.
            AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 500
                playSequentially(
                    ObjectAnimator.ofFloat(itemBinding.content, View.TRANSLATION_X, 0f, -300f),
                    ObjectAnimator.ofFloat(itemBinding.content, View.TRANSLATION_X, -300f, 0f)
                )
                start()
            }
        }
    }
}
