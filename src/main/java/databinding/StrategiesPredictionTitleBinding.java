/*
 * Wraps a strategies_prediction_title view tree: a LinearLayout root holding two images, a title
 * text and a ribbon made of a text, an image and its own LinearLayout. inflate builds the tree
 * from the layout resource and passes its root to bind. bind finds the six children by id and
 * hands them to the new binding in constructor order, and the binding then exposes them as public
 * final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout strategies_prediction_title: the views its callers use, looked up by id. */
public final class StrategiesPredictionTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView image1Cta;

    @NonNull
    public final AppCompatImageView image2Cta;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView ribbonText;

    @NonNull
    public final AppCompatImageView ribbonImg;

    @NonNull
    public final LinearLayout ribbonLayout;

    /**
     * Parameter order must match the call in bind: image1Cta, image2Cta, title1, then ribbonText,
     * ribbonImg and ribbonLayout; the two images share a type, so swapping them would still
     * compile.
     */
    public StrategiesPredictionTitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image1Cta, @NonNull AppCompatImageView image2Cta, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView ribbonText, @NonNull AppCompatImageView ribbonImg, @NonNull LinearLayout ribbonLayout) {
        this.rootView = rootView;
        this.image1Cta = image1Cta;
        this.image2Cta = image2Cta;
        this.title1 = title1;
        this.ribbonText = ribbonText;
        this.ribbonImg = ribbonImg;
        this.ribbonLayout = ribbonLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StrategiesPredictionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StrategiesPredictionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done by the branch below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.strategies_prediction_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrategiesPredictionTitleBinding bind(@NonNull View rootView) {
        {
            // Lookups go by id among the descendants of the root; an id that is not found gives
            // null, and that value is passed on unchanged.
            AppCompatImageView image1Cta = ViewBindings.findChildViewById(rootView, R.id.image1Cta);
            AppCompatImageView image2Cta = ViewBindings.findChildViewById(rootView, R.id.image2Cta);
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
            AppCompatTextView ribbonText = ViewBindings.findChildViewById(rootView, R.id.ribbonText);
            AppCompatImageView ribbonImg = ViewBindings.findChildViewById(rootView, R.id.ribbonImg);
            LinearLayout ribbonLayout = ViewBindings.findChildViewById(rootView, R.id.ribbonLayout);
            // Casting the root to LinearLayout throws ClassCastException if bind is given a view
            // of another class.
            return new StrategiesPredictionTitleBinding((LinearLayout) rootView, image1Cta, image2Cta, title1, ribbonText, ribbonImg, ribbonLayout);
        }
    }
}
