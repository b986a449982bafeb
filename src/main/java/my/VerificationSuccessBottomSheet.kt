/*
 * Bottom sheet shown when mandate verification succeeds, with a single continue action.
 * onCreateView checks that three expected children exist and keeps the root and continue button in
 * a ButtonBarBinding. onViewCreated wires that button to the VerificationSheetListener, and
 * onDestroyView clears the binding. Listener lookup, styling and the show fallback follow the
 * failure sheet's pattern.
 */
package my

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import `in`.raltanex.R
import app.ui.binding4.ButtonBarBinding
import com.google.android.material.button.MaterialButton

class VerificationSuccessBottomSheet : BaseBottomSheet() {

    private var binding: ButtonBarBinding? = null
    var listener: VerificationSheetListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
            (context as? VerificationSheetListener )?.let { listener = it  }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.verification_success_bottom_sheet, container, false)
        // Every child is required; the id of the first missing one is reported
        var missingId = R.id.continueButton
        val continueButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.continueButton)
        if (continueButton != null) {
            missingId = R.id.successMessage
            if (ViewBindings.findChildViewById<TextView>(view, R.id.successMessage) != null) {
                missingId = R.id.wealthManagerText
                if (ViewBindings.findChildViewById<TextView>(view, R.id.wealthManagerText) != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    val root = view as LinearLayout
                    binding = ButtonBarBinding(
                        root,
                        continueButton
                    )
                    return root
                }
            }
        }
        // missingId names the first absent child; successMessage and wealthManagerText are checked
        // but not kept.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView either set binding or threw, so it is non-null here.
        binding!!.apply {
            actionButton.setOnClickListener(
                object  : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        // The sheet does not dismiss itself on continue; closing it is left to the
                        // listener or the host.
                        listener?.onContinueClicked()
                    }
                }
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // Add the sheet directly when show() fails
            manager.beginTransaction().let {
                // Same fallback as the failure sheet: a direct add, committed with state loss
                // allowed.
                it.add(this, tag)
                it.commitAllowingStateLoss()
            }
        }
    }
}
