package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout slider_widget: the views its callers use, looked up by id. */
public final class SliderWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText etSliderWidgetInput;

    @NonNull
    public final AppCompatEditText layoutSliderWidgetInput;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final SeekBar tvSliderWidgetInputPrefix;

    @NonNull
    public final SeekBar tvSliderWidgetInputSuffix;

    @NonNull
    public final SeekBar slider;

    @NonNull
    public final SeekBar sliderEndLabel;

    @NonNull
    public final SeekBar sliderStartLabel;

    public SliderWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etSliderWidgetInput, @NonNull AppCompatEditText layoutSliderWidgetInput, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivLogo, @NonNull SeekBar tvSliderWidgetInputPrefix, @NonNull SeekBar tvSliderWidgetInputSuffix, @NonNull SeekBar slider, @NonNull SeekBar sliderEndLabel, @NonNull SeekBar sliderStartLabel) {
        this.rootView = rootView;
        this.etSliderWidgetInput = etSliderWidgetInput;
        this.layoutSliderWidgetInput = layoutSliderWidgetInput;
        this.tvTitle = tvTitle;
        this.ivLogo = ivLogo;
        this.tvSliderWidgetInputPrefix = tvSliderWidgetInputPrefix;
        this.tvSliderWidgetInputSuffix = tvSliderWidgetInputSuffix;
        this.slider = slider;
        this.sliderEndLabel = sliderEndLabel;
        this.sliderStartLabel = sliderStartLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slider_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.etSliderWidgetInput;
            AppCompatEditText etSliderWidgetInput = c.a_2.i(rootView, id);
            if (etSliderWidgetInput == null) {
                break missingId;
            }
            id = R.id.layoutSliderWidgetInput;
            AppCompatEditText layoutSliderWidgetInput = c.a_2.i(rootView, id);
            if (layoutSliderWidgetInput == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = c.a_2.i(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = c.a_2.i(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.tvSliderWidgetInputPrefix;
            SeekBar tvSliderWidgetInputPrefix = c.a_2.i(rootView, id);
            if (tvSliderWidgetInputPrefix == null) {
                break missingId;
            }
            id = R.id.tvSliderWidgetInputSuffix;
            SeekBar tvSliderWidgetInputSuffix = c.a_2.i(rootView, id);
            if (tvSliderWidgetInputSuffix == null) {
                break missingId;
            }
            id = R.id.slider;
            SeekBar slider = c.a_2.i(rootView, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.sliderEndLabel;
            SeekBar sliderEndLabel = c.a_2.i(rootView, id);
            if (sliderEndLabel == null) {
                break missingId;
            }
            id = R.id.sliderStartLabel;
            SeekBar sliderStartLabel = c.a_2.i(rootView, id);
            if (sliderStartLabel == null) {
                break missingId;
            }
            return new SliderWidgetBinding((LinearLayout) rootView, etSliderWidgetInput, layoutSliderWidgetInput, tvTitle, ivLogo, tvSliderWidgetInputPrefix, tvSliderWidgetInputSuffix, slider, sliderEndLabel, sliderStartLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
