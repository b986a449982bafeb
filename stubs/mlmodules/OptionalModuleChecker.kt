// Stand-in for Play services' ModuleInstallClient.areModulesAvailable (play-services-base optional
// modules), under the name the app's shrunk code gives it. The ML Kit face module is not installed
// here, so the check completes with false.
package mlmodules

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class OptionalModuleChecker(private val context: Context) {
    fun check(vararg apis: Any?): Task<Boolean> = Tasks.forResult(false)
}
