package app.jalrazo

import android.app.Application
import app.livedata.SingleLiveEvent
import lumpsum.FolioSelectionViewModel

class TrackingRouterViewModel(application: Application) : FolioSelectionViewModel(application) {
	/**
	 * NextPageLoader emits here and RouterEventObserver consumes it.
	 */
	val events = SingleLiveEvent<RouterEvent>()
}
