/*
 * Binds the view_ribbon_widget tree, whose root is a ConstraintLayout, to a border view, an icon,
 * a text view and the root. bind finds the three children by id and passes the cast root in two
 * constructor slots. rootView and ribbonBgLayout therefore hold one object, and changes through
 * either field apply to the same view. A missing child makes bind throw a NullPointerException
 * naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_ribbon_widget: the views its callers use, looked up by id. */
public final class SolviRelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the layout id borderView in bind. The field name and the id differ, so search
     * the layout for borderView.
     */
    @NonNull
    public final View ribbonBorderView;

    @NonNull
    public final AppCompatImageView ribbonIconIv;

    /** The root itself: the ribbon's background. */
    @NonNull
    public final ConstraintLayout ribbonBgLayout;

    /**
     * Filled from the id ribbonTv. Like the border field, its name differs from its layout id.
     */
    @NonNull
    public final MaterialTextView ribbonTextTv;

    /**
     * rootView and ribbonBgLayout are separate parameters, although bind passes the same view to
     * both. A direct caller could pass two different views, and the two fields would then no
     * longer match.
     */
    public SolviRelBinding(@NonNull ConstraintLayout rootView, @NonNull View ribbonBorderView,
            @NonNull AppCompatImageView ribbonIconIv, @NonNull ConstraintLayout ribbonBgLayout,
            @NonNull MaterialTextView ribbonTextTv) {
        this.rootView = rootView;
        this.ribbonBorderView = ribbonBorderView;
        this.ribbonIconIv = ribbonIconIv;
        this.ribbonBgLayout = ribbonBgLayout;
        this.ribbonTextTv = ribbonTextTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolviRelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolviRelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_ribbon_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SolviRelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.borderView;
            View borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }
            id = R.id.ribbonIconIv;
            AppCompatImageView ribbonIconIv = ViewBindings.findChildViewById(rootView, id);
            if (ribbonIconIv == null) {
                break missingId;
            }
            id = R.id.ribbonTv;
            MaterialTextView ribbonTv = ViewBindings.findChildViewById(rootView, id);
            if (ribbonTv == null) {
                break missingId;
            }
            // The root is cast once and reused for both root parameters. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new SolviRelBinding(root, borderView, ribbonIconIv, root, ribbonTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
