package permissionsui

import android.widget.CompoundButton
import app.dialogs.CommonDialogBuilder
import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import `in`.raltanex.R

/**
 * The screen-record switch of ManagePermissionsActivity (kind is 0 for this screen). Turning it on
 * asks first; Yes stores "allowScreenShot" as "true" and restarts at the dashboard so every screen
 * picks the setting up, No turns the switch back off. Turning it off stores "false" and restarts.
 */
class ScreenRecordCheckedChangeListener(
    private val activity: ManagePermissionsActivity,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            val title = activity.titleCta?.title ?: activity.getString(R.string.allow_screen_record)
            val description = activity.titleCta?.description
                ?: activity.getString(R.string.allow_screen_record_confirmation)
            CommonDialogBuilder(activity) {
                this.title = title
                cancelable = false
                setContent { description }
                setPositiveButton("Yes") { save(true) }
                setNegativeButton("No") {
                    buttonView?.setOnCheckedChangeListener(null)
                    buttonView?.isChecked = false
                    buttonView?.setOnCheckedChangeListener(this@ScreenRecordCheckedChangeListener)
                }
            }.create().show()
        } else {
            save(false)
        }
    }

    private fun save(allow: Boolean) {
        activity.getUserConfig()?.let { config ->
            config.isDefaultEnabled = allow
            config.application.tracker.prefs.edit().putString("allowScreenShot", allow.toString()).apply()
        }
        activity.finishAffinity()
        activity.navigateTo("dashboard")
        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
    }
}
