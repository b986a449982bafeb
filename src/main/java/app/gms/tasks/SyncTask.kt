// A Play services Tasks callback under the name app.gms.tasks.SyncTask that the app's R8 build gives
// it: handed the amount watcher it was registered for. No code in the app builds one; ActionTask's
// kind 11 only dispatches to it.
package app.gms.tasks

import app.amount.AmountTextWatcher

fun interface SyncTask {
    fun handle(watcher: AmountTextWatcher)
}
