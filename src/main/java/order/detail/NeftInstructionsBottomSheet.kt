/*
 * Shows a bottom sheet with NEFT instruction texts and a close button. onCreateDialog applies the
 * sheet style, onCreateView inflates the layout and checks that its views exist, and onViewCreated
 * wires the close button. The view holder is set only between onCreateView and onDestroyView.
 */
package order.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.view.DebouncedClickListener
import app.ui.binding4.ActionTileHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.raltanex.R

class NeftInstructionsBottomSheet : BottomSheetDialogFragment() {

    private var binding : ActionTileHolder? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, because the dialog reads its theme when
        // it is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        val view = inflater.inflate(R.layout.bottom_sheet_neft_instructions, container, false) as LinearLayout
        // Every view of the layout must be present, even those not kept in the binding
        val imageClose = view.requireChild<ImageView>(R.id.imageClose)
        view.requireChild<TextView>(R.id.textAccountNumber)
        view.requireChild<TextView>(R.id.textAccountType)
        view.requireChild<TextView>(R.id.textBankIfsc)
        view.requireChild<TextView>(R.id.textBankName)
        view.requireChild<TextView>(R.id.textBeneficiary)
        view.requireChild<TextView>(R.id.textInstruction1)
        view.requireChild<TextView>(R.id.textInstruction2)
        binding = ActionTileHolder(view, imageClose)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the holder drops the references to the destroyed view tree while the fragment
        // itself may still be alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! holds because onViewCreated runs after onCreateView has set the holder; taps go
        // through DebouncedClickListener with a 500L interval.
        binding!!.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
    }

    /**
     * Fails fast with the resource name of the missing ID, so a layout lacking, for example,
     * textBankIfsc throws an exception naming that ID instead of returning null.
     */
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

}
