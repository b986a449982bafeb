/*
 * Wraps an inflated quality-marker row so callers reach its root LinearLayout and three text views
 * through fields instead of repeated id lookups. Both inflate overloads lead to bind, which looks
 * up each child id in turn and either builds the binding or throws. The constructor only stores
 * what it is given and checks nothing.
 */
package databinding;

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

/** Binding for the layout layout_quality_marker: the views its callers use, looked up by id. */
public final class LayoutQualityMarkerBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns; bind obtains it by casting the view it was
     * given, so that view must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView markerValue1;

    @NonNull
    public final AppCompatTextView markerValue2;

    public LayoutQualityMarkerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView markerValue1, @NonNull AppCompatTextView markerValue2) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.markerValue1 = markerValue1;
        this.markerValue2 = markerValue2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQualityMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQualityMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent only supply layout params; attaching is done by the addView
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_quality_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQualityMarkerBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still holding the id that failed, so
        // the code after it reports exactly that one; lookups run in field order, so only the
        // first absent view is named.
        missingId:
        {
            id = R.id.dateText;
            // findChildViewById searches only beneath rootView, so a match on the root's own id
            // never counts.
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.markerValue1;
            AppCompatTextView markerValue1 = ViewBindings.findChildViewById(rootView, id);
            if (markerValue1 == null) {
                break missingId;
            }
            id = R.id.markerValue2;
            AppCompatTextView markerValue2 = ViewBindings.findChildViewById(rootView, id);
            if (markerValue2 == null) {
                break missingId;
            }
            return new LayoutQualityMarkerBinding((LinearLayout) rootView, dateText, markerValue1, markerValue2);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
