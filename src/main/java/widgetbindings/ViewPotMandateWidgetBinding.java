package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout view_pot_mandate_widget: the views its callers use, looked up by id. */
public final class ViewPotMandateWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final AppCompatImageView logoSeparator1;

    @NonNull
    public final AppCompatImageView logoSeparator2;

    @NonNull
    public final AppCompatImageView logoTitle1;

    @NonNull
    public final AppCompatImageView logoSubtitle1;

    @NonNull
    public final AppCompatImageView logoTitle2;

    @NonNull
    public final AppCompatImageView logoSubtitle2;

    @NonNull
    public final AppCompatImageView centerLogo;

    @NonNull
    public final AppCompatTextView centerTitle1;

    @NonNull
    public final AppCompatTextView centerTitle2;

    @NonNull
    public final AppCompatTextView centerTitle3;

    public ViewPotMandateWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView logo1, @NonNull AppCompatImageView logo2, @NonNull AppCompatImageView logoSeparator1, @NonNull AppCompatImageView logoSeparator2, @NonNull AppCompatImageView logoTitle1, @NonNull AppCompatImageView logoSubtitle1, @NonNull AppCompatImageView logoTitle2, @NonNull AppCompatImageView logoSubtitle2, @NonNull AppCompatImageView centerLogo, @NonNull AppCompatTextView centerTitle1, @NonNull AppCompatTextView centerTitle2, @NonNull AppCompatTextView centerTitle3) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.logoSeparator1 = logoSeparator1;
        this.logoSeparator2 = logoSeparator2;
        this.logoTitle1 = logoTitle1;
        this.logoSubtitle1 = logoSubtitle1;
        this.logoTitle2 = logoTitle2;
        this.logoSubtitle2 = logoSubtitle2;
        this.centerLogo = centerLogo;
        this.centerTitle1 = centerTitle1;
        this.centerTitle2 = centerTitle2;
        this.centerTitle3 = centerTitle3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPotMandateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPotMandateWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_pot_mandate_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPotMandateWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.bgImage;
            AppCompatImageView bgImage = c.a_2.i(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.logo1;
            AppCompatImageView logo1 = c.a_2.i(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.logo2;
            AppCompatImageView logo2 = c.a_2.i(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            id = R.id.logoSeparator1;
            AppCompatImageView logoSeparator1 = c.a_2.i(rootView, id);
            if (logoSeparator1 == null) {
                break missingId;
            }
            id = R.id.logoSeparator2;
            AppCompatImageView logoSeparator2 = c.a_2.i(rootView, id);
            if (logoSeparator2 == null) {
                break missingId;
            }
            id = R.id.logoTitle1;
            AppCompatImageView logoTitle1 = c.a_2.i(rootView, id);
            if (logoTitle1 == null) {
                break missingId;
            }
            id = R.id.logoSubtitle1;
            AppCompatImageView logoSubtitle1 = c.a_2.i(rootView, id);
            if (logoSubtitle1 == null) {
                break missingId;
            }
            id = R.id.logoTitle2;
            AppCompatImageView logoTitle2 = c.a_2.i(rootView, id);
            if (logoTitle2 == null) {
                break missingId;
            }
            id = R.id.logoSubtitle2;
            AppCompatImageView logoSubtitle2 = c.a_2.i(rootView, id);
            if (logoSubtitle2 == null) {
                break missingId;
            }
            id = R.id.centerLogo;
            AppCompatImageView centerLogo = c.a_2.i(rootView, id);
            if (centerLogo == null) {
                break missingId;
            }
            id = R.id.centerTitle1;
            AppCompatTextView centerTitle1 = c.a_2.i(rootView, id);
            if (centerTitle1 == null) {
                break missingId;
            }
            id = R.id.centerTitle2;
            AppCompatTextView centerTitle2 = c.a_2.i(rootView, id);
            if (centerTitle2 == null) {
                break missingId;
            }
            id = R.id.centerTitle3;
            AppCompatTextView centerTitle3 = c.a_2.i(rootView, id);
            if (centerTitle3 == null) {
                break missingId;
            }
            return new ViewPotMandateWidgetBinding((LinearLayout) rootView, bgImage, logo1, logo2, logoSeparator1, logoSeparator2, logoTitle1, logoSubtitle1, logoTitle2, logoSubtitle2, centerLogo, centerTitle1, centerTitle2, centerTitle3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
