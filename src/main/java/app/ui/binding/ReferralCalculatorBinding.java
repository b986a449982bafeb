package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout referral_calculator: the views its callers use, looked up by id. */
public final class ReferralCalculatorBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SeekBar slider;

    @NonNull
    public final AppCompatTextView sliderTitle1;

    @NonNull
    public final AppCompatTextView sliderTitle2;

    public ReferralCalculatorBinding(@NonNull LinearLayout rootView, @NonNull SeekBar slider, @NonNull AppCompatTextView sliderTitle1, @NonNull AppCompatTextView sliderTitle2) {
        this.rootView = rootView;
        this.slider = slider;
        this.sliderTitle1 = sliderTitle1;
        this.sliderTitle2 = sliderTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.referral_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralCalculatorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.slider;
            SeekBar slider = c.a_2.i(rootView, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.sliderTitle1;
            AppCompatTextView sliderTitle1 = c.a_2.i(rootView, id);
            if (sliderTitle1 == null) {
                break missingId;
            }
            id = R.id.sliderTitle2;
            AppCompatTextView sliderTitle2 = c.a_2.i(rootView, id);
            if (sliderTitle2 == null) {
                break missingId;
            }
            return new ReferralCalculatorBinding((LinearLayout) rootView, slider, sliderTitle1, sliderTitle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
