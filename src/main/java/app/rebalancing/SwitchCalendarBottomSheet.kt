/*
 * Bottom sheet that shows a year's monthly switch calendar. It reads year, ups id and scheme code
 * from its arguments. It inflates the layout and builds the binding by hand. It starts the view
 * model fetch only when all three arguments exist. It renders results through
 * RebalancingStateObserver2 on switchCalendarLiveData, and its close button dismisses it.
 */
package app.rebalancing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.rebalancing.SwitchCalendarBottomSheetBinding
import app.resource.UiState
import app.ui.binding.AmountRowBinding
import app.viewutil.ViewFinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.core.BaseApplication
import feature.mutualfunds.models.rebalancing.MonthsData
import `in`.raltanex.R
import kotlinx.coroutines.launch

class SwitchCalendarBottomSheet : BottomSheetDialogFragment() {

    /**
     * Each argument is read lazily on first use and is null when the caller did not put that exact
     * key.
     */
    private val yearArg = lazy { arguments?.getString("year") }
    private val fromUpsId = lazy { arguments?.getString("from ups id") }
    private val toSchemeCode = lazy { arguments?.getString("to_scheme_code") }
    /**
     * The factory builds a view model scoped to this fragment from the application, which must be
     * a BaseApplication.
     */
    private val viewModel by viewModels<RebalancingViewModel> { RebalancingViewModel.ViewModelFactory(requireActivity().application as BaseApplication) }
    var binding: SwitchCalendarBottomSheetBinding? = null

    /**
     * The dialog window exists by now, so its slide-up animation style can be set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            attributes?.windowAnimations = R.style.DialogSlideUpAnimation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.switch_calendar_bottom_sheet, container, false)
        // Fails on the first missing child, naming its resource id
        fun requireChild(id: Int): View = ViewFinder.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val closeButton = requireChild(R.id.closeButton) as AppCompatImageView
        val labelSwitchAmount = requireChild(R.id.labelSwitchAmount) as AppCompatTextView
        val labelYear = requireChild(R.id.labelYear) as AppCompatTextView
        // Month rows are bound from the included AmountRow layouts by id.
        val month1 = AmountRowBinding.bind(requireChild(R.id.month1))
        val month10 = AmountRowBinding.bind(requireChild(R.id.month10))
        val month11 = AmountRowBinding.bind(requireChild(R.id.month11))
        val month12 = AmountRowBinding.bind(requireChild(R.id.month12))
        val month2 = AmountRowBinding.bind(requireChild(R.id.month2))
        val month3 = AmountRowBinding.bind(requireChild(R.id.month3))
        val month4 = AmountRowBinding.bind(requireChild(R.id.month4))
        val month5 = AmountRowBinding.bind(requireChild(R.id.month5))
        val month6 = AmountRowBinding.bind(requireChild(R.id.month6))
        val month7 = AmountRowBinding.bind(requireChild(R.id.month7))
        val month8 = AmountRowBinding.bind(requireChild(R.id.month8))
        val month9 = AmountRowBinding.bind(requireChild(R.id.month9))
        val progress = requireChild(R.id.progress) as ProgressBar
        val root = view as ConstraintLayout
        // Arguments are positional, so their order must match the binding constructor, which takes
        // months 1, 10, 11, 12 and then 2 to 9.
        binding = SwitchCalendarBottomSheetBinding(
            root,
            closeButton,
            labelSwitchAmount,
            labelYear,
            month1,
            month10,
            month11,
            month12,
            month2,
            month3,
            month4,
            month5,
            month6,
            month7,
            month8,
            month9,
            progress
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; binding!! is valid only between
        // onCreateView and here.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val year = yearArg.value
        val upsId = fromUpsId.value
        val schemeCode = toSchemeCode.value
        // If any argument is missing, nothing is fetched, and the progress bar keeps its layout
        // default visibility.
        if (year != null && upsId != null && schemeCode != null) {
            binding!!.labelYear.text = year
            // Progress is shown before the request; hiding it is left to the observer.
            binding!!.progressBar.visibility = View.VISIBLE
            viewModel.fetchMonthlySwitchData(
                upsId,
                schemeCode,
                year
            )
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never touch
        // a null binding.
        viewModel.switchCalendarLiveData.observe(viewLifecycleOwner, Observer(RebalancingStateObserver2(this)))

        binding!!.closeButton.setOnClickListener(CloseClickListener(this))

    }

    companion object {
        @JvmStatic
        fun bindSwitchIcon(it: MonthsData, imgIcon: AppCompatImageView) {
            // The match ignores case, so "full switch" also works; any other value, including an
            // empty one, hides the icon.
            if (it.switchType.equals("Full Switch", true)) {
                imgIcon.setImageResource(R.drawable.ic_full_switch_calendar)
            } else if (it.switchType.equals("Partial Switch", true)) {
                imgIcon.setImageResource(R.drawable.ic_partial)
            } else {
                imgIcon.visibility = View.GONE
            }
        }
    }

}
