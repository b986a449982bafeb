/*
 * Shows a static cheque-instructions bottom sheet whose only behaviour is closing itself when the
 * close image is tapped.
 */
package order.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import databinding.BottomSheetChequeInstructionsBinding
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

class ChequeInstructionsBottomSheet : BottomSheetDialogFragment() {
    private var binding: BottomSheetChequeInstructionsBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog builds the dialog, otherwise the dialog
        // is created without this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment itself adds the returned view to the
        // container.
        val view = inflater.inflate(
            R.layout.bottom_sheet_cheque_instructions,
            container,
            false
        )
        val binding = BottomSheetChequeInstructionsBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is non-null here because onCreateView assigns it first; the debounce keeps quick
        // repeated taps from calling dismiss more than once.
        binding!!.imageClose.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
    }
}
