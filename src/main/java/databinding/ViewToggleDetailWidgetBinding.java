/*
 * Gives typed access to the view_toggle_detail_widget layout. bind looks up the view with id
 * carousalWidget and the text view tvTitle1 under the LinearLayout root. The first is handed to
 * ImageCarouselBinding.bind, so the field holds a binding of that included layout rather than the
 * view itself. The second is stored as found.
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
import app.ui.binding.ImageCarouselBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_toggle_detail_widget: the views its callers use, looked up by id. */
public final class ViewToggleDetailWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A binding for the included layout, not a View, so the included layout's views are reached
     * through it.
     */
    @NonNull
    public final ImageCarouselBinding carousalWidget;

    @NonNull
    public final AppCompatTextView tvTitle1;

    public ViewToggleDetailWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageCarouselBinding carousalWidget, @NonNull AppCompatTextView tvTitle1) {
        this.rootView = rootView;
        this.carousalWidget = carousalWidget;
        this.tvTitle1 = tvTitle1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToggleDetailWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToggleDetailWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's root for bind. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_toggle_detail_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToggleDetailWidgetBinding bind(@NonNull View rootView) {
        {
            // Fetched as a plain View because only ImageCarouselBinding.bind needs it. The
            // lookup's result, null when no view below the root has this id, goes to that call
            // unchanged.
            View carousalWidget = ViewBindings.findChildViewById(rootView, R.id.carousalWidget);
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
            return new ViewToggleDetailWidgetBinding((LinearLayout) rootView, ImageCarouselBinding.bind(carousalWidget), tvTitle1);
        }
    }
}
