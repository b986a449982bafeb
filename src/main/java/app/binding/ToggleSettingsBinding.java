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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;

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

    @NonNull
    public final AppBarLayout appBarLayout;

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
            @NonNull TextView secondDescription, @NonNull AppBarLayout appBarLayout) {
        this.root = root;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.firstSwitch = firstSwitch;
        this.firstDescription = firstDescription;
        this.secondSwitch = secondSwitch;
        this.secondDescription = secondDescription;
        this.appBarLayout = appBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ToggleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToggleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toggle_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToggleSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.appBar;
            AppBarLayout appBar = c.a_2.i(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = c.a_2.i(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = c.a_2.i(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.firstSwitch;
            SwitchCompat firstSwitch = c.a_2.i(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }
            id = R.id.firstDescription;
            TextView firstDescription = c.a_2.i(rootView, id);
            if (firstDescription == null) {
                break missingId;
            }
            id = R.id.secondSwitch;
            SwitchCompat secondSwitch = c.a_2.i(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }
            id = R.id.secondDescription;
            TextView secondDescription = c.a_2.i(rootView, id);
            if (secondDescription == null) {
                break missingId;
            }
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = c.a_2.i(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            return new ToggleSettingsBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar, toolbar, firstSwitch, firstDescription, secondSwitch, secondDescription, appBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
