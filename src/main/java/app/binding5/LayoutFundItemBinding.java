/*
 * Holds fourteen views plus a CardView root, all supplied through the constructor. Unlike the
 * other bindings in this package it has no inflate or bind method, so it does no id lookup and no
 * presence check. Whatever code builds it decides which view fills each field. getRoot returns the
 * CardView passed in first.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class LayoutFundItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatTextView alertCta;

    @NonNull
    public final LinearLayout alertCtaParent;

    @NonNull
    public final AppCompatImageView alertIcon;

    @NonNull
    public final AppCompatTextView alertTv;

    /**
     * icon is a CircleImageView from the de.hdodenhof circleimageview library, the only field
     * whose type is not from the platform or AndroidX.
     */
    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final AppCompatImageView jointImage;

    /**
     * The title and subtitle fields are plain TextView, while alertCta, alertTv and titleHeading
     * must be at least AppCompatTextView.
     */
    @NonNull
    public final TextView subtitle1;

    @NonNull
    public final TextView subtitle2;

    @NonNull
    public final TextView subtitle3;

    @NonNull
    public final TextView subtitle3Two;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final AppCompatTextView titleHeading;

    /**
     * The non-null marks are not checked here; a null argument is stored as it is and fails only
     * when that field is used.
     */
    public LayoutFundItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView alertCta, @NonNull LinearLayout alertCtaParent, @NonNull AppCompatImageView alertIcon, @NonNull AppCompatTextView alertTv, @NonNull CircleImageView icon, @NonNull AppCompatImageView jointImage, @NonNull TextView subtitle1, @NonNull TextView subtitle2, @NonNull TextView subtitle3, @NonNull TextView subtitle3Two, @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3, @NonNull AppCompatTextView titleHeading) {
        this.rootView = rootView;
        this.alertCta = alertCta;
        this.alertCtaParent = alertCtaParent;
        this.alertIcon = alertIcon;
        this.alertTv = alertTv;
        this.icon = icon;
        this.jointImage = jointImage;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.subtitle3Two = subtitle3Two;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.titleHeading = titleHeading;
    }

    /**
     * Narrows the ViewBinding return type to CardView and returns the constructor's first argument
     * unchanged.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
