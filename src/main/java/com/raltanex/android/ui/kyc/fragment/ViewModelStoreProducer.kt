/*
 * Adapts a lambda that produces a ViewModelStoreOwner into a function that returns that owner's
 * ViewModelStore.
 */
package com.raltanex.android.ui.kyc.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
        private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    /**
     * The owner lambda runs on every call, so the store is looked up again each time and never
     * cached here.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
