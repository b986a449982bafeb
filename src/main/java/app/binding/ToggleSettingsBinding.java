/*
 * Inflates and binds the toggle_settings layout. inflate creates the tree and hands its root to
 * bind, which looks up five views in turn and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. getRoot narrows its return type to
 * CoordinatorLayout, which Java's covariant returns allow, so callers get the coordinator without
 * a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout toggle_settings (manage permissions): the collapsing app bar and its toolbar, and the two permission switches, looked up by id. */
public final class ToggleSettingsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout confirmInvestmentAppBar;

    @NonNull
    public final CollapsingToolbarLayout confirmInvestmentCollapsingToolbar;

    @NonNull
    public final Toolbar confirmInvestmentToolbar;

    @NonNull
    public final SwitchCompat profileEcasSwitch;

    @NonNull
    public final SwitchCompat profileScreenRecordSwitch;

    /**
     * Parameters follow the field order. The two SwitchCompat arguments, profileEcasSwitch first
     * and profileScreenRecordSwitch second, differ only by position.
     */
    public ToggleSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout confirmInvestmentAppBar, @NonNull CollapsingToolbarLayout confirmInvestmentCollapsingToolbar, @NonNull Toolbar confirmInvestmentToolbar, @NonNull SwitchCompat profileEcasSwitch, @NonNull SwitchCompat profileScreenRecordSwitch) {
        this.rootView = rootView;
        this.confirmInvestmentAppBar = confirmInvestmentAppBar;
        this.confirmInvestmentCollapsingToolbar = confirmInvestmentCollapsingToolbar;
        this.confirmInvestmentToolbar = confirmInvestmentToolbar;
        this.profileEcasSwitch = profileEcasSwitch;
        this.profileScreenRecordSwitch = profileScreenRecordSwitch;
    }

    /**
     * Returning CoordinatorLayout still satisfies ViewBinding's View return type, and it gives
     * back the same object stored by the constructor.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToggleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToggleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout root itself and the parent
        // only supplies layout params. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.toggle_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToggleSettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it on the missing view. For
        // example, with the app bar, collapsing toolbar and toolbar present but no
        // profileEcasSwitch, the search stops there and profileScreenRecordSwitch is not checked.
        missingId:
        {
            id = R.id.confirmInvestmentAppBar;
            AppBarLayout confirmInvestmentAppBar = ViewBindings.findChildViewById(rootView, id);
            if (confirmInvestmentAppBar == null) {
                break missingId;
            }
            id = R.id.confirmInvestmentCollapsingToolbar;
            CollapsingToolbarLayout confirmInvestmentCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (confirmInvestmentCollapsingToolbar == null) {
                break missingId;
            }
            id = R.id.confirmInvestmentToolbar;
            Toolbar confirmInvestmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (confirmInvestmentToolbar == null) {
                break missingId;
            }
            id = R.id.profileEcasSwitch;
            // Both switches are SwitchCompat, so only the id decides which field each view fills.
            SwitchCompat profileEcasSwitch = ViewBindings.findChildViewById(rootView, id);
            if (profileEcasSwitch == null) {
                break missingId;
            }
            id = R.id.profileScreenRecordSwitch;
            SwitchCompat profileScreenRecordSwitch = ViewBindings.findChildViewById(rootView, id);
            if (profileScreenRecordSwitch == null) {
                break missingId;
            }
            // The cast requires the layout root to be a CoordinatorLayout, matching the field type
            // and getRoot's return type. Otherwise it throws a ClassCastException.
            return new ToggleSettingsBinding((CoordinatorLayout) rootView, confirmInvestmentAppBar, confirmInvestmentCollapsingToolbar, confirmInvestmentToolbar, profileEcasSwitch, profileScreenRecordSwitch);
        }
        // getResourceName resolves the id left by the break, so the message ends with that view's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
