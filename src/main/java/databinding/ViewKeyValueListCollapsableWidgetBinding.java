/*
 * Gives callers typed access to the collapsible key-value list layout: two title text views, an
 * image view and a TransactionDetailsWidgetView. inflate builds the tree and hands it to bind.
 * bind requires all four children, stops at the first one it cannot find and throws naming that
 * view. Otherwise it wraps the four views together with the root LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.raltanex.common.indwidget.creditCardRalviTia.views.TransactionDetailsWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_key_value_list_collapsable_widget: the views its callers use, looked up by id. */
public final class ViewKeyValueListCollapsableWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatImageView ivCollapseExpand;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final TransactionDetailsWidgetView keyValueList;

    public ViewKeyValueListCollapsableWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title1, @NonNull AppCompatImageView ivCollapseExpand, @NonNull AppCompatTextView title2, @NonNull TransactionDetailsWidgetView keyValueList) {
        this.rootView = rootView;
        this.title1 = title1;
        this.ivCollapseExpand = ivCollapseExpand;
        this.title2 = title2;
        this.keyValueList = keyValueList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewKeyValueListCollapsableWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKeyValueListCollapsableWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only provides layout parameters and the attach is done
        // below. That requires parent to be non-null whenever attachToParent is true, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_key_value_list_collapsable_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewKeyValueListCollapsableWidgetBinding bind(@NonNull View rootView) {
        // id holds the id currently being searched, so after a break it names the missing view.
        // For example, if title1 is found but ivCollapseExpand is not, the block exits with id =
        // R.id.ivCollapseExpand, and title2 and keyValueList are never searched.
        int id;
        missingId:
        {
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.ivCollapseExpand;
            AppCompatImageView ivCollapseExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivCollapseExpand == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.keyValueList;
            // The result is cast to TransactionDetailsWidgetView at the assignment, so a view of
            // another type under this id throws a ClassCastException rather than reporting a
            // missing id.
            TransactionDetailsWidgetView keyValueList = ViewBindings.findChildViewById(rootView, id);
            if (keyValueList == null) {
                break missingId;
            }
            // The constructor runs only after all four lookups succeed. The root must be a
            // LinearLayout, or this cast throws a ClassCastException.
            return new ViewKeyValueListCollapsableWidgetBinding((LinearLayout) rootView, title1, ivCollapseExpand, title2, keyValueList);
        }
        // getResourceName gives the id's package:type/name form. The exception therefore reads,
        // for example, "Missing required view with ID: " followed by the full name ending in
        // id/ivCollapseExpand.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
