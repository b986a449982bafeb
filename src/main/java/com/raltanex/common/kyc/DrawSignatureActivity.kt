/*
 * Runs the screen where the user draws a signature, with the bindings built by hand from the
 * inflated layout. The apply button starts disabled and is turned on only through the listener
 * handed to SignatureView, and turned off again by reset. Apply captures the signature view
 * through ViewUtils.captureView and passes SignatureSaver as the bitmap callback, which saves the
 * image and ends this activity with a result. Reset rebuilds the view's path, bitmap and canvas so
 * drawing starts over on a blank surface. Each time the window gains focus, full-screen immersive
 * flags are set on the decor view.
 */
package com.raltanex.common.kyc

import analytics.AnalyticsHelper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.FeatureBaseActivity
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.home.views.ActionCallback
import app.ui.binding.SignatureBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.raltanex.common.customview.SignatureView
import `in`.raltanex.R

class DrawSignatureActivity : FeatureBaseActivity() {

    private lateinit var binding: SignatureBinding

    override fun getScreenName(): String = "DrawSignature"

    /**
     * Installed as SignatureView's listener in onCreate, so whatever the view reports through
     * onAction enables apply; only the reset handler disables it again.
     */
    private val signatureListener = object : ActionCallback {
        override fun onAction() = setApplyEnabled(true)
    }

    private fun setApplyEnabled(enabled: Boolean) {
        binding.applyButton.isEnabled = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout views, failing on the first required view that is missing
        val view = layoutInflater.inflate(R.layout.activity_draw_signature, null, false)
        // Returning Nothing lets this sit on the right of each elvis operator, so every bound view
        // gets a non-null type, and the message names the missing resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val applyButton = ViewBindings.findChildViewById(view, R.id.applyButton) as MaterialButton? ?: missingView(R.id.applyButton)
        val imageClose = ViewBindings.findChildViewById(view, R.id.imageClose) as ImageView? ?: missingView(R.id.imageClose)
        val resetButton = ViewBindings.findChildViewById(view, R.id.resetButton) as MaterialButton? ?: missingView(R.id.resetButton)
        val signatureView = ViewBindings.findChildViewById(view, R.id.signatureView) as SignatureView? ?: missingView(R.id.signatureView)
        // titleText is only checked for presence; SignatureBinding takes just the root and four
        // views, so it is not kept.
        ViewBindings.findChildViewById(view, R.id.titleText) as TextView? ?: missingView(R.id.titleText)
        // Assumes the layout root is a ConstraintLayout; any other root type fails this cast.
        val root = view as ConstraintLayout
        binding = SignatureBinding(root, applyButton, imageClose, resetButton, signatureView)
        setContentView(root)

        AnalyticsHelper.trackEventPairs(this, "kyc_signature_draw_viewed",
            "page_title" to "",
            "page_subtitle" to "",
            "cta_name" to "Save & Continue",
            "experiment_variant" to "",
            "experiment_name" to "",
            "flow_type" to "",
            "source" to ""
        )

        AnalyticsHelper.track(this, "signature_screen_view")
        // Apply is disabled until the signature view reports input, so an empty canvas cannot be
        // saved.
        setApplyEnabled(false)

        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackEventPairs(this@DrawSignatureActivity,
                    "kyc_signature_draw_cta_clicked",
                    "cta_name" to "close",
                    "cta_type" to "back"
                )
                AnalyticsHelper.track(this@DrawSignatureActivity, "Close on Signature Screen")
                // Closing goes through back handling, and no result is set on this path.
                onBackPressed()
            }
        })
        binding.signatureView.listener = signatureListener

        binding.applyButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackEventPairs(this@DrawSignatureActivity,
                    "kyc_signature_draw_cta_clicked",
                    "cta_name" to "Save & Continue",
                    "cta_type" to "primary"
                )
                AnalyticsHelper.track(this@DrawSignatureActivity, "Save on Signature Screen ")
                AnalyticsHelper.track(context = this@DrawSignatureActivity, eventName = "Save Signature IR")
                // Saving and finishing are left to SignatureSaver, so this handler returns right
                // after starting the capture.
                ViewUtils.captureView(
                    binding.signatureView,
                    this@DrawSignatureActivity,
                    0,
                    0,
                    SignatureSaver(
                        this@DrawSignatureActivity
                    )
                )
            }
        })
        binding.resetButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackEventPairs(this@DrawSignatureActivity,
                    "kyc_signature_draw_cta_clicked",
                    "cta_name" to "Clear",
                    "cta_type" to "secondary"
                )
                AnalyticsHelper.track(this@DrawSignatureActivity, "Clear on Signature Screen ")
                // Start over with an empty path on a fresh blank bitmap
                val signature = binding.signatureView
                signature.path.reset()
                signature.lastX = 0f
                signature.lastY = 0f
                // viewWidth and viewHeight must both be positive here, because Bitmap.createBitmap
                // rejects a zero width or height.
                signature.bitmap = Bitmap.createBitmap(signature.viewWidth, signature.viewHeight, Bitmap.Config.ARGB_8888)
                // The canvas has to wrap the new bitmap, or later strokes would still draw onto
                // the discarded one.
                signature.canvas = Canvas(signature.bitmap!!)
                signature.postInvalidate()
                // Clearing returns apply to its starting state, so the user must draw again before
                // saving.
                setApplyEnabled(false)
            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are set again on each focus gain, so the full-screen layout with hidden
        // navigation returns whenever the window gets focus back.
        if(hasFocus) {
            val decorView = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
            decorView.systemUiVisibility = uiOptions
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        // The result extra holding the saved signature's file path (see SignatureSaver).
        const val SIGNATURE_IMAGE_FILE = "signature_path"
    }
}
