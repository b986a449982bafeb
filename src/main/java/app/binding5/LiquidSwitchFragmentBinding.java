package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout liquid_switch_fragment: the views its callers use, looked up by id. */
public final class LiquidSwitchFragmentBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialButton btnCta;

    @NonNull
    public final LinearLayout layoutData;

    public LiquidSwitchFragmentBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress, @NonNull MaterialButton btnCta, @NonNull LinearLayout layoutData) {
        this.rootView = rootView;
        this.progress = progress;
        this.btnCta = btnCta;
        this.layoutData = layoutData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiquidSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiquidSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.liquid_switch_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiquidSwitchFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.progress;
            ProgressBar progress = c.a_2.i(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.btnCta;
            MaterialButton btnCta = c.a_2.i(rootView, id);
            if (btnCta == null) {
                break missingId;
            }
            id = R.id.layoutData;
            LinearLayout layoutData = c.a_2.i(rootView, id);
            if (layoutData == null) {
                break missingId;
            }
            return new LiquidSwitchFragmentBinding((LinearLayout) rootView, progress, btnCta, layoutData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
