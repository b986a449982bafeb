package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/**
 * Holds a title, an animation and a description under a root layout. getRoot returns that root.
 */
public final class LottieBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout verticalLayout;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView ctaViewAll;

    @NonNull
    public final AppCompatImageView icEndCta;

    @NonNull
    public final LinearLayout bubbles;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatImageView ivLogo1;

    @NonNull
    public final MaterialButton btContinue;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final MaterialButton btEndCta2;

    @NonNull
    public final LinearLayout llEndLayout;

    /**
     * The order is root, title, animation, description.
     */
    public LottieBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText,
            @NonNull LottieAnimationView animationView, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.animationView = animationView;
        this.descriptionText = descriptionText;
        this.verticalLayout = c.a_2.i(rootView, R.id.verticalLayout);
        this.secondCard = c.a_2.i(rootView, R.id.secondCard);
        this.root = c.a_2.i(rootView, R.id.root);
        this.subtitle = c.a_2.i(rootView, R.id.subtitle);
        this.ctaViewAll = c.a_2.i(rootView, R.id.ctaViewAll);
        this.icEndCta = c.a_2.i(rootView, R.id.icEndCta);
        this.bubbles = c.a_2.i(rootView, R.id.bubbles);
        this.tvTitle1 = c.a_2.i(rootView, R.id.tvTitle1);
        this.tvTitle2 = c.a_2.i(rootView, R.id.tvTitle2);
        this.ivLogo1 = c.a_2.i(rootView, R.id.ivLogo1);
        this.btContinue = c.a_2.i(rootView, R.id.btContinue);
        this.logo2 = c.a_2.i(rootView, R.id.logo2);
        this.btEndCta2 = c.a_2.i(rootView, R.id.btEndCta2);
        this.llEndLayout = c.a_2.i(rootView, R.id.llEndLayout);
    }

    public LottieBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText,
            @NonNull LottieAnimationView animationView, @NonNull TextView descriptionText, @NonNull LinearLayout verticalLayout, @NonNull MaterialCardView secondCard, @NonNull LinearLayout root, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView ctaViewAll, @NonNull AppCompatImageView icEndCta, @NonNull LinearLayout bubbles, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatImageView ivLogo1, @NonNull MaterialButton btContinue, @NonNull AppCompatImageView logo2, @NonNull MaterialButton btEndCta2, @NonNull LinearLayout llEndLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.animationView = animationView;
        this.descriptionText = descriptionText;
        this.verticalLayout = verticalLayout;
        this.secondCard = secondCard;
        this.root = root;
        this.subtitle = subtitle;
        this.ctaViewAll = ctaViewAll;
        this.icEndCta = icEndCta;
        this.bubbles = bubbles;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.ivLogo1 = ivLogo1;
        this.btContinue = btContinue;
        this.logo2 = logo2;
        this.btEndCta2 = btEndCta2;
        this.llEndLayout = llEndLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
