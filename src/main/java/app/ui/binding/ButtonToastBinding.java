package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;

/**
 * Pairs one Button with a ToastWidgetView under a ConstraintLayout root. Every parameter has a
 * distinct type, so the compiler enforces the argument order.
 */
public final class ButtonToastBinding implements ViewBinding {
    public final Button button;

    public final ToastWidgetView toastWidget;

    public final ConstraintLayout rootLayout;

    public ButtonToastBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button button,
            @NonNull ToastWidgetView toastWidget) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.toastWidget = toastWidget;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
