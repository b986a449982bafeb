package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout selectable_fno_item_widget: the views its callers use, looked up by id. */
public final class SelectableFnoItemWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View rightIc;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final MaterialCardView topCard;

    public SelectableFnoItemWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView title, @NonNull View rightIc, @NonNull AppCompatTextView subtitle, @NonNull MaterialCardView topCard) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.title = title;
        this.rightIc = rightIc;
        this.subtitle = subtitle;
        this.topCard = topCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableFnoItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectableFnoItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.selectable_fno_item_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableFnoItemWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = c.a_2.i(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.rightIc;
            View rightIc = c.a_2.i(rootView, id);
            if (rightIc == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = c.a_2.i(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.topCard;
            MaterialCardView topCard = c.a_2.i(rootView, id);
            if (topCard == null) {
                break missingId;
            }
            return new SelectableFnoItemWidgetBinding((LinearLayout) rootView, checkbox, title, rightIc, subtitle, topCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
