/*
 * Renders a document-upload widget that shows a prompt with titles, a logo and an upload button,
 * and replaces it with a preview and an upload-again button once a file is accepted. render must
 * run first, because it builds the UploadManager whose result callback either sends a successful
 * file through a size check or calls showError. onFileReady and showError lead to the two end
 * states. The first shows the preview and records the file path in the config. The second restores
 * the prompt, shows the error text and clears the path. Both then ask the listener to clear
 * widgets.
 */
package widgets3

import android.content.Context
import android.widget.FrameLayout
import app.actions.FeatureBaseActivity
import app.common.format.findAppCompatActivity
import app.common.format.loadImageFile
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.AppUtils2
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.widget2.DocumentUploadWidgetConfig
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import java.io.File
import kyc.upload.CropResult
import kyc.upload.UploadManager

class InputFileWidgetView(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<DocumentUploadWidgetConfig> {

    var viewListener: WidgetCallbacks? = null
    private var adapter: UploadManager? = null

    /**
     * Although lazy, the binding is first read in init, so the layout is inflated during
     * construction.
     */
    private val binding by lazy {
        DocumentUploadBindingFactory(context).invoke()
    }

    companion object {

        /**
         * Takes the view explicitly; as companion code it can still read the instance's private
         * binding.
         */
        fun onFileReady(
            view: InputFileWidgetView,
            file: File,
            widgetConfig: DocumentUploadWidgetConfig
        ) {
            with(view) {
                // Only image files get a preview; anything else shows the placeholder
                if (file.extension == "jpeg" || file.extension == "jpg" || file.extension == "png") {
                    binding.ivUploadedImage.loadImageFile(file)
                } else {
                    binding.ivUploadedImage.bindImageUrl(
                        widgetConfig.documentUploadWidgetData?.placeholderImage,
                        context
                    )
                }

                binding.ivUploadedImage.show()
                binding.uploadAgain.show()

                binding.group.gone()
                binding.tvUploadError.hide()
                // Setting the path here and nulling it in showError keeps selectedFilePath in step
                // with what the view shows.
                widgetConfig.documentUploadWidgetData?.selectedFilePath = file.path
                viewListener?.clearWidgets()
            }
        }
    }

    init {
        addView(binding.root)
    }

    fun showError(
        errorMessage: IndTextData?,
        widgetConfig: DocumentUploadWidgetConfig
    ) {
        binding.ivUploadedImage.hide()
        binding.uploadAgain.hide()
        binding.group.show()
        // A null message leaves the error view's previous text in place, but the view is still
        // shown.
        errorMessage?.applyToTextView(binding.tvUploadError)
        binding.tvUploadError.show()
        widgetConfig.documentUploadWidgetData?.selectedFilePath = null
        viewListener?.clearWidgets()
    }

    override fun render(widgetConfig: DocumentUploadWidgetConfig) {

        applySpacingDefaults(widgetConfig)

        val widgetData = widgetConfig.documentUploadWidgetData
        // Every render replaces the previous UploadManager, so a bottom sheet opened afterwards
        // uses the latest config's permissions and size settings.
        adapter = UploadManager(
            activity = findAppCompatActivity(this) as? FeatureBaseActivity,
            permissions = widgetData?.devicePermission,
            onResult = { result ->
                when (result) {
                    is CropResult.Success -> {
                        val maxImageSizeInMB =
                            widgetConfig.documentUploadWidgetData?.validations?.fileSize?.value
                        val file = result.file
                        // A success that carries no file is dropped, and the view state does not
                        // change.
                        if (file != null) {
                            // maxImageSizeInMB is null when validations or fileSize is absent, and
                            // it is passed on unchanged.
                            AppUtils2.ifFileSizeBelow(
                                file,
                                maxImageSizeInMB,
                                FilePickerCallback(
                                    this@InputFileWidgetView,
                                    widgetConfig
                                ),
                                DataLoadAction(
                                    this@InputFileWidgetView,
                                    widgetConfig
                                )
                            )
                        }
                    }

                    is CropResult.Error -> {
                        showError(
                            errorMessage = result.errorMessage,
                            widgetConfig = widgetConfig
                        )
                    }

                    else -> Unit
                }
            },
            settings = widgetData?.validations?.fileSize
        )

        // With no widget data, the texts, logo and buttons keep their current state, though the
        // UploadManager above is still rebuilt.
        if (widgetData != null) {
            widgetData.title1.applyToTextView(binding.tvTitle1)
            widgetData.title2.applyToTextView(binding.tvTitle2)
            widgetData.title3.applyToTextView(binding.tvTitle3)
            binding.ivLogo.bindImageUrl(widgetData.logo1, context)

            binding.buttonUpload.bindCtaView(
                widgetData.button1?.primary,
                4,
                {
                    adapter?.showBottomSheet()
                    viewListener?.onCtaDismissed(it)
                },
                1000L
            )

            binding.uploadAgain.bindCtaView(
                widgetData.button2?.primary,
                4,
                {
                    // Reuses whatever click handling buttonUpload has instead of opening the sheet
                    // directly.
                    binding.buttonUpload.performClick()
                    viewListener?.onCtaDismissed(it)
                },
                1000L
            )

            // Each render returns to the prompt state and hides any preview left from an earlier
            // file.
            binding.ivUploadedImage.hide()
            binding.uploadAgain.hide()
            binding.group.show()
        }
    }

    override fun renderWithPayload(
        widgetConfig: DocumentUploadWidgetConfig,
        payload: Any
    ) {
        // The widgetConfig argument is ignored. Only a payload that is itself a
        // DocumentUploadWidgetConfig triggers a re-render, and any other payload does nothing.
        if (payload is DocumentUploadWidgetConfig) {
            render(payload)
        }
    }
}
