/*
 * Holds typed references to the order-details screen's toolbar and five text views, so callers
 * avoid repeated findViewById calls. Both inflate overloads end in bind, and a caller that already
 * has the root view can call bind directly. bind resolves the six ids in a fixed order and either
 * builds the binding or throws, so an instance it returns holds no null field.
 */
package databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_order_details: the views its callers use, looked up by id. */
public final class ActivityOrderDetailsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; a root of any other type fails that cast with
     * a ClassCastException before any field is set.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView lumpsumStatus1;

    @NonNull
    public final TextView leftText;


    public ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull AppCompatTextView statusText, @NonNull TextView captionText, @NonNull TextView footerText, @NonNull TextView lumpsumStatus1, @NonNull TextView leftText) {
        this.captionText = captionText;
        this.footerText = footerText;
        this.lumpsumStatus1 = lumpsumStatus1;
        this.leftText = leftText;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is attached
     * nowhere; the caller adds getRoot() to a hierarchy or sets it as content.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can build fitting layout params. The view is
     * attached afterwards with addView, so the view handed to bind is the layout's own root rather
     * than the parent. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching, so a break leaves id naming the first required
        // view not found, and later ids are never checked.
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.statusText;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.lumpsumStatus1;
            TextView lumpsumStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (lumpsumStatus1 == null) {
                break missingId;
            }
            id = R.id.leftText;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }
            return new ActivityOrderDetailsBinding((LinearLayout) rootView, toolbar, statusText, captionText, footerText, lumpsumStatus1, leftText);
        }
        // Example: if toolbar is found but statusText is not, id still holds R.id.statusText and
        // the message ends with its full resource name, of the form package:id/statusText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
