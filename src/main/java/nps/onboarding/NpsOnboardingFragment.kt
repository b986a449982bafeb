/*
 * Builds the NPS onboarding form screen and passes its user actions to separate listener and
 * observer classes, each of which is given this fragment. onCreateView inflates the layout, checks
 * that every required child exists and wraps the children in binding. onViewCreated then attaches
 * the click, toggle and back handlers and subscribes three renderers to the shared view model's
 * LiveData. binding is set only between onCreateView and onDestroyView, and the handlers read it
 * with !!, so they must run only while the view exists.
 */
package nps.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.actions.BaseFeatureFragment
import app.binding3.FormScreenBinding
import app.common.format.disableTextSelection
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.core.BaseApplication
import com.rengwuxian.materialedittext.MaterialEditText
import feature.dynamicform.ui.form.FormItem
import feature.dynamicform.ui.form.FormListener
import app.viewutil.ViewLookup
import okhttp3.HttpUrl

class NpsOnboardingFragment : BaseFeatureFragment(), FormListener {

    /**
     * Scoped to the activity, so fragments of the same activity that request this type share one
     * instance and its state; the factory cast throws ClassCastException if the application is not
     * a BaseApplication.
     */
    val viewModel: NpsSelectSchemeViewModel by activityViewModels {
        NpsOnboardingViewModelFactory(requireActivity().application as BaseApplication)
    }

    /**
     * A single lazy instance, so the listener added in onViewCreated is the same object that
     * onDestroyView removes; a fresh instance there would not match.
     */
    private val toggleListener: ToggleGroupListener by lazy {
        ToggleGroupListener(this)
    }

    /**
     * Public so the listener classes can read it; onCreateView sets it and onDestroyView clears
     * it.
     */
    var binding: FormScreenBinding? = null

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_nps_onboarding_level_2, container, false)

        // Required children are looked up in layout order; the first missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewLookup.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val submitButton = requireChild<MaterialButton>(R.id.btCta)
        // These two buttons are not kept; the lookups only make a layout without them fail here
        // rather than later.
        requireChild<MaterialButton>(R.id.btToggle1)
        requireChild<MaterialButton>(R.id.btToggle2)
        val toggleGroup = requireChild<MaterialButtonToggleGroup>(R.id.btToggleGroup)
        val cardAif = requireChild<MaterialCardView>(R.id.cardAif)
        val cardCorp = requireChild<MaterialCardView>(R.id.cardCorp)
        val cardDropDown = requireChild<MaterialCardView>(R.id.cardDropDown)
        val cardEquity = requireChild<MaterialCardView>(R.id.cardEquity)
        val cardGovt = requireChild<MaterialCardView>(R.id.cardGovt)
        val firstInput = requireChild<MaterialEditText>(R.id.etAif)
        val secondInput = requireChild<MaterialEditText>(R.id.etCorp)
        val thirdInput = requireChild<MaterialEditText>(R.id.etDropDown)
        val fourthInput = requireChild<MaterialEditText>(R.id.etEquity)
        val fifthInput = requireChild<MaterialEditText>(R.id.etGovt)
        // The inflated root must itself be a LinearLayout, or this cast throws ClassCastException.
        val rootLayout = view as LinearLayout
        val dropDownLabel = requireChild<MaterialTextView>(R.id.tvDropDown)
        val subtitle = requireChild<TextView>(R.id.tvSubTitle)
        val title = requireChild<TextView>(R.id.tvTitle)

        binding = FormScreenBinding(
            rootLayout,
            submitButton,
            toggleGroup,
            cardAif,
            cardCorp,
            cardDropDown,
            cardEquity,
            cardGovt,
            firstInput,
            secondInput,
            thirdInput,
            fourthInput,
            fifthInput,
            rootLayout,
            dropDownLabel,
            subtitle,
            title
        )
        return rootLayout
    }

    /**
     * The listener is removed before binding is cleared, because the group is reachable only
     * through binding.
     */
    override fun onDestroyView() {
        binding!!.toggleGroup.removeOnButtonCheckedListener(toggleListener)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            // Text selection is turned off on this field, and a tap goes to
            // RiskProfileClickListener instead.
            thirdInput.disableTextSelection()
            submitButton.setOnClickListener(ProceedClickListener(this@NpsOnboardingFragment))
            thirdInput.setOnClickListener(RiskProfileClickListener(this@NpsOnboardingFragment))
            toggleGroup.addOnButtonCheckedListener(toggleListener)
        }
        // Each observer is tied to viewLifecycleOwner, so it stops with the view, and a recreated
        // view subscribes again without piling up old observers.
        val npsTypeRenderer = NpsTypeRenderer(this)
        viewModel.schemeSelectionLiveData.observe(viewLifecycleOwner) {
            npsTypeRenderer.invoke(it)
        }

        val categoryPicker = CategoryPickerObserver(this)
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            categoryPicker.invoke(it)
        }

        val submitResult = SubmitResultObserver(this)
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            submitResult.invoke(it)
        }

        // Bound to viewLifecycleOwner, so the callback is dropped with the view; with no activity
        // attached, nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            NpsTypeBackCallback(this)
        )
    }

    override fun onClose() { }

    override fun onSubmit() { }

    override fun onRetry() { }

    override fun onSecondaryClick() { }

    override fun onFieldChecked(index: Int, fieldType: FormItem.FieldType) { }

    override fun onItemEdited(item: FormItem, index: Int) {}

    override fun onOptionSelected(field: FormItem.FieldSelection, selectedValue: String, index: Int) { }

    override fun onUploadClick() { }

    fun openNpsDeeplink() {
        requireContext().let { context ->
            val deeplinkHostUrl = HttpUrl.Builder().apply {
                scheme("https")
                host(context.getString(R.string.deeplink_host_money))
                addPathSegments("investments/nps")
            }.toString()

            Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkHostUrl)).apply {
                setPackage(requireActivity().packageName)
                // CLEAR_TOP with SINGLE_TOP brings forward an existing matching activity in the
                // task and clears those above it, instead of creating a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.also { intent ->
                startActivity(intent)
            }
        }.also {
            // Runs in the outer also, after startActivity has returned, so the activity closes
            // only once the intent has been sent.
            requireActivity().finish()
        }
    }
}
