/*
 * Holds a ConstraintLayout root plus seven child views (a row layout, label, subtitle, value,
 * icon, arrow and a MaterialCardView), all handed to its only constructor. Nothing here looks
 * views up or checks them, so the caller must pass views from one hierarchy.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout row;

    /**
     * Callers must pass the views in this order, which differs from the field declarations;
     * several fields are declared further down and are still assigned here, as every final field
     * must be.
     */
    public CardInfoBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout row,
            @NonNull TextView label,
            @NonNull ImageView icon,
            @NonNull MaterialCardView card,
            @NonNull ImageView arrow, @NonNull TextView subtitle,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.row = row;
        this.label = label;
        this.icon = icon;
        this.card = card;
        this.arrow = arrow;
        this.subtitle = subtitle;
        this.value = value;
    }

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView icon;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView arrow;

}
