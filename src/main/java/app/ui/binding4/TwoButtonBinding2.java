/*
 * Holds a LinearLayout with two AppCompatButton actions and two MaterialButton actions, with no
 * inflate or bind. Callers pass in views they have found themselves. The three-argument
 * constructor finds the secondary and primary buttons by id inside rootView on its own; the
 * five-argument one takes all four buttons as given.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class TwoButtonBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton backToPaymentScreen;

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton primaryButton;

    /**
     * The two MaterialButton fields are filled by searching rootView's children for
     * secondaryButton and primaryButton, so rootView must already contain them.
     */
    public TwoButtonBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatButton backToPaymentScreen, @NonNull AppCompatButton cancel) {
        this.rootView = rootView;
        this.backToPaymentScreen = backToPaymentScreen;
        this.cancel = cancel;
        this.secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
        this.primaryButton = ViewBindings.findChildViewById(rootView, R.id.primaryButton);
    }

    /**
     * Stores every reference exactly as passed, with no lookup.
     */
    public TwoButtonBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatButton backToPaymentScreen, @NonNull AppCompatButton cancel, @NonNull MaterialButton secondaryButton, @NonNull MaterialButton primaryButton) {
        this.rootView = rootView;
        this.backToPaymentScreen = backToPaymentScreen;
        this.cancel = cancel;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
