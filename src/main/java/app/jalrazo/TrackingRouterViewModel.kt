package app.jalrazo

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import lumpsum.FolioSelectionViewModel

class TrackingRouterViewModel(application: Application) : FolioSelectionViewModel(application) {
	/**
	 * NextPageLoader emits here and RouterEventObserver consumes it.
	 */
	val events = SingleLiveEvent<RouterEvent>()

	/** Asks the tracking service for the next step; the answer arrives on [events]. */
	fun loadNextPage() {
		viewModelScope.launch { NextPageLoader(this@TrackingRouterViewModel)() }
	}
}
