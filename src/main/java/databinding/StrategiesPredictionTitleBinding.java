package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout strategies_prediction_title: the views its callers use, looked up by id. */
public final class StrategiesPredictionTitleBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    public StrategiesPredictionTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StrategiesPredictionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StrategiesPredictionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.strategies_prediction_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrategiesPredictionTitleBinding bind(@NonNull View rootView) {
        {
            return new StrategiesPredictionTitleBinding((LinearLayout) rootView);
        }
    }
}
