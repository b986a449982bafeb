/*
 * Shows the NSDL ideas success screen with a single continue button. A debounced tap posts Proceed
 * into the NsdlIdeasViewModel that is shared with the host activity, so whatever observes that
 * state can move on.
 */
package app.nsdl.ideas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.binding4.SingleButtonBinding
import app.common.view.DebouncedClickListener
import app.resource.UiState
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R

class NsdlIdeasSuccessFragment: BaseFeatureFragment() {
	private var binding: SingleButtonBinding? = null
	/**
	 * Scoped to the host activity, so every fragment in that activity shares this instance and its
	 * state.
	 */
	private val viewModel by activityViewModels<NsdlIdeasViewModel> {
		ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
	}
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(R.layout.fragment_nsdl_ideas_success, container, false)
		// The layout is inflated and bound by hand, so a layout without buttonContinue fails here
		// and the message names that resource.
		val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonContinue)
			?: throw NullPointerException(
				"Missing required view with ID: " + view.resources.getResourceName(R.id.buttonContinue)
			)
		// Assumes the layout's root is a FrameLayout; any other root type throws a
		// ClassCastException.
		val root = view as FrameLayout
		binding = SingleButtonBinding(root, button)
		return root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The binding is only valid between onCreateView and onDestroyView; clearing it stops the
		// fragment from holding a destroyed view.
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The 500 ms debounce keeps a double tap from posting Proceed twice.
		binding!!.button.setOnClickListener(object : DebouncedClickListener(500L) {
			override fun onDebouncedClick(v: View) {
				// setValue needs the main thread, which is where click callbacks run.
				viewModel.mutableState.setValue(UiState.Success(NsdlIdeasState.Proceed))
			}

		})
	}
}
