/*
 * bind turns an inflated view into this binding by finding the loader_lottie animation under it
 * and casting the view itself to FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * A FrameLayout root around one LottieAnimationView. FooterScreenBinding holds an instance of this
 * as its layoutContainer field.
 */
public final class LottieFrameBinding implements ViewBinding {

	@NonNull
	public final FrameLayout root;

	@NonNull
	public final LottieAnimationView loaderLottie;

	public LottieFrameBinding(@NonNull FrameLayout root, @NonNull LottieAnimationView loaderLottie) {
		this.root = root;
		this.loaderLottie = loaderLottie;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

	@NonNull
	public static LottieFrameBinding bind(@NonNull View rootView) {
		// With only one required view there is no labelled block, and a missing id is reported
		// right away.
		int id = R.id.loader_lottie;
		LottieAnimationView loaderLottie = ViewBindings.findChildViewById(rootView, id);
		if (loaderLottie == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		// The cast throws ClassCastException if rootView is not a FrameLayout.
		return new LottieFrameBinding((FrameLayout) rootView, loaderLottie);
	}
}
