/*
 * Supplies the activity's default ViewModel factory on demand, reading it through the activity
 * each time the function is invoked.
 */
package com.raltanex.android.ui.kyc.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
