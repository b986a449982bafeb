// Stand-in for Firebase Components (firebase-components, not served here) under the names the
// merged classes give them: ComponentContainer (vd.t_2) and ComponentFactory (vd.f_2, create in full).
package components

import vd.f_2
import vd.t_2

typealias CardTapListener = t_2

interface InstanceFactory : f_2<Any> {
    fun create(container: CardTapListener): Any

    override fun b(container: t_2): Any = create(container)
}
