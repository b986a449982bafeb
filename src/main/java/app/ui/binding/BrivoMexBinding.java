/*
 * Inflates or binds the view_switch_slider_widget layout into a ConstraintLayout root holding
 * eleven children. These are five AppCompatTextViews, two AppCompatImageViews, two RadioButtons, a
 * RadioGroup and a Material Slider. bind looks them up in a fixed order and throws a
 * NullPointerException naming the first id missing. Field names differ from the layout ids
 * (btn_switch_slider is held in btnBrivoMex, for instance), so a change on either side has to
 * follow the mapping in bind. The root is exposed twice, as rootView and as root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.slider.Slider;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_switch_slider_widget: the views its callers use, looked up by id. */
public final class BrivoMexBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnBrivoMex;

    @NonNull
    public final AppCompatImageView button2;

    @NonNull
    public final AppCompatImageView ivBrivoMexType;

    @NonNull
    public final RadioButton radiobuttonBrivoMexFirst;

    @NonNull
    public final RadioButton radiobuttonBrivoMexSecond;

    @NonNull
    public final RadioGroup radiogroupBrivoMex;

    @NonNull
    public final AppCompatTextView sliderEndLabel;

    @NonNull
    public final AppCompatTextView sliderStartLabel;

    @NonNull
    public final Slider sliderBrivoMex;

    @NonNull
    public final AppCompatTextView tvBrivoMexTitle1;

    @NonNull
    public final AppCompatTextView tvBrivoMexTitle2;

    /**
     * Holds the same object as rootView rather than a separately looked-up view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * There is no parameter for root, so callers pass the root and eleven children, and root is
     * derived from rootView.
     */
    public BrivoMexBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnBrivoMex, @NonNull AppCompatImageView button2, @NonNull AppCompatImageView ivBrivoMexType, @NonNull RadioButton radiobuttonBrivoMexFirst, @NonNull RadioButton radiobuttonBrivoMexSecond, @NonNull RadioGroup radiogroupBrivoMex, @NonNull AppCompatTextView sliderEndLabel, @NonNull AppCompatTextView sliderStartLabel, @NonNull Slider sliderBrivoMex, @NonNull AppCompatTextView tvBrivoMexTitle1, @NonNull AppCompatTextView tvBrivoMexTitle2) {
        this.rootView = rootView;
        this.btnBrivoMex = btnBrivoMex;
        this.button2 = button2;
        this.ivBrivoMexType = ivBrivoMexType;
        this.radiobuttonBrivoMexFirst = radiobuttonBrivoMexFirst;
        this.radiobuttonBrivoMexSecond = radiobuttonBrivoMexSecond;
        this.radiogroupBrivoMex = radiogroupBrivoMex;
        this.sliderEndLabel = sliderEndLabel;
        this.sliderStartLabel = sliderStartLabel;
        this.sliderBrivoMex = sliderBrivoMex;
        this.tvBrivoMexTitle1 = tvBrivoMexTitle1;
        this.tvBrivoMexTitle2 = tvBrivoMexTitle2;
        // root is assigned from rootView, so getRoot and root always return the same view.
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrivoMexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrivoMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent used for layout params. attachToParent true adds the
        // view below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.view_switch_slider_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrivoMexBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null leaves the block with id set to that lookup's id, so the
        // exception after it names the missing view. Lookups follow the order of the fields: if
        // btn_switch_slider and button2 exist but iv_switch_slider_type does not, the message
        // names iv_switch_slider_type and the later lookups never run.
        missingId:
        {
            id = R.id.btn_switch_slider;
            AppCompatTextView btnBrivoMex = ViewBindings.findChildViewById(rootView, id);
            if (btnBrivoMex == null) {
                break missingId;
            }
            id = R.id.button2;
            AppCompatImageView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.iv_switch_slider_type;
            AppCompatImageView ivBrivoMexType = ViewBindings.findChildViewById(rootView, id);
            if (ivBrivoMexType == null) {
                break missingId;
            }
            id = R.id.radiobutton_switch_slider_first;
            RadioButton radiobuttonBrivoMexFirst = ViewBindings.findChildViewById(rootView, id);
            if (radiobuttonBrivoMexFirst == null) {
                break missingId;
            }
            id = R.id.radiobutton_switch_slider_second;
            RadioButton radiobuttonBrivoMexSecond = ViewBindings.findChildViewById(rootView, id);
            if (radiobuttonBrivoMexSecond == null) {
                break missingId;
            }
            id = R.id.radiogroup_switch_slider;
            RadioGroup radiogroupBrivoMex = ViewBindings.findChildViewById(rootView, id);
            if (radiogroupBrivoMex == null) {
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
            id = R.id.slider_switch_slider;
            Slider sliderBrivoMex = ViewBindings.findChildViewById(rootView, id);
            if (sliderBrivoMex == null) {
                break missingId;
            }
            id = R.id.tv_switch_slider_title1;
            AppCompatTextView tvBrivoMexTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBrivoMexTitle1 == null) {
                break missingId;
            }
            id = R.id.tv_switch_slider_title2;
            AppCompatTextView tvBrivoMexTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBrivoMexTitle2 == null) {
                break missingId;
            }
            // Arguments go in the constructor's order. The cast requires a ConstraintLayout root;
            // any other class throws a ClassCastException.
            return new BrivoMexBinding((ConstraintLayout) rootView, btnBrivoMex, button2, ivBrivoMexType, radiobuttonBrivoMexFirst, radiobuttonBrivoMexSecond, radiogroupBrivoMex, sliderEndLabel, sliderStartLabel, sliderBrivoMex, tvBrivoMexTitle1, tvBrivoMexTitle2);
        }
        // getResourceName gives the full package:type/name form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
