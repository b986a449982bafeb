package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ItemTabContainerWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final AppCompatTextView titleView;

    public ItemTabContainerWidgetBinding(@NonNull LinearLayout layout, @NonNull AppCompatTextView titleView) {
        this.layout = layout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return layout;
    }
}
