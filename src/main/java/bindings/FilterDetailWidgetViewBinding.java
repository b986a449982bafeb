/*
 * Wraps the views of filter_detail_widget_view: a ConstraintLayout with a FlexboxLayout, a
 * ProgressBar and five text views. inflate builds the tree and hands it to bind, which looks up
 * the seven child views by id and constructs the binding only if all are present. The first absent
 * view stops the lookups and is reported by name in a NullPointerException, so every field of an
 * instance is non-null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.flexbox.FlexboxLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout filter_detail_widget_view: the views its callers use, looked up by id. */
public final class FilterDetailWidgetViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout bubbles;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView progressSubtitle;

    @NonNull
    public final AppCompatTextView subTitleOne;

    @NonNull
    public final AppCompatTextView subTitleTwo;

    @NonNull
    public final AppCompatTextView titleOne;

    @NonNull
    public final AppCompatTextView titleTwo;

    /**
     * Five parameters are AppCompatTextView, so argument order alone decides which text view lands
     * in which field. bind passes them in the same order as this signature.
     */
    public FilterDetailWidgetViewBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout bubbles, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView progressSubtitle, @NonNull AppCompatTextView subTitleOne, @NonNull AppCompatTextView subTitleTwo, @NonNull AppCompatTextView titleOne, @NonNull AppCompatTextView titleTwo) {
        this.rootView = rootView;
        this.bubbles = bubbles;
        this.progressBar = progressBar;
        this.progressSubtitle = progressSubtitle;
        this.subTitleOne = subTitleOne;
        this.subTitleTwo = subTitleTwo;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDetailWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so parent-dependent layout params on the XML root are not
        // applied, and the result is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDetailWidgetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so the root's layout params are generated for it.
        // attachToRoot stays false so the call returns the root rather than the parent. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.filter_detail_widget_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterDetailWidgetViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that a break leaves it on the view that was missing.
            // For example, if bubbles and progressBar are found but progressSubtitle is not, the
            // exception names progressSubtitle's resource, and the four title lookups never run.
            id = R.id.bubbles;
            FlexboxLayout bubbles = ViewBindings.findChildViewById(rootView, id);
            if (bubbles == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.progressSubtitle;
            AppCompatTextView progressSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (progressSubtitle == null) {
                break missingId;
            }
            id = R.id.subTitleOne;
            AppCompatTextView subTitleOne = ViewBindings.findChildViewById(rootView, id);
            if (subTitleOne == null) {
                break missingId;
            }
            id = R.id.subTitleTwo;
            AppCompatTextView subTitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (subTitleTwo == null) {
                break missingId;
            }
            id = R.id.titleOne;
            AppCompatTextView titleOne = ViewBindings.findChildViewById(rootView, id);
            if (titleOne == null) {
                break missingId;
            }
            id = R.id.titleTwo;
            AppCompatTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
            if (titleTwo == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FilterDetailWidgetViewBinding((ConstraintLayout) rootView, bubbles, progressBar, progressSubtitle, subTitleOne, subTitleTwo, titleOne, titleTwo);
        }
        // getResourceName gives a name of the form package:id/entry, so the message shows which id
        // was absent rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
