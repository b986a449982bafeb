package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

/** The views of the layout that its callers look up themselves and pass in. */
public final class LiveTickTitleWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootLinearLayout;

    @NonNull
    public final TextView tvPageTitle;

    public LiveTickTitleWidgetBinding(@NonNull LinearLayout rootLinearLayout, @NonNull TextView tvPageTitle) {
        this.rootLinearLayout = rootLinearLayout;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLinearLayout;
    }
}
