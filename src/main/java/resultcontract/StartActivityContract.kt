/*
 * Result contract that launches the given intent unchanged and wraps the returned code and data in
 * an ActivityResult.
 */
package resultcontract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class StartActivityContract : ResultContract<Intent, ActivityResult>() {

    override fun createIntent(
        context: ComponentActivity,
        input: Intent
    ) = input

    override fun parseResult(intent: Intent?, resultCode: Int) =
        ActivityResult(resultCode, intent)
}
