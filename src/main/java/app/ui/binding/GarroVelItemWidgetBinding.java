package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout garro_vel_item_widget: the views its callers use, looked up by id. */
public final class GarroVelItemWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryTitle;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final LinearLayout flipper;

    public GarroVelItemWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryTitle, @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView footerText, @NonNull LinearLayout flipper) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.titleView = titleView;
        this.primaryText = primaryText;
        this.secondaryTitle = secondaryTitle;
        this.detailText = detailText;
        this.footerText = footerText;
        this.flipper = flipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GarroVelItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GarroVelItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.garro_vel_item_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GarroVelItemWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.contentLayout;
            LinearLayout contentLayout = c.a_2.i(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = c.a_2.i(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.titleView;
            AppCompatTextView titleView = c.a_2.i(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.primaryText;
            AppCompatTextView primaryText = c.a_2.i(rootView, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.secondaryTitle;
            AppCompatTextView secondaryTitle = c.a_2.i(rootView, id);
            if (secondaryTitle == null) {
                break missingId;
            }
            id = R.id.detailText;
            AppCompatTextView detailText = c.a_2.i(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.footerText;
            AppCompatTextView footerText = c.a_2.i(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.flipper;
            LinearLayout flipper = c.a_2.i(rootView, id);
            if (flipper == null) {
                break missingId;
            }
            return new GarroVelItemWidgetBinding((LinearLayout) rootView, contentLayout, icon, titleView, primaryText, secondaryTitle, detailText, footerText, flipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
