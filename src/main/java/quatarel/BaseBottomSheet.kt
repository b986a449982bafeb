/*
 * Abstract bottom-sheet dialog fragment that inflates CancelOrderSheetBinding and wires its close
 * image to dismiss the sheet and its primary button to the subclass's onPrimaryAction. The binding
 * exists only from onCreateView until onDestroyView.
 */
package quatarel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.CancelOrderSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.raltanex.R

abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    var binding: CancelOrderSheetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, because the dialog is built with the
        // theme set here.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CancelOrderSheetBinding.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are torn down.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val g = binding!!

        g.closeImage.setOnClickListener(DismissClickListener(this))
        g.primaryButton.setOnClickListener(PrimaryClickListener(this))
    }

    abstract fun onPrimaryAction()
}
