/*
 * Binds the daily_active_pot_widget layout, whose root is a LinearLayout, to fifteen child fields.
 * These are custom pot, summary, toast and detail-card views, a button, text and image views for
 * two actions and a bottom strip, plus plain View fields for the strip and a divider. Inflation
 * and binding share one path: inflate builds the view tree and passes its root to bind. bind
 * resolves each child in declaration order and either returns a fully populated binding or throws
 * naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout daily_active_pot_widget: the views its callers use, looked up by id. */
public final class DailyActivePotWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Custom view types from other packages are written fully qualified; the lookup is generic, so
     * the found view is cast to the declared type, and a view of a different class under this id
     * fails with ClassCastException in bind.
     */
    @NonNull
    public final com.raltanex.common.indwidget.savingspotwidget.views.PotMandateWidgetView imageRow;

    @NonNull
    public final AppCompatTextView savingTitle1;

    @NonNull
    public final com.raltanex.common.customview.PortfolioSummaryDetailView savingsSummary;

    @NonNull
    public final com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView infoToast;

    @NonNull
    public final MaterialButton cardBottomCta;

    @NonNull
    public final AppCompatTextView tvAction1;

    @NonNull
    public final AppCompatImageView ivAction1;

    @NonNull
    public final AppCompatTextView tvAction2;

    @NonNull
    public final AppCompatImageView ivAction2;

    @NonNull
    public final AppCompatImageView bottomStripLogo1;

    @NonNull
    public final AppCompatTextView bottomStripTitle1;

    /**
     * bottomStrip and divider2 are held as plain View, so any view class under those ids is
     * accepted.
     */
    @NonNull
    public final View bottomStrip;

    @NonNull
    public final LinearLayout footerRoot;

    @NonNull
    public final View divider2;

    @NonNull
    public final com.raltanex.common.indwidget.savingspotwidget.views.DailyActivePotDetailCardWidgetView dailyActivePotDetailCard;

    /**
     * Takes the root and the fifteen children in the same order bind finds them; the arguments are
     * stored as given, so a caller building the binding by hand is responsible for passing
     * matching views.
     */
    public DailyActivePotWidgetBinding(@NonNull LinearLayout rootView, @NonNull com.raltanex.common.indwidget.savingspotwidget.views.PotMandateWidgetView imageRow, @NonNull AppCompatTextView savingTitle1, @NonNull com.raltanex.common.customview.PortfolioSummaryDetailView savingsSummary, @NonNull com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView infoToast, @NonNull MaterialButton cardBottomCta, @NonNull AppCompatTextView tvAction1, @NonNull AppCompatImageView ivAction1, @NonNull AppCompatTextView tvAction2, @NonNull AppCompatImageView ivAction2, @NonNull AppCompatImageView bottomStripLogo1, @NonNull AppCompatTextView bottomStripTitle1, @NonNull View bottomStrip, @NonNull LinearLayout footerRoot, @NonNull View divider2, @NonNull com.raltanex.common.indwidget.savingspotwidget.views.DailyActivePotDetailCardWidgetView dailyActivePotDetailCard) {
        this.rootView = rootView;
        this.imageRow = imageRow;
        this.savingTitle1 = savingTitle1;
        this.savingsSummary = savingsSummary;
        this.infoToast = infoToast;
        this.cardBottomCta = cardBottomCta;
        this.tvAction1 = tvAction1;
        this.ivAction1 = ivAction1;
        this.tvAction2 = tvAction2;
        this.ivAction2 = ivAction2;
        this.bottomStripLogo1 = bottomStripLogo1;
        this.bottomStripTitle1 = bottomStripTitle1;
        this.bottomStrip = bottomStrip;
        this.footerRoot = footerRoot;
        this.divider2 = divider2;
        this.dailyActivePotDetailCard = dailyActivePotDetailCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyActivePotWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must then add the returned root to
        // a container for it to appear on screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyActivePotWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root even when a parent is supplied;
        // with true the inflater would return the parent, and bind would look up ids and cast
        // against the wrong view.
        View root = inflater.inflate(R.layout.daily_active_pot_widget, parent, false);
        // Attaching is done by hand after inflation, so the layout params built from the parent
        // are already on the root when it is added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyActivePotWidgetBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the fifteen lookups so the failure branch can report
        // exactly which one was missing.
        int id;
        missingId:
        {
            id = R.id.imageRow;
            // Each lookup is checked at once and breaks out on null, so later children are not
            // searched once one is absent.
            com.raltanex.common.indwidget.savingspotwidget.views.PotMandateWidgetView imageRow = ViewBindings.findChildViewById(rootView, id);
            if (imageRow == null) {
                break missingId;
            }
            id = R.id.savingTitle1;
            AppCompatTextView savingTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (savingTitle1 == null) {
                break missingId;
            }
            id = R.id.savingsSummary;
            com.raltanex.common.customview.PortfolioSummaryDetailView savingsSummary = ViewBindings.findChildViewById(rootView, id);
            if (savingsSummary == null) {
                break missingId;
            }
            id = R.id.infoToast;
            com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView infoToast = ViewBindings.findChildViewById(rootView, id);
            if (infoToast == null) {
                break missingId;
            }
            id = R.id.cardBottomCta;
            MaterialButton cardBottomCta = ViewBindings.findChildViewById(rootView, id);
            if (cardBottomCta == null) {
                break missingId;
            }
            id = R.id.tvAction1;
            AppCompatTextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAction1 == null) {
                break missingId;
            }
            id = R.id.ivAction1;
            AppCompatImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAction1 == null) {
                break missingId;
            }
            id = R.id.tvAction2;
            AppCompatTextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAction2 == null) {
                break missingId;
            }
            id = R.id.ivAction2;
            AppCompatImageView ivAction2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAction2 == null) {
                break missingId;
            }
            id = R.id.bottomStripLogo1;
            AppCompatImageView bottomStripLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomStripLogo1 == null) {
                break missingId;
            }
            id = R.id.bottomStripTitle1;
            AppCompatTextView bottomStripTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomStripTitle1 == null) {
                break missingId;
            }
            id = R.id.bottomStrip;
            View bottomStrip = ViewBindings.findChildViewById(rootView, id);
            if (bottomStrip == null) {
                break missingId;
            }
            id = R.id.footerRoot;
            LinearLayout footerRoot = ViewBindings.findChildViewById(rootView, id);
            if (footerRoot == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.dailyActivePotDetailCard;
            com.raltanex.common.indwidget.savingspotwidget.views.DailyActivePotDetailCardWidgetView dailyActivePotDetailCard = ViewBindings.findChildViewById(rootView, id);
            if (dailyActivePotDetailCard == null) {
                break missingId;
            }
            // Only reached when every lookup returned a view; the root cast requires a
            // LinearLayout root.
            return new DailyActivePotWidgetBinding((LinearLayout) rootView, imageRow, savingTitle1, savingsSummary, infoToast, cardBottomCta, tvAction1, ivAction1, tvAction2, ivAction2, bottomStripLogo1, bottomStripTitle1, bottomStrip, footerRoot, divider2, dailyActivePotDetailCard);
        }
        // Runs only after a break; for example, if tvAction2 is absent, then imageRow through
        // ivAction1 were found, id holds R.id.tvAction2, and its resource name ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
