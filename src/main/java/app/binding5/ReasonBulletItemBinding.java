/*
 * Wraps a layout whose root is a single TextView, exposing it as rootView, titleText and title.
 * inflate builds R.layout.item_rebalance_reason_bullet_title without a parent and passes the same
 * TextView into every slot; there is no bind method.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ReasonBulletItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView title;

    /**
     * title is set to the titleText argument, so this constructor makes both fields the same
     * object.
     */
    public ReasonBulletItemBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.title = titleText;
    }

    public ReasonBulletItemBinding(@NonNull TextView rootView, @NonNull TextView titleText, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReasonBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_rebalance_reason_bullet_title, null, false);
        // Guards the cast below. A null result becomes a NullPointerException with the message
        // rootView, and a root that is not a TextView fails the cast with ClassCastException.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is itself the title text.
        TextView rootView = (TextView) root;
        // Passing the same TextView twice makes rootView, titleText and title one object, through
        // the two-argument constructor.
        return new ReasonBulletItemBinding(rootView, rootView);
    }
}
