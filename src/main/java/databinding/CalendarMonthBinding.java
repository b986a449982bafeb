/*
 * Wraps the inflated item_calendar_month_account_statement view, a ConstraintLayout root with one
 * text view, month, behind ViewBinding. inflate inflates the layout and hands its root to bind,
 * which finds month and builds the binding, or throws if month is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_calendar_month_account_statement: the views its callers use, looked up by id. */
public final class CalendarMonthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView month;

    public CalendarMonthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView month) {
        this.rootView = rootView;
        this.month = month;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout's own root rather than the parent;
        // any attaching happens separately just after.
        View root = inflater.inflate(R.layout.item_calendar_month_account_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarMonthBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break out of this block, it still names
        // the view that was not found.
        missingId:
        {
            id = R.id.month;
            AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new CalendarMonthBinding((ConstraintLayout) rootView, month);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
