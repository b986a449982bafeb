/*
 * Gives typed access to a strategies_prediction_option_item row: a LinearLayout root, two text
 * views, an image and an inner LinearLayout. inflate creates the view tree and hands its root to
 * bind, which looks up each child by id beneath that root and passes the results to the
 * constructor. Callers then reach the views through the public final fields, and getRoot returns
 * the row itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout strategies_prediction_option_item: the views its callers use, looked up by id. */
public final class StrategiesPredictionOptionItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatImageView image1Cta;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Stores the views exactly as given and does no lookup of its own, so a caller that already
     * holds the views can build the binding directly.
     */
    public StrategiesPredictionOptionItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatImageView image1Cta, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.title1 = title1;
        this.title2 = title2;
        this.image1Cta = image1Cta;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StrategiesPredictionOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StrategiesPredictionOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent's layout params apply,
        // and the explicit addView below handles attaching, so both cases end in the same bind
        // call.
        View root = inflater.inflate(R.layout.strategies_prediction_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrategiesPredictionOptionItemBinding bind(@NonNull View rootView) {
        {
            // Each lookup searches the root's descendants for the id and yields null when no view
            // matches; the four results go into the constructor as found.
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, R.id.title2);
            AppCompatImageView image1Cta = ViewBindings.findChildViewById(rootView, R.id.image1Cta);
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
            // The root is cast to LinearLayout, which throws ClassCastException for any other view
            // class.
            return new StrategiesPredictionOptionItemBinding((LinearLayout) rootView, title1, title2, image1Cta, contentLayout);
        }
    }
}
