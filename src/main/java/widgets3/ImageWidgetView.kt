/*
 * Renders an image-upload widget: a framed image that shows either a remote image or a locally
 * picked file, and whose tap fires the configured CTA. render styles the background, stores the
 * config and then picks a branch. Without a local path it binds the logo from config. With one, it
 * loads the file through a size check, using helper callbacks that receive this view.
 * handleFileResult later writes a successful file's path into the config's apiValue and rebinds
 * the image, so it depends on render having stored config first. The binding is inflated lazily
 * and attached in init.
 */
package widgets3

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.widget2.ImageUploadWidgetConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import kyc.upload.CropResult
import java.io.File
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.ifFileSizeBelow
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults

class ImageWidgetView(context: Context) : FrameLayout(context), WidgetRenderer<ImageUploadWidgetConfig> {

    /**
     * Inflated on first access; init reads it, so the root is created and attached during
     * construction.
     */
    private val binding by lazy {
        ImageUploadWidgetInflater(context)()
    }

    companion object {
        // Lets the file callbacks of this package reach the widget's views.
        internal fun bindingOf(view: ImageWidgetView) = view.binding
    }

    /**
     * Read only when the image is tapped, so it can be set after render.
     */
    var viewListener: WidgetCallbacks? = null

    /**
     * Set by render and mutated in place, including apiValue, by render's local-file branch and by
     * handleFileResult; while it is null, a picked file's path is not recorded.
     */
    var config: ImageUploadWidgetConfig? = null

    init {
        addView(binding.root)
    }

    // Shows the processed file on success, or the error text as a toast.
    fun handleFileResult(result: CropResult) {
        // Success stores the path as apiValue and rebinds logo1 with a copy of the config's logo
        // that carries this localPath; the stored logo1 keeps its previous localPath.
        if (result is CropResult.Success) {
            config?.widgetProperties?.apiValue = result.file?.path
            binding.logo1.bindImageUrl(
                config?.widgetProperties?.logo1?.copy(
                    localPath = result.file?.path
                )
            )
        } else if (result is CropResult.Error) {
            // Error shows its message text; any other result type is ignored.
            Toast.makeText(context, result.errorMessage?.text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun render(widgetConfig: ImageUploadWidgetConfig) = with(binding) {
        applySpacingDefaults(widgetConfig)
        applyWidgetPaddingDefaults(widgetConfig)

        val bgProperties = widgetConfig.widgetProperties?.bgProperties
        // Radius defaults to 0. A 2px border is drawn only when borderColor is non-empty.
        background = DrawableFactory.createInsetLayer(
            0.parseColorOrDefault(bgProperties?.bgColor), (bgProperties?.radius ?: 0).numberToDp(context), 0,
            if (bgProperties?.borderColor.isNullOrEmpty()) 0 else 2,
            if (bgProperties?.borderColor.isNullOrEmpty()) null else 0.parseColorOrDefault(bgProperties?.borderColor),
            false
        )

        // Stored before the branch below because that branch reads and writes through the config
        // field.
        config = widgetConfig
        // No local path: bind the logo from config. Otherwise, the local path becomes apiValue and
        // the file is handed to the size check against the configured file-size limit.
        if (config?.widgetProperties?.logo1?.localPath.isNullOrEmpty()) {
            logo1.bindImageUrl(config?.widgetProperties?.logo1)
        } else {
            config?.widgetProperties?.apiValue = config?.widgetProperties?.logo1?.localPath
            if (!config?.widgetProperties?.logo1?.localPath.isNullOrEmpty()) {
                // A NullPointerException from building the file or running the size check is
                // reported to Crashlytics with the path, so render still goes on to set the click
                // listener.
                try {
                    val file = File(config?.widgetProperties?.logo1?.localPath!!)
                    file.ifFileSizeBelow(
                        config?.widgetProperties?.validations?.fileSize?.value,
                        LogoImageLoader(this@ImageWidgetView),
                        ImageFileLoadAction(this@ImageWidgetView)
                    )
                } catch (e: java.lang.NullPointerException) {
                    FirebaseCrashlytics.getInstance().recordException(
                        java.lang.NullPointerException("Cannot convert to file -- ${config?.widgetProperties?.logo1?.localPath},"
                                + " exception: $e")
                    )
                }
            }
        }

        // Replaced on each render; it reads the widgetConfig captured at that render, not the
        // config field, and does nothing when button1 is null.
        logo1.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                widgetConfig.widgetProperties?.button1?.let { ctaDetails ->
                    viewListener?.triggerCta(ctaDetails.primary, secondaryCta = ctaDetails.secondary)
                }
            }
        })
    }

    override fun renderWithPayload(widgetConfig: ImageUploadWidgetConfig, payload: Any) {
        if (payload is ImageUploadWidgetConfig) {
            render(payload)
        }
    }
}
