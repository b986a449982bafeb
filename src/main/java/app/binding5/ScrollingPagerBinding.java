/*
 * Holds a ConstraintLayout with a pager indicator, a RecyclerView, an image, an animation view,
 * and several progress bars, texts, titles and captions. Both constructors set the same eighteen
 * leading fields from their arguments. They differ only in the last three progress bars, which the
 * shorter one finds by id under root and the longer one takes from the caller. No view is checked
 * for null. getRoot returns the ConstraintLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ScrollingPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ScrollingPagerIndicator pagerIndicator;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LottieAnimationView animation;

    /**
     * progressOne to progressThree always come from the caller, while progressbarOne to
     * progressbarThree are separate fields filled as each constructor decides.
     */
    @NonNull
    public final ProgressBar progressOne;

    @NonNull
    public final ProgressBar progressTwo;

    @NonNull
    public final ProgressBar progressThree;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final MaterialTextView titleOne;

    @NonNull
    public final MaterialTextView titleTwo;

    @NonNull
    public final MaterialTextView titleThree;

    @NonNull
    public final MaterialTextView titleFour;

    @NonNull
    public final MaterialTextView titleFive;

    @NonNull
    public final MaterialTextView titleSix;

    @NonNull
    public final TextView captionOne;

    @NonNull
    public final TextView captionTwo;

    /**
     * The short constructor fills this by id lookup, so it is null when root holds no view with
     * that id.
     */
    @NonNull
    public final ProgressBar progressbarOne;

    @NonNull
    public final ProgressBar progressbarTwo;

    @NonNull
    public final ProgressBar progressbarThree;

    /**
     * Arguments must follow the field order exactly. With runs of ProgressBars, TextViews and six
     * MaterialTextViews, a misordered call still compiles and binds the wrong views.
     */
    public ScrollingPagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull ScrollingPagerIndicator pagerIndicator,
            @NonNull RecyclerView list,
            @NonNull AppCompatImageView icon,
            @NonNull LottieAnimationView animation,
            @NonNull ProgressBar progressOne,
            @NonNull ProgressBar progressTwo,
            @NonNull ProgressBar progressThree,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull MaterialTextView titleOne,
            @NonNull MaterialTextView titleTwo,
            @NonNull MaterialTextView titleThree,
            @NonNull MaterialTextView titleFour,
            @NonNull MaterialTextView titleFive,
            @NonNull MaterialTextView titleSix,
            @NonNull TextView captionOne,
            @NonNull TextView captionTwo
    ) {
        this.root = root;
        this.pagerIndicator = pagerIndicator;
        this.list = list;
        this.icon = icon;
        this.animation = animation;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
        this.titleSix = titleSix;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        // These lookups run after the other fields are set and search root's subtree. The generic
        // return is cast to ProgressBar at assignment, so a view of another type with the id
        // throws ClassCastException.
        this.progressbarOne = ViewBindings.findChildViewById(root, R.id.progressbarOne);
        this.progressbarTwo = ViewBindings.findChildViewById(root, R.id.progressbarTwo);
        this.progressbarThree = ViewBindings.findChildViewById(root, R.id.progressbarThree);
    }

    /**
     * Takes the three extra progress bars as trailing arguments, in the order One, Two, Three, and
     * stores them with no lookup.
     */
    public ScrollingPagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull ScrollingPagerIndicator pagerIndicator,
            @NonNull RecyclerView list,
            @NonNull AppCompatImageView icon,
            @NonNull LottieAnimationView animation,
            @NonNull ProgressBar progressOne,
            @NonNull ProgressBar progressTwo,
            @NonNull ProgressBar progressThree,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull MaterialTextView titleOne,
            @NonNull MaterialTextView titleTwo,
            @NonNull MaterialTextView titleThree,
            @NonNull MaterialTextView titleFour,
            @NonNull MaterialTextView titleFive,
            @NonNull MaterialTextView titleSix,
            @NonNull TextView captionOne,
            @NonNull TextView captionTwo
    , @NonNull ProgressBar progressbarOne, @NonNull ProgressBar progressbarTwo, @NonNull ProgressBar progressbarThree) {
        this.root = root;
        this.pagerIndicator = pagerIndicator;
        this.list = list;
        this.icon = icon;
        this.animation = animation;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
        this.titleSix = titleSix;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.progressbarOne = progressbarOne;
        this.progressbarTwo = progressbarTwo;
        this.progressbarThree = progressbarThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
