/*
 * Checks a joint-account form and posts it, reporting progress and outcome through the view
 * model's viewState. The required values and both drop-down identifiers are checked first. When
 * the view model has loaded, the three optional fields are required too. A request is then built
 * from the form type, both keys and one or two holder entries, sent through
 * RemoteSource.safeApiCall, and the Result becomes a success or error state.
 */
package app.ui.jointaccount

import app.dropdownselect.DropDownSelectFormConfig
import app.dynamicform.config.TextFormConfig
import app.model.jointaccount.JointAccountFieldValue
import app.model.jointaccount.JointAccountRequest
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun createJointAccountPost(
    fieldOne: DropDownSelectFormConfig?,
    fieldTwo: TextFormConfig?,
    fieldThree: TextFormConfig?,
    fieldFour: TextFormConfig?,
    fieldFive: DropDownSelectFormConfig?,
    viewModel: CreateJointAccountViewModel,
    optionalFieldOne: TextFormConfig?,
    optionalFieldTwo: TextFormConfig?,
    optionalFieldThree: TextFormConfig?,
) {
    val fieldOneValue = fieldOne?.dynamicField?.correctValue
    val fieldOneKey = fieldOne?.dynamicField?.identifier
    val fieldTwoValue = fieldTwo?.dynamicField?.correctValue
    val fieldThreeValue = fieldThree?.dynamicField?.correctValue
    val fieldFourValue = fieldFour?.dynamicField?.correctValue
    val fieldFiveValue = fieldFive?.dynamicField?.correctValue
    val fieldFiveKey = fieldFive?.dynamicField?.identifier

    // Any null or empty value, including either drop-down identifier, stops here with an error
    // state, and no request is sent.
    if (fieldOneValue.isNullOrEmpty() ||
        fieldOneKey.isNullOrEmpty() ||
        fieldTwoValue.isNullOrEmpty() ||
        fieldThreeValue.isNullOrEmpty() ||
        fieldFourValue.isNullOrEmpty() ||
        fieldFiveValue.isNullOrEmpty() ||
        fieldFiveKey.isNullOrEmpty()
    ) {
        viewModel.viewState.value =
            CreateJointAccountViewState(errorMessage = "Required field(s) should not be empty.")
        return
    } else if (viewModel.hasLoaded) {
        val optionalFieldOneValue = optionalFieldOne?.dynamicField?.correctValue
        val optionalFieldTwoValue = optionalFieldTwo?.dynamicField?.correctValue
        val optionalFieldThreeValue = optionalFieldThree?.dynamicField?.correctValue

        if (optionalFieldOneValue.isNullOrEmpty() || optionalFieldTwoValue.isNullOrEmpty() ||
            optionalFieldThreeValue.isNullOrEmpty()
        ) {
            viewModel.viewState.value =
                CreateJointAccountViewState(errorMessage = "Required field(s) should not be empty.")
            return
        }
    }

    // The loader state is set only after the checks pass, so a rejected form never shows the
    // loader.
    viewModel.viewState.value = CreateJointAccountViewState(showLoader = true)

    // The empty-string fallbacks never apply, because the check above has already rejected null
    // keys.
    val formKey = fieldOneKey ?: ""
    val relationFormKey = fieldFiveKey ?: ""

    // The first entry is always the primary holder, built from fields two, three and four.
    val fieldValueList = arrayListOf<JointAccountFieldValue>()
    fieldValueList.add(
        JointAccountFieldValue(
            name = fieldTwoValue ?: "",
            dob = fieldThreeValue ?: "",
            panNumber = fieldFourValue ?: ""
        )
    )

    // The second holder is sent only when all three optional fields are filled.
    val optionalFieldOneValue = optionalFieldOne?.dynamicField?.correctValue
    val optionalFieldTwoValue = optionalFieldTwo?.dynamicField?.correctValue
    val optionalFieldThreeValue = optionalFieldThree?.dynamicField?.correctValue
    // If hasLoaded is false and only some optional fields are filled, no second entry is added.
    if (!optionalFieldOneValue.isNullOrEmpty() && !optionalFieldTwoValue.isNullOrEmpty() &&
        !optionalFieldThreeValue.isNullOrEmpty()
    ) {

        fieldValueList.add(
            JointAccountFieldValue(
                name = optionalFieldOneValue ?: "",
                dob = optionalFieldTwoValue ?: "",
                panNumber = optionalFieldThreeValue ?: ""
            )
        )
    }

    val requestBody = JointAccountRequest(
        formType = viewModel.formType,
        formKey = formKey,
        relationKey = relationFormKey,
        fieldValues = fieldValueList
    )
    val response = RemoteSource.safeApiCall { viewModel.repository.createJointAccount(requestBody) }
    // Success is matched by type and SuccessWithNoContent by equality; both end in the same
    // success state.
    if (response is Result.Success || response == Result.SuccessWithNoContent) {
        viewModel.viewState.value =
            CreateJointAccountViewState(showLoader = false, success = "Successful")
    } else if (response is Result.Error) {
        // The error text is taken from the error object carried by Result.Error.
        viewModel.viewState.value =
            CreateJointAccountViewState(showLoader = false, errorMessage = response.error.message)
    }
}
