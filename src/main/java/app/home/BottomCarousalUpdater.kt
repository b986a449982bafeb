package app.home

import app.common.view.show

/**
 * Binds and shows the bottom carousel when the [HomeActivityViewState] carries a non-empty banner list.
 */
class BottomCarousalUpdater(
    private val activity: BaseHomeActivity
) : (HomeActivityViewState) -> Unit {

    override fun invoke(viewState: HomeActivityViewState) {
        val banners = viewState.bottomBannersResponse
        // A null or empty list leaves the carousel as it is; it is never hidden here.
        if (!banners?.list.isNullOrEmpty()) {
            activity.binding.bottomCarousal.run {
                viewListener = activity.widgetsListCallback
                // The list check above guarantees banners is non-null.
                bindData(banners!!)
                show()
            }
        }
    }
}
