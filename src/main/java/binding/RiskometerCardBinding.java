package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout riskometer_card: the views its callers use, looked up by id. */
public final class RiskometerCardBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatTextView zoneTitle;

    @NonNull
    public final AppCompatImageView meterImage;

    @NonNull
    public final AppCompatImageView arrowImage;

    public RiskometerCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView description, @NonNull AppCompatTextView zoneTitle, @NonNull AppCompatImageView meterImage, @NonNull AppCompatImageView arrowImage) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.zoneTitle = zoneTitle;
        this.meterImage = meterImage;
        this.arrowImage = arrowImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RiskometerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiskometerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.riskometer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiskometerCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            AppCompatTextView description = c.a_2.i(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.zoneTitle;
            AppCompatTextView zoneTitle = c.a_2.i(rootView, id);
            if (zoneTitle == null) {
                break missingId;
            }
            id = R.id.meterImage;
            AppCompatImageView meterImage = c.a_2.i(rootView, id);
            if (meterImage == null) {
                break missingId;
            }
            id = R.id.arrowImage;
            AppCompatImageView arrowImage = c.a_2.i(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }
            return new RiskometerCardBinding((LinearLayout) rootView, title, description, zoneTitle, meterImage, arrowImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
