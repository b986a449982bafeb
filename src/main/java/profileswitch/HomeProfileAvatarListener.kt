/*
 * Callback contract for taps on a profile avatar, which receive the tapped view and its data, and
 * for add-member actions.
 */
package profileswitch

import android.view.View
import com.raltanex.common.model.family.AddMemberData
import com.raltanex.common.model.family.HomeProfileAvatarData

interface HomeProfileAvatarListener {
    fun onAvatarClick(view: View, avatarData: HomeProfileAvatarData)

    fun onAddMember(addMemberData: AddMemberData)
}
