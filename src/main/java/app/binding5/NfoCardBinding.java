/*
 * Exposes the twelve text views of a card whose root is a FrameLayout, six named labelN and six
 * named valueN, so callers can set them without their own findViewById calls. Both inflate
 * overloads create the layout and pass its root to bind, while bind alone can wrap a root that
 * already exists. bind resolves the ids in a fixed order and stops at the first that matches no
 * child, throwing a NullPointerException that names it, so any instance it returns has all twelve
 * fields filled.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_mutual_fund_details_masthead: the views its callers use, looked up by id. */
public final class NfoCardBinding implements ViewBinding {
    /**
     * The same object bind received, cast to FrameLayout; getRoot returns it as is.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final AppCompatTextView label5;

    @NonNull
    public final AppCompatTextView label6;

    @NonNull
    public final AppCompatTextView value1;

    @NonNull
    public final AppCompatTextView value2;

    @NonNull
    public final AppCompatTextView value3;

    @NonNull
    public final AppCompatTextView value4;

    @NonNull
    public final AppCompatTextView value5;

    @NonNull
    public final AppCompatTextView value6;

    /**
     * Stores the arguments as given with no lookup or check; only bind ties them to real children
     * of one inflated layout.
     */
    public NfoCardBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5, @NonNull AppCompatTextView label6, @NonNull AppCompatTextView value1, @NonNull AppCompatTextView value2, @NonNull AppCompatTextView value3, @NonNull AppCompatTextView value4, @NonNull AppCompatTextView value5, @NonNull AppCompatTextView value6) {
        this.rootView = rootView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container; whoever adds it
     * later supplies them.
     */
    @NonNull
    public static NfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static NfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build the root's
        // LayoutParams from parent without adding it, so the root is added at most once, by the
        // addView below.
        View root = inflater.inflate(R.layout.view_mutual_fund_details_masthead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NfoCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and set before each lookup, so when a lookup breaks
        // out it still holds the id that was not found.
        int id;
        missingId:
        {
            id = R.id.label1;
            // findChildViewById searches below the root, not the root itself, and returns the
            // first match in child order; if that match is not an AppCompatTextView, the
            // assignment throws ClassCastException instead of breaking out.
            AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.label2;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.label3;
            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            id = R.id.label4;
            AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }
            id = R.id.label5;
            AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }
            id = R.id.label6;
            AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }
            id = R.id.value1;
            AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }
            id = R.id.value2;
            AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }
            id = R.id.value3;
            AppCompatTextView value3 = ViewBindings.findChildViewById(rootView, id);
            if (value3 == null) {
                break missingId;
            }
            id = R.id.value4;
            AppCompatTextView value4 = ViewBindings.findChildViewById(rootView, id);
            if (value4 == null) {
                break missingId;
            }
            id = R.id.value5;
            AppCompatTextView value5 = ViewBindings.findChildViewById(rootView, id);
            if (value5 == null) {
                break missingId;
            }
            id = R.id.value6;
            AppCompatTextView value6 = ViewBindings.findChildViewById(rootView, id);
            if (value6 == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root handed to bind is not a
            // FrameLayout, even after all twelve lookups succeed.
            return new NfoCardBinding((FrameLayout) rootView, label1, label2, label3, label4, label5, label6, value1, value2, value3, value4, value5, value6);
        }
        // Reached only through a break. For example, if label1 and label2 are found but label3 is
        // not, id is R.id.label3, the remaining nine ids are never looked up, and the message ends
        // with a name of the form package:id/label3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
