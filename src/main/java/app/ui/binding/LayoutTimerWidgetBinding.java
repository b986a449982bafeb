/*
 * Inflates or binds layout_timer_widget, whose LinearLayout root holds a timer text, a ProgressBar
 * and a label. Both inflate overloads reach bind, which looks up the three children by id and
 * passes them, as found, to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_timer_widget: the views its callers use, looked up by id. */
public final class LayoutTimerWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTimerTw;

    @NonNull
    public final ProgressBar progressBarTimerTw;

    @NonNull
    public final AppCompatTextView tvLabelTw;

    public LayoutTimerWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTimerTw, @NonNull ProgressBar progressBarTimerTw, @NonNull AppCompatTextView tvLabelTw) {
        this.rootView = rootView;
        this.tvTimerTw = tvTimerTw;
        this.progressBarTimerTw = progressBarTimerTw;
        this.tvLabelTw = tvLabelTw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimerWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, because an attaching inflate returns the parent
        // instead of the root that bind expects.
        View root = inflater.inflate(R.layout.layout_timer_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimerWidgetBinding bind(@NonNull View rootView) {
        {
            // Each lookup searches only beneath the root and yields null for an id it cannot find.
            // The results go straight into the constructor in field order.
            AppCompatTextView tvTimerTw = ViewBindings.findChildViewById(rootView, R.id.tvTimerTw);
            ProgressBar progressBarTimerTw = ViewBindings.findChildViewById(rootView, R.id.progressBarTimerTw);
            AppCompatTextView tvLabelTw = ViewBindings.findChildViewById(rootView, R.id.tvLabelTw);
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new LayoutTimerWidgetBinding((LinearLayout) rootView, tvTimerTw, progressBarTimerTw, tvLabelTw);
        }
    }
}
