/*
 * Shows one FAQ answer as HTML in an AdvancedWebView, taken from the "help data" argument. A back
 * button triggers the activity's back handling. The inflated view is checked by hand and wrapped
 * in a WebViewBinding. The web view is paused and resumed together with the fragment.
 */
package app.help

import app.actions.BaseFeatureFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.WebViewBinding
import com.raltanex.common.customview.webview.AdvancedWebView
import com.raltanex.common.model.HelpData
import `in`.raltanex.R
import app.viewutil.ViewLookup
import app.common.view.DebouncedClickListener

class FaqDetailFragment : BaseFeatureFragment() {

  private var binding: WebViewBinding? = null

  /**
   * Read lazily once from the arguments; when it is null, the web view stays empty.
   */
  private val helpData: HelpData? by lazy {
    arguments?.getParcelable<HelpData>("help data")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_faq_detail, container, false)
    // every required child view must be present, otherwise the missing id is reported
    var id = R.id.answer
    val answer = ViewLookup.findChildViewById<AdvancedWebView>(view, id)
    if (answer != null) {
      id = R.id.backButton
      val backButton = ViewLookup.findChildViewById<AppCompatImageView>(view, id)
      if (backButton != null) {
        val root = view as LinearLayout
        binding = WebViewBinding(root, answer, backButton)
        return root
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * The web view is paused before the fragment's own pause and, below, resumed after the
   * fragment's resume.
   */
  override fun onPause() {
    binding!!.webView?.onPause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    binding!!.webView?.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.run {

      helpData?.let { helpData ->
        if (helpData.htmlContent != null) {
          // The base URL and history URL are null, and the content is passed as UTF-8 HTML;
          // nothing loads when htmlContent is null.
          webView?.loadDataWithBaseURL(null, helpData.htmlContent, "text/html; charset=utf-8", "UTF-8", null);
        }
      }

      icon?.setOnClickListener(object : DebouncedClickListener(500L) {
        override fun onDebouncedClick(view: View) {
          activity?.onBackPressed()
        }
      })
    }
  }
}
