/*
 * Action mode callback that does nothing. Because onCreateActionMode returns false, the action
 * mode is aborted and no menu is shown.
 */
package app.common.format

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

internal class EmptyActionModeCallback : ActionMode.Callback {

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Not Implemented
    }

    /**
     * False means nothing in the menu was updated.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
}
