/*
 * Shows a bottom sheet whose continue button starts enabling NSDL ideas and whose close image only
 * dismisses the sheet. Views are looked up and checked in onCreateView, held in binding until
 * onDestroyView, and given click listeners in onViewCreated. The view model is scoped to the host
 * activity, so the state this sheet writes is the same state the other screens of the flow and
 * NsdlIdeasStateHandler work from.
 */
package app.nsdl.ideas

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.binding4.ButtonIconBinding
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import app.resource.UiState
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R
import kotlinx.coroutines.launch

class AboutNsdlSheet : BaseBottomSheet() {

    private val viewModel: NsdlIdeasViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    private var binding: ButtonIconBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super builds the dialog, because the dialog takes its
        // theme when it is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_about_nsdl, container, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.buttonContinue
        val btnContinue = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonContinue)
        if (btnContinue != null) {
            missingId = R.id.imageClose
            val imageClose = ViewBindings.findChildViewById<ImageView>(view, R.id.imageClose)
            if (imageClose != null) {
                missingId = R.id.titleText
                // titleText must be present for inflation to succeed, but it is not kept in the
                // binding; only the root, the button and the close image are.
                val title_text = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
                if (title_text != null) {
                    val root = view as LinearLayout
                    binding = ButtonIconBinding(root, btnContinue, imageClose)
                    return root
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names the first view that
        // was absent. For example, if the button was found but the close image was not, the
        // message names imageClose.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! relies on onCreateView having set binding; it stays non-null from then until
        // onDestroyView clears it.
        binding!!.imageClose.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })

        binding!!.buttonContinue.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                // Idle is published before enableNSDLIdeas is called, and NsdlIdeasStateHandler
                // answers Idle by showing progress on the activity.
                viewModel.mutableState.value = UiState.Idle
                viewModel.enableNSDLIdeas()
                dismiss()
            }
        })

    }
}
