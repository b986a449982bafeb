/*
 * Groups a LinearLayout root with a cancel text, a radio group, a close image, the panNumberTv
 * text and a submit button. Unlike the bindings above, it has no inflate or bind, so the caller
 * finds each view and passes it to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class DoNotTrackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView cancelCta;

    @NonNull
    public final RadioGroup doNotTrackRadioGroup;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView panNumberTv;

    @NonNull
    public final MaterialButton submitButton;

    public DoNotTrackBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView cancelCta, @NonNull RadioGroup doNotTrackRadioGroup, @NonNull ImageView imageClose, @NonNull TextView panNumberTv, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.cancelCta = cancelCta;
        this.doNotTrackRadioGroup = doNotTrackRadioGroup;
        this.imageClose = imageClose;
        this.panNumberTv = panNumberTv;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
