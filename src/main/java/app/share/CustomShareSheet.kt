/*
 * Shows a bottom sheet with a four-column grid of share targets and an optional preview image, and
 * turns taps on the grid into share actions. The fragment observes CustomShareViewModel's state
 * and acts on each emission: it fills the grid, sets the title, launches any share intent,
 * dismisses itself and toggles the progress overlay. A tap is passed to onItemAction, which picks
 * referral data, share data or the preview file (in that order) and asks the view model to share
 * it. The view model then publishes a state holding the intent and a dismiss flag.
 */
package app.share

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseBottomSheetFragment
import app.cards.EdgePaddingDecoration
import app.common.format.dpToPx
import app.common.format.loadImageFile
import app.common.format.numberToDp
import app.dashboard.investments.DashboardInvestment
import app.dashboard.investments.InvestmentActionListener
import app.dashboard.investments.InvestmentTrendViewHolder
import app.data.coroutines.CommonRepository
import app.share.delegate.DelegatingAdapter
import app.ui.binding.ProgressListBinding
import com.raltanex.common.model.ReferralData
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import crash.CrashReporter
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show

class CustomShareSheet : BaseBottomSheetFragment(), InvestmentActionListener {
    private var binding: ProgressListBinding ?= null
    /**
     * Built lazily once per fragment instance, so it is kept for as long as the fragment object
     * lives.
     */
    private val gridLayoutManager: GridLayoutManager by lazy { GridLayoutManager(context, 4)  }

    private lateinit var adapter: DelegatingAdapter
    /**
     * Scoped to this fragment, so the factory lambda runs only when no instance exists yet; the
     * repository and JSON parser become the view model's analyticsTracker and appConfig.
     */
    private val viewModel: CustomShareViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                CustomShareViewModel(
                    requireActivity().application,
                    CommonRepository.getInstance(activity?.application as BaseApplication),
                    BaseApplication.Instances.jsonParser,
                    activity?.packageManager
                )
            }
        ).get(CustomShareViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog, because the style is read when the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_custom_share, container, false)

        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.overlay
        val overlay = view.findViewById<FrameLayout>(R.id.overlay)
        if (overlay != null) {
            missingId = R.id.previewImage
            val previewImage = view.findViewById<AppCompatImageView>(R.id.previewImage)
            if (previewImage != null) {
                missingId = R.id.progress
                val progress = view.findViewById<ProgressBar>(R.id.progress)
                if (progress != null) {
                    missingId = R.id.rvAppGrip
                    val recyclerView = view.findViewById<RecyclerView>(R.id.rvAppGrip)
                    if (recyclerView != null) {
                        missingId = R.id.title
                        val title = view.findViewById<AppCompatTextView>(R.id.title)
                        if (title != null) {
                            // The layout root is cast to ConstraintLayout; a different root type
                            // would throw ClassCastException here.
                            val root = view as ConstraintLayout
                            binding = ProgressListBinding(root, overlay, previewImage, progress, recyclerView, title)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when some lookup returned null, so no sheet is shown without a complete
        // binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Releases the view references; every binding!! access is valid only between onCreateView
        // and this point.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.root.requestFocus()

        binding!!.recyclerView.apply {
            layoutManager = gridLayoutManager
            isNestedScrollingEnabled = false
            addItemDecoration(
                EdgePaddingDecoration(context.dpToPx(8), false, false)
            )
            // A single delegate is registered, keyed by its viewType, and the adapter is stored
            // both on the RecyclerView and in the field that the observer uses.
            val delegate = InvestmentTrendViewHolder.InvestmentTrendDelegate(listener = this@CustomShareSheet)
            adapter = DelegatingAdapter(
                linkedMapOf(delegate.viewType to delegate)
            ).also { this@CustomShareSheet.adapter = it }
        }

        // Each emission is a whole new state, so fields left null are skipped and showProgress
        // falls back to false, which hides the overlay.
        viewModel.state.observe(viewLifecycleOwner) {
            it.adapterList?.let { list ->
                adapter.setItems(list, null)
            }

            it.title?.applyToTextView(binding!!.title)

            it.openIntent?.let { intent ->
                try {
                    // The intent may name a package that is not installed; the failure is logged
                    // and the sheet still dismisses below.
                    startActivity(intent)
                } catch (e: Exception) {
                    CrashReporter.getInstance().logException(Exception("shareability app not found exception - $e"))
                }
            }

            it.dismiss?.let { dismissAllowingStateLoss() }

            if (it.showProgress) {
                binding!!.progress.show()
                binding!!.overlay.show()
            } else {
                binding!!.progress.hide()
                binding!!.overlay.hide()
            }

            // When the state carries SSShareData, it is shared at the given index, or at position
            // 0 when no index is set.
            it.ssShareData?.let { ssShareData ->
                viewModel.shareReferral(it.index ?: DEFAULT_VALUE, ReferralData(ssShareData.image, ssShareData.message))
            }
        }

        // Runs in the view model's scope, so the loading work is not cancelled when the view is
        // destroyed.
        viewModel.viewModelScope.launch {
            viewModel.shareAppsData(arguments)
        }

        // previewFile is read right after the launch, so only a value already set at this point
        // shows the preview.
        if (viewModel.previewFile != null) {
            context?.let {
                val width = numberToDp(150f, it)
                // Height follows the aspect ratio: if width comes out as 300 and aspectRatio is
                // 1.5, height is 200; a null ratio gives a square.
                val height = width / (viewModel.aspectRatio ?: 1f)
                (binding!!.previewImage as AppCompatImageView).apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.width = width.toInt()
                    params.height = height.toInt()
                    layoutParams = params
                    loadImageFile(viewModel.previewFile!!)
                }
                binding!!.previewImage.show()
            }
        } else {
            binding!!.previewImage.hide()
        }

        // Must run after layout sizes are set so that the sheet height reflects the preview and
        // the grid.
        setHeightChangeListener()
    }

    override fun onItemAction(investmentData: DashboardInvestment, viewId: Int) {
        when {
            // viewId is used as the position of the tapped share option, so it indexes into the
            // view model's adapterList.
            viewModel.referralData != null -> {
                viewModel.shareReferral(viewId, viewModel.referralData)
            }

            viewModel.shareData != null -> {
                viewModel.shareReferral(
                    viewId,
                    ReferralData(
                        viewModel.shareData?.image,
                        viewModel.shareData?.message
                    )
                )
            }

            else -> viewModel.previewFile?.let { previewFile ->
                viewModel.viewModelScope.launch {
                    viewModel.shareFile(previewFile, viewId)
                }
            } ?: dismiss()
        }
    }

    override fun onViewAction() {
        // Nothing to do
    }

    override fun onRefreshAction() {
        // Nothing to do
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        fun newInstance(
            referralData: ReferralData? = null,
            shareData: String? = null,
            aspectRatio: Float? = null,
            source: String? = null
        ) = CustomShareSheet().apply {
            this.arguments = Bundle().apply {
                putParcelable("shareData", referralData)
                // The string shareData argument is stored under the key "path", not "shareData",
                // which holds the ReferralData.
                putString("path", shareData)
                // Stored as 1f when null, so a reader of this key gets a ratio of 1 rather than
                // the 0f that a missing key would give.
                putFloat("aspectRatio", aspectRatio ?: 1f)
                putString("source", source)
            }
        }

        /** The sheet for data's share link and image, as the widgets list navigator opens it. */
        fun newInstance(data: ReferralData?, source: String?) =
            newInstance(referralData = data, source = source)
    }
}
