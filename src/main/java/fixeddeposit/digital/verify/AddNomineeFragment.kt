/*
 * Collects a fixed-deposit nominee's details, and a guardian's when the nominee is under 18, then
 * sends either those details or a skip request for the lead id in the arguments. The arguments
 * also carry an optional prefill record, which holds the relationship choices, and an optional nav
 * link that only feeds a view event. The nomineeDob value, checked against minimumAdultDate,
 * decides minor status. Minor status in turn sets guardian visibility, the shape of the request
 * body and the fields updateContinueButtonState requires. Text watchers, the checkbox and both
 * date pickers all lead into that method, and server results come back on uiStateLiveData to
 * NomineeStateHandler.
 */
package fixeddeposit.digital.verify

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import app.actions.BaseFeatureFragment
import app.common.format.FragmentNavigator
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.resource.UiState
import app.ui.items.AddNomineeBinding
import com.raltanex.core.BaseApplication
import analytics.trackFragmentPairs
import utils.DateUtils
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.digital.FdDigitalViewModel
import fixeddeposit.ui.digital.OnNomineeSkipClickedCoroutine
import fixeddeposit.ui.digital.OnNomineeSubmitClickedCoroutine
import `in`.raltanex.R
import nomineeselect.NomineeSelectBottomSheet
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddNomineeFragment : BaseFeatureFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and every listener below dereferences
     * it with !!, so none of them may run outside that window.
     */
    var binding: AddNomineeBinding? = null
    /**
     * Computed once, when the fragment is created, as the current time minus 18 years. Any date of
     * birth strictly after it counts as a minor.
     */
    private val minimumAdultDate: Date = Calendar.getInstance().run {
        add(Calendar.YEAR, -18)
        time
    }
    override var screenName: String = "FD_AddNominee"
    /**
     * Obtained at activity scope, so this fragment and the other fragments of the same activity
     * share one instance. Coroutines started in its viewModelScope are not tied to this fragment's
     * view.
     */
    private val viewModel: FdDigitalViewModel by activityViewModels {
        DigitalViewModelFactory(requireActivity().application as BaseApplication)
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments
     * at all. A null id makes both the continue and skip clicks do nothing beyond analytics.
     */
    private val leadId: Int? by lazy {
        arguments?.getInt("leadId")
    }

    /**
     * Source of the prefill, the analytics values and the relationship choices, and every use of
     * it tolerates null.
     */
    private val userDetail: FdDigitalUserDetail? by lazy {
        arguments?.getParcelable("data")
    }

    private val currentNavLink: String? by lazy {
        arguments?.getString("current_navlink")
    }


    /**
     * The nominee date picker callback and the prefill from userDetail replace this value, and
     * every minor check reads this value rather than the field's text.
     */
    var nomineeDob: String = DEFAULT_DATE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and a null attach, then binds the
        // resulting view.
        binding = AddNomineeBinding.bind(layoutInflater.inflate(R.layout.fragment_add_nominee, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.continueButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {

                trackFragmentPairs("FD_AddNominee_click")
                trackFragmentPairs("FD_AddNominee_save",
                    Pair("Flow",userDetail?.flow ?: ""),
                    Pair("CIN",userDetail?.cin ?: ""))
                trackFragmentPairs("fixeddeposit_nominee_page_bottomcta_clicked",
                    Pair("Flow",userDetail?.flow ?: ""),
                    Pair("CIN",userDetail?.cin ?: ""))

                // Guardian address and pincode default to the guardian fields. When the checkbox
                // is ticked they are re-read from the nominee fields at click time, so nominee
                // edits made after ticking are still sent.
                var address = binding!!.guardianAddressEditText.text.toString()
                var pincode = binding!!.guardianPincodeEditText.text.toString()
                if (binding!!.cbSameAsNominee.isChecked) {
                    address = binding!!.nomineeAddressEditText.text.toString()
                    pincode = binding!!.nomineePincodeEditText.text.toString()
                }
                // These locals capture the fragment's values once, before the leadId lambda builds
                // the body.
                val viewModel = this@AddNomineeFragment.viewModel
                val name = binding!!.nomineeNameEditText.text.toString()
                // Sends the DOB field's displayed text, which holds DateUtils.formatDate output,
                // not the nomineeDob string.
                val dob = binding!!.nomineeDobEditText.text.toString()
                val nomineeAddress = binding!!.nomineeAddressEditText.text.toString()
                val nomineePincode = binding!!.nomineePincodeEditText.text.toString()
                val relationship = binding!!.nomineeRelationshipEditText.text.toString()
                // Minor status comes from nomineeDob as it stands at click time, the same source
                // the guardian visibility uses.
                val isMinor = isNomineeMinor()
                val gaurdianName = binding!!.guardianNameEditText.text.toString()
                val gaurdianDob = binding!!.guardianDobEditText.text.toString()
                val leadId = this@AddNomineeFragment.leadId

                // The adult body leaves out every guardian field.
                leadId?.let { id ->
                    val body: FdDigitalDetailsRequestBody = if (isMinor) {
                        FdDigitalDetailsRequestBody(
                            skip_nominee_details = false,
                            nominee_full_name = name,
                            nominee_dob = dob,
                            nominee_address = nomineeAddress,
                            nominee_address_pincode = nomineePincode,
                            nominee_relationship = relationship,
                            is_nominee_minor = isMinor,
                            nominee_guardian_name = gaurdianName,
                            nominee_guardian_dob = gaurdianDob,
                            nominee_guardian_address = address,
                            nominee_gaurdian_address_pincode = pincode
                        )
                    } else {
                        FdDigitalDetailsRequestBody(
                            skip_nominee_details = false,
                            nominee_full_name = name,
                            nominee_dob = dob,
                            nominee_address = nomineeAddress,
                            nominee_address_pincode = nomineePincode,
                            nominee_relationship = relationship,
                            is_nominee_minor = isMinor
                        )
                    }

                    // The request runs in the shared view model's scope, so it keeps going even if
                    // this view is destroyed. Its outcome reaches the screen only through
                    // uiStateLiveData.
                    viewModel.viewModelScope.launch {
                        fixeddeposit.ui.digital.OnNomineeSubmitClickedCoroutine(viewModel, body, id)()
                    }
                }
            }
        })

        binding!!.skipBtn.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                trackFragmentPairs("FD_AddNominee_skip",
                    Pair("Flow",userDetail?.flow ?: ""),
                    Pair("CIN",userDetail?.cin ?: ""))
                val viewModel = this@AddNomineeFragment.viewModel
                val leadId = this@AddNomineeFragment.leadId
                leadId?.let { id ->
                    viewModel.uiState.value = UiState.Idle
                    viewModel.viewModelScope.launch {
                        // The body carries only the skip flag, so no form field is read and the
                        // form need not be valid.
                        fixeddeposit.ui.digital.OnNomineeSkipClickedCoroutine(
                            viewModel,
                            FdDigitalDetailsRequestBody(
                                skip_nominee_details = true
                            ), id
                        )()
                    }
                }
            }
        })

        // With the default nomineeDob the nominee counts as an adult and the guardian section
        // starts hidden. The prefill further down repeats this check once nomineeDob may have
        // changed.
        if(isNomineeMinor()){
            binding!!.guardianParentLayout.visibility = View.VISIBLE
        }else{
            binding!!.guardianParentLayout.visibility = View.GONE
        }
        // Set up click listeners for dropdowns
        binding!!.nomineeRelationshipEditText.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                openNomineeSelector(false)
            }
        })

        binding!!.nomineeRelationshipWithNomineeEditText.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                openNomineeSelector(isForMinor = true)
            }
        })
        // Observe the selection from bottom sheet
        viewModel.primaryRelationship.observe(viewLifecycleOwner) { selectedChoice ->
            binding!!.nomineeRelationshipEditText.setText(selectedChoice.display)
        }
        // Bound to viewLifecycleOwner, so each observer stops with the view. A value already held
        // in the LiveData is delivered again when the view is recreated, which refills the field.
        viewModel.secondaryRelationship.observe(viewLifecycleOwner) { selectedChoice ->
            binding!!.nomineeRelationshipWithNomineeEditText.setText(selectedChoice.display)
        }

        binding!!.nomineeDobEditText.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val today: Date? = Calendar.getInstance().time
                FragmentNavigator.showDatePicker(requireActivity(), null, today, minimumAdultDate) { date ->
                    nomineeDob = date
                    binding!!.nomineeDobEditText.setText(nomineeDob)
                    if(isNomineeMinor()){
                        binding!!.guardianParentLayout.visibility = View.VISIBLE
                        // Both branches then overwrite the field with formatDate output, so the
                        // displayed text can differ from nomineeDob. Each setText fires the DOB
                        // watcher, which recomputes the button state with the new minor status.
                        DateUtils.parseDate(nomineeDob, "dd/MM/yyyy")
                            ?.let { DateUtils.formatDate(it) }
                            .also { binding!!.nomineeDobEditText.setText(it) }
                    }else{
                        binding!!.guardianParentLayout.visibility = View.GONE
                        DateUtils.parseDate(nomineeDob, "dd/MM/yyyy")
                            ?.let { DateUtils.formatDate(it) }
                            .also { binding!!.nomineeDobEditText.setText(it) }
                    }
                }
            }
        })

        binding!!.guardianDobEditText.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // The guardian picker gets minimumAdultDate for both of its date arguments. It
                // writes the result straight into the field without touching nomineeDob or
                // visibility.
                FragmentNavigator.showDatePicker(
                    requireActivity(),
                    null,
                    minimumAdultDate,
                    minimumAdultDate
                ) { binding!!.guardianDobEditText.setText(it) }
            }
        })
        // Copies the nominee address and pincode only at the moment the box is ticked. Unticking
        // leaves the copied text in place, and either way the button rules change, hence the
        // recompute.
        binding!!.cbSameAsNominee.setOnCheckedChangeListener{ _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                binding!!.guardianAddressEditText.setText(binding!!.nomineeAddressEditText.text.toString())
                binding!!.guardianPincodeEditText.setText(binding!!.nomineePincodeEditText.text.toString())
            }
            updateContinueButtonState()
        }

        // Add text change listeners to validate fields
        binding!!.nomineeNameEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateContinueButtonState()
            }
        })

        binding!!.nomineeDobEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateContinueButtonState()
            }
        })

        binding!!.nomineeAddressEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateContinueButtonState()
            }
        })

        binding!!.nomineeRelationshipEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateContinueButtonState()
            }
        })

        // guardian fields

        binding!!.guardianNameEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateContinueButtonState()
            }
        })

        binding!!.guardianDobEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateContinueButtonState()
            }
        })

        binding!!.guardianAddressEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateContinueButtonState()
            }
        })

        binding!!.nomineePincodeEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateContinueButtonState()
            }
        })

        binding!!.guardianPincodeEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateContinueButtonState()
            }
        })

        // NomineeStateHandler receives this fragment and handles each state the view model
        // publishes while the view exists.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, Observer(NomineeStateHandler(this)))

        // Each setText in the prefill fires its watcher. The name is checked while nomineeDob
        // still holds the default, but nomineeDob is replaced before the DOB text is set, so the
        // later checks use the prefilled minor status.
        val currentBinding = binding!!
        val detail = userDetail
        currentBinding.nomineeNameEditText.setText(detail?.nominee_full_name)
        detail?.nominee_dob?.let {
            // The stored value is parsed to Double, which throws NumberFormatException on
            // non-numeric text. It is converted by DateUtils.fromTimestamp, then formatted in the
            // US locale with the exact pattern isNomineeMinor parses.
            nomineeDob = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                .format(DateUtils.fromTimestamp(it.toDouble()))
        }
        currentBinding.guardianParentLayout.visibility =
            if (isNomineeMinor()) View.VISIBLE else View.GONE
        // The field shows formatDate output, the same form the nominee date picker callback leaves
        // in it.
        currentBinding.nomineeDobEditText.setText(detail?.nominee_dob?.let { DateUtils.formatDate(
            DateUtils.fromTimestamp(it.toDouble()))})
        currentBinding.nomineeAddressEditText.setText(detail?.nominee_address)
        currentBinding.nomineeRelationshipEditText.setText(detail?.nominee_relationship)
        currentBinding.nomineePincodeEditText.setText(detail?.nominee_address_pincode)

        currentBinding.guardianNameEditText.setText(detail?.nominee_gaurdian_name)
        currentBinding.guardianDobEditText.setText(detail?.nominee_gaurdian_dob?.let {
            DateUtils.formatDate(
            DateUtils.fromTimestamp(it.toDouble()))})
        currentBinding.guardianAddressEditText.setText(detail?.nominee_gaurdian_address)
        currentBinding.nomineeRelationshipWithNomineeEditText.setText(detail?.nominee_relationship)
        currentBinding.guardianPincodeEditText.setText(detail?.nominee_gauridan_address_pincode)

        // The page-view event fires only for a non-empty nav link. Missing detail fields are sent
        // as a fixed name or as empty strings.
        if(currentNavLink?.isNotEmpty() == true){
            currentNavLink?.let { navlink ->
                trackFragmentPairs("FD_NomineePage_view",
                    Pair("fd_name",(userDetail?.name?: "Fixed Deposit")),
                    Pair("maximum_return",(userDetail?.interest_rate?: "")),
                    Pair("fd_risk",(userDetail?.risk_score?: "")),
                    Pair("fd_rating",(userDetail?.credit_rating?: "")),
                    Pair("deeplink",navlink))
            }
        }

    }

    /**
     * Shown as a child fragment. Both modes receive the same relationship list, which is null when
     * userDetail or its choices are missing.
     */
    private fun openNomineeSelector(isForMinor: Boolean = false) {
        NomineeSelectBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("isForMinor", isForMinor)
                putParcelableArrayList("dataList", userDetail?.choices?.nomineeRelationship)
            }
        }.show(childFragmentManager, "NomineeSelectBottomSheet")
    }

    // True when the selected nominee date of birth is less than 18 years ago
    private fun isNomineeMinor(): Boolean {
        // Parsed with the pattern DEFAULT_DATE and the prefill use, so the three stay consistent.
        val dob = DateUtils.parseDate(nomineeDob, "dd/MM/yyyy")
        // The comparison is strict: a birth date exactly at the cutoff is not a minor. A nominee
        // born ten years ago falls after the cutoff and gives true, while DEFAULT_DATE gives
        // false.
        return minimumAdultDate.before(dob)
    }

    /**
     * Public alias that runs the same check without exposing any other logic.
     */
    fun refreshSubmitState() = updateContinueButtonState()

    // Function to update the continue button state based on all conditions
    fun updateContinueButtonState() {
        // The five nominee fields must all be non-blank. Only then does the minor branch add
        // guardian requirements.
        var isAllFilled = !binding!!.nomineeNameEditText.text.isNullOrBlank() &&
                !binding!!.nomineeDobEditText.text.isNullOrBlank() &&
                !binding!!.nomineeAddressEditText.text.isNullOrBlank() &&
                !binding!!.nomineeRelationshipEditText.text.isNullOrBlank() &&
                !binding!!.nomineePincodeEditText.text.isNullOrBlank()

        // For a minor, the guardian name, guardian DOB and relationship-with-nominee fields are
        // also needed. Address and pincode are needed only when the checkbox is unticked, so a
        // ticked box with blank guardian address still enables the button.
        if(isAllFilled && isNomineeMinor()){
            isAllFilled = (isAllFilled &&
                    !binding!!.guardianNameEditText.text.isNullOrBlank() &&
                    !binding!!.guardianDobEditText.text.isNullOrBlank() &&
                    !binding!!.nomineeRelationshipWithNomineeEditText.text.isNullOrBlank())
            if(!binding!!.cbSameAsNominee.isChecked){
                isAllFilled = (isAllFilled &&
                        !binding!!.guardianAddressEditText.text.isNullOrBlank() &&
                        !binding!!.guardianPincodeEditText.text.isNullOrBlank())
            }
        }
        // The button's enabled state is the only output; this method shows no error messages.
        binding!!.continueButton.isEnabled = isAllFilled

    }

    companion object {
        /**
         * In the "dd/MM/yyyy" pattern that isNomineeMinor parses with.
         */
        private const val DEFAULT_DATE = "01/01/1980"
    }
}
