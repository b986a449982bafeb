package app.resource

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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

    /**
     * Starts an activity for its result, which comes back to [handleActivityResult]. Registered in
     * onCreate, as the Activity Result API requires; null before that.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }
    }

    companion object {
        fun showProgress(fragment: ProgressHelper) = fragment.showProgress()

        fun handleResult(target: ProgressHelper, result: ActivityResult) = target.handleActivityResult(result)
    }
}
