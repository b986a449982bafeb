/*
 * Shows a bottom sheet of STP benefit widgets built from the parcelable passed under the "data"
 * argument key. onCreateView finds the four required child views and builds the binding.
 * onViewCreated then wires a delegating adapter that holds a text/image adapter and a graph
 * adapter, and fills the title, subtitle and list. The sheet also writes true to the shared view
 * model's Boolean switch flag when its view is created and false when it is dismissed, so other
 * screens using the same activity-scoped view model can react to it being open.
 */
package feature.mutualfunds.ui.stp

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.material.textview.MaterialTextView

import app.common.view.LambdaViewModelFactory
import app.common.view.submit
import app.dialogs.BaseBottomSheet
import app.share.delegate.DelegatingAdapter
import app.binding5.ListHeaderBinding
import app.viewutil.ViewBindings
import `in`.raltanex.R

import feature.mutualfunds.models.stp.BenefitsDetailParcelableData
import feature.mutualfunds.models.stp.StpPersuasionGraphContentData
import feature.mutualfunds.models.stp.StpPersuasionGraphData
import feature.mutualfunds.models.stp.StpPersuasionTextImgData

import stp.ui.DismissClickListener

class SeeBenefitsBottomSheet : BaseBottomSheet() {

    /**
     * Set only when all four required views are found; onViewCreated and setParcelableData
     * dereference it with !!, so they must run after a successful onCreateView.
     */
    private var binding: ListHeaderBinding? = null

    /**
     * Scoped to the activity, so it is the instance any other screen gets by asking the activity's
     * provider for this class; the factory runs only if none exists yet.
     */
    private val viewModel: StpFundSelectionViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory { StpFundSelectionViewModel(requireActivity().application) }).get(StpFundSelectionViewModel::class.java)
    }

    private val parcelableData: BenefitsDetailParcelableData by lazy {
        // A missing argument yields null, and casting null to the non-null type throws on first
        // access, which happens in onViewCreated.
        arguments?.getParcelable<BenefitsDetailParcelableData>("data") as BenefitsDetailParcelableData
    }

    /**
     * Kept so setParcelableData can submit items; while it is null the submit call is skipped.
     */
    private var benefitsAdapter: DelegatingAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog so that the dialog is created with it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetMaterialDialogStyle
        )
        return super.onCreateDialog(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.see_benefits_bottom_sheet, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.backBtn
        // Lookups run in the order backBtn, benefitsRv, subtitleTv, titleTv, and the first one
        // that is absent ends the chain.
        val backBtn = ViewBindings.findChildViewById(view, R.id.backBtn) as AppCompatImageView?
        if (backBtn != null) {
            missingId = R.id.benefitsRv
            val benefitsRv = ViewBindings.findChildViewById(view, R.id.benefitsRv) as RecyclerView?
            if (benefitsRv != null) {
                // The layout's root must be a LinearLayout, or this cast throws.
                val root = view as LinearLayout
                missingId = R.id.subtitleTv
                val subtitleTv = ViewBindings.findChildViewById(view, R.id.subtitleTv) as MaterialTextView?
                if (subtitleTv != null) {
                    missingId = R.id.titleTv
                    val titleTv = ViewBindings.findChildViewById(view, R.id.titleTv) as MaterialTextView?
                    if (titleTv != null) {
                        binding = ListHeaderBinding(root, backBtn, benefitsRv, subtitleTv, titleTv)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // For example, if subtitleTv is absent, the message carries subtitleTv's resource name,
        // because missingId was last set to that id.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the shared flag before the dialog's own dismiss handling runs.
        viewModel.switchButtonliveData.value = false
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.switchButtonliveData.value = true
        val recyclerView = binding!!.recyclerView
        // The returned object receives both adapters under their own keys and is handed to
        // DelegatingAdapter, which uses the key of each item to pick one of them.
        val adapterMap = a_2.h(recyclerView, LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false))
        val textImgAdapter = StpPersuasionTextImgViewHolder.StpPersuasionTextImgAdapter()
        val graphAdapter = StpPersuasionGraphViewHolder.StpPersuasionGraphAdapter()
        adapterMap.put(textImgAdapter.key, textImgAdapter)
        adapterMap.put(graphAdapter.key, graphAdapter)
        val adapter = DelegatingAdapter(adapterMap)
        benefitsAdapter = adapter
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = true
        binding!!.setParcelableData(parcelableData)
    }

    private fun ListHeaderBinding.setParcelableData(data: BenefitsDetailParcelableData) {
        this.titleText.text = data.title
        this.subtitleText.text = data.subtitle
        // Widgets are mapped by template name, and unknown names are dropped by mapNotNull. For
        // example, [stp_text, foo, stp_graph] gives two items: a text item with no image and a
        // graph item. "stp_text_image" differs from "stp_text" only in keeping the image. A null
        // title becomes "", and a null widget list submits an empty list.
        benefitsAdapter?.submit(data.widgets?.mapNotNull { content ->
            when (content.widgetTemplateName) {
                "stp_text" -> StpPersuasionTextImgData(
                    title = content.title ?: "",
                    headerLogo = content.headerIcon,
                    image = null,
                    isExpandable = content.isExpandable,
                    isWidgetOpen = content.isWidgetOpen
                )
                "stp_text_image" -> StpPersuasionTextImgData(
                    title = content.title ?: "",
                    headerLogo = content.headerIcon,
                    image = content.image,
                    isExpandable = content.isExpandable,
                    isWidgetOpen = content.isWidgetOpen
                )
                "stp_graph" -> StpPersuasionGraphData(
                    title = content.title ?: "",
                    headerLogo = content.headerIcon,
                    image = null,
                    isExpandable = content.isExpandable,
                    contentData = StpPersuasionGraphContentData(
                        graphType = content.contents?.graphType,
                        investmentTypes = content.contents?.investmentTypesData
                    ),
                    isWidgetOpen = content.isWidgetOpen
                )
                else -> null
            }
        } ?: emptyList(), null)
        // The back icon dismisses the sheet, which runs onDismiss and clears the shared flag.
        iconView.setOnClickListener(DismissClickListener(this@SeeBenefitsBottomSheet))
    }


}
