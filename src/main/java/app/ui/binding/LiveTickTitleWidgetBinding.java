package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class LiveTickTitleWidgetBinding implements ViewBinding {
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
