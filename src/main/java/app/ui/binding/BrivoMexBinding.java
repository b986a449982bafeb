package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout brivo_mex: the views its callers use, looked up by id. */
public final class BrivoMexBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvBrivoMexTitle2;

    @NonNull
    public final SeekBar sliderEndLabel;

    @NonNull
    public final SeekBar sliderStartLabel;

    @NonNull
    public final SeekBar sliderBrivoMex;

    @NonNull
    public final SwitchCompat radiogroupBrivoMex;

    @NonNull
    public final SwitchCompat radiobuttonBrivoMexFirst;

    @NonNull
    public final SwitchCompat radiobuttonBrivoMexSecond;

    @NonNull
    public final AppCompatTextView tvBrivoMexTitle1;

    @NonNull
    public final MaterialButton btnBrivoMex;

    @NonNull
    public final AppCompatImageView ivBrivoMexType;

    @NonNull
    public final MaterialButton button2;

    public BrivoMexBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBrivoMexTitle2, @NonNull SeekBar sliderEndLabel, @NonNull SeekBar sliderStartLabel, @NonNull SeekBar sliderBrivoMex, @NonNull SwitchCompat radiogroupBrivoMex, @NonNull SwitchCompat radiobuttonBrivoMexFirst, @NonNull SwitchCompat radiobuttonBrivoMexSecond, @NonNull AppCompatTextView tvBrivoMexTitle1, @NonNull MaterialButton btnBrivoMex, @NonNull AppCompatImageView ivBrivoMexType, @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.tvBrivoMexTitle2 = tvBrivoMexTitle2;
        this.sliderEndLabel = sliderEndLabel;
        this.sliderStartLabel = sliderStartLabel;
        this.sliderBrivoMex = sliderBrivoMex;
        this.radiogroupBrivoMex = radiogroupBrivoMex;
        this.radiobuttonBrivoMexFirst = radiobuttonBrivoMexFirst;
        this.radiobuttonBrivoMexSecond = radiobuttonBrivoMexSecond;
        this.tvBrivoMexTitle1 = tvBrivoMexTitle1;
        this.btnBrivoMex = btnBrivoMex;
        this.ivBrivoMexType = ivBrivoMexType;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrivoMexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrivoMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.brivo_mex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrivoMexBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvBrivoMexTitle2;
            AppCompatTextView tvBrivoMexTitle2 = c.a_2.i(rootView, id);
            if (tvBrivoMexTitle2 == null) {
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
            id = R.id.sliderBrivoMex;
            SeekBar sliderBrivoMex = c.a_2.i(rootView, id);
            if (sliderBrivoMex == null) {
                break missingId;
            }
            id = R.id.radiogroupBrivoMex;
            SwitchCompat radiogroupBrivoMex = c.a_2.i(rootView, id);
            if (radiogroupBrivoMex == null) {
                break missingId;
            }
            id = R.id.radiobuttonBrivoMexFirst;
            SwitchCompat radiobuttonBrivoMexFirst = c.a_2.i(rootView, id);
            if (radiobuttonBrivoMexFirst == null) {
                break missingId;
            }
            id = R.id.radiobuttonBrivoMexSecond;
            SwitchCompat radiobuttonBrivoMexSecond = c.a_2.i(rootView, id);
            if (radiobuttonBrivoMexSecond == null) {
                break missingId;
            }
            id = R.id.tvBrivoMexTitle1;
            AppCompatTextView tvBrivoMexTitle1 = c.a_2.i(rootView, id);
            if (tvBrivoMexTitle1 == null) {
                break missingId;
            }
            id = R.id.btnBrivoMex;
            MaterialButton btnBrivoMex = c.a_2.i(rootView, id);
            if (btnBrivoMex == null) {
                break missingId;
            }
            id = R.id.ivBrivoMexType;
            AppCompatImageView ivBrivoMexType = c.a_2.i(rootView, id);
            if (ivBrivoMexType == null) {
                break missingId;
            }
            id = R.id.button2;
            MaterialButton button2 = c.a_2.i(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            return new BrivoMexBinding((LinearLayout) rootView, tvBrivoMexTitle2, sliderEndLabel, sliderStartLabel, sliderBrivoMex, radiogroupBrivoMex, radiobuttonBrivoMexFirst, radiobuttonBrivoMexSecond, tvBrivoMexTitle1, btnBrivoMex, ivBrivoMexType, button2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
