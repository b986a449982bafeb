/*
 * Holds the views of a FrameLayout layout made of images and texts, and gives two of the images a
 * second name each. The constructor keeps every argument but one. arrowImage and meterImage are
 * not separate views but the icon and badge already stored.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FundDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatTextView value;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppCompatTextView caption;

    /** The pointer and meter images under the names the STP masthead uses. */
    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatImageView meterImage;

    // The image passed after the amount is not kept in a field.
    public FundDetailBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView amount, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView label, @NonNull AppCompatTextView value,
            @NonNull AppCompatImageView badge, @NonNull AppCompatTextView caption) {
        // The text arguments all share one type, so their order is enforced only by position.
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.label = label;
        this.value = value;
        this.badge = badge;
        this.caption = caption;
        // arrowImage is the same object as icon, and meterImage the same as badge, so setting a
        // drawable through one name changes what the other shows.
        this.arrowImage = icon;
        this.meterImage = badge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
