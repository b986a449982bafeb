/*
 * Result contract that requests several runtime permissions at once and returns a map from each
 * permission name to whether it was granted. getSynchronousResult can answer without a launch.
 * Otherwise parseResult reads the name and grant arrays from the returned intent.
 */
package resultcontract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

class MultiplePermissionsContract : ResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(
        context: ComponentActivity,
        input: Array<String>
    ) = Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        val allGranted = input.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        // Every permission is already held, so the answer is known without launching; for example
        // two granted permissions A and B give {A=true, B=true}.
        if (allGranted) {
            val map = input.associateWith { true }
            return SynchronousResult(map)
        }
        // Null means no synchronous result exists because at least one permission is still
        // missing.
        return null
    }

    override fun parseResult(
        intent: Intent?,
        resultCode: Int
    ): Map<String, Boolean> {
        // A cancelled or data-less result gives an empty map, not entries set to false.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()
        // zip pairs names with grant codes by index and stops at the shorter array. A repeated
        // name keeps its last pairing.
        return permissions.zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED }).toMap()
    }
}
