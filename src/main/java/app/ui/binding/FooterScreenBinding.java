/*
 * Binds the fragment_widgets_list layout: inflate creates it and passes the root to bind. bind
 * finds twelve views by id in a fixed order and wraps the layout_container view in its own
 * LottieFrameBinding. The first missing id stops the lookup and is reported by name in a
 * NullPointerException, so a binding returned by bind has every field filled. The constructor only
 * stores its arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FooterScreenBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	/**
	 * This animation is a different field from layoutContainer.loaderLottie, although both are
	 * LottieAnimationView.
	 */
	@NonNull
	public final LottieAnimationView backgroundImage;

	@NonNull
	public final DynamicWelneZoWidgetView dynamicWelneZo;

	@NonNull
	public final WelneZoWidgetView welneZo;

	@NonNull
	public final FooterWidgetView footerFragmentWidgetsList;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final LinearLayout footerView;

	/**
	 * layoutContainer is a nested binding, not a View. Its views are reached through layoutContainer.root
	 * and layoutContainer.loaderLottie.
	 */
	@NonNull
	public final LottieFrameBinding layoutContainer;

	@NonNull
	public final ConstraintLayout content;

	@NonNull
	public final RecyclerView rvFragmentWidgetsListWidgets;

	@NonNull
	public final SwipeRefreshLayout srlFragmentWidgetsList;

	@NonNull
	public final ToastWidgetView toastWidget;

	@NonNull
	public final WidgetsBackgroundView widgetListBackgroundView;

	/**
	 * Arguments follow the field order. container and footerView are both LinearLayout, and root
	 * and content are both ConstraintLayout, so a swap within either pair compiles without error.
	 */
	public FooterScreenBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView backgroundImage, @NonNull DynamicWelneZoWidgetView dynamicWelneZo, @NonNull WelneZoWidgetView welneZo, @NonNull FooterWidgetView footerFragmentWidgetsList, @NonNull LinearLayout container, @NonNull LinearLayout footerView, @NonNull LottieFrameBinding layoutContainer, @NonNull ConstraintLayout content, @NonNull RecyclerView rvFragmentWidgetsListWidgets, @NonNull SwipeRefreshLayout srlFragmentWidgetsList, @NonNull ToastWidgetView toastWidget, @NonNull WidgetsBackgroundView widgetListBackgroundView) {
		this.root = root;
		this.backgroundImage = backgroundImage;
		this.dynamicWelneZo = dynamicWelneZo;
		this.welneZo = welneZo;
		this.footerFragmentWidgetsList = footerFragmentWidgetsList;
		this.container = container;
		this.footerView = footerView;
		this.layoutContainer = layoutContainer;
		this.content = content;
		this.rvFragmentWidgetsListWidgets = rvFragmentWidgetsListWidgets;
		this.srlFragmentWidgetsList = srlFragmentWidgetsList;
		this.toastWidget = toastWidget;
		this.widgetListBackgroundView = widgetListBackgroundView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * When attachToParent is true the root is added to parent directly, so the caller must then
	 * supply a parent.
	 */
	@NonNull
	public static FooterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so inflate returns the new root rather than parent, and that root
		// is the view bind searches.
		View root = inflater.inflate(R.layout.fragment_widgets_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FooterScreenBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores the id before looking it up, so a break leaves id naming the view that
		// was not found.
		missingId:
		{
			id = R.id.background_image;
			LottieAnimationView backgroundImage = ViewBindings.findChildViewById(rootView, id);
			if (backgroundImage == null) {
				break missingId;
			}
			id = R.id.dynamic_welne_zo;
			DynamicWelneZoWidgetView dynamicWelneZo = ViewBindings.findChildViewById(rootView, id);
			if (dynamicWelneZo == null) {
				break missingId;
			}
			id = R.id.welne_zo;
			WelneZoWidgetView welneZo = ViewBindings.findChildViewById(rootView, id);
			if (welneZo == null) {
				break missingId;
			}
			id = R.id.footer_fragment_widgets_list;
			FooterWidgetView footerFragmentWidgetsList = ViewBindings.findChildViewById(rootView, id);
			if (footerFragmentWidgetsList == null) {
				break missingId;
			}
			id = R.id.container;
			LinearLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}
			id = R.id.footer_view;
			LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
			if (footerView == null) {
				break missingId;
			}
			// layout_container is fetched as a plain View because it becomes the root of a nested
			// binding rather than a field of its own type.
			id = R.id.layout_container;
			View layoutContainer = ViewBindings.findChildViewById(rootView, id);
			if (layoutContainer == null) {
				break missingId;
			}
			// LottieFrameBinding.bind casts this view to FrameLayout and throws if loader_lottie
			// is missing inside it, so such a failure surfaces before the remaining lookups run.
			LottieFrameBinding binding_layoutContainer = LottieFrameBinding.bind(layoutContainer);
			id = R.id.content;
			ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
			if (content == null) {
				break missingId;
			}
			id = R.id.rv_fragment_widgets_list_widgets;
			RecyclerView rvFragmentWidgetsListWidgets = ViewBindings.findChildViewById(rootView, id);
			if (rvFragmentWidgetsListWidgets == null) {
				break missingId;
			}
			id = R.id.srl_fragment_widgets_list;
			SwipeRefreshLayout srlFragmentWidgetsList = ViewBindings.findChildViewById(rootView, id);
			if (srlFragmentWidgetsList == null) {
				break missingId;
			}
			id = R.id.toast_widget;
			ToastWidgetView toastWidget = ViewBindings.findChildViewById(rootView, id);
			if (toastWidget == null) {
				break missingId;
			}
			id = R.id.widget_list_background_view;
			WidgetsBackgroundView widgetListBackgroundView = ViewBindings.findChildViewById(rootView, id);
			if (widgetListBackgroundView == null) {
				break missingId;
			}
			// The cast requires rootView to be a ConstraintLayout, and the nested binding, not the
			// raw view, is passed for layoutContainer.
			return new FooterScreenBinding((ConstraintLayout) rootView, backgroundImage, dynamicWelneZo, welneZo, footerFragmentWidgetsList, container, footerView, binding_layoutContainer, content, rvFragmentWidgetsListWidgets, srlFragmentWidgetsList, toastWidget, widgetListBackgroundView);
		}
		// Reached only after a break, with id holding the first required view that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
