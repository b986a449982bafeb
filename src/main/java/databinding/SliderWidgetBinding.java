/*
 * Holds the views of the slider_widget layout: two edit texts, a title and logo, prefix and suffix
 * texts, a Material Slider with start and end labels, and an error text. inflate inflates the
 * layout and passes its root to bind, which requires nine children by id and throws on the first
 * missing one. The error text is handled apart from the others: the constructor looks it up itself
 * and bind never checks it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.slider.Slider;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout slider_widget: the views its callers use, looked up by id. */
public final class SliderWidgetBinding implements ViewBinding {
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
    public final AppCompatTextView tvSliderWidgetInputPrefix;

    @NonNull
    public final AppCompatTextView tvSliderWidgetInputSuffix;

    /**
     * The slider and its start and end label texts are separate views, and nothing in this class
     * keeps them in step.
     */
    @NonNull
    public final Slider slider;

    @NonNull
    public final AppCompatTextView sliderEndLabel;

    @NonNull
    public final AppCompatTextView sliderStartLabel;

    /**
     * Not a constructor parameter; its own lookup in the constructor fills it, so building the
     * binding directly also searches the tree for R.id.tvSliderWidgetError.
     */
    @NonNull
    public final AppCompatTextView tvSliderWidgetError;

    public SliderWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etSliderWidgetInput, @NonNull AppCompatEditText layoutSliderWidgetInput, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvSliderWidgetInputPrefix, @NonNull AppCompatTextView tvSliderWidgetInputSuffix, @NonNull Slider slider, @NonNull AppCompatTextView sliderEndLabel, @NonNull AppCompatTextView sliderStartLabel) {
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
        // Runs after the root is stored and searches under the root passed in, so it finds the
        // error view only when that tree contains this id; no missing-id check follows.
        this.tvSliderWidgetError = ViewBindings.findChildViewById(rootView, R.id.tvSliderWidgetError);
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
        // parent only supplies layout params; attachment happens below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.slider_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderWidgetBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so a break out of the labeled block leaves it naming
        // the missing view.
        int id;
        missingId:
        {
            id = R.id.etSliderWidgetInput;
            // Nine lookups run in field order. For example, if etSliderWidgetInput is found but
            // layoutSliderWidgetInput is not, the second lookup breaks with id at
            // R.id.layoutSliderWidgetInput and the remaining seven are skipped.
            AppCompatEditText etSliderWidgetInput = ViewBindings.findChildViewById(rootView, id);
            if (etSliderWidgetInput == null) {
                break missingId;
            }
            id = R.id.layoutSliderWidgetInput;
            AppCompatEditText layoutSliderWidgetInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutSliderWidgetInput == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.tvSliderWidgetInputPrefix;
            AppCompatTextView tvSliderWidgetInputPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvSliderWidgetInputPrefix == null) {
                break missingId;
            }
            id = R.id.tvSliderWidgetInputSuffix;
            AppCompatTextView tvSliderWidgetInputSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tvSliderWidgetInputSuffix == null) {
                break missingId;
            }
            id = R.id.slider;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.sliderEndLabel;
            AppCompatTextView sliderEndLabel = ViewBindings.findChildViewById(rootView, id);
            if (sliderEndLabel == null) {
                break missingId;
            }
            id = R.id.sliderStartLabel;
            AppCompatTextView sliderStartLabel = ViewBindings.findChildViewById(rootView, id);
            if (sliderStartLabel == null) {
                break missingId;
            }
            // Passes the nine views found here; the constructor then makes a tenth lookup for the
            // error text. The cast throws ClassCastException for a root that is not a
            // LinearLayout.
            return new SliderWidgetBinding((LinearLayout) rootView, etSliderWidgetInput, layoutSliderWidgetInput, tvTitle, ivLogo, tvSliderWidgetInputPrefix, tvSliderWidgetInputSuffix, slider, sliderEndLabel, sliderStartLabel);
        }
        // getResourceName yields the package:id/name form, so the message names the missing view,
        // for example ending in id/layoutSliderWidgetInput.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
