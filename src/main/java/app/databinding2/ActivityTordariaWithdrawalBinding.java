/*
 * Binds a LinearLayout screen containing two FrameLayout holders. Its bind checks each id in turn
 * and throws right after the failing lookup, instead of through a shared labeled block. The
 * message format is the same as in the other bindings, and both inflate overloads delegate to
 * bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_tordaria_withdrawal: the views its callers use, looked up by id. */
public final class ActivityTordariaWithdrawalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /** The holder the withdrawal screens' fragments are placed in. */
    @NonNull
    public final FrameLayout redeemFragmentHolder;

    /** The holder the withdrawal amount screen is placed in. */
    @NonNull
    public final FrameLayout container;

    public ActivityTordariaWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout redeemFragmentHolder, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.redeemFragmentHolder = redeemFragmentHolder;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTordariaWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params come from a container and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTordariaWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false only shapes layout params; the addView below
        // is the sole attachment and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tordaria_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTordariaWithdrawalBinding bind(@NonNull View rootView) {
        // redeemFragmentHolder is checked first, so if both holders are missing the message names
        // it, not container.
        int id = R.id.redeemFragmentHolder;
        FrameLayout redeemFragmentHolder = ViewBindings.findChildViewById(rootView, id);
        if (redeemFragmentHolder == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // id is reused for the second lookup; each throw reads the id set just before it.
        id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The view passed to bind must be a LinearLayout, or the cast throws ClassCastException.
        return new ActivityTordariaWithdrawalBinding((LinearLayout) rootView, redeemFragmentHolder, container);
    }
}
