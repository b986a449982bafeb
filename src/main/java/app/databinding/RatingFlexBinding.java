/*
 * Holds the views of a detail screen rooted at a CoordinatorLayout. The screen combines an app bar
 * and toolbar, a rating bar, a FlexboxLayout of tags, a RecyclerView and several text views.
 * Callers build it with every view already found and then read the final fields; getRoot returns
 * the coordinator. No lookups or checks happen here, so the caller decides which view ends up in
 * which field.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class RatingFlexBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RatingBar ratingBar;

    /**
     * tagsLayout is a FlexboxLayout from the Google flexbox library, unlike the platform and
     * AndroidX layouts used elsewhere in this binding.
     */
    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView priceText;

    /**
     * Seven of the thirteen arguments are TextView, so their order from titleText to priceText
     * must match exactly. A swap compiles and shows text in the wrong place.
     */
    public RatingFlexBinding(@NonNull CoordinatorLayout root, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull RatingBar ratingBar,
            @NonNull FlexboxLayout tagsLayout, @NonNull AppBarLayout appBar, @NonNull TextView valueText,
            @NonNull TextView labelText,
            @NonNull Toolbar toolbar, @NonNull TextView detailText, @NonNull TextView footerText,
            @NonNull TextView priceText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingBar = ratingBar;
        this.tagsLayout = tagsLayout;
        this.appBar = appBar;
        this.valueText = valueText;
        this.labelText = labelText;
        this.toolbar = toolbar;
        this.detailText = detailText;
        this.footerText = footerText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
