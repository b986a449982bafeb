package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.profilebubbles.ProfileSwitchView;

import androidx.viewbinding.ViewBinding;

/**
 * Root and container are both LinearLayout. getRoot returns root, so container is reached only
 * through its own field.
 */
public final class ProfileSwitchBinding implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView text;

	@NonNull
	public final ProfileSwitchView profileSwitch;

	/**
	 * The ProfileSwitchView is stored as given; this class sets no state on it.
	 */
	public ProfileSwitchBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView text, @NonNull ProfileSwitchView profileSwitch) {
		this.root = root;
		this.container = container;
		this.text = text;
		this.profileSwitch = profileSwitch;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
