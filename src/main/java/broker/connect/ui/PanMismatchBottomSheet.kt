/*
 * A bottom sheet with an edit field, a continue button and a secondary text. It binds its required
 * views into an EditFieldViewHolder and attaches listeners that each receive the fragment. A CTA
 * passed as JSON in the "data" argument is parsed and stored on the view model as pendingCta. The
 * view model's events and eventChannel are observed for the view's lifetime, and a coroutine in
 * the view model's scope runs PanMismatchDataCoroutine. The binding exists only between
 * onCreateView and onDestroyView.
 */
package broker.connect.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.actions.BaseBottomSheetFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import app.binding4.EditFieldViewHolder
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.common.view.LambdaViewModelFactory
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope

class PanMismatchBottomSheet():BaseBottomSheetFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads in onViewCreated depend on it
     * being set in between.
     */
    var binding: EditFieldViewHolder? = null

    /**
     * Built on first access and kept in this fragment's ViewModelStore, with the factory supplied
     * by BrokerViewModelFactoryProvider for this fragment.
     */
    val viewModel: BrokerSelectionViewModel by lazy {
        ViewModelProvider(
            this, LambdaViewModelFactory(
                BrokerViewModelFactoryProvider(this)
            )
        )[BrokerSelectionViewModel::class.java]
    }

    /**
     * Read once on first access; null when there are no arguments or no "data" entry.
     */
    private val dataArgument:String? by lazy {
        arguments?.getString("data")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as? FeatureBaseActivity)?.let {
            // Only an explicit false dismisses the sheet. A host that is not a FeatureBaseActivity
            // skips the check.
            if (it.isActivityValid() == false)
                dismiss()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.pan_mismatch_bottomsheet, container, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.barrier
        // Before each lookup, missingId is set to the id about to be checked, so a failed check
        // leaves it naming the absent view. For example, if the error view is missing, the chain
        // stops with missingId equal to R.id.error.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) != null) {
            missingId = R.id.continueBtn
            val continueBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.continueBtn)
            if (continueBtn != null) {
                missingId = R.id.editField
                val editField = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.editField)
                if (editField != null) {
                    missingId = R.id.editFieldTitle
                    val editFieldTitle = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.editFieldTitle)
                    if (editFieldTitle != null) {
                        missingId = R.id.error
                        val error = ViewBindings.findChildViewById<TextView>(view, R.id.error)
                        if (error != null) {
                            missingId = R.id.placeholder
                            val placeholder = ViewBindings.findChildViewById<EditText>(view, R.id.placeholder)
                            if (placeholder != null) {
                                missingId = R.id.secondary
                                val secondary = ViewBindings.findChildViewById<TextView>(view, R.id.secondary)
                                if (secondary != null) {
                                    missingId = R.id.subtitle
                                    val subtitle = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.subtitle)
                                    if (subtitle != null) {
                                        missingId = R.id.title
                                        val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
                                        if (title != null) {
                                            // The root is cast without a check, so the layout's
                                            // root must be a NestedScrollView or this throws
                                            // ClassCastException.
                                            val root = view as NestedScrollView
                                            binding = EditFieldViewHolder(
                                                root, continueBtn, editField, editFieldTitle,
                                                error, placeholder, secondary, subtitle, title
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name turns the numeric id into a
        // readable name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or JSON that parses to null, leaves pendingCta unchanged.
        dataArgument?.let {
            val parsedJson: Cta? = BaseApplication.jsonConverter().fromJson(Cta::class.java, it)

            parsedJson?.let {
                viewModel.pendingCta = it
                it.request
            }
        }

        // Listeners are attached only after onCreateView has built the binding, and each takes the
        // fragment as its only argument.
        binding!!.continueBtn.setOnClickListener(PanSubmitClickListener(this))

        binding!!.secondary.setOnClickListener(SecondaryCtaClickListener(this))
        binding!!.placeholder.addTextChangedListener(PanTextWatcher(this))


        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // matching the point where the binding is cleared.
        viewModel.events.observe(
            viewLifecycleOwner,
            PanMismatchScreenBinder(this)
        )
        viewModel.eventChannel.observe(
            viewLifecycleOwner,
            PanSuccessDialogHandler(this)
        )

        // viewModelScope outlives the view, so this coroutine continues across view recreation and
        // is cancelled only when the view model is cleared. A new one is launched on each
        // onViewCreated.
        viewModel.viewModelScope.launch { PanMismatchDataCoroutine(viewModel)() }

    }


    companion object {
        const val defaultFlag = 0

    }
}
