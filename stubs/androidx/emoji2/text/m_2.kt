// Stand-in for emoji2's MetadataRepo as built by its private constructor (R8 name m_2): the emoji
// typeface and the metadata read from the same font (l_2.a).
package androidx.emoji2.text

import android.graphics.Typeface

class m_2(@JvmField val typeface: Typeface, @JvmField val metadata: MetadataRepo)
