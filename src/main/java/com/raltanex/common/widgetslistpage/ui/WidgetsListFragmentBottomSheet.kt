/*
 * Hosts the widgets list page inside a bottom sheet. onCreateView inflates the layout and checks
 * each required child by ID before building FooterWidgetsBinding, and the overridden view
 * properties hand those children to BaseWidgetsListFragment. Responses, broadcasts and CTAs are
 * handled in place when the host activity is WidgetsListBottomSheetActivity or the listener
 * reports a payments sheet; otherwise they are forwarded to viewContainerListener. The binding and
 * the lazily built carousel exist only between onCreateView and onDestroyView, which clears both,
 * and the view-backed properties throw outside that span. newInstance packs the page arguments
 * into the fragment's Bundle.
 */
package com.raltanex.common.widgetslistpage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FooterWidgetsBinding
import `in`.raltanex.R
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.indwidget.dynamicfooterctawidget.DynamicWelneZoWidgetView
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView
import com.raltanex.common.indwidget.profilewidgets.view.FooterWidgetView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetActivity
import widgets3.CarouselWidgetView
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding

@Keep
class WidgetsListFragmentBottomSheet : BaseWidgetsListFragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroyView; binding unwraps it with !!
     * and so throws NullPointerException if read outside that span.
     */
    private var _binding: FooterWidgetsBinding? = null
    /**
     * Cache for the carousel getter; reset in onDestroyView so the next view gets a new carousel
     * attached to its own root.
     */
    private var _carousalWidgetView: CarouselWidgetView? = null
    private val binding get() = _binding!!

    override val carousalWidgetView: CarouselWidgetView?
        get() {
            // Built once per view, on first access after the view exists, because it reads binding.root;
            // stays null while no context is attached.
            if (_carousalWidgetView == null) {
                context?.let { ctx ->
                    _carousalWidgetView = CarouselWidgetView(ctx)

                    _carousalWidgetView?.let {
                        // Matches the ConstraintLayout root that onCreateView requires, filling it
                        // in both dimensions.
                        it.layoutParams = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Lets carousel children draw into the padding area instead of being
                        // clipped.
                        it.clipToPadding = false
                        // The carousel is placed directly after the scroll view
                        val scrollViewIndex = binding.root.indexOfChild(binding.nestedScrollView)
                        // If the scroll view is not a direct child, indexOfChild gives -1 and the
                        // carousel is inserted at index 0.
                        binding.root.addView(it, scrollViewIndex + 1)
                    }
                }
            }
            return _carousalWidgetView
        }
    override val dynamicWelneZoWidgetView: DynamicWelneZoWidgetView
        get() = binding.dynamicWelneZo
    override val welneZoWidgetView: WelneZoWidgetView
        get() = binding.welneZo
    override val footerView: LinearLayout
        get() = binding.footerView
    override val footerWidgetView: FooterWidgetView
        get() = binding.footerFragmentWidgetsList
    override val nestedScrollView: NestedScrollView
        get() = binding.nestedScrollView
    override val recyclerView: RecyclerView
        get() = binding.rvFragmentWidgetsListWidgets
    override val toastWidgetView: ToastWidgetView
        get() = binding.toastWidget
    override val topRightImage: LottieAnimationView
        get() = binding.topRightImage
    /**
     * Returns the nullable field rather than binding, so callers can test for a live view without
     * triggering the !! throw.
     */
    override val viewBinding: ViewBinding?
        get() = _binding

    override fun handleApiResponse(data: CommonWidgetCtaApiResponse) {
        // The view model handles the response when a listener exists whose isNotPaymentsSheet() is
        // false, or when hosted in WidgetsListBottomSheetActivity. Otherwise the listener gets it,
        // and with no listener the response is dropped.
        if ((viewContainerListener.run { this != null && !isNotPaymentsSheet() })
            || activity is WidgetsListBottomSheetActivity) {
            viewModel.handleCtaResponse(data)
        } else {
            viewContainerListener?.onCtaResponse(data)
        }
    }

    override fun handleBackgroundWidgetData(config: BackgroundSectionWidgetConfig?) {
        viewContainerListener?.shouldApplyBackground(config)
    }

    override fun handleBroadCast(name: String, map: HashMap<String, String>?, refresh: Boolean) {
        // In its own activity the sheet reloads itself with the new params; embedded elsewhere,
        // the container receives them.
        if (activity is WidgetsListBottomSheetActivity) {
            refreshPageWithParams(map, refresh)
        } else {
            viewContainerListener?.onParamsUpdated(map, refresh)
        }
    }

    override fun handleCtaNavigator(ctaDetails: CtaDetails?, textToBeCopied: String, defaultCtaParams: Map<String, Any>?) {
        val fragment = WidgetsListNavigator.findWidgetsListBottomSheet(activity)
        // True if the sheet found through WidgetsListNavigator is added, visible or not hidden; a
        // null lookup makes all three checks false.
        val showBanner = fragment?.isAdded == true || fragment?.isVisible == true || fragment?.isHidden == false
        // Generic handling runs unless the sheet is showing and the listener returns true from
        // shouldShowDetails. A null ctaDetails is replaced by an empty CtaDetails only for that
        // query, while handleGenericCta receives the original value.
        if (!showBanner || viewContainerListener?.shouldShowDetails(ctaDetails ?: CtaDetails()) != true)
            handleGenericCta(ctaDetails, textToBeCopied, defaultCtaParams)
    }

    override fun handleCtaResponse(data: Cta, defaultCta: Cta?) {
        // Navigates directly when hosted in its own activity or in a payments sheet. Otherwise the
        // container's onCtaSelected decides, and nothing happens without a listener.
        if (activity is WidgetsListBottomSheetActivity
            || viewContainerListener?.isPaymentsSheet() == true) {
            WidgetsListNavigator.handleCta(navigator, activity, data, secondaryCta = defaultCta)
        } else {
            viewContainerListener?.onCtaSelected(data)
        }
    }

    override fun handleRefreshLoader(boolean: Boolean) {
    }

    override fun initSwipeRefresh() {
    }

    /**
     * Binds by hand, looking up the eight children in a fixed order and returning the root only
     * once all of them are found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bottomsheet_widgets_list, container, false)
        // Holds the ID being looked up; each successful find moves it on, so on failure it names
        // the first missing view. Example: if footer_cta is absent, missingId is still
        // R.id.footer_cta when the lookups stop.
        var missingId = R.id.dynamic_footer_cta
        val dynamicWelneZo = ViewBindings.findChildViewById(view, R.id.dynamic_footer_cta) as DynamicWelneZoWidgetView?
        if (dynamicWelneZo != null) {
            missingId = R.id.footer_cta
            val welneZo = ViewBindings.findChildViewById(view, R.id.footer_cta) as WelneZoWidgetView?
            if (welneZo != null) {
                missingId = R.id.footer_fragment_widgets_list
                val footerFragmentWidgetsList = ViewBindings.findChildViewById(view, R.id.footer_fragment_widgets_list) as FooterWidgetView?
                if (footerFragmentWidgetsList != null) {
                    missingId = R.id.footer_view
                    val footerView = ViewBindings.findChildViewById(view, R.id.footer_view) as LinearLayout?
                    if (footerView != null) {
                        missingId = R.id.nestedScrollView
                        val nestedScrollView = ViewBindings.findChildViewById(view, R.id.nestedScrollView) as NestedScrollView?
                        if (nestedScrollView != null) {
                            missingId = R.id.rv_fragment_widgets_list_widgets
                            val rvFragmentWidgetsListWidgets =
                                ViewBindings.findChildViewById(view, R.id.rv_fragment_widgets_list_widgets) as RecyclerView?
                            if (rvFragmentWidgetsListWidgets != null) {
                                missingId = R.id.toast_widget
                                val toastWidget = ViewBindings.findChildViewById(view, R.id.toast_widget) as ToastWidgetView?
                                if (toastWidget != null) {
                                    missingId = R.id.topRightImage
                                    val topRightImage = ViewBindings.findChildViewById(view, R.id.topRightImage) as LottieAnimationView?
                                    if (topRightImage != null) {
                                        // The root cast throws ClassCastException unless the
                                        // layout's root is a ConstraintLayout, which the
                                        // carousel's layout params also assume.
                                        _binding = FooterWidgetsBinding(
                                            view as ConstraintLayout, dynamicWelneZo, welneZo,
                                            footerFragmentWidgetsList, footerView, nestedScrollView,
                                            rvFragmentWidgetsListWidgets, toastWidget, topRightImage
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry form for the error
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown and before the binding is cleared, telling the container
        // the sheet's view is gone.
        viewContainerListener?.onDismiss()
        _binding = null
        _carousalWidgetView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the base setup, so the container is notified only once the view and binding
        // are in place.
        viewContainerListener?.onRetry()
    }

    companion object {

        /** The same page, by the names the widgets list sheet passes them under. */
        fun newInstance(
            queryParams: HashMap<String, String>?,
            widgetResponse: String? = null
        ): WidgetsListFragmentBottomSheet =
            newInstance(widget_page_query_params = queryParams, widget_reponse = widgetResponse)

        /**
         * Builds the argument Bundle; the bottom-sheet flag is always true and from_dashboard
         * always false, whatever the caller passes.
         */
        fun newInstance(
            widget_page_query_params: HashMap<String, String>? = null,
            widget_reponse: String? = null,
            init_on_attach: Boolean = true
        ): WidgetsListFragmentBottomSheet {
            val args = Bundle().apply {
                // putSerializable accepts a null map and stores a null entry under this key.
                putSerializable("widget_page_query_params", widget_page_query_params)
                putBoolean("widget_page_is_bottom_sheet", true)
                putString("widget_reponse", widget_reponse)
                putBoolean("init_on_attach", init_on_attach)
                putBoolean("from_dashboard", false)
            }
            return WidgetsListFragmentBottomSheet().apply {
                arguments = args
            }
        }
    }
}
