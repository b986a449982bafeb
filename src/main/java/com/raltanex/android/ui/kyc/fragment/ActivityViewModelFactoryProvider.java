/*
 * Lazily supplies the host activity's default ViewModel factory, so the factory is looked up only
 * when invoke runs, not when the provider is built.
 */
package com.raltanex.android.ui.kyc.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.shared.view.util.ViewUtils2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the default ViewModel factory of the fragment's host activity. */
public final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        // Delegates to ViewUtils2, passing the fragment and two strings that name the
        // activity-level expression being resolved.
        return ViewUtils2.getDefaultViewModelProviderFactory(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
