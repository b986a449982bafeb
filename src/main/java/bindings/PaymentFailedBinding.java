/*
 * Holds a LinearLayout root and one PaymentStatusFailedWidgetView, both handed to its constructor,
 * and getRoot returns that root. It has no inflate or bind of its own, so nothing here checks that
 * the widget sits under the root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.raltanex.common.payments.view.PaymentStatusFailedWidgetView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class PaymentFailedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PaymentStatusFailedWidgetView widgetView;

    public PaymentFailedBinding(@NonNull LinearLayout rootView, @NonNull PaymentStatusFailedWidgetView widgetView) {
        this.rootView = rootView;
        this.widgetView = widgetView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
