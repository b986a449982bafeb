/*
 * Holds twenty-six views of a card layout, with the ConstraintLayout field it as the root that
 * getRoot returns. Three constructors fill the same final fields. The widest stores all twenty-six
 * views as passed. The thirteen-view form stores the views it is given and finds the other
 * thirteen below it by id. The fifteen-view form forwards thirteen of its arguments to that lookup
 * form. On the lookup path, title1 to title7, childHolder, footerTitle1, icon1, footerIcon1, child
 * and container are filled only if the layout carries views with those ids.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class FooterCardBinding implements ViewBinding {
    /**
     * The root view; every lookup in the thirteen-view constructor searches below this view, never
     * the view itself.
     */
    @NonNull
    public final ConstraintLayout it;

    @NonNull
    public final ConstraintLayout begin;

    @NonNull
    public final LottieAnimationView mean;

    @NonNull
    public final MaterialTextView minOf;

    @NonNull
    public final LottieAnimationView maxOf;

    @NonNull
    public final LottieAnimationView icon2;

    @NonNull
    public final MaterialTextView min;

    @NonNull
    public final MaterialTextView max;

    @NonNull
    public final MaterialTextView coerceAtMost;

    @NonNull
    public final MaterialTextView coerceAtLeast;

    @NonNull
    public final MaterialTextView times;

    @NonNull
    public final MaterialTextView coerceIn;

    @NonNull
    public final MaterialTextView withIndex;

    /**
     * Declared before childHolder and title1 to title6. The widest constructor keeps this order,
     * so positional callers pass title7 ahead of title1.
     */
    @NonNull
    public final AppCompatTextView title7;

    @NonNull
    public final ConstraintLayout childHolder;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final AppCompatTextView title5;

    @NonNull
    public final AppCompatTextView title6;

    @NonNull
    public final AppCompatTextView footerTitle1;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final LottieAnimationView footerIcon1;

    /**
     * Typed MaterialCardView by its full name, as is container below with FrameLayout, since
     * neither type is imported.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView child;

    @NonNull
    public final android.widget.FrameLayout container;

    /** Order of CardBindingFactory: root, card, childHolder, footerIcon1, footerTitle1, icon1, icon2, root again, title1..title7. */
    public FooterCardBinding(@NonNull ConstraintLayout it, @NonNull com.google.android.material.card.MaterialCardView card, @NonNull ConstraintLayout begin, @NonNull LottieAnimationView mean, @NonNull MaterialTextView minOf, @NonNull LottieAnimationView maxOf, @NonNull LottieAnimationView icon2, @NonNull ConstraintLayout rootAgain, @NonNull MaterialTextView min, @NonNull MaterialTextView max, @NonNull MaterialTextView coerceAtMost, @NonNull MaterialTextView coerceAtLeast, @NonNull MaterialTextView times, @NonNull MaterialTextView coerceIn, @NonNull MaterialTextView withIndex) {
        // Forwards the other thirteen arguments in their order. The remaining views then come from
        // the lookups in the constructor it calls.
        this(it, begin, mean, minOf, maxOf, icon2, min, max, coerceAtMost, coerceAtLeast, times, coerceIn, withIndex);
    }

    /**
     * Stores the thirteen views it receives, then fills the other thirteen fields by id. Every
     * final field is assigned exactly once on this path, as Java requires.
     */
    public FooterCardBinding(@NonNull ConstraintLayout it, @NonNull ConstraintLayout begin, @NonNull LottieAnimationView mean, @NonNull MaterialTextView minOf, @NonNull LottieAnimationView maxOf, @NonNull LottieAnimationView icon2, @NonNull MaterialTextView min, @NonNull MaterialTextView max, @NonNull MaterialTextView coerceAtMost, @NonNull MaterialTextView coerceAtLeast, @NonNull MaterialTextView times, @NonNull MaterialTextView coerceIn, @NonNull MaterialTextView withIndex) {
        this.it = it;
        this.begin = begin;
        this.mean = mean;
        this.minOf = minOf;
        this.maxOf = maxOf;
        this.icon2 = icon2;
        this.min = min;
        this.max = max;
        this.coerceAtMost = coerceAtMost;
        this.coerceAtLeast = coerceAtLeast;
        this.times = times;
        this.coerceIn = coerceIn;
        this.withIndex = withIndex;
        // Each lookup walks the children of it in order and takes the first match inside any of
        // them. If an id appears twice, say title1 under both the first and the third child, the
        // view under the first child wins.
        this.title7 = ViewBindings.findChildViewById(it, R.id.title7);
        this.childHolder = ViewBindings.findChildViewById(it, R.id.childHolder);
        this.title1 = ViewBindings.findChildViewById(it, R.id.title1);
        this.title2 = ViewBindings.findChildViewById(it, R.id.title2);
        this.title3 = ViewBindings.findChildViewById(it, R.id.title3);
        this.title4 = ViewBindings.findChildViewById(it, R.id.title4);
        this.title5 = ViewBindings.findChildViewById(it, R.id.title5);
        this.title6 = ViewBindings.findChildViewById(it, R.id.title6);
        this.footerTitle1 = ViewBindings.findChildViewById(it, R.id.footerTitle1);
        this.icon1 = ViewBindings.findChildViewById(it, R.id.icon1);
        this.footerIcon1 = ViewBindings.findChildViewById(it, R.id.footerIcon1);
        this.child = ViewBindings.findChildViewById(it, R.id.child);
        this.container = ViewBindings.findChildViewById(it, R.id.container);
    }

    /**
     * Assigns all twenty-six fields straight from the arguments, in field declaration order, with
     * no lookups. It suits callers that have already found every view.
     */
    public FooterCardBinding(@NonNull ConstraintLayout it, @NonNull ConstraintLayout begin, @NonNull LottieAnimationView mean, @NonNull MaterialTextView minOf, @NonNull LottieAnimationView maxOf, @NonNull LottieAnimationView icon2, @NonNull MaterialTextView min, @NonNull MaterialTextView max, @NonNull MaterialTextView coerceAtMost, @NonNull MaterialTextView coerceAtLeast, @NonNull MaterialTextView times, @NonNull MaterialTextView coerceIn, @NonNull MaterialTextView withIndex, @NonNull AppCompatTextView title7, @NonNull ConstraintLayout childHolder, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4, @NonNull AppCompatTextView title5, @NonNull AppCompatTextView title6, @NonNull AppCompatTextView footerTitle1, @NonNull AppCompatImageView icon1, @NonNull LottieAnimationView footerIcon1, @NonNull com.google.android.material.card.MaterialCardView child, @NonNull android.widget.FrameLayout container) {
        this.it = it;
        this.begin = begin;
        this.mean = mean;
        this.minOf = minOf;
        this.maxOf = maxOf;
        this.icon2 = icon2;
        this.min = min;
        this.max = max;
        this.coerceAtMost = coerceAtMost;
        this.coerceAtLeast = coerceAtLeast;
        this.times = times;
        this.coerceIn = coerceIn;
        this.withIndex = withIndex;
        this.title7 = title7;
        this.childHolder = childHolder;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.footerTitle1 = footerTitle1;
        this.icon1 = icon1;
        this.footerIcon1 = footerIcon1;
        this.child = child;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that the lookup constructor searched under.
        return it;
    }
}
