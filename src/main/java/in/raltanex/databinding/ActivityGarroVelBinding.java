/*
 * Gives callers direct references to the eight views of activity_garro_vel, rooted at a
 * LinearLayout, so the toolbar, search field, clear icon, count text, progress bar and garroVelRv
 * list are read from final fields after one inflation. Both inflate overloads end in bind, which
 * resolves each id in a fixed order. It either returns a binding with every field set or throws,
 * so no caller gets a binding with a null field.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_garro_vel: the fund search screen's toolbar, search box, count line, loader and result list. */
public final class ActivityGarroVelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar exploreToolbar;

    @NonNull
    public final FrameLayout exploreSearchHolder;

    @NonNull
    public final EditText exploreSearchField;

    @NonNull
    public final ImageView exploreSearchClear;

    @NonNull
    public final TextView exploreFoundNFunds;

    @NonNull
    public final ProgressBar exploreLoading;

    @NonNull
    public final RecyclerView garroVelRv;

    public ActivityGarroVelBinding(@NonNull LinearLayout rootView, @NonNull Toolbar exploreToolbar, @NonNull FrameLayout exploreSearchHolder, @NonNull EditText exploreSearchField, @NonNull ImageView exploreSearchClear, @NonNull TextView exploreFoundNFunds, @NonNull ProgressBar exploreLoading, @NonNull RecyclerView garroVelRv) {
        this.rootView = rootView;
        this.exploreToolbar = exploreToolbar;
        this.exploreSearchHolder = exploreSearchHolder;
        this.exploreSearchField = exploreSearchField;
        this.exploreSearchClear = exploreSearchClear;
        this.exploreFoundNFunds = exploreFoundNFunds;
        this.exploreLoading = exploreLoading;
        this.garroVelRv = garroVelRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGarroVelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no parent-derived layout
        // params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGarroVelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the inflater size the root for that
        // parent while the add is left to the next step; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_garro_vel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGarroVelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path with id still set
        // to the missing view. For example, if the toolbar and search holder resolve but
        // exploreSearchField does not, id is left at R.id.exploreSearchField and the exception
        // names that resource. Lookups run in field order, so only the first missing view is
        // reported.
        missingId:
        {
            id = R.id.exploreToolbar;
            Toolbar exploreToolbar = ViewBindings.findChildViewById(rootView, id);
            if (exploreToolbar == null) {
                break missingId;
            }
            id = R.id.exploreSearchHolder;
            FrameLayout exploreSearchHolder = ViewBindings.findChildViewById(rootView, id);
            if (exploreSearchHolder == null) {
                break missingId;
            }
            id = R.id.exploreSearchField;
            EditText exploreSearchField = ViewBindings.findChildViewById(rootView, id);
            if (exploreSearchField == null) {
                break missingId;
            }
            id = R.id.exploreSearchClear;
            ImageView exploreSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (exploreSearchClear == null) {
                break missingId;
            }
            id = R.id.exploreFoundNFunds;
            TextView exploreFoundNFunds = ViewBindings.findChildViewById(rootView, id);
            if (exploreFoundNFunds == null) {
                break missingId;
            }
            id = R.id.exploreLoading;
            ProgressBar exploreLoading = ViewBindings.findChildViewById(rootView, id);
            if (exploreLoading == null) {
                break missingId;
            }
            id = R.id.garroVelRv;
            RecyclerView garroVelRv = ViewBindings.findChildViewById(rootView, id);
            if (garroVelRv == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed; the cast requires a LinearLayout root.
            return new ActivityGarroVelBinding((LinearLayout) rootView, exploreToolbar, exploreSearchHolder, exploreSearchField, exploreSearchClear, exploreFoundNFunds, exploreLoading, garroVelRv);
        }
        // Converts the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
