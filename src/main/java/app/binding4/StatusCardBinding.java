/*
 * Binds a status card layout whose ConstraintLayout root holds a broker label, title, description,
 * two icons, a status image and a nested status layout. bind checks ten child IDs in a fixed
 * order, including three guidelines it does not keep, and throws NullPointerException naming the
 * first one it cannot find. Otherwise it passes the found views to the constructor, which stores
 * them unchanged.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import in.raltanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.broker; several fields differ in name from their layout IDs, such as
     * iconImage from R.id.ic and overlayIcon from R.id.overlayIc.
     */
    @NonNull
    public final TextView brokerText;

    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView overlayIcon;

    @NonNull
    public final ConstraintLayout statusCard;

    /**
     * Typed ImageView though its ID is R.id.statusIcLottie, so bind's assignment accepts only an
     * ImageView or a subclass there.
     */
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the root and eight views without any lookups, so direct callers must pass views they
     * have already found.
     */
    public StatusCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView brokerText,
            @NonNull ConstraintLayout centerLayout,
            @NonNull TextView descriptionText,
            @NonNull ImageView iconImage,
            @NonNull ImageView overlayIcon,
            @NonNull ConstraintLayout statusCard,
            @NonNull ImageView statusIcon,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.brokerText = brokerText;
        this.centerLayout = centerLayout;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.overlayIcon = overlayIcon;
        this.statusCard = statusCard;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Binds the child views of an existing layout; throws if a required child is missing.
     */
    @NonNull
    public static StatusCardBinding bind(@NonNull View rootView) {
        // Holds the ID being checked, so the throw below can name it.
        int id;
        missingId: {
            id = R.id.broker;
            TextView brokerText = ViewBindings.findChildViewById(rootView, id);
            if (brokerText == null) {
                break missingId;
            }

            // The cast happens only after broker is found, so a root with no broker child fails
            // with the NullPointerException, while a ViewGroup root of another type that has a
            // broker child throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The three guidelines must be present for bind to succeed, but they are held only in
            // locals and never reach the binding.
            id = R.id.centerGuide;
            Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
            if (centerGuide == null) {
                break missingId;
            }

            id = R.id.centerHorizontalGuide;
            Guideline centerHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
            if (centerHorizontalGuide == null) {
                break missingId;
            }

            id = R.id.centerVerticalGuide;
            Guideline centerVerticalGuide = ViewBindings.findChildViewById(rootView, id);
            if (centerVerticalGuide == null) {
                break missingId;
            }

            id = R.id.description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.ic;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.overlayIc;
            ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (overlayIcon == null) {
                break missingId;
            }

            id = R.id.statusCard;
            ConstraintLayout statusCard = ViewBindings.findChildViewById(rootView, id);
            if (statusCard == null) {
                break missingId;
            }

            id = R.id.statusIcLottie;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // Title is checked last; for example, if every other view is found but R.id.title is
            // absent, id is R.id.title at the break and the message names title.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new StatusCardBinding(
                    rootLayout,
                    brokerText,
                    rootLayout,
                    descriptionText,
                    iconImage,
                    overlayIcon,
                    statusCard,
                    statusIcon,
                    titleText);
        }

        // Builds the message inline from the last id, in package:id/name form.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
