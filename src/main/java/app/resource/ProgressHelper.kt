package app.resource

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import app.prefs.UserPrefs

/**
 * Base of the feature fragments: a blocking progress indicator, and the activity results that
 * the fragment's launchers hand back.
 */
abstract class ProgressHelper : Fragment() {

    open val appPrefs: UserPrefs? get() = null

    /** True once the fragment is detached or its activity is finishing. */
    val isDead: Boolean get() = !isAdded || activity?.isFinishing != false

    private var progressDialog: Dialog? = null

    open fun showProgress(isCancelable: Boolean = true, applyBg: Boolean = true) {
        val context = context ?: return
        hideProgress()
        progressDialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(isCancelable)
            if (!applyBg) window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    open fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    open fun handleActivityResult(result: ActivityResult) {}

    companion object {
        fun showProgress(fragment: ProgressHelper) = fragment.showProgress()

        fun handleResult(target: ProgressHelper, result: ActivityResult) = target.handleActivityResult(result)
    }
}
