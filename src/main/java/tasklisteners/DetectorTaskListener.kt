package tasklisteners

import app.resource.CoreActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Ends the face-detector set-up: the progress shown for it is hidden, then onReady gets true when the
 * detector's module is available, else onFailure gets the reason.
 */
class DetectorTaskListener(
    private val activity: CoreActivity,
    private val onReady: (Boolean) -> Unit,
    private val onFailure: (String) -> Unit
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        activity.hideProgress()
        if (task.isSuccessful && task.result == true) {
            onReady(true)
        } else {
            onFailure(task.exception?.toString() ?: "face detector module not available")
        }
    }
}
