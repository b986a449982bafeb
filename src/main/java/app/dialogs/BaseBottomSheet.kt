/*
 * Gives each bottom sheet fragment a transparent container background, a launcher for starting
 * activities for a result, and a dialog that opens fully expanded. Subclasses receive results by
 * overriding handleActivityResult. resultLauncher is only assigned in onCreate, so reading it
 * earlier throws.
 */
package app.dialogs

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheet : BottomSheetDialogFragment() {
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration sits in onCreate because a result launcher has to be registered before the
        // fragment reaches the started state.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result -> handleActivityResult(result) }
    }

    protected open fun handleActivityResult(result: ActivityResult) {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog.apply {
            setOnShowListener(ExpandOnShowListener())
        }

    }
}
