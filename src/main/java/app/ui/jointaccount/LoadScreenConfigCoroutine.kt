/*
 * Loads the joint-account form config in viewModelScope and emits each stage as a view state. It
 * stores form_type, emits a loader state, then calls the repository through
 * RemoteSource.safeApiCall. On success with data, it attaches a DynamicField to each selection
 * block present, so the form can draw dropdowns, text fields and PAN inputs, and then emits that
 * data as initUi. An empty or failed response emits a retryable error instead.
 */
package app.ui.jointaccount

import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.OptionObject
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.dynamicform.data.form.DynamicField
import kotlinx.coroutines.launch
import model.joint.CreateJointAccountResponse

/**
 * Runs in the ViewModel's scope, so the request is cancelled when the ViewModel is cleared. Each
 * call starts a new request and overwrites formType.
 */
internal fun CreateJointAccountViewModel.getScreenConfig(mapQuery: Map<String, String>) {
    viewModelScope.launch {
        // This is null when the map has no form_type key. It is set before the request, so it
        // keeps its value even when the call fails.
        formType = mapQuery["form_type"]
        // Each state replaces the whole previous one, so the errors and initUi of an earlier state
        // are cleared here.
        stateLiveData.value = CreateJointAccountViewState(showLoader = true)
        // The repository call comes back as a Result, and the when below handles its Success,
        // SuccessWithNoContent and Error cases.
        RemoteSource.safeApiCall { repository.getCreateJointAccountScreenConfig(mapQuery) }.let {
            when (it) {
                is Result.Success -> {
                    // This expects the payload to be a CreateJointAccountResponse, and its inner
                    // data can still be null.
                    val data = (it.data as CreateJointAccountResponse).data
                    // A body without data is handled like no content and shows the generic
                    // retryable error.
                    if (data == null) {
                        stateLiveData.value = CreateJointAccountViewState(
                            showLoader = false,
                            errorMessageWithRetry = "Something went wrong. Please try again later."
                        )
                    } else {
                        // This changes the response objects in place, and the same data object is
                        // later emitted as initUi with these fields filled.
                        data.primarySelection?.run {
                            // The identifier comes from the default option's id and the shown
                            // value from its title. For example, a default of {id 3, title "Son"}
                            // gives identifier "3" and correctValue "Son". Each list entry becomes
                            // an OptionObject with name = title and value = id as text. A null
                            // list leaves optionsObjects null, and a null default leaves both
                            // identifier and correctValue null.
                            this.dynamicField = (
                                DynamicField(
                                    identifier = defaultValue?.id?.toString(),
                                    placeholder = placeholder,
                                    optionsObjects = list?.map { option ->
                                        OptionObject(
                                            name = option.title,
                                            value = option.id.toString(),
                                        )
                                    },
                                    type = "dropdownSelect",
                                    correctValue = defaultValue?.title,
                                    editable = editable,
                                )
                            )
                        }
                        // A holder field is only wrapped when both its block and the field itself
                        // are non-null. Any field that is skipped keeps the dynamicField it
                        // already had.
                        data.secondarySelection?.run {
                            // Name fields become text inputs prefilled with defaultValue. The
                            // editable flag comes from the response, so a field can arrive locked.
                            secondaryHolderFirstName?.run {
                                this.dynamicField = (
                                    DynamicField(
                                        correctValue = defaultValue,
                                        placeholder = placeholder,
                                        type = "text",
                                        editable = editable,
                                    )
                                )
                            }
                            secondaryHolderLastName?.run {
                                this.dynamicField = (
                                    DynamicField(
                                        correctValue = defaultValue,
                                        placeholder = placeholder,
                                        type = "text",
                                        editable = editable,
                                    )
                                )
                            }
                            // The PAN field uses the pancard input type rather than plain text.
                            secondaryHolderPan?.run {
                                this.dynamicField = (
                                    DynamicField(
                                        correctValue = defaultValue,
                                        placeholder = placeholder,
                                        type = "pancard",
                                        editable = editable,
                                    )
                                )
                            }
                        }
                        // The third holder is built the same way as the secondary block, field for
                        // field.
                        data.thirdSelection?.run {
                            thirdHolderFirstName?.run {
                                this.dynamicField = (
                                    DynamicField(
                                        correctValue = defaultValue,
                                        placeholder = placeholder,
                                        type = "text",
                                        editable = editable,
                                    )
                                )
                            }
                            thirdHolderLastName?.run {
                                this.dynamicField = (
                                    DynamicField(
                                        correctValue = defaultValue,
                                        placeholder = placeholder,
                                        type = "text",
                                        editable = editable,
                                    )
                                )
                            }
                            thirdHolderPan?.run {
                                this.dynamicField = (
                                    DynamicField(
                                        correctValue = defaultValue,
                                        placeholder = placeholder,
                                        type = "pancard",
                                        editable = editable,
                                    )
                                )
                            }
                        }
                        // The type dropdown is built like primarySelection, with the same id and
                        // title mapping.
                        data.typeSelection?.run {
                            this.dynamicField = (
                                DynamicField(
                                    identifier = defaultValue?.id?.toString(),
                                    placeholder = placeholder,
                                    optionsObjects = list?.map { option ->
                                        OptionObject(
                                            name = option.title,
                                            value = option.id.toString(),
                                        )
                                    },
                                    type = "dropdownSelect",
                                    correctValue = defaultValue?.title,
                                    editable = editable,
                                )
                            )
                        }
                        // This is emitted only after every block present has its dynamicField, so
                        // observers get the data fully prepared.
                        stateLiveData.value = CreateJointAccountViewState(
                            showLoader = false,
                            initUi = data
                        )
                    }
                }
                is Result.SuccessWithNoContent -> {
                    // A response with no content shows the same generic retryable error as a null
                    // data payload.
                    stateLiveData.value = CreateJointAccountViewState(
                        showLoader = false,
                        errorMessageWithRetry = "Something went wrong. Please try again later.",
                    )
                }
                is Result.Error -> {
                    // This shows the error's own message rather than the generic text, in the
                    // retryable slot.
                    stateLiveData.value = CreateJointAccountViewState(showLoader = false, errorMessageWithRetry = it.error.message)
                }
            }
        }
    }
}
