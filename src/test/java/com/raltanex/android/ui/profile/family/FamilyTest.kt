package com.raltanex.android.ui.profile.family

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Family dashboard: the family's members (individual accounts only) and its unverified account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class FamilyTest {

    @Test
    fun showsMembersAndUnverifiedAccount() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/familyDetails"),
            "members listed") { it is FamilyActivity && "Ravi Verma" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), "Asha Verma (Admin) " in texts && "9811122233" in texts)
        assertTrue(texts.toString(), "Unverified A/c" in texts && "CDEPV3456H" in texts)
        // the joint account is not a member row
        assertTrue(texts.toString(), "Asha Verma" !in texts)
        // the admin's row offers no more menu (no removing the admin)
        fun rowOf(v: View): View? {
            if (v !is ViewGroup) return null
            if (v.findViewById<View>(R.id.moreFunction) != null && v.parent is RecyclerView)
                return v.takeIf { "Asha Verma (Admin) " in Screens.texts(it) }
            for (i in 0 until v.childCount) rowOf(v.getChildAt(i))?.let { return it }
            return null
        }
        assertEquals(View.GONE, rowOf(screen.window.decorView)!!.findViewById<View>(R.id.moreFunction).visibility)
    }
}
