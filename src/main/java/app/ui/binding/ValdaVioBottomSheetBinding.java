/*
 * Groups the views of a bottom sheet: a ConstraintLayout, a done button, a balance edit field with
 * its text label, a close image, a refresh switch with its label, and a heading and subheading.
 * Unlike the inflating bindings, it has no inflate or bind method. Whoever constructs it must find
 * the views and pass them in, and nothing here checks them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ValdaVioBottomSheetBinding implements ViewBinding {
    /**
     * The container that getRoot returns; there is no field named rootView in this binding.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MaterialButton doneCta;

    @NonNull
    public final EditText etEditBalance;

    @NonNull
    public final AppCompatImageView ivCross;

    @NonNull
    public final SwitchCompat refreshSwitch;

    @NonNull
    public final TextView tvEditBalance;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvRefreshSwitch;

    @NonNull
    public final TextView tvSubHeading;

    /**
     * Stores each argument as given, with no lookup and no null check.
     */
    public ValdaVioBottomSheetBinding(@NonNull ConstraintLayout layout, @NonNull MaterialButton doneCta, @NonNull EditText etEditBalance, @NonNull AppCompatImageView ivCross, @NonNull SwitchCompat refreshSwitch, @NonNull TextView tvEditBalance, @NonNull TextView tvHeading, @NonNull TextView tvRefreshSwitch, @NonNull TextView tvSubHeading) {
        this.layout = layout;
        this.doneCta = doneCta;
        this.etEditBalance = etEditBalance;
        this.ivCross = ivCross;
        this.refreshSwitch = refreshSwitch;
        this.tvEditBalance = tvEditBalance;
        this.tvHeading = tvHeading;
        this.tvRefreshSwitch = tvRefreshSwitch;
        this.tvSubHeading = tvSubHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }
}
