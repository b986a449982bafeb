/*
 * Holds two item views of a LinearLayout-rooted layout and builds them from either a fresh
 * inflation or an existing tree. bind finds both by id below the root and throws a
 * NullPointerException naming whichever was absent first.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_deposit_type: the views its callers use, looked up by id. */
public final class DepositTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView fdItem;

    @NonNull
    public final MaterialTextView rdItem;

    /**
     * Public, so a caller may also build an instance without bind; then nothing checks the views
     * for null.
     */
    public DepositTypeBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView fdItem, @NonNull MaterialTextView rdItem) {
        this.rootView = rootView;
        this.fdItem = fdItem;
        this.rdItem = rdItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is this layout's root; when attachToParent is
        // true the root is added to parent next, which then must be non-null.
        View root = inflater.inflate(R.layout.fragment_deposit_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // fdItem is tried before rdItem, so when both are absent the message names fdItem.
            id = R.id.fdItem;
            MaterialTextView fdItem = ViewBindings.findChildViewById(rootView, id);
            if (fdItem == null) {
                break missingId;
            }
            id = R.id.rdItem;
            MaterialTextView rdItem = ViewBindings.findChildViewById(rootView, id);
            if (rdItem == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after both lookups succeed.
            return new DepositTypeBinding((LinearLayout) rootView, fdItem, rdItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
