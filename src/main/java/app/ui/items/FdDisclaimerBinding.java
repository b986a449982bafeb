/*
 * Wraps a LinearLayout root and two children found by id. FdConfirmBinding passes its included
 * view to bind, and the inflate methods build a standalone copy and bind it the same way.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fd_detail_disclaimer (included as fdDetailDisclaimer): the disclaimer block and its CTA. */
public final class FdDisclaimerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout disclaimerParent;

    @NonNull
    public final AppCompatTextView disclaimerCta;

    /**
     * Private, so bind is the only way in and both children are known to be non-null.
     */
    private FdDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout disclaimerParent, @NonNull AppCompatTextView disclaimerCta) {
        this.rootView = rootView;
        this.disclaimerParent = disclaimerParent;
        this.disclaimerCta = disclaimerCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FdDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FdDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout's own root is returned; adding it to parent
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.fd_detail_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FdDisclaimerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // disclaimerParent is checked before disclaimerCta, so it is the one named when both
            // are absent.
            id = R.id.disclaimerParent;
            LinearLayout disclaimerParent = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerParent == null) {
                break missingId;
            }
            id = R.id.disclaimerCta;
            AppCompatTextView disclaimerCta = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerCta == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout; when bound from FdConfirmBinding that is the
            // view carrying the fdDetailDisclaimer id.
            return new FdDisclaimerBinding((LinearLayout) rootView, disclaimerParent, disclaimerCta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
