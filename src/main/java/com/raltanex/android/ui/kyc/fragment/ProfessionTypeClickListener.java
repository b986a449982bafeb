/*
 * Opens the shared selection dialog for profession type on a debounced tap. It passes a
 * ProfessionTypeDialogConfigurator that fills the dialog from the fragment's professionType list
 * and reaches the fragment later through this listener.
 */
package com.raltanex.android.ui.kyc.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.common.dialog.CommonDialog;
import app.common.view.DebouncedClickListener;

/** Opens the profession type selection dialog. */
 public final class ProfessionTypeClickListener extends DebouncedClickListener{

    public final long debounceTill;
    public final KycEnterPersonalFragment2 fragment;

    public ProfessionTypeClickListener(long interval, long debouncePeriod,KycEnterPersonalFragment2 fragment) {
        // The debounce period goes to the base class, and interval is only stored.
        super(debouncePeriod);
        this.debounceTill = interval;
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(final View v) {
        CommonDialog.Companion companion = CommonDialog.Companion;
        // The activity is taken at tap time, so the dialog attaches to the fragment's current
        // host.
        FragmentActivity requireActivity = fragment.requireActivity();
        companion.show(requireActivity, new ProfessionTypeDialogConfigurator(this));
    }
}
