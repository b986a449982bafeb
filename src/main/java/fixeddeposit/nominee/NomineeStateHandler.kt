/*
 * Applies loaded FdDigitalUserDetail data to the add-nominee form whenever a UiState arrives. On
 * Success it hides progress, caps field lengths, prefills the nominee and guardian fields and
 * labels, and sets the minor flag. It then decides whether the guardian section is visible and
 * wires the click, checkbox and text-change listeners back to the activity. Idle shows progress,
 * while Failure hides it and shows an error alert.
 */
package fixeddeposit.nominee

import android.text.InputFilter
import utils.DateUtils
import app.actions.FeatureBaseActivity
import app.resource.UiState
import app.sip.widget.CheckedDispatchListener
import com.raltanex.common.model.applyToTextView
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity
import app.common.view.ViewUtils

class NomineeStateHandler(val activity: FdAddNomineeActivity) : (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {
        when (state) {

            is UiState.Idle -> activity.showProgress()

            is UiState.Success<*> -> {

                with(activity) {

                    hideProgress()

                    // This is an unchecked cast, and when data is null every field is set to null
                    // text and the defaults below apply.
                    val data = state.data as FdDigitalUserDetail?

                    binding.inputSix.filters +=
                        InputFilter.LengthFilter(data?.nomineeNameTextLength ?: 64)

                    binding.inputFour.filters +=
                        InputFilter.LengthFilter(data?.nomineeAddressTextLength ?: 256)

                    binding.inputSix.setText(data?.nominee_full_name)

                    binding.inputFive.setText(data?.nominee_dob?.toDouble()
                        ?.let { dob -> DateUtils.formatDate(DateUtils.toDate(dob)) })

                    binding.inputFour.setText(data?.nominee_address)

                    binding.inputEight.setText(data?.nominee_relationship)

                    binding.inputSeven.setText(data?.nominee_address_pincode)

                    binding.inputTwo.setText(data?.nominee_gaurdian_name)

                    // The guardian DOB goes through the same parse, convert and format chain as
                    // the nominee DOB.
                    binding.inputOne.setText(data?.nominee_gaurdian_dob?.toDouble()
                        ?.let { dob -> DateUtils.formatDate(DateUtils.toDate(dob)) })

                    binding.primaryInput.setText(data?.nominee_gaurdian_address)

                    binding.inputNine.setText(data?.nominee_relationship)

                    binding.inputThree.setText(data?.nominee_gauridan_address_pincode)

                    binding.frameLayout.setOnClickListener(
                        CloseClickListener(activity)
                    )

                    // Minor nominees are allowed unless the server says otherwise
                    isMinorFlow = data?.isMinorNomineeEnabled ?: true

                    data?.mainTitle.applyToTextView(binding.labelNine)
                    data?.mainSubTitle.applyToTextView(binding.labelEight)
                    data?.nomineeFullNameTitle.applyToTextView(binding.labelTwelve)
                    data?.nomineeDobTitle.applyToTextView(binding.labelEleven)
                    data?.nomineeRelationshipTitle.applyToTextView(binding.labelFourteen)
                    data?.nomineeAddressTitle.applyToTextView(binding.labelTen)
                    data?.nomineePinCodeTitle.applyToTextView(binding.labelThirteen)
                    data?.guardianTitle.applyToTextView(binding.labelSeven)
                    data?.guardianSubTitle.applyToTextView(binding.labelSix)
                    data?.guardianFullNameTitle.applyToTextView(binding.labelThree)
                    data?.guardianDobTitle.applyToTextView(binding.labelTwo)
                    data?.guardianRelationshipTitle.applyToTextView(binding.labelFive)
                    data?.guardianAddressTitle.applyToTextView(binding.labelOne)
                    data?.guardianPinCodeTitle.applyToTextView(binding.labelFour)

                    // SubmitClickListener receives the binding, the possibly null loaded data and
                    // the activity.
                    binding.submitButton.setOnClickListener(
                        SubmitClickListener(binding, data, activity)
                    )

                    // This check runs after isMinorFlow has been set above, so the server flag
                    // already applies. The guardian section is shown only when isDobUnder18 is
                    // true and the minor flow is enabled.
                    if (activity.isDobUnder18() && activity.isMinorFlow == true) {
                        ViewUtils.show(binding.layoutOne)
                    } else ViewUtils.hide(binding.layoutOne)

                    // Taps on inputEight go to GuardianToggleOffListener and taps on inputNine go
                    // to GuardianToggleOnListener. NomineeRelationshipHandler and
                    // WithNomineeRelationshipHandler write the chosen relationship back into these
                    // same two fields.
                    binding.inputEight.setOnClickListener(
                        GuardianToggleOffListener(activity)
                    )

                    binding.inputNine.setOnClickListener(
                        GuardianToggleOnListener(activity)
                    )

                    // The nominee DOB picker is given the loaded data, while the guardian DOB
                    // picker on inputOne gets only the activity.
                    binding.inputFive.setOnClickListener(
                        DobPickerClickListener(binding, data, activity)
                    )

                    binding.inputOne.setOnClickListener(
                        DatePickerClickListener(activity)
                    )

                    binding.checkBox.setOnCheckedChangeListener(
                        CheckedDispatchListener(4, binding, activity)
                    )

                    // The watchers are added only after the prefill above, so the setText calls in
                    // this pass do not trigger them.
                    binding.inputSix.addTextChangedListener(
                        NomineeTextWatcher1(activity)
                    )

                    binding.inputFive.addTextChangedListener(
                        NomineeTextWatcher2(activity)
                    )

                    binding.inputFour.addTextChangedListener(
                        NomineeTextWatcher3(activity)
                    )

                    binding.inputEight.addTextChangedListener(
                        NomineeTextWatcher4(activity)
                    )

                    binding.inputTwo.addTextChangedListener(
                        NomineeTextWatcher5(activity)
                    )

                    binding.inputOne.addTextChangedListener(
                        NomineeTextWatcher6(activity)
                    )

                    binding.primaryInput.addTextChangedListener(
                        NomineeTextWatcher7(activity)
                    )

                    binding.inputSeven.addTextChangedListener(
                        NomineeTextWatcher8(activity)
                    )

                    binding.inputThree.addTextChangedListener(
                        NomineeTextWatcher9(activity)
                    )
                }
            }

            is UiState.Failure -> {
                // Failure hides the progress started on Idle and then shows the state's message in
                // an alert.
                activity.hideProgress()
                FeatureBaseActivity.showSimpleErrorAlert(
                    activity,
                    state.message
                )
            }
            else -> {}
        }
    }
}
