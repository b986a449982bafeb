package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/**
 * A FrameLayout root around one LottieAnimationView. FooterScreenBinding holds an instance of this
 * as its lottieFrame field.
 */
public final class LottieFrameBinding implements ViewBinding {

	@NonNull
	public final FrameLayout root;

	@NonNull
	public final LottieAnimationView animation;

	public LottieFrameBinding(@NonNull FrameLayout root, @NonNull LottieAnimationView animation) {
		this.root = root;
		this.animation = animation;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
