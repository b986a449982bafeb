/*
 * Inflates or wraps view_text_widget, whose FrameLayout root holds one MaterialTextView, and
 * exposes both views. bind is the single place the text view is found, and it throws rather than
 * return a binding without it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_text_widget: the views its callers use, looked up by id. */
public final class ViewTextWidgetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialTextView tvText;

    public ViewTextWidgetBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. It is attached below when attachToParent is
        // true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_text_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The resource id is tv_text, while the field is named tvText.
            id = R.id.tv_text;
            MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            // Casting to FrameLayout fails with ClassCastException if the root passed to bind is
            // another view type.
            return new ViewTextWidgetBinding((FrameLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
