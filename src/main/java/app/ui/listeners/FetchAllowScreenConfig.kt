/*
 * Reads the allow_screen_record_data config entry through the permissions view model and parses it
 * into a CommonTitleCtaModel kept on the activity as screenRecordData.
 */
package app.ui.listeners

import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.core.BaseApplication

suspend fun fetchAllowScreenConfig(activity: ManagePermissionsActivity) {
    val data =
        (activity.permissionsViewModel?.configData?.getConfig("allow_screen_record_data"))
    activity.screenRecordData =
        BaseApplication.mapper.parseObject(CommonTitleCtaModel::class.java, data)
}
