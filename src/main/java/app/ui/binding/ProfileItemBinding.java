/*
 * Gives typed access to a ConstraintLayout row with a fallback icon, a circular avatar and four
 * text views. The constructor stores these seven views, then points five more fields at the same
 * objects, so each such view is reachable under two names. No extra views are created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.ExploreFallbackIcon;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

public final class ProfileItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ExploreFallbackIcon fallbackIcon;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView valueText;

    // The same views under their layout ids (logo1, subtitle1, subtitle2, title1, title2), as the
    // watchlist row reads them.
    @NonNull
    public final CircleImageView logo1;
    /**
     * Shares its object with nameText, so text set through either field shows in the same view.
     */
    @NonNull
    public final TextView subtitle1;
    @NonNull
    public final TextView subtitle2;
    @NonNull
    public final AppCompatTextView title1;
    @NonNull
    public final AppCompatTextView title2;

    /**
     * Only the seven arguments are inputs; the five remaining fields are derived from them.
     * Passing a different avatar therefore changes both avatarImage and logo1.
     */
    public ProfileItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ExploreFallbackIcon fallbackIcon,
            @NonNull CircleImageView avatarImage, @NonNull TextView nameText, @NonNull TextView detailText,
            @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView valueText) {
        this.rootLayout = rootLayout;
        this.fallbackIcon = fallbackIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.valueText = valueText;
        // Each alias gets the very argument stored just above, e.g. title2 and valueText end up as
        // one object.
        this.logo1 = avatarImage;
        this.subtitle1 = nameText;
        this.subtitle2 = detailText;
        this.title1 = amountText;
        this.title2 = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
