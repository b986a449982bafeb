/*
 * Wraps one inflated status_header tree so callers reach its refresh views and step container
 * through final fields. Both inflate overloads end in bind, which finds the five children by id
 * and passes them, with the root, to the constructor. bind may also be called on a view inflated
 * elsewhere. A missing child stops bind with an exception naming it, so a binding that bind
 * returns has every field filled.
 */
package app.binding5;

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

/** Binding for the layout status_header: the views its callers use, looked up by id. */
public final class StatusHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSteps;

    @NonNull
    public final AppCompatImageView ivArrowUp;

    @NonNull
    public final AppCompatImageView ivRefresh;

    @NonNull
    public final AppCompatTextView tvRefresh;

    @NonNull
    public final AppCompatTextView tvRefreshSub;

    public StatusHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSteps, @NonNull AppCompatImageView ivArrowUp, @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatTextView tvRefresh, @NonNull AppCompatTextView tvRefreshSub) {
        this.rootView = rootView;
        this.llSteps = llSteps;
        this.ivArrowUp = ivArrowUp;
        this.ivRefresh = ivRefresh;
        this.tvRefresh = tvRefresh;
        this.tvRefreshSub = tvRefreshSub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added below only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.status_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is recorded before each lookup, and a failed lookup breaks out with id naming the
        // missing view. The checks run in the order llSteps, ivArrowUp, ivRefresh, tvRefresh,
        // tvRefreshSub.
        missingId:
        {
            id = R.id.llSteps;
            LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
            if (llSteps == null) {
                break missingId;
            }
            id = R.id.ivArrowUp;
            AppCompatImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowUp == null) {
                break missingId;
            }
            id = R.id.ivRefresh;
            AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }
            id = R.id.tvRefresh;
            AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }
            id = R.id.tvRefreshSub;
            AppCompatTextView tvRefreshSub = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshSub == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new StatusHeaderBinding((LinearLayout) rootView, llSteps, ivArrowUp, ivRefresh, tvRefresh, tvRefreshSub);
        }
        // getResourceName turns the int id into a readable name, such as one ending in
        // id/tvRefresh, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
