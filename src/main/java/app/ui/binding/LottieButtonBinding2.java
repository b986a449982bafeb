/*
 * Binds a ConstraintLayout holding a Button and a Lottie animation, plus a second button and a
 * logo image. inflate creates the lottie_button2 layout and passes its root to bind, which
 * requires button and animation and throws otherwise. The constructor looks up button1 and logo1
 * by id itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LottieButtonBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final Button button1;

    @NonNull
    public final AppCompatImageView logo1;

    public LottieButtonBinding2(@NonNull ConstraintLayout root,
                                @NonNull Button button,
                                @NonNull LottieAnimationView animation){
        this.root = root;
        this.button = button;
        this.animation = animation;
        // findChildViewById returns null when no view under root has the id, so button1 and logo1
        // can be null. Only button and animation are verified, and only by bind.
        this.button1 = ViewBindings.findChildViewById(root, R.id.button1);
        this.logo1 = ViewBindings.findChildViewById(root, R.id.logo1);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LottieButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieButtonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root that bind expects. When
        // attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.lottie_button2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieButtonBinding2 bind(@NonNull View rootView) {
        // id records the view being looked up, so breaking out of the labelled block leaves it at
        // the missing one. If button exists but animation does not, id is R.id.animation and the
        // error names that view.
        int id;
        missingId:
        {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new LottieButtonBinding2((ConstraintLayout) rootView, button, animation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
