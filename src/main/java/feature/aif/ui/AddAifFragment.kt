/*
 * Shows the form for adding an AIF holding, or for editing one when an Aif arrives in the
 * arguments. onCreateView looks up each view and builds the binding. onViewCreated sets the rupee
 * bounds, attaches listener objects that each keep this fragment and reach back into its binding
 * and viewModel, and observes three view-model streams. The binding exists only between
 * onCreateView and onDestroyView, so listeners and observers must act only in that window.
 */
package feature.aif.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.common.format.disableTextSelection
import app.common.format.formatRupeeDefault
import app.otherasset.AssetViewModel
import app.otherasset.AssetViewModelFactory
import aif.api.AifType
import com.google.android.material.button.MaterialButton
import com.raltanex.common.customview.rupeeInputViews.RupeeInput
import com.raltanex.core.BaseApplication
import com.rengwuxian.materialedittext.MaterialEditText
import databinding.AddAifBinding
import feature.aif.model.aif.Aif
import `in`.raltanex.R

class AddAifFragment: BaseFeatureFragment() {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; it is created
     * for AifType.AIF with a null second argument.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), AssetViewModelFactory(AifType.AIF, null))
            .get(AssetViewModel::class.java)
    }

    /**
     * Scoped to this fragment and built on first use. requireActivity throws if that use comes
     * before attachment, and the factory receives null when no Aif argument was passed.
     */
    val viewModel: AddAifViewModel by lazy {
        val application = requireActivity().application as BaseApplication
        val aif = getAifArgument()
        ViewModelProvider(this, AddAifViewModelFactory(application, aif))
            .get(AddAifViewModel::class.java)
    }

    /**
     * Non-null from a successful onCreateView until onDestroyView, which clears it so the
     * destroyed view hierarchy is not kept alive.
     */
    var binding: AddAifBinding? = null

    /**
     * Returns null when there are no arguments or they lack key_bundle_data.
     */
    fun getAifArgument(): Aif? {
        return arguments?.takeIf { it.containsKey("key_bundle_data") }?.getParcelable("key_bundle_data")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override var screenName: String = "InvestmentsAddAIF"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_add_aif, container, false)
        // id holds the view being looked up, so the error names the first missing one
        var id = R.id.addAifBt
        // Each lookup leaves run on a null result, with id still naming that view. Only when all
        // thirteen views are found does the block return root from onCreateView, so the code after
        // run executes only on failure. For example, if addAifEtFolioId is absent, id stays
        // R.id.addAifEtFolioId and the exception names it.
        run {
            val addAifBt = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.addAifClose
            val addAifClose = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.addAifEtAifName
            val addAifEtAifName = ViewBindings.findChildViewById<MaterialEditText>(view, id) ?: return@run
            id = R.id.addAifEtAmcName
            val addAifEtAmcName = ViewBindings.findChildViewById<MaterialEditText>(view, id) ?: return@run
            id = R.id.addAifEtBrokerId
            val addAifEtBrokerId = ViewBindings.findChildViewById<MaterialEditText>(view, id) ?: return@run
            id = R.id.addAifEtCategory
            val addAifEtCategory = ViewBindings.findChildViewById<MaterialEditText>(view, id) ?: return@run
            id = R.id.addAifEtEvaluationDate
            val addAifEtEvaluationDate = ViewBindings.findChildViewById<MaterialEditText>(view, id) ?: return@run
            id = R.id.addAifEtFolioId
            val addAifEtFolioId = ViewBindings.findChildViewById<MaterialEditText>(view, id) ?: return@run
            id = R.id.addAifEtInvestmentDate
            val addAifEtInvestmentDate = ViewBindings.findChildViewById<MaterialEditText>(view, id) ?: return@run
            id = R.id.addAifEtRemarks
            val addAifEtRemarks = ViewBindings.findChildViewById<MaterialEditText>(view, id) ?: return@run
            id = R.id.addAifRupeeCurrent
            val addAifRupeeCurrent = ViewBindings.findChildViewById<RupeeInput>(view, id) ?: return@run
            id = R.id.addAifRupeeInvested
            val addAifRupeeInvested = ViewBindings.findChildViewById<RupeeInput>(view, id) ?: return@run
            id = R.id.addAifTvTitle
            val addAifTvTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The layout's root must be a ScrollView, or this cast throws.
            val root = view as ScrollView
            this.binding = AddAifBinding(
                root, addAifBt, addAifClose, addAifEtAifName, addAifEtAmcName, addAifEtBrokerId,
                addAifEtCategory, addAifEtEvaluationDate, addAifEtFolioId, addAifEtInvestmentDate,
                addAifEtRemarks, addAifRupeeCurrent, addAifRupeeInvested, addAifTvTitle
            )
            return root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView either set binding or threw, so binding is non-null here.
        val binding = this.binding!!
        getAifArgument()

        binding.addAifEtCategory.disableTextSelection()
        binding.addAifEtInvestmentDate.disableTextSelection()
        binding.addAifEtEvaluationDate.disableTextSelection()



        // Both amount inputs get the range 1 to Long.MAX_VALUE and a minimum-error message that
        // shows zero formatted by formatRupeeDefault.
        binding.addAifRupeeCurrent.apply {
            setMax(Long.MAX_VALUE)
            setMin(1)
            setMinError("Current value cannot be " + 0.formatRupeeDefault())
            minErrorEnabled = true
        }


        binding.addAifRupeeInvested.apply {
            setMax(Long.MAX_VALUE)
            setMin(1)
            setMinError("Invested value cannot be " + 0.formatRupeeDefault())
            minErrorEnabled = true
        }


        // Every listener keeps a reference to this fragment and is a DebouncedClickListener built
        // with 500L.
        binding.addAifClose.setOnClickListener(CloseClickListener(this))
        binding.addAifBt.setOnClickListener(SubmitClickListener(this))

        binding.addAifEtCategory.setOnClickListener (CategoryClickListener(this))
        // The investment date field posts DatePicker(true) to viewModel.uiEvents, and the
        // evaluation date field posts DatePicker(false).
        binding.addAifEtInvestmentDate.setOnClickListener(ShowFormClickListener(this))
        binding.addAifEtEvaluationDate.setOnClickListener(HideFormClickListener(this))
        // Observers tied to viewLifecycleOwner stop with the view, which matches the lifetime of
        // binding.
        viewModel.aifToEdit.observe(viewLifecycleOwner, AifFormBinder(this))
        viewModel.aifResultData.observe(viewLifecycleOwner,AddAifEventObserver(this))
        viewModel.uiEventsData.observe(viewLifecycleOwner,AddAifActionObserver(this))

    }

}
