/*
 * Handles a UI state that carries a NotificationBannerResponse. On success with a non-empty list,
 * it builds banner data from the first entry and shows a popup banner over the activity's content
 * frame. It then records through the fragment's event view model that the banner was shown. Every
 * other state is ignored.
 */
package zalrotra

import android.widget.FrameLayout
import app.banner.notification.CommonNotificationBanner
import app.obrovia.CommonObroViaViewModel
import app.resource.UiState
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.model.NotificationBannerResponse
import java.lang.ref.WeakReference

/**
 * Observer that shows the first notification banner on top of the activity content.
 */
class NotificationBannerObserver(val fragment: ZalroTraFragment) :
    Function1<UiState<*>, Unit> {

    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Success<*> -> {
                // Assumes the success payload is a NotificationBannerResponse; any other payload
                // makes this cast throw.
                with(state.data as NotificationBannerResponse) {
                    // A null or empty list shows nothing, so the getOrNull(0) below always has an
                    // index to read.
                    if (!data.isNullOrEmpty()) {
                        fragment.run {
                            // Only the first entry becomes a banner; any later entries in the list
                            // are ignored.
                            data?.let { it.getOrNull(0) }.let { bannerDataList ->
                                CustomNotificationBannerData(
                                    message = bannerDataList?.message,
                                    messageColor = bannerDataList?.textColor,
                                    title = bannerDataList?.title,
                                    titleColor = bannerDataList?.titleColor,
                                    bgColor = bannerDataList?.bgColor,
                                ).let { bannerData ->
                                    CommonNotificationBanner(
                                        WeakReference(activity?.findViewById<FrameLayout>(android.R.id.content)),
                                        48,
                                        bannerData,
                                        0
                                    ).let { pBanner ->
                                        pBanner.showPopup {
                                            // The record call lives inside the lambda handed to
                                            // showPopup, so it runs when CommonNotificationBanner
                                            // invokes it, not when the state arrives.
                                            fragment.eventViewModel.recordBannerShown()
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

            else -> Unit
        }
    }

}
