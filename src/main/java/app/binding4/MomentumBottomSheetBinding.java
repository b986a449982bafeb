/*
 * Holds thirteen views of a bottom-sheet layout under a FrameLayout root, all passed in by the
 * caller and stored once in final fields. The class neither inflates nor searches for views, so
 * whoever builds it must already have found each one. getRoot returns the FrameLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class MomentumBottomSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView momentumRating;

    /**
     * A RatingBar, unlike the TextViews around it, so the rating is set as a float value here
     * rather than as text.
     */
    @NonNull
    public final RatingBar momentumRatingBar;

    @NonNull
    public final TextView momentumTag;

    /**
     * Each of the three indicator groups comes as a value, a description and a title TextView,
     * kept as separate fields.
     */
    @NonNull
    public final TextView rsi14Days;

    @NonNull
    public final TextView rsi14DaysDescription;

    @NonNull
    public final TextView rsi14Title;

    @NonNull
    public final TextView sma200;

    @NonNull
    public final TextView sma200Description;

    @NonNull
    public final TextView sma200Title;

    @NonNull
    public final TextView sma50;

    @NonNull
    public final TextView sma50Description;

    @NonNull
    public final TextView sma50Title;

    /**
     * Fourteen parameters in field order; adding a view means a field, a parameter and an
     * assignment kept in step.
     */
    public MomentumBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageClose, @NonNull TextView momentumRating, @NonNull RatingBar momentumRatingBar, @NonNull TextView momentumTag, @NonNull TextView rsi14Days, @NonNull TextView rsi14DaysDescription, @NonNull TextView rsi14Title, @NonNull TextView sma200, @NonNull TextView sma200Description, @NonNull TextView sma200Title, @NonNull TextView sma50, @NonNull TextView sma50Description, @NonNull TextView sma50Title) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.momentumRating = momentumRating;
        this.momentumRatingBar = momentumRatingBar;
        this.momentumTag = momentumTag;
        this.rsi14Days = rsi14Days;
        this.rsi14DaysDescription = rsi14DaysDescription;
        this.rsi14Title = rsi14Title;
        this.sma200 = sma200;
        this.sma200Description = sma200Description;
        this.sma200Title = sma200Title;
        this.sma50 = sma50;
        this.sma50Description = sma50Description;
        this.sma50Title = sma50Title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
