/*
 * Holds the views of a ConstraintLayout-rooted layout and builds a ThreeTextRowBinding for the row
 * found under viewBondDetails. bind looks up ids below the root in a fixed order, stores several
 * under field names that differ from their ids, and requires one view, ivInfo, that it never
 * stores. The row's own children are then searched inside the row view only. Any null ends the
 * block, and the exception names whatever id was last assigned.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.indFaqList.IndFaqView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_fd_withdraw_confirm: the views its callers use, looked up by id. */
public final class FdWithdrawConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkboxTermsAndCondition;

    @NonNull
    public final MaterialButton confirmButton;

    /**
     * Its type comes from another package; bind only finds and casts it and configures nothing.
     */
    @NonNull
    public final IndFaqView faq;

    @NonNull
    public final LinearLayout highlightedNoteRoot;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView highlightedNoteText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Built inside bind from the viewBondDetails row and five views found within it.
     */
    @NonNull
    public final ThreeTextRowBinding threeTextRow;

    /**
     * Public; only bind guarantees that every argument is non-null.
     */
    public FdWithdrawConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkboxTermsAndCondition,
            @NonNull MaterialButton confirmButton, @NonNull IndFaqView faq, @NonNull LinearLayout highlightedNoteRoot,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView noteText, @NonNull AppCompatTextView highlightedNoteText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText,
            @NonNull ThreeTextRowBinding threeTextRow) {
        this.rootView = rootView;
        this.checkboxTermsAndCondition = checkboxTermsAndCondition;
        this.confirmButton = confirmButton;
        this.faq = faq;
        this.highlightedNoteRoot = highlightedNoteRoot;
        this.ivBack = ivBack;
        this.noteText = noteText;
        this.highlightedNoteText = highlightedNoteText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.threeTextRow = threeTextRow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FdWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FdWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; with attachToParent
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_fd_withdraw_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FdWithdrawConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.checkboxTermsAndCondition;
            CheckBox checkboxTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTermsAndCondition == null) {
                break missingId;
            }
            // Found under the id cta but stored as confirmButton, so the layout must keep that id
            // for the field to resolve.
            id = R.id.cta;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.faq;
            IndFaqView faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }
            id = R.id.highlightedNoteRoot;
            LinearLayout highlightedNoteRoot = ViewBindings.findChildViewById(rootView, id);
            if (highlightedNoteRoot == null) {
                break missingId;
            }
            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // Must exist for bind to succeed, yet the result is discarded and no field exposes it.
            id = R.id.ivInfo;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Each id from here on maps to a field of another name, e.g. tvNote to noteText and
            // tvTitleMain to titleText.
            id = R.id.tvNote;
            AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.tvStarredText;
            AppCompatTextView highlightedNoteText = ViewBindings.findChildViewById(rootView, id);
            if (highlightedNoteText == null) {
                break missingId;
            }
            id = R.id.tvSubTitleMain;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tvTitleMain;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.viewBondDetails;
            // Searched below the root like the others, then used as the root for the next five
            // lookups.
            LinearLayout bondDetails = ViewBindings.findChildViewById(rootView, id);
            if (bondDetails == null) {
                break missingId;
            }
            // The bond row's children are looked up inside it; a missing one is named the same way.
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(bondDetails, R.id.ivLogo);
            // These lookups do not update id, which stays R.id.viewBondDetails, so if any of the
            // five is absent the message names viewBondDetails rather than the child.
            LinearLayout layoutOrderDetails = ViewBindings.findChildViewById(bondDetails, R.id.layoutOrderDetails);
            AppCompatTextView tvHeading = ViewBindings.findChildViewById(bondDetails, R.id.tvHeading);
            AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(bondDetails, R.id.tvSubHeading);
            AppCompatTextView tvUsername = ViewBindings.findChildViewById(bondDetails, R.id.tvUsername);
            // All five are tested together after the lookups, so every one is searched even when
            // an earlier one is already null.
            if (ivLogo == null || layoutOrderDetails == null || tvHeading == null || tvSubHeading == null || tvUsername == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only here, after every lookup; the row's views
            // go to ThreeTextRowBinding with bondDetails first.
            return new FdWithdrawConfirmBinding((ConstraintLayout) rootView, checkboxTermsAndCondition, confirmButton, faq,
                    highlightedNoteRoot, ivBack, noteText, highlightedNoteText, subtitleText, titleText,
                    new ThreeTextRowBinding(bondDetails, layoutOrderDetails, ivLogo, tvHeading, tvSubHeading, tvUsername));
        }
        // Runs only on this failing path and yields the id's package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
