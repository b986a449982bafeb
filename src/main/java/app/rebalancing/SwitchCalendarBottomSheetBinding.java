package app.rebalancing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout switch_calendar_bottom_sheet: the views its callers use, looked up by id. */
public final class SwitchCalendarBottomSheetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView labelYear;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final View monthName;

    @NonNull
    public final View monthTitle;

    public SwitchCalendarBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView labelYear, @NonNull ProgressBar progress, @NonNull MaterialButton closeButton) {
        this.rootView = rootView;
        this.labelYear = labelYear;
        this.progress = progress;
        this.closeButton = closeButton;
        this.monthName = c.a_2.i(rootView, R.id.monthName);
        this.monthTitle = c.a_2.i(rootView, R.id.monthTitle);
    }

    public SwitchCalendarBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView labelYear, @NonNull ProgressBar progress, @NonNull MaterialButton closeButton, @NonNull View monthName, @NonNull View monthTitle) {
        this.rootView = rootView;
        this.labelYear = labelYear;
        this.progress = progress;
        this.closeButton = closeButton;
        this.monthName = monthName;
        this.monthTitle = monthTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.switch_calendar_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchCalendarBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.labelYear;
            AppCompatTextView labelYear = c.a_2.i(rootView, id);
            if (labelYear == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = c.a_2.i(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.closeButton;
            MaterialButton closeButton = c.a_2.i(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.monthName;
            View monthName = c.a_2.i(rootView, id);
            if (monthName == null) {
                break missingId;
            }
            id = R.id.monthTitle;
            View monthTitle = c.a_2.i(rootView, id);
            if (monthTitle == null) {
                break missingId;
            }
            return new SwitchCalendarBottomSheetBinding((LinearLayout) rootView, labelYear, progress, closeButton, monthName, monthTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
