// androidx.core's TraceCompat under its R8 name i1.m_2 (a_2 = its Api18Impl): a begins a trace
// section, b ends it; joined to the served methods.
package i1

import androidx.core.os.TraceCompat

class m_2 {
    object a_2 {
        @JvmStatic
        fun a(sectionName: String) {
            TraceCompat.beginSection(sectionName)
        }

        @JvmStatic
        fun b() {
            TraceCompat.endSection()
        }
    }
}
