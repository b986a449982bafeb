/*
 * A suspend block that animates the binding's progress view from 0 to the value in progressState
 * over 500 ms.
 */
package app.home.views

import android.animation.ObjectAnimator
import app.ui.binding.FlexboxProgressBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class PortfolioCardProgressAnimation(
    private val binding: FlexboxProgressBinding,
    private val progressState: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val progress = binding.progress
        // The IntRef is read only when the block runs, so later changes to it do not alter an
        // animation that has already started.
        val values = intArrayOf(0, progressState.element)
        ObjectAnimator.ofInt(progress, "progress", *values).apply {
            duration = 500L
            start()
        }
    }
}
