package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class UanHelpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final MaterialButton continueButton;

    public UanHelpBinding(@NonNull LinearLayout layout, @NonNull MaterialButton continueButton) {
        this.layout = layout;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return layout;
    }
}
