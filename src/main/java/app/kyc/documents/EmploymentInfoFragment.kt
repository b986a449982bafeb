/*
 * Collects a user's employment details for an onboarding step and submits them through the
 * activity-scoped view model. The status comes from a popup list, whose click listener stores the
 * chosen index in `selectedStatusIndex` and shows or hides the employer section. Profession type
 * and position come from dialogs filled by the `employmentConfig` observer. In those fields the
 * visible text holds the label and the view tag holds the config value. On continue, every check
 * runs, then an analytics event is logged and a submission coroutine is launched with the mapped
 * status code and the employer fields.
 */
package app.kyc.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.Toast
import app.common.format.disableTextSelection
import app.common.format.showFragmentToast
import analytics.AnalyticsHelper
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.common.view.DebouncedClickListener
import app.common.view.disableViewsOnFetchingSequentially
import app.databinding.FragmentEmploymentInfoBinding
import app.dialogs.CommonDialogBuilder
import com.raltanex.common.model.kyc.EmploymentDetailsConfig
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingViewModel
import feature.stocks.ui.tordaria.onboarding.SubmitEmploymentContinuation
import kotlinx.coroutines.launch
import app.callbacks.WrappedCallback
import scopes.ViewModelScopes

class EmploymentInfoFragment : BaseFeatureFragment() {

    override var screenName: String = "InvestmentsUSStockEmploymentDetails"

    /**
     * Scoped to the activity, so every fragment of that activity that asks for this type shares
     * one instance; the factory builds it with the application.
     */
    private val viewModel by activityViewModels<TordaRiaOnBoardingViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    /**
     * Order is significant: the index into this array is mapped to a status code in the continue
     * handler, and indices 0 and 1 open the employer section in EmploymentItemClickListener.
     */
    val employmentStatuses = arrayOf(
        "Employed",
        "Self employed",
        "Retired",
        "Student",
        "Not Employed"
    )

    /**
     * Filled by the `employmentConfig` observer and null until its first emission; while null, the
     * matching dialog shows only its title.
     */
    var positions: List<EmploymentDetailsConfig.LabelValue>? = null
    var professionTypes: List<EmploymentDetailsConfig.LabelValue>? = null
    /**
     * -1 means no status picked yet; the popup's item listener overwrites it with the tapped row.
     */
    var selectedStatusIndex = -1
    private var _binding: FragmentEmploymentInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the `!!` throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmploymentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle ends delivery when the view is destroyed.
        viewModel.employmentConfig.observe(viewLifecycleOwner) {
            positions = it.positions
            professionTypes = it.professionType
        }
        // The click lambdas below capture this local, so they keep using the binding created for
        // this view.
        val binding_ = binding

        val popWindow = ListPopupWindow(requireContext())
        binding_.businessTypeEditText.disableTextSelection()
        binding_.positionEditText.disableTextSelection()
        val helperEditText = binding_.textEmploymentStatus
        popWindow.anchorView = helperEditText
        popWindow.setAdapter(
            ArrayAdapter(
                /* context = */ requireContext(),
                /* resource = */ android.R.layout.simple_list_item_1,
                /* objects = */ employmentStatuses
            )
        )
        popWindow.setOnItemClickListener(EmploymentItemClickListener(this, binding_, popWindow))

        helperEditText.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                popWindow.show()
            }
        })

        binding_.innerScroll.setOnScrollChangeListener(WrappedCallback(this, 9))
        binding_.continueButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {

                var isValid = true

                // Checks do not stop at the first failure, so all errors show at once; the two
                // toasts also clear `isValid`, which stops the later fields from taking focus.
                if (selectedStatusIndex == -1) {
                    showFragmentToast("Please select your employment status", Toast.LENGTH_SHORT)
                    isValid = false
                }

                if (!binding.conditionsCheckbox.isChecked) {
                    showFragmentToast("Please select checkbox to continue", Toast.LENGTH_SHORT)
                    isValid = false
                }

                // The employer fields are required only when the section is visible, which the
                // popup listener allows only for Employed or Self employed.
                if (binding.employerDetailsLayout.visibility == View.VISIBLE) {
                    if (binding.employerNameEditText.text.isNullOrBlank()) {
                        binding.employerNameEditText.error = "Employer name cannot be blank"
                        // Only the first failing field takes focus. For example, if status and
                        // checkbox are fine but both the employer name and the position are empty,
                        // focus goes to the name and both errors are shown.
                        if (isValid) binding.employerNameEditText.requestFocus()
                        isValid = false
                    }

                    // The tag is set only by the selection dialog, so text in the field without a
                    // chosen tag still fails this check.
                    val value = binding.businessTypeEditText.tag?.toString()
                    if (binding.businessTypeEditText.text.isNullOrBlank() || value.isNullOrBlank()) {
                        binding.businessTypeEditText.error = "Please select the business type"
                        if (isValid) binding.businessTypeEditText.requestFocus()
                        isValid = false
                    }

                    val position = binding.positionEditText.tag?.toString()
                    if (binding.positionEditText.text.isNullOrBlank() || position.isNullOrBlank()) {
                        binding.positionEditText.error = "Please select the position"
                        if (isValid) binding.positionEditText.requestFocus()
                        isValid = false
                    }
                }

                if (isValid) {
                    AnalyticsHelper.trackFragmentPairs(
                        this@EmploymentInfoFragment,
                        "US_New_CreateAccount_EmployDet_Submit",
                        emptyArray(),
                        false
                    )
                    // Index to request code, for example 1 ("Self employed") gives
                    // "SELF_EMPLOYED"; any index outside 0..4 gives an empty string.
                    val employmentStatus = when (selectedStatusIndex) {
                        0 -> "EMPLOYED"
                        1 -> "SELF_EMPLOYED"
                        2 -> "RETIRED"
                        3 -> "STUDENT"
                        4 -> "UNEMPLOYED"
                        else -> ""
                    }
                    val isBuisnessExpand = binding.employerDetailsLayout.visibility == View.VISIBLE

                    // When the section is hidden these are sent as null, even if the fields still
                    // hold values from an earlier Employed choice.
                    val businessName =
                        if (isBuisnessExpand) binding.employerNameEditText.text.toString() else null
                    val position =
                        if (isBuisnessExpand) binding.positionEditText.tag?.toString() else null
                    val professionalType =
                        if (isBuisnessExpand) binding.businessTypeEditText.tag?.toString() else null
                    val isTaxResident = !binding.conditionsCheckbox.isChecked

                    val onBoardingViewModel = viewModel
                    // The submission runs as a coroutine in the scope obtained for the view model,
                    // not in the fragment's own scope.
                    ViewModelScopes.scopeOf(onBoardingViewModel).launch(
                        block = SubmitEmploymentContinuation(
                            businessName,
                            position,
                            employmentStatus,
                            professionalType,
                            isTaxResident,
                            isTaxResident,
                            isTaxResident,
                            isTaxResident,
                            onBoardingViewModel,
                            null
                        )
                    )
                }
            }
        })


        binding_.businessTypeEditText.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                CommonDialogBuilder(requireActivity()) {
                    title = "Select profession type"
                    // With a null list no items are set, so the dialog opens with only its title.
                    professionTypes?.let { types ->
                        setItems(types.map { it.label }) { pos, text ->
                            binding_.businessTypeEditText.setText(text)
                            // The value is looked up by the tapped index in the current list; it
                            // goes into the tag, which validation and submission read, while the
                            // label goes into the visible text.
                            binding_.businessTypeEditText.tag = professionTypes?.get(pos)?.value
                            binding_.businessTypeEditText.error = null
                        }
                    }
                }.create().show()
            }
        })

        binding_.positionEditText.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                CommonDialogBuilder(requireActivity()) {
                    title = "Select Position"
                    positions?.let { items ->
                        setItems(items.map { it.label }) { pos, text ->
                            binding_.positionEditText.setText(text)
                            // Same pattern as the profession dialog: the label goes into the text
                            // and the config value into the tag, and the error is cleared.
                            binding_.positionEditText.tag = positions?.get(pos)?.value
                            binding_.positionEditText.error = null
                        }
                    }
                }.create().show()
            }
        })

        viewLifecycleOwner.disableViewsOnFetchingSequentially(
            binding_.privacyText
        )
    }
}
