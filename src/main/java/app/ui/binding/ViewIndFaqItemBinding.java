/*
 * Builds the FAQ row's binding from view_ind_faq_item, either by inflating the layout or by
 * wrapping a root that already exists. Each route ends in bind, which finds the four children
 * under the root in a fixed order. bind either returns a fully populated instance or throws,
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.raltanex.common.indwidget.textwidget.TextWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_ind_faq_item: the FAQ row's arrow, question and answer texts and divider, looked up by id. */
public final class ViewIndFaqItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivFaqItem;

    @NonNull
    public final TextWidgetView twFaqItemAnswer;

    @NonNull
    public final TextWidgetView twFaqItemQuestion;

    @NonNull
    public final View viewFaqItemDivider;

    public ViewIndFaqItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivFaqItem, @NonNull TextWidgetView twFaqItemAnswer, @NonNull TextWidgetView twFaqItemQuestion, @NonNull View viewFaqItemDivider) {
        this.rootView = rootView;
        this.ivFaqItem = ivFaqItem;
        this.twFaqItemAnswer = twFaqItemAnswer;
        this.twFaqItemQuestion = twFaqItemQuestion;
        this.viewFaqItemDivider = viewFaqItemDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIndFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, so the root's layout attributes get no parent to build
        // params from, and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIndFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_ind_faq_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent. The root is added only after inflation, so the returned
            // binding wraps the row itself and not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIndFaqItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order ivFaqItem, twFaqItemAnswer, twFaqItemQuestion,
            // viewFaqItemDivider; when several views are missing, this order decides which id the
            // error names.
            id = R.id.ivFaqItem;
            AppCompatImageView ivFaqItem = ViewBindings.findChildViewById(rootView, id);
            if (ivFaqItem == null) {
                break missingId;
            }
            id = R.id.twFaqItemAnswer;
            TextWidgetView twFaqItemAnswer = ViewBindings.findChildViewById(rootView, id);
            if (twFaqItemAnswer == null) {
                break missingId;
            }
            id = R.id.twFaqItemQuestion;
            TextWidgetView twFaqItemQuestion = ViewBindings.findChildViewById(rootView, id);
            if (twFaqItemQuestion == null) {
                break missingId;
            }
            id = R.id.viewFaqItemDivider;
            // The divider is fetched as a plain View, so any view type under that id passes the
            // check.
            View viewFaqItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewFaqItemDivider == null) {
                break missingId;
            }
            return new ViewIndFaqItemBinding((LinearLayout) rootView, ivFaqItem, twFaqItemAnswer, twFaqItemQuestion, viewFaqItemDivider);
        }
        // The int id is converted to its resource name so the exception text says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
