/*
 * Holds typed references to the views of a layout with a ConstraintLayout root, two toast widgets
 * and two buttons. Callers either pass the views to the constructor or call bind on a root that is
 * already inflated. bind finds each child by id and fails fast with the resource name of the first
 * child it cannot find. getRoot hands back the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ButtonToastBinding implements ViewBinding {
    public final Button button;

    public final ToastWidgetView toastWidget;

    public final ConstraintLayout rootLayout;

    @NonNull
    public final ToastWidgetView errorWidget;

    @NonNull
    public final MaterialButton button1;

    public ButtonToastBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button button,
            @NonNull ToastWidgetView toastWidget, @NonNull ToastWidgetView errorWidget, @NonNull MaterialButton button1) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.toastWidget = toastWidget;
        this.errorWidget = errorWidget;
        this.button1 = button1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonToastBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // set to the view that was missing; reaching the return inside means all four were found.
        // For example, if toastWidget is absent, id equals R.id.toastWidget when the break runs,
        // and errorWidget and button1 are never searched.
        missingId:
        {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.toastWidget;
            ToastWidgetView toastWidget = ViewBindings.findChildViewById(rootView, id);
            if (toastWidget == null) {
                break missingId;
            }
            id = R.id.errorWidget;
            ToastWidgetView errorWidget = ViewBindings.findChildViewById(rootView, id);
            if (errorWidget == null) {
                break missingId;
            }
            id = R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            // rootView is cast without a check, so a root that is not a ConstraintLayout raises
            // ClassCastException here rather than the missing-view error.
            return new ButtonToastBinding((ConstraintLayout) rootView, button, toastWidget, errorWidget, button1);
        }
        // Turns the numeric id into its full resource name, so the exception message names the
        // layout entry instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
