/*
 * Turns the view_ind_disclosure layout into typed view references. inflate builds the view tree
 * and passes it to bind. bind looks up the two text views by id and returns a binding that holds
 * them with the root. If a view is absent, it throws an exception naming the first id it could not
 * find.
 */
package com.raltanex.common.databinding;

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

/** Binding for the layout view_ind_disclosure: the views its callers use, looked up by id. */
public final class ViewIndDisclosureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvIndDisclosure;

    @NonNull
    public final AppCompatTextView tvIndDisclosureSpannable;

    public ViewIndDisclosureBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvIndDisclosure, @NonNull AppCompatTextView tvIndDisclosureSpannable) {
        this.rootView = rootView;
        this.tvIndDisclosure = tvIndDisclosure;
        this.tvIndDisclosureSpannable = tvIndDisclosureSpannable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIndDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIndDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below does, and only when asked. If
        // attachToParent is true, parent must be non-null, or the call throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_ind_disclosure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIndDisclosureBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves the block with id still holding the lookup that failed, so the message
        // after the block names that view. The return inside the block is the only way to succeed.
        missingId:
        {
            id = R.id.tvIndDisclosure;
            AppCompatTextView tvIndDisclosure = ViewBindings.findChildViewById(rootView, id);
            if (tvIndDisclosure == null) {
                break missingId;
            }
            id = R.id.tvIndDisclosureSpannable;
            AppCompatTextView tvIndDisclosureSpannable = ViewBindings.findChildViewById(rootView, id);
            if (tvIndDisclosureSpannable == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new ViewIndDisclosureBinding((LinearLayout) rootView, tvIndDisclosure, tvIndDisclosureSpannable);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
