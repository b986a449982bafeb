/*
 * Holds eleven child views of a list item together with its ConstraintLayout root, stored as
 * cardContainer. There is no inflate or bind, so the caller finds every view and passes it in. The
 * constructor stores the views without checks, so a view passed in the wrong slot shows up only
 * where it is used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class EtfListingItemBinding implements ViewBinding {
    /**
     * Serves as the root: getRoot returns this field, and the class has no separate rootView.
     */
    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final TextView bottomLabel1;

    @NonNull
    public final TextView bottomLabel1Value;

    @NonNull
    public final TextView bottomLabel2;

    @NonNull
    public final TextView bottomLabel2Value;

    @NonNull
    public final AppCompatImageView fundImage;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView subheading;

    @NonNull
    public final ImageView trendlabel1;

    @NonNull
    public final ImageView trendlabel2;

    /**
     * Arguments follow the field order. Several slots share a type, such as the four bottom
     * TextViews, so swapping two of them still compiles.
     */
    public EtfListingItemBinding(@NonNull ConstraintLayout cardContainer, @NonNull TextView bottomLabel1, @NonNull TextView bottomLabel1Value, @NonNull TextView bottomLabel2, @NonNull TextView bottomLabel2Value, @NonNull AppCompatImageView fundImage, @NonNull AppCompatTextView heading, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull AppCompatTextView subheading, @NonNull ImageView trendlabel1, @NonNull ImageView trendlabel2) {
        this.cardContainer = cardContainer;
        this.bottomLabel1 = bottomLabel1;
        this.bottomLabel1Value = bottomLabel1Value;
        this.bottomLabel2 = bottomLabel2;
        this.bottomLabel2Value = bottomLabel2Value;
        this.fundImage = fundImage;
        this.heading = heading;
        this.label1 = label1;
        this.label2 = label2;
        this.subheading = subheading;
        this.trendlabel1 = trendlabel1;
        this.trendlabel2 = trendlabel2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return cardContainer;
    }
}
