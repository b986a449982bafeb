/*
 * Shows a fallback home tab whose single retry button asks the home listener to clear its tabs.
 * onCreateView inflates the layout by hand and builds the binding from the root FrameLayout and
 * the retry button. onViewCreatedLazy relies on that binding through !!, so it must run after
 * onCreateView. refreshPage ignores deep links and titles.
 */
package home.fallback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.actions.BaseHomeFragment
import app.common.view.DebouncedClickListener
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R
import java.util.HashMap

class FallbackFragment : BaseHomeFragment() {
    var binding: HomeFallbackBinding? = null

    companion object {
        const val FALLBACK_TYPE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_home_fallback, container, false)
        val retryButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.btn_home_fallback_retry)
        // Fails fast when the layout has no retry button, naming the missing ID by its resource
        // name instead of building a half-filled binding.
        if (retryButton == null) {
            val resourceName = rootView.resources.getResourceName(R.id.btn_home_fallback_retry)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        val layout = rootView as FrameLayout
        binding = HomeFallbackBinding(layout, retryButton)
        return layout
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreatedLazy() {
        // The listener is built with a 500 ms window.
        binding!!.btnHomeFallbackRetry.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // With no home listener attached, a tap does nothing.
                homeListener?.clearTabs()
            }
        })
    }

    override fun refreshPage(deepLink: HashMap<String, String>?, title: String?) {}

}
