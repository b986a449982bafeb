/*
 * Gives typed access to the three text views of the view_transaction_details_widget_item2 layout
 * under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind finds
 * tvTitle1, tvTitle2 and tvSubtitle in that order and throws a NullPointerException naming the
 * first one absent. A binding is built only when all three exist, so its fields are never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_transaction_details_widget_item2: the views its callers use, looked up by id. */
public final class ViewTransactionDetailsWidgetItem2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    /**
     * The parameter order is subtitle, title1, title2, unlike the field order. A caller that
     * passes the title views first would swap them silently, since all three share one type.
     */
    public ViewTransactionDetailsWidgetItem2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
        this.rootView = rootView;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTransactionDetailsWidgetItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTransactionDetailsWidgetItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off gives back the layout's own root. addView then needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_transaction_details_widget_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTransactionDetailsWidgetItem2Binding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves the id of the missing view for the
        // message below.
        int id;
        missingId:
        {
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            // The arguments follow the constructor's order with tvSubtitle first, not the order of
            // the lookups above. The cast needs a ConstraintLayout root.
            return new ViewTransactionDetailsWidgetItem2Binding((ConstraintLayout) rootView, tvSubtitle, tvTitle1, tvTitle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
