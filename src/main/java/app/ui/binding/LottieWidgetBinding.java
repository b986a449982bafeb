/*
 * Holds a layout with a LottieAnimationView and two title-subtitle widget views, plus a checkbox
 * animation and a generic title-subtitle widget. The first constructor points checkbox at
 * animation and genericTitleSubtitleWidget at genericWidget, so each pair is one object. The
 * second accepts all six views separately.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetView;
import com.raltanex.common.indwidget.supersaverwidgets.views.TitleSubtitleWidgetView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatCheckBox;
import in.raltanex.R;

public final class LottieWidgetBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final LottieAnimationView animation;

	@NonNull
	public final GenericTitleSubtitleImageWidgetView genericWidget;

	@NonNull
	public final TitleSubtitleWidgetView titleSubtitleWidget;

	@NonNull
	public final LottieAnimationView checkbox;

	@NonNull
	public final GenericTitleSubtitleImageWidgetView genericTitleSubtitleWidget;

	/**
	 * For callers with only four views; the two extra final fields must still be assigned, so they
	 * become aliases of animation and genericWidget.
	 */
	public LottieWidgetBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animation, @NonNull GenericTitleSubtitleImageWidgetView genericWidget, @NonNull TitleSubtitleWidgetView titleSubtitleWidget) {
		this.root = root;
		this.animation = animation;
		this.genericWidget = genericWidget;
		this.titleSubtitleWidget = titleSubtitleWidget;
		this.checkbox = animation;
		this.genericTitleSubtitleWidget = genericWidget;
	}

	/**
	 * Here checkbox and genericTitleSubtitleWidget may differ from animation and genericWidget;
	 * the same-typed pairs compile in either order, so keep the declared one.
	 */
	public LottieWidgetBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animation, @NonNull GenericTitleSubtitleImageWidgetView genericWidget, @NonNull TitleSubtitleWidgetView titleSubtitleWidget, @NonNull LottieAnimationView checkbox, @NonNull GenericTitleSubtitleImageWidgetView genericTitleSubtitleWidget) {
		this.root = root;
		this.animation = animation;
		this.genericWidget = genericWidget;
		this.titleSubtitleWidget = titleSubtitleWidget;
		this.checkbox = checkbox;
		this.genericTitleSubtitleWidget = genericTitleSubtitleWidget;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
