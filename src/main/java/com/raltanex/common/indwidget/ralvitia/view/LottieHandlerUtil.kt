package com.raltanex.common.indwidget.ralvitia.view

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import app.common.format.loadImageUrl
import app.common.view.gone
import app.common.view.show
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

object LottieHandlerUtil {

    /**
     * Shows the media at lottieUrl: a .json url plays in lottieAnimationView (looping, recoloured
     * with the first of listOfHexColors when there is one, over preferredColor), any other url
     * loads as an image into widgetImageView. The view that is not used is hidden. Malformed
     * colours throw IllegalArgumentException.
     */
    fun manageLottieAnimations(
        lottieAnimationView: LottieAnimationView?,
        listener: Animator.AnimatorListener?,
        lottieUrl: String?,
        preferredColor: String?,
        listOfHexColors: List<String?>,
        context: Context,
        widgetImageView: ImageView?
    ) {
        lottieUrl ?: return
        if (lottieUrl.substringBefore('?').endsWith(".json", ignoreCase = true)) {
            widgetImageView.gone()
            lottieAnimationView ?: return
            preferredColor?.let { lottieAnimationView.setBackgroundColor(Color.parseColor(it)) }
            listOfHexColors.firstOrNull()?.let { hex ->
                val filter = PorterDuffColorFilter(Color.parseColor(hex), PorterDuff.Mode.SRC_ATOP)
                lottieAnimationView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback(filter))
            }
            listener?.let { lottieAnimationView.addAnimatorListener(it) }
            lottieAnimationView.setAnimationFromUrl(lottieUrl)
            lottieAnimationView.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
            lottieAnimationView.playAnimation()
            lottieAnimationView.show()
        } else {
            lottieAnimationView.gone()
            widgetImageView ?: return
            widgetImageView.loadImageUrl(lottieUrl)
            widgetImageView.show()
        }
    }
}
