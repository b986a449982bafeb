/*
 * Shows a confirmation bottom sheet that reuses the delete-reasons layout, with the reasons group
 * hidden and its two buttons relabelled Proceed and Cancel. The host activity is picked up in
 * onAttach if it implements NpsSheetListener. The close icon and both buttons each report their
 * own callback to that listener and then dismiss the sheet.
 */
package app.nps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding3.DeleteReasonsSheetBinding
import app.dialogs.BaseBottomSheet
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

class NpsCtaBottomSheet : BaseBottomSheet() {

    var binding: DeleteReasonsSheetBinding? = null
    var listener: NpsSheetListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement NpsSheetListener leaves listener null, so every tap only
        // dismisses the sheet.
        when (val activity = requireActivity()) {
            is NpsSheetListener -> listener = activity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DeleteReasonsSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! holds here because onCreateView has just set binding, and onDestroyView clears it
        // only once the view is gone.
        binding!!.run {
            logo.setImageResource(R.drawable.ic_error_orange)
            title.text = getString(R.string.nps_title_auto_track)
            subtitle.isVisible = true
            reasonsGroup.isVisible = false
            buttonDelete.text = "Proceed"
            buttonCancel.text = "Cancel"
            // Each handler is a DebouncedClickListener built with 500L, and it calls the listener
            // before dismiss(), so the host hears the tap while the sheet is still attached.
            closeIcon.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        listener?.onCloseClicked()
                        dismiss()
                    }
                }
            )
            buttonDelete.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        listener?.onProceedClicked()
                        dismiss()
                    }
                }
            )
            buttonCancel.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        listener?.onCancelClicked()
                        dismiss()
                    }
                }
            )
        }
    }
}
