/*
 * Inflates or wraps the layout dialog_switch_calendar: a LinearLayout root holding a SwitchCompat
 * and a RecyclerView. Inflation always ends in bind, which resolves the switch first and then the
 * list. It builds the binding only when both are found, and otherwise throws with the name of the
 * first id it could not find.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout dialog_switch_calendar: the views its callers use, looked up by id. */
public final class DialogSwitchCalendarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchCompat switchFundCalendarBack;

    @NonNull
    public final RecyclerView rvSwitchFundCalendar;

    public DialogSwitchCalendarBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat switchFundCalendarBack, @NonNull RecyclerView rvSwitchFundCalendar) {
        this.rootView = rootView;
        this.switchFundCalendarBack = switchFundCalendarBack;
        this.rvSwitchFundCalendar = rvSwitchFundCalendar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSwitchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSwitchCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, which bind needs.
        // When attachToParent is true the root is added by hand, so parent must not be null then.
        View root = inflater.inflate(R.layout.dialog_switch_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSwitchCalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.switchFundCalendarBack;
            SwitchCompat switchFundCalendarBack = ViewBindings.findChildViewById(rootView, id);
            if (switchFundCalendarBack == null) {
                break missingId;
            }
            // Reached only when the switch was found; if this lookup fails, id already names
            // rvSwitchFundCalendar for the exception.
            id = R.id.rvSwitchFundCalendar;
            RecyclerView rvSwitchFundCalendar = ViewBindings.findChildViewById(rootView, id);
            if (rvSwitchFundCalendar == null) {
                break missingId;
            }
            return new DialogSwitchCalendarBinding((LinearLayout) rootView, switchFundCalendarBack, rvSwitchFundCalendar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
