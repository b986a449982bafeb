package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout dashboard_chip: the views its callers use, looked up by id. */
public final class DashboardChipBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnItemDashboardChip;

    @NonNull
    public final AppCompatTextView tag;

    public DashboardChipBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnItemDashboardChip, @NonNull AppCompatTextView tag) {
        this.rootView = rootView;
        this.btnItemDashboardChip = btnItemDashboardChip;
        this.tag = tag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dashboard_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardChipBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnItemDashboardChip;
            MaterialButton btnItemDashboardChip = c.a_2.i(rootView, id);
            if (btnItemDashboardChip == null) {
                break missingId;
            }
            id = R.id.tag;
            AppCompatTextView tag = c.a_2.i(rootView, id);
            if (tag == null) {
                break missingId;
            }
            return new DashboardChipBinding((LinearLayout) rootView, btnItemDashboardChip, tag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
