package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout trade_confirmation: the views its callers use, looked up by id. */
public final class TradeConfirmationBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final View toast;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final MaterialButton button1;

    public TradeConfirmationBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottie, @NonNull View toast, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull MaterialButton button1) {
        this.rootView = rootView;
        this.lottie = lottie;
        this.toast = toast;
        this.title1 = title1;
        this.title2 = title2;
        this.button1 = button1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trade_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeConfirmationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.lottie;
            LottieAnimationView lottie = c.a_2.i(rootView, id);
            if (lottie == null) {
                break missingId;
            }
            id = R.id.toast;
            View toast = c.a_2.i(rootView, id);
            if (toast == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = c.a_2.i(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = c.a_2.i(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.button1;
            MaterialButton button1 = c.a_2.i(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            return new TradeConfirmationBinding((LinearLayout) rootView, lottie, toast, title1, title2, button1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
