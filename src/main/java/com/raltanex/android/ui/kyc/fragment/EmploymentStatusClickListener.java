/*
 * Opens the shared selection dialog for employment status on a debounced tap. It hands the dialog
 * an EmploymentStatusDialogConfigurator, and the later selection step reaches the fragment back
 * through this listener's fragment field.
 */
package com.raltanex.android.ui.kyc.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.common.dialog.CommonDialog;
import app.common.view.DebouncedClickListener;

/** Opens the employment status selection dialog. */
 public final class EmploymentStatusClickListener extends DebouncedClickListener{

    public final long debounceTill;
    public final KycEnterPersonalFragment2 fragment;

    public EmploymentStatusClickListener(long interval, long debouncePeriod, KycEnterPersonalFragment2 fragment) {
        // The debounce period goes to the base class, while interval is only stored.
        super(debouncePeriod);
        this.debounceTill = interval;
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(final View v) {
        CommonDialog.Companion companion = CommonDialog.Companion;
        // The activity is fetched at tap time, so the dialog is hosted by whatever activity the
        // fragment has then.
        FragmentActivity requireActivity = fragment.requireActivity();
        companion.show(requireActivity, new EmploymentStatusDialogConfigurator(this));
    }
}
