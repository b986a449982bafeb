/*
 * Holds the ConstraintLayout root of a demat-holding screen and ten views inside it, all passed
 * straight into the public constructor. The class offers no inflate or bind factory, so whoever
 * builds it must find each view and pass it in the constructor's parameter order.
 */
package app.binding5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class FragmentDematHoldingBinding implements ViewBinding {
    /**
     * The root of the view tree; getRoot hands back this exact instance.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView alertBodyTv;

    @NonNull
    public final AppCompatTextView alertHeadingTv;

    @NonNull
    public final AppCompatImageView alertImage;

    @NonNull
    public final AppCompatTextView amountTv;

    @NonNull
    public final RecyclerView dematFundsRv;

    @NonNull
    public final AppCompatTextView firstNoteTv;

    @NonNull
    public final AppCompatTextView fundsHeadingTv;

    @NonNull
    public final AppCompatTextView headingTv;

    @NonNull
    public final Toolbar portfolioToolbar;

    @NonNull
    public final AppCompatTextView secondNoteTv;

    public FragmentDematHoldingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView alertBodyTv, @NonNull AppCompatTextView alertHeadingTv, @NonNull AppCompatImageView alertImage, @NonNull AppCompatTextView amountTv, @NonNull RecyclerView dematFundsRv, @NonNull AppCompatTextView firstNoteTv, @NonNull AppCompatTextView fundsHeadingTv, @NonNull AppCompatTextView headingTv, @NonNull Toolbar portfolioToolbar, @NonNull AppCompatTextView secondNoteTv) {
        this.rootView = rootView;
        this.alertBodyTv = alertBodyTv;
        this.alertHeadingTv = alertHeadingTv;
        this.alertImage = alertImage;
        this.amountTv = amountTv;
        this.dematFundsRv = dematFundsRv;
        this.firstNoteTv = firstNoteTv;
        this.fundsHeadingTv = fundsHeadingTv;
        this.headingTv = headingTv;
        this.portfolioToolbar = portfolioToolbar;
        this.secondNoteTv = secondNoteTv;
    }

    /**
     * Meets the ViewBinding contract by returning the constructor's root, typed as
     * ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
