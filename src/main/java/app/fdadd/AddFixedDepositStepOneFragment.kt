/*
 * Collects the organization type and organization name for a new fixed or recurring deposit as the
 * first step of the add flow, using a view model shared across the activity. The title text
 * depends on the "DEPOSIT_TYPE" argument, and the pick lists come from ListDialogState values on
 * the view model's uiStateLive: type 1 fills the type popup, and type 2 fills a name popup that
 * filters as the user types. The Next button is enabled only while both fields are non-blank.
 * Tapping it accepts the name only when it exactly matches an entry of the last received list,
 * then stores both values on the view model and moves the state to step two.
 */
package app.fdadd

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.common.format.numberToDp
import app.common.format.showToast
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import app.ui.items.TitleFormBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

internal class AddFixedDepositStepOneFragment : BaseFeatureFragment() {

    /**
     * Scoped to the activity, so later steps of the flow see the orgType and orgName written here;
     * the factory is built from the activity's application.
     */
    val viewModel by activityViewModels<AddDepositStepOneViewModel> {
        AddDepositViewModelFactory(null, requireActivity().application, null)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access assumes it runs
     * between those two calls.
     */
    private var binding: TitleFormBinding? = null
    /**
     * requireArguments throws if the fragment has no arguments; only "fd" and "rd" change the
     * title, and any other value leaves the inflated text.
     */
    private val depositType by lazy { requireArguments().getString("DEPOSIT_TYPE") }
    /**
     * Holds the last name list received, even when the popup was not opened; Next validates
     * against it, so until a type-2 state arrives every name is rejected.
     */
    private var organizationNames: List<String> = ArrayList()
    /**
     * Kept so the previous watcher can be removed before a new one is attached; otherwise each
     * reopening would add another watcher that filters an older adapter.
     */
    private var organizationNameWatcher: SimpleTextWatcher? = null
    /**
     * Created on first access with the activity as context, and reused for every later type list.
     */
    private val organizationTypePopup: ListPopupWindow? by lazy {
        ListPopupWindow(requireActivity())
    }
    val organizationNamePopup: ListPopupWindow? by lazy {
        ListPopupWindow(requireActivity())
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_add_deposit_step_one, container, false)

        // Each required view is looked up by hand; a missing id throws with the resource name, so
        // a layout change fails at inflation rather than later.
        val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.addDepositTitle)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.addDepositTitle))
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.nextCta)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nextCta))
        val organizationName = ViewBindings.findChildViewById<EditText>(view, R.id.organizationNameEt)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.organizationNameEt))
        val organizationType = ViewBindings.findChildViewById<EditText>(view, R.id.organizationTypeEt)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.organizationTypeEt))

        // The layout root must be a LinearLayout or this cast throws; it is passed twice, as the
        // root and as contentLayout, which is later used to post popup display.
        val root = view as LinearLayout
        binding = TitleFormBinding(
                root,
                title,
                button,
                organizationName,
                organizationType,
                root
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Re-evaluates the button on every start, because field text may have changed while the
        // fragment was stopped.
        updateNextButtonState()
    }

    override fun onStop() {
        super.onStop()
        // Closes any open popup so it does not stay on screen after the fragment stops.
        organizationTypePopup?.dismiss()
        organizationNamePopup?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        depositType?.let {
            when (it) {
                "fd" -> {
                    binding!!.titleText.text = requireActivity().getString(
                            R.string.add_fd_info
                    )
                }
                "rd" -> {
                    binding!!.titleText.text = requireActivity().getString(
                            R.string.add_rd_info
                    )
                }
            }
        }

        // Clicks within 500 ms of each other are ignored.
        binding!!.nextCta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewModel.onOrganisationNameClicked(fromTextClick = false)
                // The match is exact and case-sensitive, so a partly typed or differently cased
                // name is refused with a toast.
                if (!organizationNames.contains(binding!!.organizationNameEt.text.toString())) {
                    context?.let {
                        showToast(it, "Please select organization name from list")
                    }
                } else {
                    viewModel.apply {
                        orgType = binding!!.organizationTypeEt.text.toString()
                        orgName = binding!!.organizationNameEt.text.toString()
                        // Advancing is signalled through the shared state, using the view model's
                        // fdOrRd rather than this fragment's argument.
                        uiStateLive.value = FdAddUiState.AddDepositStepTwo(fdOrRd)
                    }
                }
            }
        })
        binding!!.organizationTypeEt.setOnClickListener(object: DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewModel.organisationTypeClicked()
            }
        })
        binding!!.organizationNameEt.setOnClickListener(object: DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewModel.onOrganisationNameClicked(fromTextClick = true)
            }
        })
        // Runs on both gaining and losing focus.
        binding!!.organizationNameEt.setOnFocusChangeListener { _, _ ->
            updateNextButtonState()
        }

        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed
        // and added again when it is recreated.
        viewModel.uiStateLive.observe(viewLifecycleOwner) {
            if (it is FdAddUiState.ListDialogState) {
                val type = it.type
                val list = it.list
                when(type) {
                    // Organisation types
                    1 -> {
                        val formBinding = binding!!
                        organizationTypePopup?.setAnchorView(formBinding.organizationTypeEt)
                        organizationTypePopup?.setAdapter(
                                ArrayAdapter(
                                        requireContext(),
                                        android.R.layout.simple_list_item_1,
                                        list
                                )
                        )
                        organizationTypePopup?.setOnItemClickListener { _, _, position, _ ->
                            formBinding.organizationTypeEt.setText(list[position])
                            // The chosen position is stored alongside the text so the view model
                            // knows which entry of the list was picked.
                            viewModel.orgTypeIndex = position
                            organizationTypePopup?.dismiss()
                        }
                        // No popup is shown once the activity is finishing or destroyed, and
                        // showing is posted so it runs after the current observer callback.
                        if (!requireActivity().isDestroyed && !requireActivity().isFinishing) {
                            formBinding.contentLayout.post {
                                organizationTypePopup?.show()
                            }
                        }
                    }
                    // Organisation names
                    2 -> {
                        organizationNames = list.toMutableList()
                        if (it.openList) {
                            // The list is first narrowed by a case-insensitive substring of the
                            // current text, e.g. "ban" keeps "City Bank" and "Bank One"; blank
                            // text keeps every name.
                            var matchedNames: List<String> = if (binding!!.organizationNameEt.text.toString().isBlank().not()) {
                                list.toMutableList().filter { n ->
                                    n.contains(binding!!.organizationNameEt.text.toString(), ignoreCase = true)
                                }
                            } else {
                                list.toMutableList()
                            }
                            // A fixed height of 200 dp makes long lists scroll inside the popup.
                            organizationNamePopup?.setHeight(numberToDp(200, requireContext()).toInt())
                            organizationNamePopup?.setAnchorView(binding!!.organizationNameEt)
                            val adapter = ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_list_item_1,
                                    matchedNames
                            )
                            organizationNamePopup?.setAdapter(
                                    adapter
                            )
                            organizationNamePopup?.setOnItemClickListener { _, _, position, _ ->
                                binding!!.organizationNameEt.setText(matchedNames[position])
                                organizationNamePopup?.dismiss()
                            }
                            if (!requireActivity().isDestroyed && !requireActivity().isFinishing) {
                                binding!!.contentLayout.post {
                                    organizationNamePopup?.show()
                                }
                            }
                            organizationNameWatcher?.let { w -> binding!!.organizationNameEt.removeTextChangedListener(w) }
                            val watcher = object: SimpleTextWatcher(){
                                override fun afterTextChanged(s: Editable) {
                                    val value = s.toString()
                                    // Filters the full list, not the previous matches, so deleting
                                    // characters widens the results again; empty text matches all
                                    // names.
                                    val allowedValues = list.filter { o -> o.contains(value, ignoreCase = true) }
                                    matchedNames = allowedValues.toMutableList()
                                    adapter.clear()
                                    adapter.addAll(matchedNames)
                                    adapter.notifyDataSetChanged()
                                    // The button state follows every edit of the name, not only
                                    // focus changes.
                                    updateNextButtonState()
                                }
                            }
                            organizationNameWatcher = watcher
                            binding!!.organizationNameEt.addTextChangedListener(watcher)
                        }
                    }
                }
            } else if (it is FdAddUiState.ErrorState) {
                showError(it.message)
            }
        }

        // Added once per view creation, unlike the name watcher, which is replaced on each
        // name-list state.
        binding!!.organizationTypeEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateNextButtonState()
            }
        })

        // When editing an existing deposit, both fields are prefilled, with null values shown as
        // empty; the type watcher above already reacts to this text.
        viewModel.apply {
            fixedDeposit?.let {
                binding!!.apply {
                    organizationTypeEt.setText(it.organizationType ?: "")
                    organizationNameEt.setText(it.organization ?: "")
                }
            }
        }

        // Sets the initial button state after any prefill.
        updateNextButtonState()
    }

    private fun updateNextButtonState() {
        // Only checks that both fields are non-blank; whether the name is in the list is checked
        // on click.
        val enableButton = binding!!.organizationTypeEt.text.isNullOrBlank().not() && binding!!.organizationNameEt.text.isNullOrBlank().not()
        binding!!.nextCta.isEnabled = enableButton
    }
}
