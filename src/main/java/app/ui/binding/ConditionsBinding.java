package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;

/** Binding for the layout conditions: the views its callers use, looked up by id. */
public final class ConditionsBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final View layoutConditionsContaner;

    public ConditionsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.heading = c.a_2.i(rootView, R.id.heading);
        this.layoutConditionsContaner = c.a_2.i(rootView, R.id.layoutConditionsContaner);
    }

    public ConditionsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView heading, @NonNull View layoutConditionsContaner) {
        this.rootView = rootView;
        this.heading = heading;
        this.layoutConditionsContaner = layoutConditionsContaner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConditionsBinding bind(@NonNull View rootView) {
        {
            AppCompatTextView heading = c.a_2.i(rootView, R.id.heading);
            View layoutConditionsContaner = c.a_2.i(rootView, R.id.layoutConditionsContaner);
            return new ConditionsBinding((LinearLayout) rootView, heading, layoutConditionsContaner);
        }
    }
}
