/*
 * Inflates or wraps the bottomsheet_polling layout and exposes five child views under a
 * ConstraintLayout root. Inflation goes through bind, which checks button1, lottie, title1, title2
 * and toast in that order and throws naming the first id not found. The constructor just records
 * the references it receives.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout bottomsheet_polling (the polling sheet): its button, animation, two
 * titles and toast, under a ConstraintLayout root.
 */
public final class TradeConfirmationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A plain Button field, so any Button subclass under that id passes the cast in bind.
     */
    @NonNull
    public final Button button1;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final ToastWidgetView toast;

    /**
     * Keeps the references as given. When it is called directly, nothing confirms that the five
     * views belong to rootView.
     */
    public TradeConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1, @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull ToastWidgetView toast) {
        this.rootView = rootView;
        this.button1 = button1;
        this.lottie = lottie;
        this.title1 = title1;
        this.title2 = title2;
        this.toast = toast;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent only on request, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.bottomsheet_polling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out here with id already set to it, skipping the return.
        missingId:
        {
            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.toast;
            ToastWidgetView toast = ViewBindings.findChildViewById(rootView, id);
            if (toast == null) {
                break missingId;
            }
            // The ConstraintLayout cast happens only after all five lookups pass.
            return new TradeConfirmationBinding((ConstraintLayout) rootView, button1, lottie, title1, title2, toast);
        }
        // If title2 is missing, id holds R.id.title2 and the message ends with its resource name,
        // ending in id/title2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
