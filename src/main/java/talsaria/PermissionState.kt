package talsaria

import com.raltanex.common.model.Account
import com.raltanex.common.model.GmailData

/**
 * The one-shot UI states of the IndAssure permission screens (safe-and-secure and manage
 * permission): progress, error, a switch to reset, the final result and the delink sheet.
 */
sealed class PermissionState {
    object Loading : PermissionState()

    object Dismiss : PermissionState()

    data class ShowError(val message: String?) : PermissionState()

    /** The switch at [position] is set back, e.g. after a failed update. */
    data class ChangeSwitch(val position: Int) : PermissionState()

    data class Result2(val success: Boolean) : PermissionState()

    data class ShowDelinkSheet(val account: Account, val gmailData: GmailData) : PermissionState()
}
