/*
 * Displays one image full-screen, loaded from the "url" string extra of the launching intent.
 * onCreate requires the ivPreview view, binds it with the FrameLayout root, and passes the URL to
 * the loadImageUrl extension.
 */
package fixeddeposit.ui.digital

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.actions.FeatureBaseActivity
import app.common.format.loadImageUrl
import app.ui.items.ImageItemBinding
import `in`.raltanex.R
import app.viewutil.ViewLookup

class DocumentPreviewActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = "DocumentPreview"
    /**
     * Lazy, so the intent extra is read on first use in onCreate, and it is null when the caller
     * did not supply "url".
     */
    private val url by lazy { intent.getStringExtra("url") }

    lateinit var binding: ImageItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_document_preview, null, false)
        val ivPreview = ViewLookup.findChildViewById(view, R.id.ivPreview) as ImageView?
            ?: throw missingView(view, R.id.ivPreview)
        // The layout root must be a FrameLayout, or this cast throws.
        val root = view as FrameLayout
        binding = ImageItemBinding(root, ivPreview)
        setContentView(root)

        binding.imageView.loadImageUrl(url)
    }

    // Error raised when a required child view is absent from the inflated layout
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
