package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout bottom_nav_bar: the views its callers use, looked up by id. */
public final class BottomNavBarBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final SeekBar slider;

    public BottomNavBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer, @NonNull SeekBar slider) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.slider = slider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomNavBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.llContainer;
            LinearLayout llContainer = c.a_2.i(rootView, id);
            if (llContainer == null) {
                break missingId;
            }
            id = R.id.slider;
            SeekBar slider = c.a_2.i(rootView, id);
            if (slider == null) {
                break missingId;
            }
            return new BottomNavBarBinding((LinearLayout) rootView, llContainer, slider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
