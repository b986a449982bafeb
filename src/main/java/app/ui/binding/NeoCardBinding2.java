/*
 * Holds 14 views of a card layout with a FrameLayout root. They include a MaterialCardView, a
 * ConstraintLayout, a LottieAnimationView, four ImageView fields and six TextView fields. All are
 * final and set once by the constructor. Nothing here inflates, searches or checks the views, so
 * their presence depends on whoever builds the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class NeoCardBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView btnRefresh;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The only LottieAnimationView field; every other image field is a plain ImageView.
     */
    @NonNull
    public final LottieAnimationView ivInfo;

    @NonNull
    public final ImageView ivPencil;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvCurrentBalance;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Stores each argument unchanged. The six TextView parameters and the four ImageView
     * parameters can be swapped among themselves without a compile error, so each argument must be
     * placed at the position of the field it belongs to.
     */
    public NeoCardBinding2(@NonNull FrameLayout rootView, @NonNull ImageView btnRefresh, @NonNull MaterialCardView card, @NonNull ConstraintLayout footer, @NonNull ImageView ivBankLogo, @NonNull ImageView ivIcon, @NonNull LottieAnimationView ivInfo, @NonNull ImageView ivPencil, @NonNull TextView textView4, @NonNull TextView tvCurrent, @NonNull TextView tvCurrentBalance, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.card = card;
        this.footer = footer;
        this.ivBankLogo = ivBankLogo;
        this.ivIcon = ivIcon;
        this.ivInfo = ivInfo;
        this.ivPencil = ivPencil;
        this.textView4 = textView4;
        this.tvCurrent = tvCurrent;
        this.tvCurrentBalance = tvCurrentBalance;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    /**
     * Returns the FrameLayout root, not the MaterialCardView held in card.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
