/*
 * Holds the views of a masthead block: a ConstraintLayout root, four logos (the fourth animated),
 * three trend icons, three gain texts, nine title texts, and a container group. There is no
 * inflate or bind, so callers find the views and pass them in. The two constructors differ only in
 * where container comes from: the first looks it up under the masthead, the second takes it as an
 * argument. getRoot returns the masthead.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import android.widget.LinearLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class SuperSaverMastheadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout masthead;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final AppCompatImageView logo3;

    /**
     * logo4 is a LottieAnimationView, not an AppCompatImageView like logo1 to logo3, so callers
     * must pass an animation view in that slot.
     */
    @NonNull
    public final LottieAnimationView logo4;

    @NonNull
    public final AppCompatImageView logoTrend1;

    @NonNull
    public final AppCompatImageView logoTrend2;

    @NonNull
    public final AppCompatImageView logoTrend3;

    @NonNull
    public final AppCompatTextView tvGain1;

    @NonNull
    public final AppCompatTextView tvGain2;

    @NonNull
    public final AppCompatTextView tvGain3;

    /**
     * tvTitle1 to tvTitle3 are MaterialTextView, while tvTitle4 to tvTitle9 are AppCompatTextView.
     * The constructors' parameter types follow this split.
     */
    @NonNull
    public final MaterialTextView tvTitle1;

    @NonNull
    public final MaterialTextView tvTitle2;

    @NonNull
    public final MaterialTextView tvTitle3;

    @NonNull
    public final AppCompatTextView tvTitle4;

    @NonNull
    public final AppCompatTextView tvTitle5;

    @NonNull
    public final AppCompatTextView tvTitle6;

    @NonNull
    public final AppCompatTextView tvTitle7;

    @NonNull
    public final AppCompatTextView tvTitle8;

    @NonNull
    public final AppCompatTextView tvTitle9;

    /**
     * container is the only field that can be filled by a lookup inside this class rather than by
     * the caller.
     */
    @NonNull
    public final ViewGroup container;

    /**
     * Use this constructor when the caller has not already found the container view. The other
     * nineteen views must still be passed in the declared order.
     */
    public SuperSaverMastheadBinding(@NonNull ConstraintLayout masthead, @NonNull AppCompatImageView logo1, @NonNull AppCompatImageView logo2, @NonNull AppCompatImageView logo3, @NonNull LottieAnimationView logo4, @NonNull AppCompatImageView logoTrend1, @NonNull AppCompatImageView logoTrend2, @NonNull AppCompatImageView logoTrend3, @NonNull AppCompatTextView tvGain1, @NonNull AppCompatTextView tvGain2, @NonNull AppCompatTextView tvGain3, @NonNull MaterialTextView tvTitle1, @NonNull MaterialTextView tvTitle2, @NonNull MaterialTextView tvTitle3, @NonNull AppCompatTextView tvTitle4, @NonNull AppCompatTextView tvTitle5, @NonNull AppCompatTextView tvTitle6, @NonNull AppCompatTextView tvTitle7, @NonNull AppCompatTextView tvTitle8, @NonNull AppCompatTextView tvTitle9) {
        this.masthead = masthead;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.logo3 = logo3;
        this.logo4 = logo4;
        this.logoTrend1 = logoTrend1;
        this.logoTrend2 = logoTrend2;
        this.logoTrend3 = logoTrend3;
        this.tvGain1 = tvGain1;
        this.tvGain2 = tvGain2;
        this.tvGain3 = tvGain3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
        this.tvTitle9 = tvTitle9;
        // The lookup runs under the masthead's descendants, not the masthead itself. The masthead
        // must therefore already contain its children when this constructor runs, and the found
        // view is cast to ViewGroup.
        this.container = ViewBindings.findChildViewById(masthead, R.id.container);
    }

    /**
     * Use this constructor when the caller already holds the container. It skips the lookup and
     * stores the argument as given.
     */
    public SuperSaverMastheadBinding(@NonNull ConstraintLayout masthead, @NonNull AppCompatImageView logo1, @NonNull AppCompatImageView logo2, @NonNull AppCompatImageView logo3, @NonNull LottieAnimationView logo4, @NonNull AppCompatImageView logoTrend1, @NonNull AppCompatImageView logoTrend2, @NonNull AppCompatImageView logoTrend3, @NonNull AppCompatTextView tvGain1, @NonNull AppCompatTextView tvGain2, @NonNull AppCompatTextView tvGain3, @NonNull MaterialTextView tvTitle1, @NonNull MaterialTextView tvTitle2, @NonNull MaterialTextView tvTitle3, @NonNull AppCompatTextView tvTitle4, @NonNull AppCompatTextView tvTitle5, @NonNull AppCompatTextView tvTitle6, @NonNull AppCompatTextView tvTitle7, @NonNull AppCompatTextView tvTitle8, @NonNull AppCompatTextView tvTitle9, @NonNull ViewGroup container) {
        this.masthead = masthead;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.logo3 = logo3;
        this.logo4 = logo4;
        this.logoTrend1 = logoTrend1;
        this.logoTrend2 = logoTrend2;
        this.logoTrend3 = logoTrend3;
        this.tvGain1 = tvGain1;
        this.tvGain2 = tvGain2;
        this.tvGain3 = tvGain3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
        this.tvTitle9 = tvTitle9;
        this.container = container;
    }

    /**
     * This returns the masthead ConstraintLayout, the same object passed as the first constructor
     * argument.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return masthead;
    }
}
