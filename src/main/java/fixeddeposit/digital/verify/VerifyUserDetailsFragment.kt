/*
 * Shows a form where the user confirms a name and date of birth and ticks a checkbox before
 * continuing. onCreateView wraps the required views in a binding that the later callbacks share
 * until onDestroyView clears it. onViewCreated wires a date picker capped at eighteen years back
 * and listeners that gate the Continue button. It also wires a submit action that sends the
 * details with the lead id through the shared view model, whose UI state drives progress and
 * errors.
 */
package fixeddeposit.digital.verify

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.raltanex.core.BaseApplication
import analytics.trackFragmentEvent
import app.actions.BaseFeatureFragment
import app.common.format.showDatePicker
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.resource.UiState
import app.ui.items.CheckInputBinding
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.digital.FdDigitalViewModel
import `in`.raltanex.R
import kotlinx.coroutines.launch
import dates.formatDate
import dates.parseDate
import dates.toDate
import androidx.lifecycle.viewModelScope
import fixeddeposit.ui.digital.OnVerifySubmitClickedCoroutine
import app.viewutil.ViewFinder
import java.util.Calendar
import java.util.Date

class VerifyUserDetailsFragment : BaseFeatureFragment() {
  override var screenName = "FD_Verify_details"
  private var binding: CheckInputBinding? = null

  /**
   * Scoped to the activity, so other fragments of that activity share the same FdDigitalViewModel
   * instance; the factory receives the application cast to BaseApplication.
   */
  private val viewModel: FdDigitalViewModel by activityViewModels {
    DigitalViewModelFactory(requireActivity().application as BaseApplication)
  }

  /**
   * Bundle.getInt yields 0 when the key is absent, so this is null only when the fragment has no
   * arguments.
   */
  private val leadId: Int? by lazy {
    arguments?.getInt("leadId")
  }
  private val userDetail: FdDigitalUserDetail? by lazy {
    arguments?.getParcelable("data")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(
      R.layout.fragment_verify_user_details,
      container, false
    )
    // Tracks the view being looked up so a missing one can be reported by name.
    var missingId = R.id.checkboxVerify
    val checkBox = ViewFinder.findChild<CheckBox>(view, R.id.checkboxVerify)
    if (checkBox != null) {
      missingId = R.id.continueButton
      val continueButton = ViewFinder.findChild<MaterialButton>(view, R.id.continueButton)
      if (continueButton != null) {
        missingId = R.id.dobEditText
        val dobEditText = ViewFinder.findChild<TextInputEditText>(view, R.id.dobEditText)
        if (dobEditText != null) {
          missingId = R.id.dobInputLayout
          val dobInputLayout = ViewFinder.findChild<TextInputLayout>(view, R.id.dobInputLayout)
          if (dobInputLayout != null) {
            missingId = R.id.nameEditText
            val nameEditText = ViewFinder.findChild<TextInputEditText>(view, R.id.nameEditText)
            if (nameEditText != null) {
              missingId = R.id.nameInputLayout
              // This layout must exist but is not passed into the binding.
              if (ViewFinder.findChild<TextInputLayout>(view, R.id.nameInputLayout) != null) {
                // The inflated root must be a LinearLayout; any other root type fails this cast
                // with a ClassCastException.
                val root = view as LinearLayout
                binding = CheckInputBinding(
                  root,
                  checkBox,
                  continueButton,
                  dobEditText,
                  dobInputLayout,
                  nameEditText
                )
                return root
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; missingId then names the first view not found,
    // e.g. dobEditText when the checkbox and button were present.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the destroyed view tree is not held; the !! accesses below assume they run only
    // while a view exists.
    binding = null
  }

  /**
   * Computed once when the fragment object is created, keeping the time of day; it serves as both
   * the picker's maxDate and the age cutoff.
   */
  private val eighteenYearsAgo: Date = Calendar.getInstance().apply {
    add(java.util.Calendar.YEAR, -18)
  }.time

  private var dobText = "1980-01-01"
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.button.setOnClickListener(object : DebouncedClickListener(500) {
      override fun onDebouncedClick(v: View) {
        trackFragmentEvent("FD_Verify_details_click")
        val fullName = binding!!.secondInput.text.toString()
        val dob = binding!!.firstInput.text.toString()
        val leadId = leadId ?: return
        // Idle is the state the observer below answers with showProgress, so progress appears
        // before the request starts.
        viewModel.uiState.value = UiState.Idle
        // dob is the field's displayed text, which after picking is the formatDate form rather
        // than the yyyy-MM-dd dobText.
        val body = FdDigitalDetailsRequestBody(
          details_verified = true,
          pan_name = fullName,
          dob = dob
        )
        // Launched in the view model's scope, so the request is not cancelled when this fragment's
        // view goes away.
        viewModel.viewModelScope.launch {
          OnVerifySubmitClickedCoroutine(viewModel, body, leadId)()
        }
      }
    })

    binding!!.firstInput.setOnClickListener(object : DebouncedClickListener(500) {
      override fun onDebouncedClick(v: View) {
        requireActivity().showDatePicker(
          selectedDate = null as Date?,
          maxDate = eighteenYearsAgo,
          minDate = null as Date?
        ) {
          dobText = it
          binding!!.firstInput.setText(dobText)

          // The picker's text is read as yyyy-MM-dd and shown again through formatDate. The error
          // is set only when the date is not before the cutoff.
          if (eighteenYearsAgo.after(dobText.parseDate("yyyy-MM-dd"))) {
            binding!!.inputLayout.error = null
            binding!!.firstInput.setText(dobText.parseDate("yyyy-MM-dd")?.formatDate())
          } else {
            binding!!.firstInput.setText(dobText.parseDate("yyyy-MM-dd")?.formatDate())
            binding!!.inputLayout.error = "Age should be greater than 18"
          }
        }
      }
    })
    // Each of these three listeners re-checks the Continue button state on any edit or checkbox
    // change.
    binding!!.secondInput.addTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable) = updateContinueEnabled()
    })
    binding!!.firstInput.addTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable) = updateContinueEnabled()
    })
    binding!!.checkBox.setOnCheckedChangeListener { _, _ -> updateContinueEnabled() }

    viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
      when (it) {
        is UiState.Failure -> {
          hideProgress()
          showError(it.message)
        }
        is UiState.Idle -> {
          showProgress()
        }
        is UiState.Success -> {
          hideProgress()
        }
        else -> {}
      }
    }

    // Prefills the name and date of birth from the passed detail, reformatting dob through toDate
    // and formatDate, then refreshes the button state.
    userDetail?.let {
      binding!!.secondInput.setText(it.pan_name)
      val dob = it.dob?.toDate()?.formatDate()
      binding!!.firstInput.setText(dob)
      updateContinueEnabled()
    }
  }

  /**
   * Continue is enabled only when both text fields are non-blank and the checkbox is checked; e.g.
   * both fields filled but the box unchecked leaves it disabled.
   */
  fun updateContinueEnabled() {
    binding!!.run {
      val fullName = !secondInput.text.isNullOrBlank()
      val dob = !firstInput.text.isNullOrBlank()
      val checkboxChecked = checkBox.isChecked
      button.isEnabled = fullName && dob && checkboxChecked
    }
  }
}
