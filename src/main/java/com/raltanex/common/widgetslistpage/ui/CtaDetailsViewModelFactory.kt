/*
 * No-argument factory that builds a CtaDetailsViewModel around the CommonRepository obtained for
 * the activity's application.
 */
package com.raltanex.common.widgetslistpage.ui

import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication

class CtaDetailsViewModelFactory(private val activity: WidgetsListActivity) :
    () -> CtaDetailsViewModel {
    override fun invoke(): CtaDetailsViewModel {
        // The cast throws ClassCastException unless the application object is a BaseApplication.
        val commonRepository =
            CommonRepository.getInstance(activity.application as BaseApplication)
        return CtaDetailsViewModel(commonRepository)
    }
}
