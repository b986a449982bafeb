package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout view_pelra_rel_widget: the views its callers use, looked up by id. */
public final class ViewPelraRelWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton primaryCta;

    @NonNull
    public final MaterialButton tvPrimaryCta;

    @NonNull
    public final MaterialButton ivPrimaryCta;

    @NonNull
    public final MaterialButton secondaryCta;

    @NonNull
    public final MaterialButton ivSecondaryCta;

    @NonNull
    public final MaterialButton tvSecondaryCta;

    public ViewPelraRelWidgetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton primaryCta, @NonNull MaterialButton tvPrimaryCta, @NonNull MaterialButton ivPrimaryCta, @NonNull MaterialButton secondaryCta, @NonNull MaterialButton ivSecondaryCta, @NonNull MaterialButton tvSecondaryCta) {
        this.rootView = rootView;
        this.primaryCta = primaryCta;
        this.tvPrimaryCta = tvPrimaryCta;
        this.ivPrimaryCta = ivPrimaryCta;
        this.secondaryCta = secondaryCta;
        this.ivSecondaryCta = ivSecondaryCta;
        this.tvSecondaryCta = tvSecondaryCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPelraRelWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPelraRelWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_pelra_rel_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPelraRelWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.primaryCta;
            MaterialButton primaryCta = c.a_2.i(rootView, id);
            if (primaryCta == null) {
                break missingId;
            }
            id = R.id.tvPrimaryCta;
            MaterialButton tvPrimaryCta = c.a_2.i(rootView, id);
            if (tvPrimaryCta == null) {
                break missingId;
            }
            id = R.id.ivPrimaryCta;
            MaterialButton ivPrimaryCta = c.a_2.i(rootView, id);
            if (ivPrimaryCta == null) {
                break missingId;
            }
            id = R.id.secondaryCta;
            MaterialButton secondaryCta = c.a_2.i(rootView, id);
            if (secondaryCta == null) {
                break missingId;
            }
            id = R.id.ivSecondaryCta;
            MaterialButton ivSecondaryCta = c.a_2.i(rootView, id);
            if (ivSecondaryCta == null) {
                break missingId;
            }
            id = R.id.tvSecondaryCta;
            MaterialButton tvSecondaryCta = c.a_2.i(rootView, id);
            if (tvSecondaryCta == null) {
                break missingId;
            }
            return new ViewPelraRelWidgetBinding((LinearLayout) rootView, primaryCta, tvPrimaryCta, ivPrimaryCta, secondaryCta, ivSecondaryCta, tvSecondaryCta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
