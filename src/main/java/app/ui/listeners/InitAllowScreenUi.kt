/*
 * Loads the screen-record config on the IO dispatcher, then, back on the caller's context, fills
 * the title and subtitle views, falling back to string resources when the config or a field is
 * null.
 */
package app.ui.listeners

import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ManagePermissionsActivity.initAllowScreenUi() {
    withContext(Dispatchers.IO) {
        fetchAllowScreenConfig(this@initAllowScreenUi)
    }
    binding.tvAllowScreenTitle.text =
        screenRecordData?.title ?: getString(R.string.allow_screen_record)
    binding.tvAllowScreenSubtitle.text =
        screenRecordData?.subtitle ?: getString(R.string.allow_screen_record_description)
}
