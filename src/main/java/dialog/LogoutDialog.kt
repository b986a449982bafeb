package dialog

import android.content.Context
import app.dialogs.CommonDialogBuilder
import app.dialogs.ScrimDialog

/**
 * The "Are you sure you want to logout?" confirmation. Only "Yes" runs onLogout; "No" just closes
 * the dialog.
 */
class LogoutDialog(
    private val context: Context,
    private val onLogout: () -> Unit
) {
    fun create(): ScrimDialog = CommonDialogBuilder(context) {
        title = "Logout"
        content = "Are you sure you want to logout?"
        setPositiveButton("Yes", action = onLogout)
        setNegativeButton("No")
    }.create()
}
