package utils

import android.app.Activity
import android.content.Intent

/** Finishes the screen; a non-null [result] is handed back to the caller as RESULT_OK first. */
fun closeScreen(activity: Activity, result: Intent?) {
    if (result != null) activity.setResult(Activity.RESULT_OK, result)
    activity.finish()
}
