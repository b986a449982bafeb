/*
 * Groups ten views under a ConstraintLayout root: two AppCompatImageView, a LinearLayout, a
 * FrameLayout, a RecyclerView, three AppCompatTextView and an IndTickerView. There is no inflate
 * or bind here. Whoever creates the binding must find each view and pass it to the constructor,
 * which stores the references without checking them. getRoot hands back the root it was given.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.raltanex.common.customview.IndTickerView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class LifeGoalsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivGoalsTopNavStart;

    @NonNull
    public final AppCompatImageView ivProjectionGoalsCtaSecondary;

    @NonNull
    public final LinearLayout layoutProjectionGoals;

    @NonNull
    public final FrameLayout layoutTabsContainer;

    @NonNull
    public final RecyclerView rvGoalsTopNavEnd;

    @NonNull
    public final AppCompatTextView tvProjectionGoalsCtaPrimary;

    @NonNull
    public final AppCompatTextView tvProjectionGoalsCtaSecondary;

    /**
     * Unlike the other tv fields, this one is an IndTickerView, so it offers that class's API
     * rather than AppCompatTextView's.
     */
    @NonNull
    public final IndTickerView tvProjectionGoalsSubtitle;

    @NonNull
    public final AppCompatTextView tvProjectionGoalsTitle;

    /**
     * Parameters follow the field declaration order. Because several share a type (three
     * AppCompatTextView, two AppCompatImageView), swapping two of the same type still compiles and
     * binds the wrong view.
     */
    public LifeGoalsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivGoalsTopNavStart, @NonNull AppCompatImageView ivProjectionGoalsCtaSecondary, @NonNull LinearLayout layoutProjectionGoals, @NonNull FrameLayout layoutTabsContainer, @NonNull RecyclerView rvGoalsTopNavEnd, @NonNull AppCompatTextView tvProjectionGoalsCtaPrimary, @NonNull AppCompatTextView tvProjectionGoalsCtaSecondary, @NonNull IndTickerView tvProjectionGoalsSubtitle, @NonNull AppCompatTextView tvProjectionGoalsTitle) {
        this.rootView = rootView;
        this.ivGoalsTopNavStart = ivGoalsTopNavStart;
        this.ivProjectionGoalsCtaSecondary = ivProjectionGoalsCtaSecondary;
        this.layoutProjectionGoals = layoutProjectionGoals;
        this.layoutTabsContainer = layoutTabsContainer;
        this.rvGoalsTopNavEnd = rvGoalsTopNavEnd;
        this.tvProjectionGoalsCtaPrimary = tvProjectionGoalsCtaPrimary;
        this.tvProjectionGoalsCtaSecondary = tvProjectionGoalsCtaSecondary;
        this.tvProjectionGoalsSubtitle = tvProjectionGoalsSubtitle;
        this.tvProjectionGoalsTitle = tvProjectionGoalsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
