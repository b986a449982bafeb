/*
 * Holds the views of one screen as public final fields, so callers reach each view without
 * repeated id lookups. Unlike the inflating bindings in this package, it has no inflate or bind
 * method. Whoever builds it must first find the FrameLayout root and all fifteen child views, then
 * pass them in the constructor's order. getRoot hands back that root, typed as FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout activity_sip_details (the SIP details screen): the views its activity
 * looks up, built by SipDetailsActivity.bindViews.
 */
public final class CardClickListener implements ViewBinding {
    /**
     * getRoot returns this view. All fields are final, so pointing at a different view tree needs
     * a new instance.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView sipFolioNumberView;

    @NonNull
    public final TextView sipFundNameDetails;

    @NonNull
    public final TextView bankAccount;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final Button cancelSipLayout;

    @NonNull
    public final TextView createdDateView;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final AppCompatTextView labelSipHistory;

    @NonNull
    public final TextView mandateIdView;

    @NonNull
    public final TextView nextSipDueDate;

    @NonNull
    public final TextView previousSipView;

    @NonNull
    public final TextView sipAmount;

    @NonNull
    public final Toolbar sipDetailsToolbar;

    @NonNull
    public final TextView sipId;

    @NonNull
    public final TextView transactionStatus;

    public CardClickListener(@NonNull FrameLayout rootView, @NonNull TextView sipFolioNumberView, @NonNull TextView sipFundNameDetails, @NonNull TextView bankAccount, @NonNull TextView bankName, @NonNull Button cancelSipLayout, @NonNull TextView createdDateView, @NonNull RecyclerView historyRecycler, @NonNull AppCompatTextView labelSipHistory, @NonNull TextView mandateIdView, @NonNull TextView nextSipDueDate, @NonNull TextView previousSipView, @NonNull TextView sipAmount, @NonNull Toolbar sipDetailsToolbar, @NonNull TextView sipId, @NonNull TextView transactionStatus) {
        this.rootView = rootView;
        this.sipFolioNumberView = sipFolioNumberView;
        this.sipFundNameDetails = sipFundNameDetails;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
        this.cancelSipLayout = cancelSipLayout;
        this.createdDateView = createdDateView;
        this.historyRecycler = historyRecycler;
        this.labelSipHistory = labelSipHistory;
        this.mandateIdView = mandateIdView;
        this.nextSipDueDate = nextSipDueDate;
        this.previousSipView = previousSipView;
        this.sipAmount = sipAmount;
        this.sipDetailsToolbar = sipDetailsToolbar;
        this.sipId = sipId;
        this.transactionStatus = transactionStatus;
    }

    /**
     * Narrows ViewBinding's View return to FrameLayout, so callers get the root's own type without
     * a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
