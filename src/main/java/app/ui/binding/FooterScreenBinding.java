package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.indwidget.WidgetsBackgroundView;
import com.raltanex.common.indwidget.dynamicfooterctawidget.DynamicWelneZoWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;
import com.raltanex.common.indwidget.profilewidgets.view.FooterWidgetView;

import androidx.viewbinding.ViewBinding;

/**
 * Screen binding with a refreshable list, a background view, a toast widget and three separate
 * footer views, all under one ConstraintLayout root.
 */
public final class FooterScreenBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	/**
	 * This animation is a different field from lottieFrame.animation, although both are
	 * LottieAnimationView.
	 */
	@NonNull
	public final LottieAnimationView animation;

	@NonNull
	public final DynamicWelneZoWidgetView dynamicFooter;

	@NonNull
	public final WelneZoWidgetView welneZo;

	@NonNull
	public final FooterWidgetView footer;

	@NonNull
	public final LinearLayout container;

	/**
	 * lottieFrame is a nested binding, not a View. Its views are reached through lottieFrame.root
	 * and lottieFrame.animation.
	 */
	@NonNull
	public final LottieFrameBinding lottieFrame;

	@NonNull
	public final ConstraintLayout content;

	@NonNull
	public final RecyclerView recycler;

	@NonNull
	public final SwipeRefreshLayout refresh;

	@NonNull
	public final ToastWidgetView toast;

	@NonNull
	public final WidgetsBackgroundView background;

	public FooterScreenBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animation, @NonNull DynamicWelneZoWidgetView dynamicFooter, @NonNull WelneZoWidgetView welneZo, @NonNull FooterWidgetView footer, @NonNull LinearLayout container, @NonNull LottieFrameBinding lottieFrame, @NonNull ConstraintLayout content, @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh, @NonNull ToastWidgetView toast, @NonNull WidgetsBackgroundView background) {
		this.root = root;
		this.animation = animation;
		this.dynamicFooter = dynamicFooter;
		this.welneZo = welneZo;
		this.footer = footer;
		this.container = container;
		this.lottieFrame = lottieFrame;
		this.content = content;
		this.recycler = recycler;
		this.refresh = refresh;
		this.toast = toast;
		this.background = background;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
