/*
 * Sends the ECAS refresh permission change through the permissions view model and sets the switch
 * from the result once the suspended call returns.
 */
package app.ui.listeners

import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import com.raltanex.common.model.PermissionType
import com.raltanex.core.rest.data.Result

suspend fun ManagePermissionsActivity.updateEcasPermission(isChecked: Boolean) {
    // With no view model it returns without a request, and the switch stays where the user left
    // it.
    val viewModel = this.permissionsViewModel ?: return
    val response =
        viewModel.updatePermission(
            permissionType = PermissionType.EcasRefresh,
            permission = isChecked,
        )
    // On any other result, the switch is moved back to the position it had before the toggle.
    if (response is Result.Success) {
        binding.switchEcas.apply {
            // The listener is detached while isChecked is set so the change made here does not
            // call ecasCheckedChangeListener and send another update.
            setOnCheckedChangeListener(null)
            this.isChecked = isChecked
            setOnCheckedChangeListener(this@updateEcasPermission.ecasCheckedChangeListener)
        }
    } else {
        binding.switchEcas.apply {
            setOnCheckedChangeListener(null)
            this.isChecked = !isChecked
            setOnCheckedChangeListener(this@updateEcasPermission.ecasCheckedChangeListener)
        }
    }
}
