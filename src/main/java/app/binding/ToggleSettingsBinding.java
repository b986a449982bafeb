package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import viewbinding.ViewBinding;

/**
 * Holds a screen with two switches, each paired with its own description text.
 */
public final class ToggleSettingsBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwitchCompat firstSwitch;

    @NonNull
    public final TextView firstDescription;

    @NonNull
    public final SwitchCompat secondSwitch;

    @NonNull
    public final TextView secondDescription;

    /**
     * The two SwitchCompat arguments share a type, and so do the two TextView arguments. Passing
     * either pair swapped still compiles, so callers must keep first before second.
     */
    public ToggleSettingsBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull Toolbar toolbar,
            @NonNull SwitchCompat firstSwitch,
            @NonNull TextView firstDescription,
            @NonNull SwitchCompat secondSwitch,
            @NonNull TextView secondDescription) {
        this.root = root;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.firstSwitch = firstSwitch;
        this.firstDescription = firstDescription;
        this.secondSwitch = secondSwitch;
        this.secondDescription = secondDescription;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
