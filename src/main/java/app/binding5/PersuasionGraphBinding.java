/*
 * Holds the views of a LinearLayout card: a header LinearLayout, a heading text and icon, one
 * RadioButton reachable as both arrow and toggle, three ConstraintLayout containers, twelve text
 * views in sets suffixed with nothing, 2 and 3, and two graph images. The inflate overloads build
 * the layout and pass its root to bind, which checks nineteen ids in a fixed order and throws a
 * NullPointerException naming the first absent one. The constructor then fills toggle and the two
 * images itself, the images by their own lookup under the root, so those three fields never go
 * through bind's check.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout persuasion_graph (the STP persuasion graph card). Types and constructor
 * order follow StpPersuasionGraphViewHolder's own view lookup.
 */
public final class PersuasionGraphBinding implements ViewBinding {
    /**
     * The root bind received, cast to LinearLayout; the constructor also searches it for the two
     * graph images.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as toggle; any state set through one name, such as checked, is seen through the
     * other.
     */
    @NonNull
    public final RadioButton arrow;

    /** The arrow under the name the graph toggle uses. */
    @NonNull
    public final RadioButton toggle;

    /**
     * Not a constructor parameter: the constructor finds it under rootView by
     * R.id.firstGraphImage, so bind's missing-id check does not cover it.
     */
    @NonNull
    public final AppCompatImageView firstGraphImage;

    /**
     * Found the same way as firstGraphImage, by the constructor's own lookup.
     */
    @NonNull
    public final AppCompatImageView secondGraphImage;

    /**
     * The three containers share one type, so only the positional order of the constructor
     * arguments keeps graphParent, graphParent2 and graphParent3 apart.
     */
    @NonNull
    public final ConstraintLayout graphParent;

    @NonNull
    public final ConstraintLayout graphParent2;

    @NonNull
    public final ConstraintLayout graphParent3;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final AppCompatImageView headingIcon;

    /**
     * The twelve label and value text views come in three sets keyed by suffix, again told apart
     * only by argument position.
     */
    @NonNull
    public final AppCompatTextView labelLeftStp;

    @NonNull
    public final AppCompatTextView labelLeftStp2;

    @NonNull
    public final AppCompatTextView labelLeftStp3;

    @NonNull
    public final AppCompatTextView labelRightStp;

    @NonNull
    public final AppCompatTextView labelRightStp2;

    @NonNull
    public final AppCompatTextView labelRightStp3;

    @NonNull
    public final AppCompatTextView leftLabelValue;

    @NonNull
    public final AppCompatTextView leftLabelValue2;

    @NonNull
    public final AppCompatTextView leftLabelValue3;

    @NonNull
    public final AppCompatTextView rightLabelValue;

    @NonNull
    public final AppCompatTextView rightLabelValue2;

    @NonNull
    public final AppCompatTextView rightLabelValue3;

    /**
     * Takes nineteen views after rootView, positionally; toggle and the two images are not
     * parameters. Because the images are looked up here, rootView must already hold its children
     * when this runs, and direct construction performs those two lookups as well.
     */
    public PersuasionGraphBinding(@NonNull LinearLayout rootView, @NonNull RadioButton arrow, @NonNull ConstraintLayout graphParent, @NonNull ConstraintLayout graphParent2, @NonNull ConstraintLayout graphParent3, @NonNull LinearLayout header, @NonNull AppCompatTextView heading, @NonNull AppCompatImageView headingIcon, @NonNull AppCompatTextView labelLeftStp, @NonNull AppCompatTextView labelLeftStp2, @NonNull AppCompatTextView labelLeftStp3, @NonNull AppCompatTextView labelRightStp, @NonNull AppCompatTextView labelRightStp2, @NonNull AppCompatTextView labelRightStp3, @NonNull AppCompatTextView leftLabelValue, @NonNull AppCompatTextView leftLabelValue2, @NonNull AppCompatTextView leftLabelValue3, @NonNull AppCompatTextView rightLabelValue, @NonNull AppCompatTextView rightLabelValue2, @NonNull AppCompatTextView rightLabelValue3) {
        this.rootView = rootView;
        this.arrow = arrow;
        // No lookup is made for toggle; it receives the arrow argument, so the two fields can
        // never refer to different views.
        this.toggle = arrow;
        // findChildViewById searches beneath rootView, not rootView itself, taking the first match
        // in child order.
        this.firstGraphImage = ViewBindings.findChildViewById(rootView, R.id.firstGraphImage);
        this.secondGraphImage = ViewBindings.findChildViewById(rootView, R.id.secondGraphImage);
        this.graphParent = graphParent;
        this.graphParent2 = graphParent2;
        this.graphParent3 = graphParent3;
        this.header = header;
        this.heading = heading;
        this.headingIcon = headingIcon;
        this.labelLeftStp = labelLeftStp;
        this.labelLeftStp2 = labelLeftStp2;
        this.labelLeftStp3 = labelLeftStp3;
        this.labelRightStp = labelRightStp;
        this.labelRightStp2 = labelRightStp2;
        this.labelRightStp3 = labelRightStp3;
        this.leftLabelValue = leftLabelValue;
        this.leftLabelValue2 = leftLabelValue2;
        this.leftLabelValue3 = leftLabelValue3;
        this.rightLabelValue = rightLabelValue;
        this.rightLabelValue2 = rightLabelValue2;
        this.rightLabelValue3 = rightLabelValue3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersuasionGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it; parent
     * otherwise only supplies LayoutParams while inflating.
     */
    @NonNull
    public static PersuasionGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.persuasion_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersuasionGraphBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the id in hand when a lookup breaks out is still
        // available to the error path.
        int id;
        missingId:
        {
            // Lookups run in the order of the constructor's parameters; the first absent id ends
            // the search, and a child of the wrong class throws ClassCastException at its
            // assignment instead.
            id = R.id.arrow;
            RadioButton arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.graphParent;
            ConstraintLayout graphParent = ViewBindings.findChildViewById(rootView, id);
            if (graphParent == null) {
                break missingId;
            }
            id = R.id.graphParent2;
            ConstraintLayout graphParent2 = ViewBindings.findChildViewById(rootView, id);
            if (graphParent2 == null) {
                break missingId;
            }
            id = R.id.graphParent3;
            ConstraintLayout graphParent3 = ViewBindings.findChildViewById(rootView, id);
            if (graphParent3 == null) {
                break missingId;
            }
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.heading;
            AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.headingIcon;
            AppCompatImageView headingIcon = ViewBindings.findChildViewById(rootView, id);
            if (headingIcon == null) {
                break missingId;
            }
            id = R.id.labelLeftStp;
            AppCompatTextView labelLeftStp = ViewBindings.findChildViewById(rootView, id);
            if (labelLeftStp == null) {
                break missingId;
            }
            id = R.id.labelLeftStp2;
            AppCompatTextView labelLeftStp2 = ViewBindings.findChildViewById(rootView, id);
            if (labelLeftStp2 == null) {
                break missingId;
            }
            id = R.id.labelLeftStp3;
            AppCompatTextView labelLeftStp3 = ViewBindings.findChildViewById(rootView, id);
            if (labelLeftStp3 == null) {
                break missingId;
            }
            id = R.id.labelRightStp;
            AppCompatTextView labelRightStp = ViewBindings.findChildViewById(rootView, id);
            if (labelRightStp == null) {
                break missingId;
            }
            id = R.id.labelRightStp2;
            AppCompatTextView labelRightStp2 = ViewBindings.findChildViewById(rootView, id);
            if (labelRightStp2 == null) {
                break missingId;
            }
            id = R.id.labelRightStp3;
            AppCompatTextView labelRightStp3 = ViewBindings.findChildViewById(rootView, id);
            if (labelRightStp3 == null) {
                break missingId;
            }
            id = R.id.leftLabelValue;
            AppCompatTextView leftLabelValue = ViewBindings.findChildViewById(rootView, id);
            if (leftLabelValue == null) {
                break missingId;
            }
            id = R.id.leftLabelValue2;
            AppCompatTextView leftLabelValue2 = ViewBindings.findChildViewById(rootView, id);
            if (leftLabelValue2 == null) {
                break missingId;
            }
            id = R.id.leftLabelValue3;
            AppCompatTextView leftLabelValue3 = ViewBindings.findChildViewById(rootView, id);
            if (leftLabelValue3 == null) {
                break missingId;
            }
            id = R.id.rightLabelValue;
            AppCompatTextView rightLabelValue = ViewBindings.findChildViewById(rootView, id);
            if (rightLabelValue == null) {
                break missingId;
            }
            id = R.id.rightLabelValue2;
            AppCompatTextView rightLabelValue2 = ViewBindings.findChildViewById(rootView, id);
            if (rightLabelValue2 == null) {
                break missingId;
            }
            id = R.id.rightLabelValue3;
            AppCompatTextView rightLabelValue3 = ViewBindings.findChildViewById(rootView, id);
            if (rightLabelValue3 == null) {
                break missingId;
            }
            // Casts the root to LinearLayout, throwing ClassCastException otherwise; the argument
            // list leaves out toggle and both images, which the constructor derives.
            return new PersuasionGraphBinding((LinearLayout) rootView, arrow, graphParent, graphParent2, graphParent3, header, heading, headingIcon, labelLeftStp, labelLeftStp2, labelLeftStp3, labelRightStp, labelRightStp2, labelRightStp3, leftLabelValue, leftLabelValue2, leftLabelValue3, rightLabelValue, rightLabelValue2, rightLabelValue3);
        }
        // For example, if every id before labelRightStp2 resolves and that one does not, id is
        // R.id.labelRightStp2 at the break, the seven later ids are never looked up, and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
