/*
 * A bottom-sheet dialog that places a WidgetsListFragmentBottomSheet child in its layout. The
 * child is built from either a raw widget response or query params read from the arguments, which
 * newInstance fills and lazy getters read. The child's WidgetsListListener calls mostly pass on to
 * parentListener, which the host sets, with fixed defaults when it is null. A few calls are
 * answered here. Either dismissal path hides the child's keyboard and, unless closeParent was
 * false, finishes the hosting activity.
 */
package com.raltanex.common.widgetslistpage.ui.widgetbottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.actions.BaseBottomSheetFragment
import app.evvimex.FireStoreManager
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.invisible
import app.common.view.show
import app.ui.binding.FragmentHostBinding
import app.dalrirel.WidgetsListToggleProgress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragmentBottomSheet
import com.raltanex.common.widgetslistpage.ui.WidgetsListListener
import `in`.raltanex.R
import java.util.HashMap

class WidgetsListBottomSheetFragment : BaseBottomSheetFragment() {

    var binding: FragmentHostBinding? = null

    /**
     * Null when there are no arguments, the key is absent, or the stored value is not a HashMap.
     * The generic types are not checked.
     */
    private val queryParams by lazy {
        arguments?.getSerializable(
            "widget_query_params"
        ) as? HashMap<String, String>
    }
    /**
     * Null without arguments. A missing key reads as false, so the shimmer only shows when
     * newInstance was given true.
     */
    val showShimmer by lazy {
        arguments?.getBoolean("show_shimmer")
    }

    /**
     * Bundle returns the default when the key is missing or holds null, so a null response from
     * newInstance reads as "".
     */
    private val widgetResponse by lazy { arguments?.getString("widget_response", "") ?: "" }
    private val closeParent by lazy { arguments?.getBoolean("close_parent", true) ?: true }

    private var childSheet: WidgetsListFragmentBottomSheet? = null

    var parentListener: WidgetsListListener? = null

    /**
     * Set in onViewCreated and reported to the child through getCacheTimestamp.
     */
    private var openTimeMillis: Long? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super builds the dialog, or the dialog would not use it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun dismissAllowingStateLoss() {
        childSheet?.hideKeyboard()
        super.dismissAllowingStateLoss()
        if (closeParent) activity?.finish()
    }

    fun refreshWidgets() {
        childSheet?.refreshWidgetsList(true)
    }

    /**
     * The toggle runs once the fragment's lifecycle has reached at least CREATED.
     */
    fun launchStateUpdate(state: Boolean?, message: Boolean) {
        this.lifecycleScope.launchWhenCreated(WidgetsListToggleProgress(this, message, state))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is non-null only between here and onDestroyView, and all the binding!! uses
        // depend on that window.
        binding = FragmentHostBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        childSheet?.hideKeyboard()
        super.onDismiss(dialog)
        if (closeParent) activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openTimeMillis = System.currentTimeMillis()

        binding!!.layoutBsWlBack.show()
        // Invisible rather than hidden, so the content area still takes up space while waiting.
        binding!!.layoutBsWlContent.invisible()
        // A null showShimmer also hides the progress.
        if (showShimmer != true) {
            binding!!.layoutBsWlProgress.hide()
        } else {
            binding!!.layoutBsWlProgress.show()
        }
        binding!!.layoutBsWlBack.setOnClickListener { dismiss() }
        // On restore, the child fragment manager has already brought back the child, so it is
        // looked up by tag instead of being added again. If it is not found, childSheet stays null
        // and no listener is attached.
        if (savedInstanceState != null) {
            childSheet =
                childFragmentManager.findFragmentByTag("WidgetsListFragmentBottomSheet") as? WidgetsListFragmentBottomSheet
        } else {
            // A non-empty widget response wins, and queryParams are then not passed to the child.
            childSheet = if (widgetResponse.isNotEmpty()) {
                WidgetsListFragmentBottomSheet.newInstance(
                    queryParams = null,
                    widgetResponse = widgetResponse
                )
            } else {
                WidgetsListFragmentBottomSheet.newInstance(
                    queryParams = queryParams
                )
            }
            childFragmentManager.commit {
                add(
                    binding!!.fragmentBsWl.id,
                    childSheet!!,
                    "WidgetsListFragmentBottomSheet"
                )
            }
        }

        // Attached on every view creation, restored or fresh. With no parentListener,
        // isNotPaymentsSheet falls back to true and the other Boolean queries fall back to false.
        childSheet?.setViewContainerListener(object : WidgetsListListener {
            override fun isPaymentsSheet(): Boolean =
                parentListener?.isPaymentsSheet() ?: false

            override fun isNotPaymentsSheet(): Boolean =
                parentListener?.isNotPaymentsSheet() ?: true

            override fun onDismiss() {
                parentListener?.onDismiss()
            }

            override fun onContainerAction() {
                parentListener?.onContainerAction()
            }

            override fun onResume() {
                parentListener?.onResume()
            }

            override fun onStoryAction(action: StoryAction?) {
            }

            override fun canHandleCta(
                cta: Cta?,
                action: List<Any>?
            ): Boolean {
                return parentListener?.canHandleCta(cta, action) ?: false
            }

            override fun onCtaAction(cta: Cta?) {
                parentListener?.onCtaAction(cta)
            }

            override fun onCtaResponse(data: CommonWidgetCtaApiResponse) {
                parentListener?.onCtaResponse(data)
            }

            override fun isCtaHandled(cta: Cta?): Boolean {
                return parentListener?.isCtaHandled(cta) ?: false
            }

            override fun onVisibilityChanged(hidden: Boolean) {
                // Progress is updated with a null state and the hidden flag before the event goes
                // on to the parent.
                launchStateUpdate(null, hidden)
                parentListener?.onVisibilityChanged(hidden)
            }

            override fun applyNavConfig(
                navConfig: NavWidgetConfig?,
                hideNav: Boolean?
            ) {
                parentListener?.applyNavConfig(navConfig, hideNav)
            }

            // Always false here, whatever the parent would answer. The same holds for canRefresh.
            override fun canOpenCta(cta: Cta?): Boolean {
                return false
            }

            override fun getCacheTimestamp(): Long? {
                return openTimeMillis
            }

            override fun onCtaSelected(data: Cta) {
                parentListener?.onCtaSelected(data)
            }

            override fun getTrackingData(): FireStoreManager? {
                return parentListener?.getTrackingData()
            }

            override fun onCtaDismissedFromList(cta: Cta?) {
                parentListener?.onCtaDismissedFromList(cta)
            }

            override fun shouldShowDetails(details: CtaDetails?): Boolean {
                return parentListener?.shouldShowDetails(details) ?: false
            }

            override fun canRefresh(): Boolean {
                return false
            }

            override fun onError(error: String) {

            }

            override fun consumeBack(isOpened: Boolean): Boolean {
                return parentListener?.consumeBack(isOpened) ?: false
            }

            override fun shouldApplyBackground(config: BackgroundSectionWidgetConfig?): Boolean {
                return parentListener?.shouldApplyBackground(config) ?: false
            }

            override fun onParamsUpdated(updatedParams: HashMap<String, String>?, consume: Boolean) {
                parentListener?.onParamsUpdated(updatedParams, consume)
            }

            override fun onMessageReceived(data: String?, clear: Boolean) {
                parentListener?.onMessageReceived(data, clear)
            }
        })

        setHeightChangeListener()

        // Expands only for the exact value "expanded". The activity passes null params on the
        // widget-response path, so that path never expands here.
        if (queryParams?.get("bottomsheet_state") == "expanded") {
            (dialog as? BottomSheetDialog)?.behavior?.state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Does nothing when the fragment has no context. The white color resource is the fallback, and
     * listBgColor is null when config or bgColorData is null.
     */
    fun applyBackgroundColor(config: BackgroundSectionWidgetConfig?) {
        context?.let {
            binding!!.root.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(it, R.color.indcolors_ind_white),
                    config?.bgColorData?.listBgColor
                )
            )
        }
    }

    companion object {
        /**
         * By default the sheet closes its parent activity on dismiss and shows no shimmer. A null
         * queryParams or widgetResponse is stored as null.
         */
        fun newInstance(
            queryParams: HashMap<String, String>?,
            widgetResponse: String? = null,
            closeParent: Boolean = true,
            showShimmer: Boolean = false
        ) = WidgetsListBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putSerializable("widget_query_params", queryParams)
                putBoolean("show_shimmer", showShimmer)
                putString("widget_response", widgetResponse)
                putBoolean("close_parent", closeParent)
            }
        }
    }
}
