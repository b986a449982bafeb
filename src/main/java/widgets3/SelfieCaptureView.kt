/*
 * Renders a selfie capture widget in two states: before capture, with the primary button and a
 * tappable image area, and after capture, with the image, title and second button. render and
 * renderWithPayload both send configs to bindConfig, while a payload with a file path goes to
 * ifFileSizeBelow. Crop results come back through applyResult, which stores the path and calls
 * showLogo or shows the error.
 */
package widgets3

import analytics.AnalyticsHelper
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.common.format.loadImageFile
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacing
import app.ui.binding.SelfieBinding
import app.widget2.SelfieWidgetConfig
import app.widget2.UploadedStateData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import java.io.File
import kyc.upload.CropResult
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.ui.DrawableFactory.createInsetLayer
import app.ui.ifFileSizeBelow

class SelfieCaptureView : FrameLayout, WidgetRenderer<WidgetConfig> {

    constructor(context: Context) : super(context, null, 0) {
        // Reading binding here inflates it; bindingLazy is already set because property
        // initializers run before this body.
        addView(binding.root)
    }

    var viewListener: WidgetCallbacks? = null
    private val bindingLazy: Lazy<SelfieBinding> = lazy(SelfieWidgetInflater(context))
    private val binding: SelfieBinding
        get() = bindingLazy.value

    /**
     * Restores the pre-capture state, which also undoes showLogo: button1 is shown, while the
     * title, button2 and error are hidden.
     */
    fun bindConfig(widgetConfig: SelfieWidgetConfig) {
        applySpacing(widgetConfig, 16, 16, 16, 16)
        binding.apply {
            imageParent.background = createInsetLayer(
                cornerRadius = numberToDp(8f, context),
                strokeWidth = numberToDp(1f, context).toInt(),
                strokeColor = ContextCompat.getColor(context, R.color.indcolors_grey_bg),
            )
            val data = widgetConfig.selfieWidgetData
            bindImageUrl(logo1, data?.uploadState?.logo1, context)
            // The listener is set again on every bind because showLogo removes it.
            imageParent.setOnClickListener(BindingClickListener(binding))
            // showLogo may have hidden button1; bindCtaView hides it again when there is no cta.
            button1.show()
            button1.bindCtaView(
                data?.uploadState?.button1?.primary,
                radius = 4,
                onClick = { cta ->
                    viewListener?.onPageAction(widgetConfig)
                    viewListener?.onCtaDismissed(cta)
                },
            )
            button2.bindCtaView(
                data?.uploadedState?.button1?.primary,
                radius = 4,
                onClick = { cta ->
                    viewListener?.onPageAction(widgetConfig)
                    viewListener?.onCtaDismissed(cta)
                },
            )
            // The title is applied while hidden; showLogo reveals it.
            data?.uploadedState?.title1?.applyToTextView(tvTitle1)
            tvTitle1.hide()
            button2.hide()
            tvError.hide()
        }
    }

    /**
     * The image loads only for a non-empty path, yet the state switch, the analytics event and
     * clearWidgets run for any path, null included.
     */
    fun showLogo(path: String?) {
        if (!path.isNullOrEmpty()) {
            binding.apply {
                logo1.loadImageFile(File(path))
            }
        }
        binding.apply {
            imageParent.setOnClickListener(null)
            AnalyticsHelper.track(context, "kyc2_captured_selfie_visible", emptyArray(), false)
            tvTitle1.show()
            button2.show()
            button1.hide()
            tvError.hide()
        }
        viewListener?.clearWidgets()
    }

    override fun render(config: WidgetConfig) {
        bindConfig(config as SelfieWidgetConfig)
    }

    /**
     * An UploadedStateData payload with a non-empty path takes the file branch, and a
     * SelfieWidgetConfig payload rebinds; any other payload, or an empty path, changes nothing.
     */
    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        val cfg = config as SelfieWidgetConfig
        if (payload is UploadedStateData) {
            val path = payload.filePath
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                // The limit comes from the fileSize validation and may be null.
                // CaptureLaunchAction, the else action, launches SelfieCompressTask in the
                // activity's lifecycle scope.
                file.ifFileSizeBelow(
                    sizeKBLimit = cfg.selfieWidgetData?.validations?.fileSize?.value,
                    action = ItemFileCallback(this, payload),
                    elseAction = CaptureLaunchAction(this, payload, cfg),
                )
            }
        } else if (payload is SelfieWidgetConfig) {
            bindConfig(payload)
        }
    }

    // Forwards clicks on the image area to the primary button.
    class BindingClickListener(private val binding: SelfieBinding) :
        DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            binding.button1.performClick()
        }
    }

    companion object {
        /**
         * On Success, the file path is stored on the uploaded state when that state exists, then
         * showLogo is called even if file is null. On Error, the message is written into tvError
         * and shown. Any other result does nothing.
         */
        fun applyResult(
            view: SelfieCaptureView,
            result: CropResult,
            config: SelfieWidgetConfig,
        ) {
            if (result is CropResult.Success) {
                val data = config.selfieWidgetData?.uploadedState
                val file = result.file
                data?.filePath = file?.path
                view.showLogo(file?.path)
            } else if (result is CropResult.Error) {
                result.errorMessage.applyToTextView(view.binding.tvError)
                view.binding.tvError.show()
            }
        }
    }
}
