/*
 * Shows a confirmation screen with a close icon and two buttons, built from a layout that must
 * contain four specific child views. onCreate inflates the layout, checks that each required view
 * exists and throws if any is missing, then wraps the root and three of the views in a binding and
 * sets it as content. The close icon runs the normal back action. The primary button opens this
 * app's fixed-deposit investments deep link and finishes the screen. The secondary button hands
 * off to FDMapFragment.openHomepage, and every tap listener ignores repeat taps within 500 ms.
 */
package fixeddeposit.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.actions.FeatureBaseActivity
import app.common.view.DebouncedClickListener
import app.ui.items.ImageButtonsBinding
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import resource.FDMapFragment
import app.viewutil.ViewLookup

class FDOrderSuccessfulActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = "FDOrderSuccessful"

    lateinit var binding: ImageButtonsBinding
    override fun isNavigationEnabled(): Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // which is later cast and passed to setContentView.
        val view = layoutInflater.inflate(R.layout.activity_fd_order_successfull, null, false)
        val imageClose = ViewLookup.findChildViewById(view, R.id.imageClose) as ImageView?
            ?: throw missingView(view, R.id.imageClose)
        val primaryCta = ViewLookup.findChildViewById(view, R.id.primaryCta) as MaterialButton?
            ?: throw missingView(view, R.id.primaryCta)
        val secondaryCta = ViewLookup.findChildViewById(view, R.id.secondaryCta) as MaterialButton?
            ?: throw missingView(view, R.id.secondaryCta)
        // The success message view is looked up only to assert that the layout contains it; it is
        // not stored in the binding.
        ViewLookup.findChildViewById(view, R.id.textSuccessMessage) as MaterialTextView?
            ?: throw missingView(view, R.id.textSuccessMessage)
        // The cast assumes the layout root is a LinearLayout, and any other root type fails here
        // with a ClassCastException.
        val root = view as LinearLayout
        binding = ImageButtonsBinding(root, imageClose, primaryCta, secondaryCta)
        setContentView(root)

        // The 500 ms debounce stops a double tap from running the back action twice.
        binding.image.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        binding.firstButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // The host comes from a string resource, so the scheme and path stay fixed while
                // the host can differ per build.
                val deeplink = "https://" + getString(R.string.deeplink_host) + "/investments/fixed-deposit"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).apply {
                    // Restricting the intent to this app's own package keeps the link from
                    // resolving to an outside browser or app.
                    setPackage(packageName)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
                // Finishing after starting the deep link removes this screen, so back from the
                // target does not return here.
                finishAfterTransition()
            }
        })
        binding.secondButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Unlike the primary button, this path does not finish the activity itself.
                FDMapFragment.openHomepage(this@FDOrderSuccessfulActivity)
            }
        })

    }

    // Error raised when a required child view is absent from the inflated layout
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
