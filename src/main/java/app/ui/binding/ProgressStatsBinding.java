/*
 * Holds the views of a stats card: three colored progress bars with bank and verification texts,
 * plus a second set of progress bars and texts. The eight-argument constructor finds the seven
 * extra views under the root by id. The fifteen-argument constructor takes all of them explicitly.
 * There is no bind or inflate here, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ProgressStatsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Together with pbGreen and pbWhite, these are three separate ProgressBar fields; which bar
     * shows which value is up to the caller.
     */
    @NonNull
    public final ProgressBar pbBlue;

    @NonNull
    public final ProgressBar pbGreen;

    @NonNull
    public final ProgressBar pbWhite;

    @NonNull
    public final MaterialTextView tvBankAccountNumber;

    @NonNull
    public final MaterialTextView tvBankName;

    @NonNull
    public final MaterialTextView tvBankTitle;

    @NonNull
    public final MaterialTextView tvVerificationStatus;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final ProgressBar tertiaryProgress;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ProgressBar secondaryProgress;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final ProgressBar primaryProgress;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Takes the eight core views and fills footerText, tertiaryProgress, subtitleText,
     * secondaryProgress, valueText, primaryProgress and titleText by id lookup under rootView.
     */
    public ProgressStatsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar pbBlue,
            @NonNull ProgressBar pbGreen, @NonNull ProgressBar pbWhite,
            @NonNull MaterialTextView tvBankAccountNumber, @NonNull MaterialTextView tvBankName,
            @NonNull MaterialTextView tvBankTitle,
            @NonNull MaterialTextView tvVerificationStatus) {
        this.rootView = rootView;
        this.pbBlue = pbBlue;
        this.pbGreen = pbGreen;
        this.pbWhite = pbWhite;
        this.tvBankAccountNumber = tvBankAccountNumber;
        this.tvBankName = tvBankName;
        this.tvBankTitle = tvBankTitle;
        this.tvVerificationStatus = tvVerificationStatus;
        // Results are stored exactly as findChildViewById returns them, with no presence check;
        // the search covers the whole subtree below rootView.
        this.footerText = ViewBindings.findChildViewById(rootView, R.id.footerText);
        this.tertiaryProgress = ViewBindings.findChildViewById(rootView, R.id.tertiaryProgress);
        this.subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
        this.secondaryProgress = ViewBindings.findChildViewById(rootView, R.id.secondaryProgress);
        this.valueText = ViewBindings.findChildViewById(rootView, R.id.valueText);
        this.primaryProgress = ViewBindings.findChildViewById(rootView, R.id.primaryProgress);
        this.titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    }

    /**
     * Fifteen parameters, six of them ProgressBar. Note that tertiaryProgress comes before
     * secondaryProgress, which comes before primaryProgress, so a caller must follow this order
     * rather than the numbering.
     */
    public ProgressStatsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar pbBlue,
            @NonNull ProgressBar pbGreen, @NonNull ProgressBar pbWhite,
            @NonNull MaterialTextView tvBankAccountNumber, @NonNull MaterialTextView tvBankName,
            @NonNull MaterialTextView tvBankTitle,
            @NonNull MaterialTextView tvVerificationStatus, @NonNull AppCompatTextView footerText, @NonNull ProgressBar tertiaryProgress, @NonNull AppCompatTextView subtitleText, @NonNull ProgressBar secondaryProgress, @NonNull AppCompatTextView valueText, @NonNull ProgressBar primaryProgress, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.pbBlue = pbBlue;
        this.pbGreen = pbGreen;
        this.pbWhite = pbWhite;
        this.tvBankAccountNumber = tvBankAccountNumber;
        this.tvBankName = tvBankName;
        this.tvBankTitle = tvBankTitle;
        this.tvVerificationStatus = tvVerificationStatus;
        // These seven assignments mirror the lookups in the other constructor, but here they take
        // the caller's views directly.
        this.footerText = footerText;
        this.tertiaryProgress = tertiaryProgress;
        this.subtitleText = subtitleText;
        this.secondaryProgress = secondaryProgress;
        this.valueText = valueText;
        this.primaryProgress = primaryProgress;
        this.titleText = titleText;
    }

    /**
     * Returns the rootView field widened to View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
