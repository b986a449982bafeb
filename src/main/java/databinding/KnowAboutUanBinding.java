/*
 * Pairs a NestedScrollView root with two MaterialButtons that callers find and pass in. There is
 * no inflate or bind, so the public constructor is the only way to make one.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class KnowAboutUanBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton giveMissedCallButton;

    @NonNull
    public final MaterialButton sendSMSButton;

    /**
     * No checks run here, so the non-null fields rely on callers passing views they have already
     * found.
     */
    public KnowAboutUanBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton giveMissedCallButton, @NonNull MaterialButton sendSMSButton) {
        this.rootView = rootView;
        this.giveMissedCallButton = giveMissedCallButton;
        this.sendSMSButton = sendSMSButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
