package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoIconTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final AppCompatImageView secondIconView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    /**
     * iconView and secondIconView share a type, as do titleText and subtitleText. Swapping either
     * pair still compiles and only shows as wrong content on screen.
     */
    public TwoIconTextBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull AppCompatImageView iconView,
        @NonNull AppCompatImageView secondIconView,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
