/*
 * Turns the completed_header layout into a typed holder for a title, a text call-to-action and an
 * image call-to-action. inflate builds the tree and hands it to bind, which finds the three by id
 * in that order and throws if one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout completed_header: the views its callers use, looked up by id. */
public final class CompletedHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvRightCta;

    @NonNull
    public final AppCompatImageView ivRightCta;

    /**
     * Stores the arguments as given. tvTitle and tvRightCta share a type, so the compiler does not
     * check their order.
     */
    public CompletedHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvRightCta, @NonNull AppCompatImageView ivRightCta) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvRightCta = tvRightCta;
        this.ivRightCta = ivRightCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompletedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompletedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the root itself comes back for bind. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.completed_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompletedHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declared order, so when several views are missing the message names the
        // first: tvTitle before tvRightCta before ivRightCta.
        missingId:
        {
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvRightCta;
            AppCompatTextView tvRightCta = ViewBindings.findChildViewById(rootView, id);
            if (tvRightCta == null) {
                break missingId;
            }
            id = R.id.ivRightCta;
            AppCompatImageView ivRightCta = ViewBindings.findChildViewById(rootView, id);
            if (ivRightCta == null) {
                break missingId;
            }
            return new CompletedHeaderBinding((LinearLayout) rootView, tvTitle, tvRightCta, ivRightCta);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
