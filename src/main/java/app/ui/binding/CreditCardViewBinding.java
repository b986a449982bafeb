/*
 * Holds card views that the caller has already found, with a ConstraintLayout as the root. The
 * caller hands them to the constructor. The class only stores what it is given and returns
 * rootView from getRoot; no inflation, lookup or type check happens here.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class CreditCardViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView bgImage;

    @NonNull
    public final MaterialTextView cardHolderNameTv;

    @NonNull
    public final MaterialTextView cardNumberTv;

    /**
     * A separate ConstraintLayout argument from rootView; nothing checks whether the two are the
     * same view, and getRoot returns rootView, not this one.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView cardTitleTv;

    @NonNull
    public final AppCompatImageView cardTypeLogoIv;

    @NonNull
    public final AppCompatImageView cardbankLogoIv;

    @NonNull
    public final MaterialTextView maskedtextTv;

    /**
     * Assigns every argument to its field unchanged, so the caller's own lookups decide whether
     * the views belong to one tree.
     */
    public CreditCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView bgImage, @NonNull MaterialTextView cardHolderNameTv, @NonNull MaterialTextView cardNumberTv, @NonNull ConstraintLayout root, @NonNull MaterialTextView cardTitleTv, @NonNull AppCompatImageView cardTypeLogoIv, @NonNull AppCompatImageView cardbankLogoIv, @NonNull MaterialTextView maskedtextTv) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.cardHolderNameTv = cardHolderNameTv;
        this.cardNumberTv = cardNumberTv;
        this.root = root;
        this.cardTitleTv = cardTitleTv;
        this.cardTypeLogoIv = cardTypeLogoIv;
        this.cardbankLogoIv = cardbankLogoIv;
        this.maskedtextTv = maskedtextTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
