/*
 * Shows a progress indicator, then starts help center routing. The routing event is observed
 * through RoutingResultHandler with this activity as the owner. The observer is attached before
 * RoutingCoroutine is launched on the IO dispatcher, and that coroutine receives the view model
 * and the activity's query parameters.
 */
package com.raltanex.common.helpCenter

import aj.HelpCenterRepository
import android.os.Bundle
import com.raltanex.core.BaseApplication
import ec.t_2
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import qj.HelpCenterRoutingViewModel
import qj.RoutingCoroutine
import qj.RoutingResultHandler
import zh.BaseActivity

class HelpCenterRoutingActivity : BaseActivity() {

    override fun getScreenName(): String = "HelpCenterRouter"

    /**
     * Built at field initialisation, so the repository uses the application context rather than
     * this activity.
     */
    private val routingViewModel = HelpCenterRoutingViewModel(HelpCenterRepository.getInstance(BaseApplication.getAppContext()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgress()

        routingViewModel.routingEvent.observe(this, RoutingResultHandler(this))
        val query = queryParams
        // Mask 2: coroutine start left at its default
        t_2.s(routingViewModel).async(Dispatchers.IO, block = RoutingCoroutine(routingViewModel, query, null))
    }
}
