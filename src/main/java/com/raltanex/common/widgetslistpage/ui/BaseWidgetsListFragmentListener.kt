/*
 * Routes every widget callback from a widgets list page into the page fragment it wraps, turning
 * each one into a call on the fragment's view model, navigator, recycler view or activity. Most
 * handlers read the list the adapter currently shows at the moment they run and pass it to the
 * view model, so the view model always works on the displayed widgets. Longer work is launched in
 * the fragment's lifecycleScope, which Android cancels when the fragment is destroyed. Several
 * entry points only forward to another one here, for example scrollToIndex to setPadding,
 * startPolling to toggleCta and updateCache to saveUserCache. Two handlers turn a CTA's permission
 * keys into Android permission names and then ask PermissionRequester for them.
 */
package com.raltanex.common.widgetslistpage.ui

import app.actionmodel.CardsListWidgetConfig
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.CoreActivity
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.kycwidgets.KycSelfieManager
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.core.BaseApplication
import app.pagemodel.DateSelectionWidgetConfig
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.common.format.FragmentNavigator
import app.common.format.scrollToPosition
import utils.DateUtils
import app.widgetslist.dataBroadcastCoroutine
import app.widgetslist.handleExpandCollapseTriggered
import app.widgetslist.selfieWidgetCoroutine
import app.widgetslist.uploadDocument
import app.widgetslist.SelectDateCoroutine
import helpers.ActivityHelper
import app.permission.PermissionCallback
import com.karumi.dexter.MultiplePermissionsReport
import java.util.Date
import kotlinx.coroutines.launch
import app.permission.PermissionRequester
import app.video.VideoPlaybackHelper
import app.widget2.CheckboxTitleWidgetConfig
import app.widget2.InputDateWidgetConfig
import app.widget2.SelfieWidgetConfig
import app.config.WidgetConfig
import app.widgetslist.fetchLazyWidget
import app.ui.ScrollType

/**
 * Holds only the fragment reference and keeps no state of its own; anything that persists, such as
 * the selfie manager or pending requests, lives on the fragment or its view model. Many handlers
 * return early on a null argument, so a null CTA, list or message is a no-op.
 */
class BaseWidgetsListFragmentListener(private val fragment: BaseWidgetsListFragment): WidgetsListCtaCallback {
    override fun onCtaClicked(cta: Cta?, longPressed: Boolean) {
        cta ?: return
        fragment.apply {
            // The keyboard is hidden only when some view holds focus, because its window token is
            // needed; with nothing focused the call goes ahead without touching the keyboard.
            activity?.currentFocus?.let {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
            }
            // Passes the displayed widget list together with the CTA so the view model can read
            // the widgets' current values; the long-press flag is forwarded unchanged.
            viewModel.extractAndMakeCall(adapter.currentList, cta, longPressed)
        }
    }

    override fun onCtaDismissed(cta: Cta?) {
        cta ?: return
        fragment.apply {
            // A dismissed CTA goes to the navigator, not the view model, so no request is built
            // from the page's widgets here.
            WidgetsListNavigator.handleCta(navigator, activity, cta)
        }
    }

    override fun onCtaHighlighted(cta: Cta?) {
        cta ?: return
        fragment.refreshWithExtractedData(cta)
    }

    override fun onCountUpdated(count: Int?) {
        fragment.apply {
            // A null count is forwarded unchanged.
            viewModel.handleExpandCollapseTriggered(adapter.currentList, count)
        }
    }

    override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {
        // Nothing happens when the CTA carries no permissions list. Keys the when does not know
        // are skipped. FILE_MANAGER and GALLERY map to the same name, so a list holding both gives
        // a duplicate entry. Example: ["CAMERA", "GALLERY", "X"] on API 34 becomes [CAMERA,
        // READ_MEDIA_IMAGES].
        buttonData.permissionsList?.let { permissionsList ->
            // Map the CTA's permission keys to Android permission names
            val permissionListRequest = arrayListOf<String>().apply {
                permissionsList.forEach {
                    when (it) {
                        "READ_PHONE_STATE" -> add("android.permission.READ_PHONE_STATE")
                        "SEND_SMS" -> add("android.permission.SEND_SMS")
                        "READ_SMS" -> add("android.permission.READ_SMS")
                        "POST_NOTIFICATIONS" -> add("android.permission.POST_NOTIFICATIONS")
                        "FILE_MANAGER" -> {
                            // TIRAMISU is API 33. Image access moved from READ_EXTERNAL_STORAGE to
                            // READ_MEDIA_IMAGES at that level, so the name depends on the running
                            // device.
                            add(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES"
                                else "android.permission.READ_EXTERNAL_STORAGE"
                            )
                        }

                        "CAMERA" -> add("android.permission.CAMERA")
                        "GALLERY" -> {
                            add(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES"
                                else "android.permission.READ_EXTERNAL_STORAGE"
                            )
                        }
                    }
                }
            }

            // On grant, the CTA that replaced the old one becomes the primary CTA and the original
            // one the secondary. The text argument is empty and no extra params are passed.
            val onPermissionGranted: () -> Unit = {
                fragment.handleCtaNavigator(CtaDetails(primary = buttonData, secondary = cta), "", null)
            }
            // Without an attached activity nothing is requested and the grant action never runs. A
            // null denied text becomes "". A denial calls nothing.
            fragment.activity?.let { activity ->
                PermissionRequester().requestPermissions(
                    activity,
                    buttonData.permissionDeniedText ?: "",
                    { granted: Boolean -> if (granted) onPermissionGranted() },
                    *permissionListRequest.toTypedArray()
                )
            }
        }
    }

    override fun clearWidgets() {
        fragment.apply {
            // Before the list is republished, a checkbox on the welneZoWidget config is stored in
            // pendingRequests under its type. This replaces any earlier entry with the same type.
            // Checkboxes of other types are not stored.
            val checkbox = welneZoWidget.config?.welneZoWidgetData?.checkbox
            if (checkbox is CheckboxTitleWidgetConfig)
                viewModel.pendingRequests[checkbox.type] = checkbox
            viewModel.publishWidgetList(adapter.currentList)
            welneZoWidget.config?.let {
                // Runs only when the welneZoWidget has a config, after the list has been
                // republished.
                viewModel.updateCtaState(it)
            }
        }
    }

    override fun scrollToPosition(position: Int) {
        fragment.apply {
            // Only records the position in the view model; the recycler view is not scrolled here,
            // unlike setPadding.
            viewModel.updateCtaScrollPosition(position)
        }
    }

    override fun showNotificationBanner(data: CustomNotificationBannerData?) {
        data ?: return
        fragment.apply {
            showObroViaWithData(data)
        }
    }

    override fun sendRequest(request: Request) {
        fragment.apply {
            // The bare request is wrapped in a new CTA with no extra params and the copy flag set
            // to false.
            viewModel.launchCta(Cta(request = request), null, false)
        }
    }

    override fun shareContent(data: ShareAppContentData?) {
        data ?: return
        val activity = fragment.activity
        // Sharing happens only when screenshot is explicitly false. Null and true do nothing, and
        // so does a missing activity. The media, when given, is downloaded and attached.
        if (data.screenshot == false && activity != null) {
            // With media, the file is downloaded and shown in a chooser. Otherwise only the text
            // is shared. By the Kotlin elvis rule the text-only path also runs if the media branch
            // evaluates to null.
            fragment.lifecycleScope.launch {
                data.media?.let { activity.downloadAndOpenIntentChooserCoroutine(it, fragment.navigator, data.message.orEmpty(), "") }
                    ?: WidgetsListNavigator.shareContent(activity, data.message.orEmpty(), "", null)
            }
        }
    }

    override fun dismissLoader() {
        fragment.apply {
            // Cancels the view model's running CTA job if there is one; with no job nothing
            // happens.
            viewModel.ctaJob?.cancel()
        }
    }

    override fun openCta(cta: Cta?) {
        cta ?: return
        fragment.apply {
            activity?.currentFocus?.let {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
            }
            // The broadcast runs in the fragment's lifecycleScope, so it stops if the fragment is
            // destroyed first.
            lifecycleScope.launch { dataBroadcastCoroutine(cta, viewModel, adapter.currentList) }
        }
    }

    override fun onPageAction(config: SelfieWidgetConfig) {
        fragment.apply {
            activity?.let { activity ->
                kycSelfieManager?.release()
                // Cleared first so that, if the constructor throws, the field does not keep
                // pointing to the released manager.
                kycSelfieManager = null
                // The host activity must be a CoreActivity, or the cast throws. The first callback
                // passes the selfie path and two meta strings, with the config captured here, to
                // selfieWidgetCoroutine. The second callback clears the field.
                kycSelfieManager = KycSelfieManager(
                    activity as CoreActivity,
                    { selfiePath: String, metaInfo1: String, metaInfo2: String ->
                        selfieWidgetCoroutine(adapter.currentList, viewModel, config, selfiePath, metaInfo1, metaInfo2)
                    },
                    { kycSelfieManager = null }
                )
                kycSelfieManager?.requestCameraPermission()
            }
        }
    }

    override fun onWidgetUpdated(it: WidgetConfig?, action: ProfileCollapsingWidgetConfig?) {
        fragment.apply {
            // Only the collapsing action is forwarded; no date selection, picked date or selection
            // is passed.
            viewModel.handleWidgetTransition(action, null, adapter.currentList, null, null)
        }
    }

    override fun setPadding(widgetId: Int?, position: Int?, scrollType: Int?, offset: Int?) {
        // -1 means no target. A given position wins over widgetId; the widgetId is used only when
        // position is null.
        var index = -1
        if (position != null) {
            // The bound is inclusive, so with 5 items position 5 is kept. A negative position is
            // also copied and is then stopped by the index < 0 check.
            if (position <= fragment.adapter.currentList.size) {
                index = position
            }
        } else if (widgetId != null) {
            // Look up the position of the widget with this id
            index = fragment.adapter.currentList.indexOfFirst { it is WidgetConfig && it.id == widgetId }
        }
        // Stops on -1. -1 means no position was given, the position is past the list end,
        // or the widget was not found. Position 0 scrolls to the first item.
        // Example: with 5 items, position 3 scrolls to 3, while position 6 leaves -1 and returns.
        if (index < 0) return
        // Any scroll type other than the offset one, null included, does a smooth scroll. The
        // offset path needs a LinearLayoutManager, because of the cast, and uses an offset of 100
        // when none is given.
        if (scrollType != ScrollType.SCROLL_TO_POSITION_WITH_OFFSET.value) {
            fragment.recyclerView.scrollToPosition(index, smoothScroll = true)
        } else {
            (fragment.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, offset ?: 100)
        }
    }

    override fun onCtaLongPressed(cta: Cta?) {
        fragment.apply {
            // On a long press the keyboard is hidden, the navigator handles the CTA (even a null
            // one), and then the document upload gets the displayed list.
            activity?.let { ActivityHelper.hideKeyboard(it) }
            WidgetsListNavigator.handleCta(navigator, activity, cta)
            viewModel.uploadDocument(adapter.currentList, cta)
        }
    }

    override fun openStory(action: StoryAction?) {
        action ?: return
        fragment.apply {
            // The action is dropped when the fragment has no view container listener.
            viewContainerListener?.onStoryAction(action)
        }
    }

    override fun onNavigate(it: CardsListWidgetConfig?) {
        it ?: return
        fragment.apply {
            // Removes the given cards list widget from the displayed list through the view model.
            viewModel.removeWidget(adapter.currentList, it)
        }
    }

    override fun showValidationErrors(list: List<WidgetValidationData>?) {
        list ?: return
        // launchWhenStarted holds the block until the fragment is at least STARTED. The widget
        // states are updated before the scroll.
        fragment.lifecycleScope.launchWhenStarted {
            fragment.viewModel.updateWidgetsState(list, fragment.adapter.currentList)
            // Scrolls to the first error's widget, including one at position 0.
            list.firstOrNull()?.widgetId?.let { setPadding(it, null, null, null) }
        }
    }

    override fun triggerCta(cta: Cta?, referralCode: String, copyCode: Boolean, baseParams: Map<String, Any?>?, widget1: Cta?) {
        fragment.apply {
            //Hide keyboard if visible on trigger
            if (copyCode) activity?.let { ActivityHelper.hideKeyboard(it) }

            // The view container listener gets the first chance to take the CTA. If either check
            // returns true, the navigator is skipped. A null listener gives null, which is not
            // true, so the flow goes on.
            if (viewContainerListener?.isCtaHandled(cta) == true) return

            if (viewContainerListener?.canHandleCta(cta, adapter.currentList) == true) return

            // Null values are dropped from baseParams. Example: {"a" to 1, "b" to null} becomes
            // {"a" to 1}. A null map stays null.
            handleCtaNavigator(CtaDetails(primary = cta, secondary = widget1), referralCode, baseParams?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap())
        }
    }

    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
        // Null when the fragment has no playback helper.
        return fragment.videoPlaybackHelper
    }

    override fun onCtaFallback(cta: Cta?, message: String?, relatedCta: Cta?) {
        cta ?: return
        fragment.lifecycleScope.launch {
            // A null message becomes "" in the navigator's text argument; relatedCta becomes the
            // secondary CTA.
            fragment.handleCtaNavigator(CtaDetails(primary = cta, secondary = relatedCta), message.orEmpty(), null)
        }
    }

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}

    override fun updateWidgetDates(config: WidgetConfig, selectedDate: Date?, maxDate: Date?, minDate: Date?) {
        // Config types other than these three are ignored. The picker hands back "yyyy-MM-dd" text.
        when (config) {
            is InputDateWidgetConfig -> {
                fragment.apply {

                    // requireActivity throws when the fragment is detached, while the other two
                    // branches just return. With no selected date the picker opens on today.
                    FragmentNavigator.showDatePicker(
                        requireActivity(),
                        minDate,
                        maxDate,
                        selectedDate ?: Date()
                    ) { date ->
                        DateUtils.parseDate(date)?.let { SelectDateCoroutine(adapter.currentList, viewModel, config.id, it).invoke() }
                    }

                }
            }

            is ProfileCollapsingWidgetConfig -> {
                // Without a date selection widget inside or an attached activity, no picker opens.
                val dateSelection = config.widgetProperties?.widgets?.firstOrNull { it is DateSelectionWidgetConfig } as? DateSelectionWidgetConfig ?: return
                // The model supplies the picker bounds, the initial date and the selection that is
                // passed back with the result.
                val dateData = dateSelection.buildPickerModel()
                val activity = fragment.activity ?: return
                FragmentNavigator.showDatePicker(
                    activity,
                    dateData.minDate,
                    dateData.maxDate,
                    dateData.current ?: Date(),
                ) { date ->
                    // The transition writes the picked date into the collapsing widget's date selection.
                    fragment.viewModel.handleWidgetTransition(config, dateSelection, fragment.adapter.currentList, DateUtils.parseDate(date), dateData.selection)
                }
            }

            is DateSelectionWidgetConfig -> {
                val dateData = config.buildPickerModel()
                val activity = fragment.activity ?: return
                FragmentNavigator.showDatePicker(
                    activity,
                    dateData.minDate,
                    dateData.maxDate,
                    dateData.current ?: Date(),
                ) { date ->
                    // The picked date is written into the config's picked item before it replaces the widget.
                    fragment.viewModel.handleWidgetTransition(null, config, fragment.adapter.currentList, DateUtils.parseDate(date), dateData.selection)
                }
            }
        }
    }

    override fun saveUserCache(list: List<UserCacheData>?) {
        list ?: return
        fragment.apply {
            // A null list is ignored; otherwise the entries go to the common repository's cache.
            viewModel.repository.commonRepository.saveToCache(list)
        }
    }

    override fun toggleCta(pollingResponse: Cta, scrollToCta: Boolean) {
        fragment.apply {
            // Order matters: the current sheet closes first, then the polling sheet opens if there
            // is data, then polling starts. A null close flag counts as false.
            if (pollingResponse.closeCurrentBottomSheet == true) closeWidgetBottomSheet()
            pollingResponse.data?.let { openPollingBottomSheet(it, scrollToCta) }
            viewModel.startPolling(pollingResponse)
        }
    }

    /**
     * Same as refreshWidget with the widget and params.
     */
    override fun updateWidgetParams(it: WidgetConfig?, data: Map<String, String>?) = refreshWidget(it, data)

    override fun onCtaCancelled(cta: Cta?) {
    }

    override fun hideProgress() {
        fragment.apply {
            // Clears the view model's loader state by setting it to null.
            viewModel.loaderState.value = null
        }
    }

    override fun setRefreshing(isSensitive: Boolean) {
        fragment.apply {
            // SharedPreferences apply() writes in the background, so the stored flag may land
            // after this returns. The in-memory flags below are set at once.
            commonRepository.application.tracker.prefs.edit().putBoolean("isSensitiveMaskingOn", isSensitive).apply()
            commonRepository.isSegmentEnabled = isSensitive
            BaseApplication.isSensitiveMaskingOn = isSensitive
            // Setting the same adapter again makes the RecyclerView drop and re-bind its item
            // views, so the visible widgets redraw with the new masking flags. The flags are set
            // before this line, so the rebind reads the new values.
            recyclerView.adapter = recyclerView.adapter
        }
    }

    override fun showToast(message: String?) {
        message ?: return
        // The fragment's context is nullable and is passed as is when the fragment is detached.
        app.common.format.showToast(fragment.context, message)
    }

    override fun showCtaDetails(details: CtaDetails?) {
        fragment.apply {
            // Null details are ignored.
            details?.let { welneZoWidgetView.handleCtaClick(it) }
        }
    }

    override fun onCtaSuccess(cta: Cta?) {
    }

    override fun onCtaFailed(cta: Cta?) {
        // Same key mapping as onCtaReplaced, but the grant sends the failed CTA again instead of
        // navigating.
        cta?.let {
            cta.permissionsList?.let { permissionsList ->
                // Map the CTA's permission keys to Android permission names
                val permissionListRequest = arrayListOf<String>().apply {
                    permissionsList.forEach {
                        when (it) {
                            "READ_PHONE_STATE" -> add("android.permission.READ_PHONE_STATE")
                            "SEND_SMS" -> add("android.permission.SEND_SMS")
                            "READ_SMS" -> add("android.permission.READ_SMS")
                            "POST_NOTIFICATIONS" -> add("android.permission.POST_NOTIFICATIONS")
                            "FILE_MANAGER" -> {
                                add(
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES"
                                    else "android.permission.READ_EXTERNAL_STORAGE"
                                )
                            }

                            "CAMERA" -> add("android.permission.CAMERA")
                            "GALLERY" -> {
                                add(
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES"
                                    else "android.permission.READ_EXTERNAL_STORAGE"
                                )
                            }
                        }
                    }
                }

                // On grant, the CTA's request goes out with the permission result.
                val onPermissionGranted: () -> Unit = {
                    fragment.viewModel.preparePermissionDataAndMakeCall(cta, true, emptyList(), null)
                }
                fragment.activity?.let { activity ->
                    val config = fragment.viewModel.repository.commonRepository
                    // The dialog text and button label come from the common repository's string
                    // config, not from the CTA.
                    val description = config.getStringConfig("device_binding_permission_dialog_desc")
                    val btnText = config.getStringConfig("device_binding_permission_dialog_cta")
                    PermissionRequester().requestPermissions(
                        activity,
                        description,
                        object : PermissionCallback {
                            // Inside the object, the bare name onPermissionGranted refers to the
                            // local lambda, because the override is a function and not a value, so
                            // the call does not recurse. The key is ignored.
                            override fun onPermissionGranted(key: String?) = onPermissionGranted.invoke()
                            // Denials and multi-permission reports do nothing, so the CTA is not
                            // retried.
                            override fun onPermissionDenied(key: String?, isPermaDenied: Boolean) {}
                            override fun onMultiplePermissionsResult(report: MultiplePermissionsReport, isPermaDenied: Boolean) {}
                        },
                        *permissionListRequest.toTypedArray(),
                        positiveButtonText = btnText,
                    )
                }
            }
        }
    }

    override fun onCtaLoaded(cta: Cta?) {
        cta ?: return
        fragment.apply {
            // Only the Android navlink of the CTA's request is opened; if any link in the chain is
            // null, nothing happens.
            cta.request?.navlink?.android?.let {
                openDeeplink(it)
            }
        }
    }

    override fun onErrorWithCta(message: String?, cta: Cta?) {
        message ?: return
        cta ?: return
        fragment.apply {
            // Logs only when both message and CTA are present, using the "file" label.
            viewModel.logCtaEvent(cta, "file", message)
        }
    }

    override fun navigateBack() {
        fragment.apply {
            // Cancels the view model's refresh job if one is running; no navigation takes place in
            // this method.
            viewModel.refreshJob?.cancel()
        }
    }

    override fun showMessage(title: String?, message: String?, cta: Cta?) {
        title ?: return
        message ?: return
        cta ?: return
    }

    override fun openCtaWithParams(cta: Cta?, referralCode: Map<String, Any?>?, copyCode: Boolean) {
        val viewModel = fragment.viewModel
        if (cta == null) return
        // Null values are dropped from the map before launch, and a null map stays null; the copy
        // flag is forwarded.
        viewModel.launchCta(cta, referralCode?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap(), copyCode)
    }
    // The page-side work WidgetsListNavigator.handleCta hands back (WidgetsListCtaCallback), done
    // through the listener's own actions above where one fits.

    /** Refreshes the user's profile, then continues with the secondary CTA. */
    override fun syncUserData(cta: Cta?, textToBeCopied: String, secondaryCta: Cta?) {
        // The secondary CTA becomes the primary CTA and is handled only after syncUserProfile
        // returns inside this coroutine; with no secondary CTA only the sync runs.
        fragment.lifecycleScope.launch {
            fragment.userRepository.syncUserProfile()
            secondaryCta?.let { fragment.handleCtaNavigator(CtaDetails(primary = it), textToBeCopied, null) }
        }
    }

    override fun updateCache(cacheList: List<UserCacheData>?) = saveUserCache(cacheList)

    override fun callAsyncApi(request: Request?) {
        // A null request is ignored.
        request?.let { sendRequest(it) }
    }

    /** Collects the page's inputs into the CTA's request and sends it. */
    override fun fetchInputApi(cta: Cta?, isEncrypted: Boolean) {
        cta ?: return
        // Always treated as a normal tap, not a long press.
        fragment.viewModel.extractAndMakeCall(fragment.adapter.currentList, cta, false)
    }

    override fun callApi(cta: Cta?, params: Map<String, Any?>?, isEncrypted: Boolean) {
        cta ?: return
        // The encryption flag is forwarded, and null values are dropped from params before the
        // call.
        fragment.viewModel.handleApiCta(cta, isEncrypted, params?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap())
    }

    override fun toggleSensitiveData(isMaskingOn: Boolean) = setRefreshing(isMaskingOn)

    override fun shareAppContent(data: ShareAppContentData) = shareContent(data)

    override fun refreshWithQueryParams(cta: Cta?) = fragment.refreshWithExtractedData(cta)

    override fun startPolling(cta: Cta?, isFullScreen: Boolean) {
        // isFullScreen is passed as the scrollToCta flag. A null CTA does nothing.
        cta?.let { toggleCta(it, isFullScreen) }
    }

    override fun refreshWidget(config: WidgetConfig?, queryParams: Map<String, String>?) {
        // Null query params become an empty map; the config is forwarded even when null.
        fragment.lifecycleScope.launch { fragment.viewModel.fetchLazyWidget(config, queryParams.orEmpty()) }
    }

    /**
     * The index is used as the position with no widget id, so setPadding bounds-checks it against
     * the list size.
     */
    override fun scrollToIndex(scrollBehavior: Int?, offset: Int?, index: Int) = setPadding(null, index, scrollBehavior, offset)
}
