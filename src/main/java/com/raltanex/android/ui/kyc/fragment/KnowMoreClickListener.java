/*
 * Handles a debounced tap on the professional details know-more link by logging a KYC analytics
 * event and then opening the fragment's security bottom sheet.
 */
package com.raltanex.android.ui.kyc.fragment;

import android.view.View;

import app.common.view.DebouncedClickListener;

/** Tracks the know-more tap on the professional details screen and shows the security sheet. */
public final class KnowMoreClickListener extends DebouncedClickListener{
    public final long debounceTill;
    public final KycEnterPersonalFragment2 fragment;

    public KnowMoreClickListener(long interval, long debouncePeriod,KycEnterPersonalFragment2 fragment) {
        // Only debouncePeriod is passed to the base class, and interval stays in debounceTill.
        super(debouncePeriod);
        this.debounceTill = interval;
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(final View v) {
        // The event is tracked before the sheet opens, so the tap is logged even if showing the
        // sheet fails.
        fragment.getActivityViewModel().trackKycEvent("Know more on Professional details screen");
        fragment.showSecurityBottomSheet();
    }
}
