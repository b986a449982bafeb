package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Built only through the constructor, which stores each argument as given without checking it.
 */
public final class ProgressStatsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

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

    /**
     * The three progress bars and the four text views share types, so swapping arguments compiles
     * without error and binds the wrong view. Keep the call order matching the parameter names.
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
