package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout sync_email_parent: the views its callers use, looked up by id. */
public final class SyncEmailParentBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout permissionLayout;

    @NonNull
    public final MaterialCardView graphicCard;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SwitchCompat lockSwitch;

    public SyncEmailParentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout permissionLayout, @NonNull MaterialCardView graphicCard, @NonNull AppCompatImageView imageIcon, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView titleText, @NonNull SwitchCompat lockSwitch) {
        this.rootView = rootView;
        this.permissionLayout = permissionLayout;
        this.graphicCard = graphicCard;
        this.imageIcon = imageIcon;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.lockSwitch = lockSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SyncEmailParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyncEmailParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sync_email_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyncEmailParentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.permissionLayout;
            LinearLayout permissionLayout = c.a_2.i(rootView, id);
            if (permissionLayout == null) {
                break missingId;
            }
            id = R.id.graphicCard;
            MaterialCardView graphicCard = c.a_2.i(rootView, id);
            if (graphicCard == null) {
                break missingId;
            }
            id = R.id.imageIcon;
            AppCompatImageView imageIcon = c.a_2.i(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            AppCompatTextView descriptionText = c.a_2.i(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = c.a_2.i(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.lockSwitch;
            SwitchCompat lockSwitch = c.a_2.i(rootView, id);
            if (lockSwitch == null) {
                break missingId;
            }
            return new SyncEmailParentBinding((LinearLayout) rootView, permissionLayout, graphicCard, imageIcon, descriptionText, titleText, lockSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
