/*
 * Groups the views of a masthead layout, keyed on a ConstraintLayout that getRoot returns. Three
 * constructors fill the nine final fields. One takes all nine views from the caller, and one takes
 * four and finds the other five itself by searching under layout. The third also accepts a
 * separate root and passes the rest on to the four-view form. In every case the binding only keeps
 * references and does no inflating.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class CompletedMastheadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView description;

    @NonNull
    public final LottieAnimationView statusLottie;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final LinearLayout backgroundLayout;

    public CompletedMastheadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull TextView description, @NonNull LottieAnimationView statusLottie, @NonNull TextView title) {
        this(layout, description, statusLottie, title);
    }

    public CompletedMastheadBinding(@NonNull ConstraintLayout layout, @NonNull TextView description, @NonNull LottieAnimationView statusLottie, @NonNull TextView title) {
        this.layout = layout;
        this.description = description;
        this.statusLottie = statusLottie;
        this.title = title;
        // ViewBindings.findChildViewById checks the views under layout rather than layout itself,
        // so rootLayout and the other four views found here must sit inside it. These lookups run
        // only in this constructor, after the four passed views are stored.
        this.rootLayout = ViewBindings.findChildViewById(layout, R.id.rootLayout);
        this.titleText = ViewBindings.findChildViewById(layout, R.id.titleText);
        this.iconImage = ViewBindings.findChildViewById(layout, R.id.iconImage);
        this.subtitleText = ViewBindings.findChildViewById(layout, R.id.subtitleText);
        this.backgroundLayout = ViewBindings.findChildViewById(layout, R.id.backgroundLayout);
    }

    /**
     * Used when the caller has already found every view; no lookup happens, so each argument is
     * stored as given.
     */
    public CompletedMastheadBinding(@NonNull ConstraintLayout layout, @NonNull TextView description, @NonNull LottieAnimationView statusLottie, @NonNull TextView title, @NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView subtitleText, @NonNull LinearLayout backgroundLayout) {
        this.layout = layout;
        this.description = description;
        this.statusLottie = statusLottie;
        this.title = title;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.backgroundLayout = backgroundLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }
}
