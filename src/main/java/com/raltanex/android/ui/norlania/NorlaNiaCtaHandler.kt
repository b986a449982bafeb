/*
 * Lets the activity's view model handle a details request whose primary CTA passes isValidApiCta,
 * by launching HandleApiCtaSuspendLambda on the view model's dispatcher with no params; any other
 * request returns false. Tracking data comes from the activity's appComponentProvider.
 */
package com.raltanex.android.ui.norlania

import app.util3.DateUtils
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import app.evvimex.FireStoreManager
import kotlinx.coroutines.launch
import app.norlania.HandleApiCtaSuspendLambda

class NorlaNiaCtaHandler(private val activity: NorlaNiaActivity) : NoOpWidgetsListListener() {

    override fun getTrackingData(): FireStoreManager {
        return activity.appComponentProvider
    }

    override fun shouldShowDetails(details: CtaDetails?): Boolean {
        // Null details or a null primary make the safe-call chain yield null rather than true, so
        // they fall through to false.
        if (details?.primary?.isValidApiCta() == true) {
            val viewModel = activity.viewModel
            val primary = details?.primary
            if (primary != null) {
                DateUtils.viewModelScope(viewModel).launch(
                    viewModel.dispatcher,
                    block = HandleApiCtaSuspendLambda(viewModel, primary, null)
                )
            }
            return true
        }
        return false
    }
}
