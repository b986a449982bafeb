/*
 * Shows the enable step with two buttons. One asks the activity-scoped view model to enable NSDL
 * ideas; the other opens the information sheet by pushing a state change rather than by showing it
 * directly. The layout is validated and bound in onCreateView, listeners are attached in
 * onViewCreated, and the binding is dropped in onDestroyView.
 */
package app.nsdl.ideas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.binding4.TwoButtonFooterBinding
import app.common.view.DebouncedClickListener
import app.resource.UiState
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R
import kotlinx.coroutines.launch

class EnableIdeasFragment : BaseFeatureFragment() {

    private val viewModel: NsdlIdeasViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    private var binding: TwoButtonFooterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_enable_ideas, container, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.buttonContinue
        val primaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonContinue)
        if (primaryButton != null) {
            // missingId is moved on only after buttonContinue is found, so the exception below
            // names buttonContinue when both buttons are absent.
            missingId = R.id.buttonNSDLInfo
            val secondaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonNSDLInfo)
            if (secondaryButton != null) {
                val newBinding = TwoButtonFooterBinding(view as FrameLayout, primaryButton, secondaryButton)
                binding = newBinding

                return newBinding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.buttonContinue.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                // Setting Idle first makes NsdlIdeasStateHandler show progress before
                // enableNSDLIdeas is called.
                viewModel.mutableState.value = UiState.Idle
                viewModel.enableNSDLIdeas()
            }
        })

        binding!!.buttonNSDLInfo.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                // The info button wraps NsdlIdeasState.Failure inside a Success;
                // NsdlIdeasStateHandler answers that pair by showing AboutNsdlSheet, not an error
                // alert.
                viewModel.mutableState.value = UiState.Success(NsdlIdeasState.Failure)
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding drops references to the destroyed views, so binding must not be used
        // after this point.
        binding = null
    }
}
