/*
 * Binds a ConstraintLayout card screen made of four MaterialCardViews, several text views, three
 * icons, a RippleBackground, two Lottie animations, a frame and an inner ConstraintLayout. The
 * eighteen-argument constructor stores those views, then finds linearLayout and targetParent
 * itself by id under root. The twenty-argument constructor takes all of them from the caller.
 * getDragView and getIvCommodityLogo return iconTwo and iconThree under the names other code uses,
 * so each pair of names points at one view object.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.mireVan.RippleBackground;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RippleCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialCardView cardOne;
    @NonNull
    public final MaterialCardView cardTwo;
    @NonNull
    public final MaterialTextView titleOne;
    @NonNull
    public final MaterialCardView cardThree;
    @NonNull
    public final AppCompatImageView iconOne;
    /**
     * ripple is only held here; any animation it runs is started and stopped by the code using
     * this binding.
     */
    @NonNull
    public final RippleBackground ripple;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final FrameLayout frame;
    /**
     * animationOne and animationTwo have the same type, so passing them in the wrong order still
     * compiles.
     */
    @NonNull
    public final LottieAnimationView animationOne;
    @NonNull
    public final LottieAnimationView animationTwo;
    /**
     * innerLayout shares the ConstraintLayout type with root but is a separate field, so code must
     * not treat it as the root.
     */
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final MaterialTextView textOne;
    @NonNull
    public final MaterialTextView textTwo;
    @NonNull
    public final MaterialCardView cardFour;
    @NonNull
    public final MaterialTextView textThree;
    @NonNull
    public final MaterialTextView textFour;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MaterialCardView targetParent;

    /**
     * Arguments follow field order, and several neighbours share a type (cardOne to cardThree,
     * textOne to textFour), so a swap compiles and only shows at run time. linearLayout and
     * targetParent are looked up last, from root's children.
     */
    public RippleCardBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialCardView cardOne,
            @NonNull MaterialCardView cardTwo,
            @NonNull MaterialTextView titleOne,
            @NonNull MaterialCardView cardThree,
            @NonNull AppCompatImageView iconOne,
            @NonNull RippleBackground ripple,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree,
            @NonNull FrameLayout frame,
            @NonNull LottieAnimationView animationOne,
            @NonNull LottieAnimationView animationTwo,
            @NonNull ConstraintLayout innerLayout,
            @NonNull MaterialTextView textOne,
            @NonNull MaterialTextView textTwo,
            @NonNull MaterialCardView cardFour,
            @NonNull MaterialTextView textThree,
            @NonNull MaterialTextView textFour) {
        this.root = root;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.titleOne = titleOne;
        this.cardThree = cardThree;
        this.iconOne = iconOne;
        this.ripple = ripple;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.frame = frame;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.innerLayout = innerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.cardFour = cardFour;
        this.textThree = textThree;
        this.textFour = textFour;
        // Both lookups search root's descendants by id, so they only see views already placed
        // under root when the constructor runs.
        this.linearLayout = ViewBindings.findChildViewById(root, R.id.linearLayout);
        this.targetParent = ViewBindings.findChildViewById(root, R.id.targetParent);
    }

    /**
     * Takes linearLayout and targetParent directly and looks nothing up, for callers that already
     * hold every view.
     */
    public RippleCardBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialCardView cardOne,
            @NonNull MaterialCardView cardTwo,
            @NonNull MaterialTextView titleOne,
            @NonNull MaterialCardView cardThree,
            @NonNull AppCompatImageView iconOne,
            @NonNull RippleBackground ripple,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree,
            @NonNull FrameLayout frame,
            @NonNull LottieAnimationView animationOne,
            @NonNull LottieAnimationView animationTwo,
            @NonNull ConstraintLayout innerLayout,
            @NonNull MaterialTextView textOne,
            @NonNull MaterialTextView textTwo,
            @NonNull MaterialCardView cardFour,
            @NonNull MaterialTextView textThree,
            @NonNull MaterialTextView textFour, @NonNull LinearLayout linearLayout, @NonNull MaterialCardView targetParent) {
        this.root = root;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.titleOne = titleOne;
        this.cardThree = cardThree;
        this.iconOne = iconOne;
        this.ripple = ripple;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.frame = frame;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.innerLayout = innerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.cardFour = cardFour;
        this.textThree = textThree;
        this.textFour = textFour;
        this.linearLayout = linearLayout;
        this.targetParent = targetParent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /** The handle the user drags onto the target (bound as iconTwo), as the drag listeners name it. */
    @NonNull
    public AppCompatImageView getDragView() {
        // Returns the same object as the iconTwo field, so changes made through either name affect
        // one view.
        return iconTwo;
    }

    /** The product logo (bound as iconThree), as the actionable card state names it. */
    @NonNull
    public AppCompatImageView getIvCommodityLogo() {
        // Alias for iconThree; no copy or lookup is involved.
        return iconThree;
    }
}
