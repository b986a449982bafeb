package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/** The views of the layout that its callers look up themselves and pass in. */
public final class TwoButtonBinding2 implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton backToPaymentScreen;

    @NonNull
    public final AppCompatButton cancel;

    public TwoButtonBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatButton backToPaymentScreen, @NonNull AppCompatButton cancel) {
        this.rootView = rootView;
        this.backToPaymentScreen = backToPaymentScreen;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
