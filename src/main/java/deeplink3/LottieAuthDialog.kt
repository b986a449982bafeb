/*
 * Full-screen dialog that plays a Lottie animation loaded from a URL and forwards the animation's
 * CTA tap and exit to the onConfirm and onCancel callbacks. The title feature is requested at
 * construction, and the animation view is built in onCreate. onStart then sizes the window and
 * turns off cancelling, so neither back press nor outside taps close it.
 */
package deeplink3

import android.app.Activity
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import app.common.format.numberToDp
import amountutils.showLottieAnimation
import app.tasks.EkycResultCallback
import com.airbnb.lottie.LottieAnimationView
import `in`.raltanex.R

class LottieAuthDialog(
    private val activity: Activity,
    private val lottieUrl: String
) : EkycResultCallback(activity, R.style.FullScreenDialog) {

    private val widthDp: Int? = null
    private val heightDp: Int? = null

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Assign these before show; if one is still null when the animation reports a tap or exit,
     * nothing happens.
     */
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lottieAnimationView = LottieAnimationView(activity).apply {
            repeatCount = 0
        }

        lottieAnimationView.showLottieAnimation(
            activity = activity,
            url = lottieUrl,
            logTag = "DeeplinkAuthHandler",
            callback = {},
            onCtaTapped = { onConfirm?.invoke() },
            onExit = { onCancel?.invoke() },
        )

        setContentView(lottieAnimationView)
    }

    override fun onStart() {
        super.onStart()
        window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Both sizes are null, so each side is 200 passed through numberToDp.
            window.setLayout(
                (widthDp ?: 200).numberToDp(activity).toInt(),
                (heightDp ?: 200).numberToDp(activity).toInt()
            )
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
