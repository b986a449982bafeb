/*
 * Shows a list of upload instructions with a footer widget, lets the user pick a PDF, copies it
 * into the app cache and opens UploadDocBottomSheet to upload it. A footer CTA of type
 * "upload_doc" pauses expanded instruction items and starts the system picker. The result comes
 * back through onActivityResult to handlePickedFile, which copies the file, rejects names already
 * in uploadedDocs and then calls showUploadSheet. A CTA of type "api" submits the collected
 * documents in the multi-document flow. Every screen change arrives as a ZalroTraViewState from
 * the activity-scoped ZalroTraViewModel and is drawn by render.
 */
package zalrotra

import analytics.AnalyticsHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseFeatureFragment
import app.actionmodel.CardsListWidgetConfig
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.karumi.dexter.MultiplePermissionsReport
import app.resource.CoreActivity
import app.databinding2.FaqFooterBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.stocks.models.response.ZalroTraScreenInstructionsData
import feature.stocks.ui.tordaria.fundtransfer.FundTransferViewModel
import app.common.format.DataColumnResolver
import app.obrovia.CommonObroViaViewModel
import imagepicker.ImageConfig
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.permission.PermissionCallback
import app.widget2.SelfieWidgetConfig
import app.ui.AnalyticsTracker
import app.common.view.LambdaViewModelFactory
import app.common.view.submitItems
import bankstatement.upload.UploadDocBottomSheet
import app.video.VideoPlaybackHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date
import app.config.WidgetConfig
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication

class ZalroTraFragment : BaseFeatureFragment() {

    companion object {
        /**
         * Request code given to startActivityForResult in launchFilePicker; onActivityResult and
         * handlePickedFile copy a result only when it carries this code.
         */
        private const val REQUEST_CODE_UPLOAD_PDF: Int = 101
    }

    /**
     * Read once from the fragment arguments and false when the arguments or the key are missing;
     * it goes to the view model factory and into the bottom sheet's arguments.
     */
    val showErrorFlow: Boolean by lazy {
        arguments?.getBoolean("showErrorFlow") ?: false
    }

    /**
     * Falls back to "ITR" when absent and is forwarded the same way as showErrorFlow.
     */
    val docType: String by lazy {
        arguments?.getString("docType")
            ?: "ITR"
    }

    /**
     * Holds the last sheet opened by showUploadSheet.
     */
    var uploadSheet: UploadDocBottomSheet? = null
    /**
     * Attached to welneZoView in onViewCreated. Only triggerCta has a body; getVideoPlaybackHelper
     * returns null, and every other override does nothing.
     */
    private val widgetCallbacks = object : WidgetCallbacks {

        override fun onWidgetUpdated(widgetConfig: WidgetConfig?, widgetPageData: ProfileCollapsingWidgetConfig?) {

        }

        override fun updateWidgetDates(
            config: WidgetConfig,
            startDate: Date?,
            endDate: Date?,
            referenceDate: Date?
        ) {
        }

        override fun updateWidgetParams(widgetConfig: WidgetConfig?, params: Map<String, String>?) {}

        override fun onCountUpdated(count: Int?) {
        }

        override fun openCta(cta: Cta?) {

        }

        override fun triggerCta(
            cta: Cta?,
            textToBeCopied: String,
            usePostApi: Boolean,
            dynamicQueryMap: Map<String, Any?>?,
            autoHitOnDismiss: Cta?
        ) {
            // Tracking runs before the type check, so a CTA with valid tracking events is logged
            // even when its type matches neither branch below.
            cta?.onValidTrackingEvents {
                AnalyticsHelper.trackFragment(this@ZalroTraFragment, it.event, it.props, false)
            }
            when (cta?.type) {
                "api" -> {
                    val vm = uploadViewModel
                    // In the multi-document flow, submission needs at least one uploaded document,
                    // and an empty list only produces a toast; outside that flow an "api" CTA does
                    // nothing beyond tracking.
                    if (vm.isMultiDocFlow() && vm.uploadedDocs.isNotEmpty()) {
                        vm.collectionId?.let { collectionId ->
                            vm.viewStateLiveData.value = ZalroTraViewState(showProgress = true)
                            // Runs in the view model's scope, which belongs to the activity-scoped
                            // view model, so the call is not cancelled with this fragment's view.
                            vm.viewModelScope.launch {
                                vm.callSubmitDocApi(collectionId)
                            }
                        } ?: run {
                            // A missing collectionId becomes an error state, which render shows as
                            // an AlertDialog.
                            vm.viewStateLiveData.value = ZalroTraViewState(
                                error = ErrorData(
                                    "Collection Id not found",
                                    "Error"
                                )
                            )
                        }
                    } else if(vm.isMultiDocFlow()) {
                        vm.viewStateLiveData.value = ZalroTraViewState(showToast = "Please add document first")
                    }
                }

                "upload_doc" -> {
                    val vm = uploadViewModel
                    val canUpload = if (vm.isMultiDocFlow()) {
                        // When maxDocCount is null the limit is 3: with 2 documents uploaded, 2 <
                        // 3 allows another pick, and with 3, 3 < 3 fails and the limit toast
                        // appears. The single-document flow always allows a pick.
                        val maxCount = vm.screenConfig?.docUploadSupport?.maxDocCount ?: 3
                        vm.uploadedDocs.size < maxCount
                    } else true

                    if (canUpload) {
                        // Expanded instruction items are copied with pauseVideoSwitch set before
                        // the picker opens. Items that are not ZalroTraScreenInstructionsData are
                        // not carried into the new list.
                        val updatedList = mutableListOf<Any>()
                        adapter?.currentList?.forEach { item ->
                            if (item is ZalroTraScreenInstructionsData) {
                                if (item.isExpanded) {
                                    updatedList.add(item.copy(pauseVideoSwitch = true))
                                } else {
                                    updatedList.add(item)
                                }
                            }
                        }
                        // The picker is started from the submitItems callback, not directly, so it
                        // follows the list update.
                        adapter?.submitItems(updatedList) { launchFilePicker() }
                    } else {
                        (activity as? CoreActivity)?.showToast("Maximum documents limit reached")
                    }
                }
            }
        }

        override fun onCtaReplaced(buttonData: Cta, replacementCta: Cta?) {

        }

        override fun onCtaFailed(cta: Cta?) {

        }

        override fun onPageAction(config: SelfieWidgetConfig) {

        }

        override fun sendRequest(request: Request) {

        }

        override fun openStory(storyAction: StoryAction?) {

        }

        override fun navigateBack() {

        }

        override fun showCtaDetails(ctaDetails: CtaDetails?) {

        }

        override fun setRefreshing(isRefreshing: Boolean) {
        }

        override fun showMessage(heading: String?, message: String?, button: Cta?) {

        }

        override fun hideProgress() {

        }

        override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {

        }

        override fun onCtaSuccess(cta: Cta?) {
        }

        override fun onCtaClicked(cta: Cta?, buttonClicked: Boolean) {
        }

        override fun onCtaDismissed(cta: Cta?) {
        }

        override fun onCtaHighlighted(cta: Cta?) {
        }

        override fun onCtaLoaded(cta: Cta?) {
        }

        override fun onCtaLongPressed(cta: Cta?) {

        }

        override fun shareContent(shareAppContentData: ShareAppContentData?) {

        }

        override fun onNavigate(config: CardsListWidgetConfig?) {

        }

        override fun onCtaCancelled(content: Cta?) {

        }

        override fun clearWidgets() {

        }

        override fun showNotificationBanner(notification: CustomNotificationBannerData?) {

        }

        override fun saveUserCache(data: List<UserCacheData>?) {

        }

        override fun toggleCta(pollingResponse: Cta, value: Boolean) {

        }

        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
            return null
        }

        override fun dismissLoader() {
        }

        override fun showValidationErrors(error: List<WidgetValidationData>?) {
        }

        override fun scrollToPosition(position: Int) {}
        override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {
        }

        override fun onCtaFallback(originalCta: Cta?, message: String?, newCta: Cta?) {
        }

        override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, usePostApi: Boolean) {
        }
    }

    private var videoPlaybackHelper: VideoPlaybackHelper? = null
    private var cachedFile: File? = null

    /**
     * Given to the instruction item delegate: CTA taps are tracked and handed to the view model,
     * and position changes expand or collapse the items.
     */
    private val instructionsListener =
        object : UploadActionListener {
            override fun onCtaClicked(cta: Cta?) {
                if (cta == null) return
                cta.onValidTrackingEvents { events ->
                    context?.let { ctx ->
                        AnalyticsHelper.trackContextEvent(
                            ctx,
                            events.event,
                            events.props
                        )
                    }
                }
                uploadViewModel.handleCta(cta, "")
            }

            // Accordion behaviour: the tapped item toggles and every other item collapses. With
            // items 0, 1 and 2 and item 1 open, tapping 2 gives false, false, true, and tapping 2
            // again closes it. The position is compared with the index in the adapter's full
            // current list.
            override fun onPositionChanged(position: Int) {
                val updatedList = mutableListOf<Any>()
                adapter?.currentList?.forEachIndexed { index, item ->
                    if (item is ZalroTraScreenInstructionsData) {
                        if (index == position) {
                            // Null eventProps give an empty map, so the event is still tracked.
                            val props = buildMap<String, String> {
                                item.eventProps?.let { putAll(it) }
                            }
                            AnalyticsTracker.trackEvent(
                                this@ZalroTraFragment,
                                item.eventName,
                                props
                            )
                            updatedList.add(item.copy(isExpanded = !item.isExpanded))
                        } else {
                            updatedList.add(item.copy(isExpanded = false))
                        }
                    }
                }
                adapter?.submitItems(updatedList, null)
            }
        }

    /**
     * Only a granted permission has an effect, which is to open the PDF picker; denial and
     * multi-permission reports are ignored.
     */
    val permissionListener = object : PermissionCallback {
        override fun onPermissionGranted(permissionName: String?) {
            launchFilePicker()
        }

        override fun onMultiplePermissionsResult(
            report: MultiplePermissionsReport,
            isAllGranted: Boolean
        ) {
        }

        override fun onPermissionDenied(permissionName: String?, isPermanentlyDenied: Boolean) {
        }
    }

    var adapter: DelegatingAdapter? = null

    /**
     * Built on first access from the current context and null if the fragment has no context then;
     * crossfade and placeholders are turned off.
     */
    private val loader: ImageConfig? by lazy {
        context?.let {
            ImageConfig.Builder(it).apply {
                crossfadeEnabled = false
                placeholderEnabled = false
            }.build()
        }
    }

    /**
     * Scoped to the activity, so ViewModelProvider runs the factory only when no instance exists
     * yet. Later fragments with different showErrorFlow or docType arguments get the existing
     * instance.
     */
    val uploadViewModel: ZalroTraViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory { ZalroTraViewModel(requireActivity().application, showErrorFlow, docType) }
        )[ZalroTraViewModel::class.java]
    }
    /**
     * Unlike the upload view model, this one is scoped to the fragment itself.
     */
    val eventViewModel: CommonObroViaViewModel by  lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            CommonObroViaViewModel(
                CommonRepository.getInstance(requireActivity().application as BaseApplication),
                (requireActivity().application as BaseApplication).userPrefs()
            )
        }).get(CommonObroViaViewModel::class.java)
    }
    val fundTransferViewModel: FundTransferViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory { FundTransferViewModel(requireActivity().application) })[FundTransferViewModel::class.java]
    }
    var binding: FaqFooterBinding? = null

    /**
     * Returns the same layout that onCreateView inflates itself.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_upload_bank_statement
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled, and the PDF request also needs a non-null Intent
        // carrying the picked URI.
        if (data != null && requestCode == REQUEST_CODE_UPLOAD_PDF && resultCode == Activity.RESULT_OK) {
            handlePickedFile(requestCode, data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 21356) {
            handlePickedFile(requestCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(R.layout.fragment_upload_bank_statement, container, false)
        // The binding lives from here until onDestroyView clears it, and onViewCreated depends on
        // it being set.
        binding = FaqFooterBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        // The player helper is released with the view, and onViewCreated creates a new one each
        // time the view is rebuilt.
        videoPlaybackHelper?.release()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            videoPlaybackHelper = VideoPlaybackHelper(it).apply {
                initialize(2, true, false)
            }
        }
        // The non-null assertion relies on onCreateView having run first, which the fragment
        // lifecycle guarantees.
        binding!!.apply {
            welneZoView.viewListener = widgetCallbacks
            // The delegate map is keyed by item class and holds one delegate for the instruction
            // items; that delegate shares the video helper and the fragment's lifecycle.
            adapter = DelegatingAdapter(
                mutableMapOf<Any, ViewTypeDelegate<*, *>>().apply {
                    UploadDocInstructionsViewHolder.UploadDocInstructionsAdapterDelegate(
                        instructionsListener,
                        videoPlaybackHelper,
                        lifecycle
                    ).also {
                        put(it.itemClass, it)
                    }
                }
            )
            faqList.layoutManager =
                LinearLayoutManager(context)
            faqList.adapter = adapter
        }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // render never runs against a null binding after that.
        uploadViewModel.state.observe(viewLifecycleOwner, ::render)
        eventViewModel.notificationLiveData.observe(viewLifecycleOwner, NotificationBannerObserver(this)::invoke)
        // The banner for "MANUAL_UPLOAD" is requested after its observer is registered, so the
        // response reaches NotificationBannerObserver.
        eventViewModel.fetchNotificationBannerMessage("MANUAL_UPLOAD")
    }

    /**
     * Copies the picked content URI into cacheDir under its display name, then either opens the
     * upload sheet or reports a duplicate. Any exception, including a failed name lookup or copy,
     * ends in the "Unable to read" toast.
     */
    private fun handlePickedFile(requestCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_UPLOAD_PDF) {
            try {
                data?.data?.let { uri ->
                    val fileName =
                        DataColumnResolver.getDisplayName(requireActivity().contentResolver, uri)
                    // A null descriptor ends the method silently, with no toast.
                    val fd =
                        requireActivity().contentResolver.openFileDescriptor(uri, "r", null)
                            ?: return
                    // Keep only the last path segment so the copy stays inside the cache directory
                    val target = File(
                        requireActivity().cacheDir,
                        File(DataColumnResolver.getDisplayName(requireActivity().contentResolver, uri)).name
                    )
                    // The nested use blocks close the descriptor and both streams even if the copy
                    // throws; the copy uses an 8 KB buffer.
                    fd.use {
                        FileInputStream(fd.fileDescriptor).use { fStream ->
                            FileOutputStream(target).use { out -> fStream.copyTo(out, bufferSize = 1024 * 8) }
                        }
                    }
                    cachedFile = target
                    // Duplicates are detected by display name only. Picking a.pdf when
                    // uploadedDocs already holds ("a.pdf", …) shows the toast, though the cache
                    // copy and cachedFile have already been updated by then.
                    val alreadyUploaded =
                        uploadViewModel.uploadedDocs
                            .any { it.first == fileName }
                    if (alreadyUploaded.not()){
                        // The display name and the copied file are stored on the view model before
                        // showUploadSheet runs.
                        uploadViewModel.password = fileName.orEmpty()
                        uploadViewModel.uploadFile = cachedFile
                        showUploadSheet()
                    } else {
                        (activity as? CoreActivity)?.showToast("You have already uploaded this file")
                    }

                }
            } catch (e: Exception) {
                (activity as? CoreActivity)?.showToast("Unable to read the selected file")
            }
        }
    }

    /**
     * A toast state returns early, so no other field of that state is rendered.
     */
    private fun render(state: ZalroTraViewState) {
        if (state.showToast != null) {
            (activity as? CoreActivity)?.showToast(state.showToast)
            return
        }
        if (state.statementPresent.not()) {
            // Widget items are appended to what the adapter already shows rather than replacing
            // it.
            val data = (adapter?.currentList ?: emptyList()) +  state.widgetDataList
            adapter?.submitItems(data, null)
        }
        // The page's footer holds its upload button ("upload_doc" opens the PDF picker).
        state.data?.welneZo?.let { binding?.welneZoView?.render(it) }
        // An uploaded single document: the answer's link opens and the upload flow closes.
        state.uploadSuccessSingleDocNavlink?.takeIf { it.isNotEmpty() }?.let { navlink ->
            (activity as? CoreActivity)?.showToast("Upload success")
            // A non-empty navlink opens the deeplink and then finishes the hosting activity; an
            // empty string is ignored.
            openDeeplink(navlink)
            activity?.finish()
        }
        // Each emitted state carrying an error opens a new dialog.
        if (state.error != null) {
            AlertDialog.Builder(requireActivity())
                .setTitle(state.error.errorTitle)
                .setMessage(state.error.errorMessage)
                .setPositiveButton(
                    "OK"
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
        // The sheet renders inlineErrorInBS itself from the same activity-scoped state.
        if (state.startFileUpload){
            // Hands the most recently cached copy back to the view model when the state asks for
            // the upload to start.
            uploadViewModel.uploadFile = cachedFile
        }
    }

    private fun showUploadSheet() {
        // The previous state is replaced with a default-constructed one before the sheet appears.
        uploadViewModel.viewStateLiveData.value = ZalroTraViewState()
        val sheet = UploadDocBottomSheet()
        sheet.arguments = Bundle().apply {
            putBoolean("showErrorFlow", showErrorFlow)
            putString("docType", docType)
        }
        uploadSheet = sheet
        // Uses childFragmentManager, so the sheet is tied to this fragment rather than to the
        // activity.
        sheet.show(childFragmentManager, UploadDocBottomSheet::class.java.simpleName)
    }

    /**
     * Opens a chooser limited to the application/pdf MIME type; the pick comes back to
     * onActivityResult under REQUEST_CODE_UPLOAD_PDF.
     */
    fun launchFilePicker() {
        // Restrict intents to PDF files
        val intent = Intent().setType("application/pdf").setAction(Intent.ACTION_GET_CONTENT)
        val chooser = Intent.createChooser(
            intent,
            "Select PDF"
        )
        startActivityForResult(chooser, REQUEST_CODE_UPLOAD_PDF)
    }

}
