/*
 * Bottom sheet shown when mandate verification fails, offering retry and do-it-later actions.
 * onCreateView checks that six expected children exist and keeps the root and three of them in a
 * TwoButtonBinding. onViewCreated uses that binding to set the path text and wire both buttons to
 * the VerificationSheetListener, and onDestroyView clears it. show falls back to a direct add when
 * the normal show throws.
 */
package my

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import app.ui.binding4.TwoButtonBinding
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton

class VerificationFailureBottomSheet : BaseBottomSheet() {

    private var binding: TwoButtonBinding? = null
    /**
     * Read lazily, with -1 when the key is absent; the whole value is null when the sheet has no
     * arguments.
     */
    private val basketId: Int? by lazy { arguments?.getInt("basketId", -1) }
    var listener: VerificationSheetListener? = null

    override fun onAttach(context: Context) {
        // A host that implements the listener replaces any listener assigned before attach; other
        // hosts keep whatever was assigned.
        super.onAttach(context)
        (context as? VerificationSheetListener)?.let { listener = it }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog so the dialog being built gets the
        // bottom-sheet style.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.verification_failure_bottom_sheet, container, false)
        // Every child is required; the id of the first missing one is reported
        var missingId = R.id.doItLaterButton
        val doItLaterButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.doItLaterButton)
        if (doItLaterButton != null) {
            missingId = R.id.imageClose
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageClose) != null) {
                missingId = R.id.retryButton
                val retryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.retryButton)
                if (retryButton != null) {
                    missingId = R.id.successMessage
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.successMessage) != null) {
                        missingId = R.id.verifyLaterPathText
                        val verifyLaterPathText = ViewBindings.findChildViewById<TextView>(view, R.id.verifyLaterPathText)
                        if (verifyLaterPathText != null) {
                            missingId = R.id.wealthManagerText
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.wealthManagerText) != null) {
                                // The layout root must be a LinearLayout; any other root type
                                // fails this cast with ClassCastException.
                                val root = view as LinearLayout
                                binding = TwoButtonBinding(
                                    root,
                                    doItLaterButton,
                                    retryButton,
                                    verifyLaterPathText
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId then holds the id of the first absent
        // child, resolved to its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set in onCreateView and cleared in onDestroyView, so it is non-null while the
        // view exists.
        binding!!.apply {
            messageText.apply {
                // A positive basketId points to the orders path, while null, -1 or 0 fall to the
                // bank details path: basketId 42 shows Orders, and a sheet with no arguments shows
                // Bank details.
                text =
                    if (basketId?:0>0) {
                        "Profile -> Transactions -> Orders"
                    }
                    else {
                        "Profile -> Bank details -> Verify auto-pay"
                    }
            }
            // Both buttons notify the listener first, if one is set, then dismiss the sheet either
            // way.
            positiveButton.setOnClickListener(
                object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        listener?.onRetryClicked()
                        dismiss()
                    }
                }
            )
            negativeButton.setOnClickListener(
                object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        listener?.onDoItLaterClicked()
                        dismiss()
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
                // commitAllowingStateLoss lets the add go through even after the host has saved
                // its state, but then the sheet is not part of that saved state.
                it.add(this, tag)
                it.commitAllowingStateLoss()
            }
        }
    }
}
