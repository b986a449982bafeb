package ui.anim

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation

/**
 * A modified version of default [ScaleAnimation] that can be paused and resumed at will
 *
 * If [isPaused], scale animation won't happen.
 * i.e. stuck in its current transformation
 * */
class PausableScaleAnimation(
  fromX: Float,
  toX: Float,
  fromY: Float,
  toY: Float,
  pivotXType:Int,
  pivotXValue: Float,
  pivotYValue: Float
):ScaleAnimation(
  fromX,
  toX,
  fromY,
  toY,
  pivotXType,
  pivotXValue,
  Animation.RELATIVE_TO_SELF,
  pivotYValue
) {

  var timeElapsed: Long = 0

  var isPaused = false

  override fun getTransformation(
    currentTime: Long,
    outTransformation: Transformation,
    scale: Float
  ): Boolean {
      // On the first paused frame, record how far the animation had already run.
      if(isPaused && timeElapsed == 0L) {
        timeElapsed = currentTime - startTime
      }
     // While paused, startTime moves with the clock, so elapsed time and the scale stay fixed.
     if(isPaused) {
      startTime = currentTime - timeElapsed
     } else {
      timeElapsed = 0
     }

    return super.getTransformation(currentTime, outTransformation, scale)
  }

}
