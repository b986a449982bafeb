/*
 * Wraps an already inflated block: a LinearLayout root with a heading text view and an inner
 * LinearLayout. There is no inflate method, so callers inflate the layout themselves and pass its
 * root to bind. bind finds the heading first and the container second, and builds the binding only
 * when both are present.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import in.raltanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The cancel-SIP instructions block of the SIP rebalance screen: a heading and the list of steps under it. */
public final class CancelSipInstructionBlockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView heading;

    /** The steps (item_cancel_sip_content rows) are added here. */
    @NonNull
    public final LinearLayout contentContainer;

    public CancelSipInstructionBlockBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView heading,
            @NonNull LinearLayout contentContainer) {
        this.root = root;
        this.heading = heading;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CancelSipInstructionBlockBinding bind(@NonNull View rootView) {
        int id = R.id.heading;
        AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
        if (heading != null) {
            // id is reassigned before each lookup, so a missing heading is reported as
            // R.id.heading and a missing container as R.id.contentContainer.
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
                return new CancelSipInstructionBlockBinding((LinearLayout) rootView, heading, contentContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
