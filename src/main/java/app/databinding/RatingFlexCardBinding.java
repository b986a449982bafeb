/*
 * Holds the views of a compact block rooted at a ConstraintLayout: a title, a rating bar, a value,
 * a FlexboxLayout of tags and a footer. The constructor stores each given view in a final field,
 * and getRoot returns the ConstraintLayout. Unlike RatingFlexBinding, it has no toolbar, app bar
 * or list.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

public final class RatingFlexCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final TextView footerText;

    public RatingFlexCardBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull RatingBar ratingBar, @NonNull TextView valueText, @NonNull FlexboxLayout tagsLayout,
            @NonNull TextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.valueText = valueText;
        this.tagsLayout = tagsLayout;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
