/*
 * Handles a debounced tap on the professional details continue button by logging a KYC analytics
 * event through the activity ViewModel and then asking the fragment to submit the form.
 */
package com.raltanex.android.ui.kyc.fragment;

import android.view.View;

import app.common.view.DebouncedClickListener;

/** Tracks the continue tap on the professional details screen and submits the form. */
public final class ContinueClickListener  extends DebouncedClickListener{
    public final long debounceTill;
    public final KycEnterPersonalFragment2 fragment;

    public ContinueClickListener(long interval, long debouncePeriod,KycEnterPersonalFragment2 fragment) {
        // Only debouncePeriod reaches the base class; interval is just kept in debounceTill.
        super(debouncePeriod);
        this.debounceTill = interval;
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(final View v) {
        // Tracking runs before submitData, so the event is recorded even if submission then fails.
        fragment.getActivityViewModel().trackKycEvent("Continue on Professional details screen");
        fragment.submitData();
    }
}
