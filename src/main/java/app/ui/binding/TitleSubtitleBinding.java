package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout title_subtitle: the views its callers use, looked up by id. */
public final class TitleSubtitleBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout bodyHolder;

    @NonNull
    public final AppCompatTextView bodyTextView;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvBody2;

    public TitleSubtitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText, @NonNull LinearLayout bodyHolder, @NonNull AppCompatTextView bodyTextView, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvBody2) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bodyHolder = bodyHolder;
        this.bodyTextView = bodyTextView;
        this.tvTitle2 = tvTitle2;
        this.tvBody2 = tvBody2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleSubtitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageClose;
            AppCompatImageView imageClose = c.a_2.i(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.iconImage;
            AppCompatImageView iconImage = c.a_2.i(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = c.a_2.i(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.bodyHolder;
            LinearLayout bodyHolder = c.a_2.i(rootView, id);
            if (bodyHolder == null) {
                break missingId;
            }
            id = R.id.bodyTextView;
            AppCompatTextView bodyTextView = c.a_2.i(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = c.a_2.i(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvBody2;
            AppCompatTextView tvBody2 = c.a_2.i(rootView, id);
            if (tvBody2 == null) {
                break missingId;
            }
            return new TitleSubtitleBinding((LinearLayout) rootView, imageClose, iconImage, titleText, bodyHolder, bodyTextView, tvTitle2, tvBody2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
