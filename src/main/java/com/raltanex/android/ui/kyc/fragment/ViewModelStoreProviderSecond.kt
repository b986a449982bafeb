/*
 * Hands out the host activity's view model store, giving view models obtained through it activity
 * scope.
 */
package com.raltanex.android.ui.kyc.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderSecond(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
