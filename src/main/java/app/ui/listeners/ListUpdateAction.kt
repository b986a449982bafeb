/*
 * Passes each new section list to the screen's PermissionAdapter, whose submitList diffs it
 * against the list on screen.
 */
package app.ui.listeners

import com.raltanex.android.ui.permissions.RenveMexManagePermissionActivity

class ListUpdateAction(
    private val activity: RenveMexManagePermissionActivity,
) : (List<SectionItem>) -> Unit {

    override fun invoke(items: List<SectionItem>) {
        (activity.permissionAdapter.value as PermissionAdapter).submitList(items)
    }
}
