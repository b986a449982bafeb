/*
 * Parses the view model's tab broadcasts JSON into page broadcast events and posts them to its
 * snackbar live data. postValue allows this to run off the main thread.
 */
package app.globalsearch2

import app.actions.PageBroadcastEvents
import com.raltanex.core.BaseApplication
import globalsearch.ui.GlobalSearchFragmentViewModel

internal class FetchBroadcastEventsCoroutine(private val viewModel: GlobalSearchFragmentViewModel) {

    operator fun invoke() {
        val allBroadcast = BaseApplication.jsonParser.parseObject(
            PageBroadcastEvents::class.java,
            viewModel.tabBroadcasts
        )
        viewModel.mutableSnackbar.postValue(allBroadcast)
    }
}
