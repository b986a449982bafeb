/*
 * Home tab fragment that hosts a WidgetsListFragment as a child and shows a progress bar driven by
 * that child. onCreateView binds the views by hand. onViewCreatedLazy attaches or reuses the child
 * and connects the listener. The listener's visibility callback reads binding, which is set only
 * between onCreateView and onDestroyView.
 */
package app.widgetslist2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBindings
import app.actions.BaseHomeFragment
import app.common.view.hide
import app.common.view.show
import app.viewbinding.WidgetsDashboardBinding
import com.raltanex.common.model.Cta
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import `in`.raltanex.R

class WidgetsDashboardFragment : BaseHomeFragment() {

    var widgetsListFragment: WidgetsListFragment? = null

    private var binding: WidgetsDashboardBinding? = null

    private val viewContainerListener = object : NoOpWidgetsListListener() {

        override fun onVisibilityChanged(isVisible: Boolean) {
            // The progress bar follows the child's visibility report: shown when visible, hidden
            // otherwise.
            if (isVisible) {
                binding!!.progressWidgetsDashboard.show()
            } else {
                binding!!.progressWidgetsDashboard.hide()
            }
        }

        override fun isCtaHandled(cta: Cta?): Boolean {
            // With no homeListener the CTA counts as not handled.
            return homeListener?.isCtaEnabled(cta) == true
        }

        override fun onResume() {
            homeListener?.selectTab(null)
            // A resume refreshes with the local response skipped and reports the source as a user
            // pull to refresh.
            widgetsListFragment?.refreshWidgetsList(toSkipLocalResponse = true, source = "userPullToRefresh")
        }
    }

    override fun refreshPage(customData: HashMap<String, String>?, source: String?) {
        // customData and source are not passed on; the refresh always reports homeRefresh.
        widgetsListFragment?.refreshWidgetsList(source = "homeRefresh")
    }

    override fun onViewCreatedLazy() {
        // The view has to be inflated before the list fragment is attached
        binding!!
        // Looking the child up by tag reuses a fragment the manager already holds, so a recreated
        // view does not add a second list.
        widgetsListFragment = childFragmentManager.findFragmentByTag("WidgetsListFragment") as? WidgetsListFragment

        if (widgetsListFragment == null) {
            widgetsListFragment = WidgetsListFragment.newInstance(fromDashboard = true)

            childFragmentManager.commit {
                add(binding!!.widgetsContainer.id, widgetsListFragment!!, "WidgetsListFragment")
            }
        }

        // The listener is set on both a reused and a newly added fragment.
        widgetsListFragment?.viewContainerListener = viewContainerListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_widgets_dashboard, container, false)
        // missingId tracks the id being looked up, so the error names the first view that was not
        // found.
        var missingId = R.id.fragment_widgets_dashboard
        val widgetsContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, missingId)
        if (widgetsContainer != null) {
            missingId = R.id.progress_widgets_dashboard
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
            if (progressBar != null) {
                val root = view as ConstraintLayout
                binding = WidgetsDashboardBinding(root, widgetsContainer, progressBar)
                return root
            }
        }
        // A missing view is reported by its resource name and thrown as NullPointerException.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be released while the fragment itself lives
        // on.
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
