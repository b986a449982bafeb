/*
 * Renders a document upload card that offers one or two upload options. Once a file is chosen, the
 * card replaces the options with a preview of that file and a button that undoes the choice.
 * render binds each option's logo, title and button. A tap goes through handleCta, which opens
 * either the UploadManager bottom sheet or DrawSignatureActivity, and both paths end in
 * handleUploadResult. showUploadedFile stores the chosen path in config's selectedFilePath and
 * resetUpload clears it; each also calls clearWidgets on viewListener.
 */
package widgets3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.actions.FeatureBaseActivity
import app.common.format.findAppCompatActivity
import app.common.format.loadImageFile
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.randomUuid
import app.config.WidgetRenderer
import app.config.applySpacing
import app.ui.DrawableFactory
import app.ui.bindCtaView
import app.ui.ifFileSizeBelow
import app.widget2.OptionalUploadWidgetConfig
import app.widget2.UploadOptionData
import com.raltanex.common.kyc.DrawSignatureActivity
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import kyc.upload.CropResult
import kyc.upload.UploadManager
import app.common.view.hide
import app.common.view.show
import widgetbindings.DocumentUploadBinding
import java.io.File

class DocumentUploadWidget(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<OptionalUploadWidgetConfig> {

    /**
     * Inflated without a parent. The init block adds its root to this layout, so the first access
     * happens during construction.
     */
    private val binding by lazy { DocumentUploadBinding.inflate(LayoutInflater.from(context)) }

    companion object {
        // Lets the file callbacks of this package reach the widget's views.
        internal fun bindingOf(view: DocumentUploadWidget) = view.binding
    }
    /**
     * Set by render and null until then. While it is null, the click handlers and resetUpload skip
     * every step that depends on config.
     */
    var config: OptionalUploadWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null

    init {
        addView(binding.root)
    }

    /**
     * Ignores widgetConfig and re-renders only when payload itself is an
     * OptionalUploadWidgetConfig. Any other payload leaves the view unchanged.
     */
    override fun renderWithPayload(
        widgetConfig: OptionalUploadWidgetConfig,
        payload: Any,
    ) {
        (payload as? OptionalUploadWidgetConfig)?.also(::render)
    }

    /**
     * Null or empty paths are ignored. Otherwise the path is saved and the image is loaded from
     * disk without the cache. Both option panels and the error text are hidden, and button3 is
     * shown so the user can undo the choice.
     */
    fun showUploadedFile(file: String?) {
        if (!file.isNullOrEmpty()) {
            config?.widgetProperties?.selectedFilePath = file
            viewListener?.clearWidgets()

            binding.ivUploadedImage.loadImageFile(file = File(file), skipCache = true)
            binding.ivUploadedImage.show()
            binding.tvUploadError.hide()
            binding.viewOption1.hide()
            binding.viewOption2.hide()
            binding.button3.show()
        }
    }

    override fun render(widgetConfig: OptionalUploadWidgetConfig) {
        this.config = widgetConfig
        applySpacing(widgetConfig, 16, 16, 16, 16)

        val margin = 8.0f.numberToDp(context)
        val strokeSize = 1.0f.numberToDp(context).toInt()
        // Stroked background whose layer 0 is inset only at the bottom, by 8dp. The setLayerInset
        // arguments are left, top, right, bottom.
        binding.backgroundView.background = DrawableFactory.createInsetLayer(
            strokeColor = ContextCompat.getColor(context, R.color.indcolors_grey_bg),
            strokeWidth = strokeSize
        ).apply { setLayerInset(0, 0, 0, 0, margin.toInt()) }

        binding.logo1.loadImageUrl(widgetConfig.widgetProperties?.option1?.logo1?.png)
        widgetConfig.widgetProperties?.option1?.title1?.applyToTextView(binding.tvTitle1)
        // The lambda reads config at click time instead of using widgetConfig, so it acts on
        // whatever config the latest render stored.
        binding.button1.bindCtaView(widgetConfig.widgetProperties?.option1?.button1?.primary, 4, { cta ->
            handleCta(config?.widgetProperties?.option1)
            viewListener?.onCtaDismissed(cta)
        }, 1000L)

        binding.button3.bindCtaView(widgetConfig.widgetProperties?.button?.primary, 4, { cta ->
            resetUpload()
            viewListener?.onCtaDismissed(cta)
        }, 1000L)
        // Every render returns to the not-yet-chosen state, even if selectedFilePath was set
        // earlier. showUploadedFile has to be called again to show the preview.
        binding.viewOption1.show()
        binding.viewOption2.show()
        binding.ivUploadedImage.hide()
        binding.button3.hide()

        widgetConfig.widgetProperties?.option2?.let { option2 ->
            widgetConfig.widgetProperties?.dividerText?.applyToTextView(binding.optionDivider)

            binding.logo2.loadImageUrl(option2.logo1?.png)
            option2.title1?.applyToTextView(binding.tvTitle2)
            binding.button2.bindCtaView(option2.button1?.primary, 4, { cta ->
                handleCta(config?.widgetProperties?.option2)
                viewListener?.onCtaDismissed(cta)
            }, 1000L)
        } ?: run {
            binding.viewOption2.hide()
        }
    }

    private fun handleCta(option: UploadOptionData?) {
        // Uses let rather than ?.let, so a null option or type still reaches the when and matches
        // no branch. Types other than the two listed also do nothing.
        option?.button1?.primary?.type.let { type ->
            when (type) {
                "fetch_document" -> {
                    // The cast gives null when the host activity is not a FeatureBaseActivity. The
                    // file-size settings go to UploadManager here and are used again in
                    // handleUploadResult.
                    UploadManager(
                        activity = findAppCompatActivity() as? FeatureBaseActivity,
                        permissions = option?.devicePermissions,
                        onResult = { result: CropResult ->
                            handleUploadResult(result = result, option = option)
                        },
                        settings = option?.validations?.fileSize,
                    ).showBottomSheet()
                }

                "draw_signature" -> {
                    findAppCompatActivity()?.apply {
                        // lateinit lets the result callback refer to its own launcher, which is
                        // assigned only after register returns. The callback unregisters the
                        // launcher on its first result, which releases that tap's registration.
                        lateinit var launcher: ActivityResultLauncher<Intent>
                        // A random key gives each tap its own registry entry, so repeated taps do
                        // not reuse a key.
                        launcher = activityResultRegistry.register(
                            randomUuid(),
                            ActivityResultContracts.StartActivityForResult()
                        ) { result ->
                            launcher.unregister()
                            // Cancelled results are dropped, and so are results with a missing or
                            // empty file path.
                            if (result.resultCode == Activity.RESULT_OK) {
                                val fileUrl =
                                    result.data?.getStringExtra(DrawSignatureActivity.SIGNATURE_IMAGE_FILE)
                                if (!fileUrl.isNullOrEmpty()) {
                                    handleUploadResult(
                                        result = CropResult.Success(file = File(fileUrl)),
                                        option = option
                                    )
                                }
                            }
                        }
                        val intent = Intent(this@apply, DrawSignatureActivity::class.java)
                        launcher.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * Internal so that other code in this package can feed results back. On success, the file, the
     * size limit, and a FileSelectedHandler and UploadErrorBinder bound to this widget all go to
     * ifFileSizeBelow. On error, the message is written to tvUploadError.
     */
    internal fun handleUploadResult(result: CropResult, option: UploadOptionData?) {
        when (result) {
            is CropResult.Success -> {
                result.file.ifFileSizeBelow(
                    option?.validations?.fileSize?.value,
                    FileSelectedHandler(this, result),
                    UploadErrorBinder(option, this)
                )
            }

            is CropResult.Error -> {
                result.errorMessage.applyToTextView(textView = binding.tvUploadError)
            }
        }
    }

    /**
     * Reverses showUploadedFile. The option2 panel comes back only if config still has an option2.
     * The stored path is cleared and the listener is told to clear widgets.
     */
    private fun resetUpload() {
        binding.viewOption1.show()
        config?.widgetProperties?.option2?.let { binding.viewOption2.show() } ?: run {
            binding.viewOption2.hide()
        }
        binding.ivUploadedImage.hide()
        binding.button3.hide()
        config?.widgetProperties?.selectedFilePath = null
        viewListener?.clearWidgets()
    }
}
