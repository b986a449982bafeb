/*
 * Lazily supplies the host activity's ViewModelStore, so ViewModels scoped through it can be
 * shared with the activity and its other fragments.
 */
package com.raltanex.android.ui.kyc.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.shared.view.util.ViewUtils2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the ViewModelStore of the fragment's host activity. */
public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        // Arity 0 marks invoke as taking no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // Hands the fragment and two descriptive strings to ViewUtils2 and returns the store it
        // gives back.
        return ViewUtils2.getViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
