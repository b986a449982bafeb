/*
 * Bundles the views of a bottom sheet under a ConstraintLayout root: a close icon, a heading icon,
 * heading and description texts, and one button. The caller passes every view in, and nothing here
 * looks them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class GenericBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonBottomSheet;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivHeading;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeading;

    public GenericBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonBottomSheet, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHeading, @NonNull TextView tvDescription, @NonNull TextView tvHeading) {
        this.rootView = rootView;
        this.buttonBottomSheet = buttonBottomSheet;
        this.ivClose = ivClose;
        this.ivHeading = ivHeading;
        this.tvDescription = tvDescription;
        this.tvHeading = tvHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
