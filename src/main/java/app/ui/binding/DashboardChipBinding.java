/*
 * Holds the two views of the dashboard_chip layout, a MaterialTextView and a TextView, beneath a
 * ConstraintLayout root. inflate builds the tree and calls bind, which finds both by id and throws
 * with the missing id's name if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout dashboard_chip: the views its callers use, looked up by id. */
public final class DashboardChipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under btn_item_dashboard_chip and typed as MaterialTextView, so the layout must place
     * a text view of that class under that id.
     */
    @NonNull
    public final MaterialTextView btnItemDashboardChip;

    /**
     * A field of the binding, not View's tag property; it is looked up under R.id.tag.
     */
    @NonNull
    public final TextView tag;

    public DashboardChipBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btnItemDashboardChip, @NonNull TextView tag) {
        this.rootView = rootView;
        this.btnItemDashboardChip = btnItemDashboardChip;
        this.tag = tag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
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
        // id is set before each of the two lookups; if btn_item_dashboard_chip is found but tag is
        // not, the exception names tag's id.
        int id;
        missingId:
        {
            id = R.id.btn_item_dashboard_chip;
            MaterialTextView btnItemDashboardChip = ViewBindings.findChildViewById(rootView, id);
            if (btnItemDashboardChip == null) {
                break missingId;
            }
            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }
            return new DashboardChipBinding((ConstraintLayout) rootView, btnItemDashboardChip, tag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
