/*
 * Overview screen that inflates the toolbar binding, reads an optional fund id argument and asks
 * the view model for rebalancing details. Each dorsaBexLiveData emission is routed to a fresh
 * RebalancingStateObserver. The binding exists only between onCreateView and onDestroyView. The
 * package's listeners call back into this fragment for deeplinks, dashboard return and back
 * navigation.
 */
package app.rebalancing

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.raltanex.core.BaseApplication
import app.actions.BaseFeatureFragment
import app.binding5.ToolbarBinding

class SwitchOverviewFragment : BaseFeatureFragment() {

    /**
     * Null when there are no arguments or no "fund_id" string.
     */
    private val fundId : String? by lazy { arguments?.getString("fund_id") }

    private val viewModel by viewModels<RebalancingViewModel> {
        RebalancingViewModel.ViewModelFactory(requireActivity().application as BaseApplication)
    }

    /**
     * Two identical animators, each counting 1 to 100 over 1000 ms with deceleration, are created
     * on first access.
     */
    val progressAnimator by lazy {
        ValueAnimator.ofInt(1, 100).apply {
            interpolator = DecelerateInterpolator()
            duration = 1000
        }
    }

    val progressAnimatorAlt by lazy {
        ValueAnimator.ofInt(1, 100).apply {
            interpolator = DecelerateInterpolator()
            duration = 1000
        }
    }

    var binding: ToolbarBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ToolbarBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept reachable through the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            val id = fundId
            // A non-numeric id such as "abc" becomes null, the same as a missing one.
            val idInt = if (id != null) id.toIntOrNull() else null
            rebalancingDetails(idInt)
            dorsaBexLiveData.observe(viewLifecycleOwner, Observer {
                // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and a
                // new observer is built for each emission.
                RebalancingStateObserver(this@SwitchOverviewFragment)(it)
            })

        }
    }


    companion object {
        /** The index the overview starts from. */
        const val DEFAULT_INDEX = 0
    }
}
