package permissionsui

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import com.raltanex.common.model.PermissionType
import kotlinx.coroutines.launch

/**
 * The ECAS refresh switch of ManagePermissionsActivity: sends the new state, then syncs the
 * permissions again; the cached response then drives the switch (kind is 0 for this screen).
 */
class EcasCheckedChangeListener(
    private val activity: ManagePermissionsActivity,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val config = activity.getUserConfig() ?: return
        activity.lifecycleScope.launch {
            config.updatePermission(PermissionType.EcasRefresh, isChecked)
            config.syncPermission()
        }
    }
}
