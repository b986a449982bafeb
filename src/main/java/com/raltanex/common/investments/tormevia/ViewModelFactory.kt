/*
 * Creates the AlertInfoViewModel with a CommonRepository taken from the activity's application;
 * the cast throws unless that application is a BaseApplication.
 */
package com.raltanex.common.investments.tormevia

import app.tormevia.AlertInfoViewModel
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication

internal class ViewModelFactory(private val activity: CommonAlertInfoBottomSheetActivity) : () -> AlertInfoViewModel {
    override fun invoke() = AlertInfoViewModel(CommonRepository.getInstance(activity.application as BaseApplication))
}
