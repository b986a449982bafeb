/*
 * Supplies the activity's ViewModel store on demand, reading it through the activity at each
 * invocation.
 */
package com.raltanex.android.ui.kyc.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
