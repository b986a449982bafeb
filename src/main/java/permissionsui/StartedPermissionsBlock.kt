package permissionsui

import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs when ManagePermissionsActivity is started: reads the screen-record texts from the remote
 * config key "allow_screen_record_data" into the activity's titleCta (null when absent).
 */
class StartedPermissionsBlock(
    private val activity: ManagePermissionsActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = activity.getUserConfig()?.getStringConfig("allow_screen_record_data")
        activity.titleCta = BaseApplication.mapper.parseObject(CommonTitleCtaModel::class.java, data)
    }
}
