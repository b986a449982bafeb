/*
 * Holds a LinearLayout root with an inner LinearLayout, a text, a ProfileSwitchView and an
 * accounts label. The shorter constructor looks the label up by id under root, while the longer
 * one takes it from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.profilebubbles.ProfileSwitchView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ProfileSwitchBinding implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView text;

	@NonNull
	public final ProfileSwitchView profileSwitch;

	@NonNull
	public final AppCompatTextView profileAccountsLabel;

	/**
	 * Use when the label was not resolved. The lookup by R.id.profileAccountsLabel searches root's
	 * descendants after the other fields are set.
	 */
	public ProfileSwitchBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView text, @NonNull ProfileSwitchView profileSwitch) {
		this.root = root;
		this.container = container;
		this.text = text;
		this.profileSwitch = profileSwitch;
		this.profileAccountsLabel = ViewBindings.findChildViewById(root, R.id.profileAccountsLabel);
	}

	/**
	 * All five views come in as arguments, so no lookup happens.
	 */
	public ProfileSwitchBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView text, @NonNull ProfileSwitchView profileSwitch, @NonNull AppCompatTextView profileAccountsLabel) {
		this.root = root;
		this.container = container;
		this.text = text;
		this.profileSwitch = profileSwitch;
		this.profileAccountsLabel = profileAccountsLabel;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
