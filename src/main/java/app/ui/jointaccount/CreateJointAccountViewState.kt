/*
 * A single screen state holding the loader flag, plain or retryable errors, success text, and the
 * loaded form data.
 */
package app.ui.jointaccount

import model.joint.CreateJointAccountData

data class CreateJointAccountViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val errorMessageWithRetry: String? = null,
    val success: String? = null,
    val initUi: CreateJointAccountData? = null
)
