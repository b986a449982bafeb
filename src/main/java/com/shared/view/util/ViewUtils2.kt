package com.shared.view.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Intrinsics

/** Shared view helpers the compiled code calls by these names. */
object ViewUtils2 {

    /**
     * The default ViewModel factory of the fragment's host activity (requireActivity() throws when the
     * fragment is not attached); the names are those the null checks report.
     */
    @JvmStatic
    fun getDefaultViewModelProviderFactory(fragment: Fragment, activityName: String, factoryName: String): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        Intrinsics.checkNotNullExpressionValue(activity, activityName)
        val factory = activity.defaultViewModelProviderFactory
        Intrinsics.checkNotNullExpressionValue(factory, factoryName)
        return factory
    }

    /** The ViewModel store of the fragment's host activity, so ViewModels are kept at activity scope. */
    @JvmStatic
    fun getViewModelStore(fragment: Fragment, activityName: String, storeName: String): ViewModelStore {
        val activity = fragment.requireActivity()
        Intrinsics.checkNotNullExpressionValue(activity, activityName)
        val store = activity.viewModelStore
        Intrinsics.checkNotNullExpressionValue(store, storeName)
        return store
    }
}
