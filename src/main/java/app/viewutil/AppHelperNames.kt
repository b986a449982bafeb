@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(
    kotlinx.serialization.InternalSerializationApi::class,
    kotlinx.serialization.ExperimentalSerializationApi::class,
)

package app.viewutil

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import app.data.coroutines.AccountTypeRepository
import kotlin.reflect.KClass
import kotlinx.serialization.internal.throwSubtypeNotRegistered

// R8 names of library members that AppHelper's merged code calls, joined to the real members.

/**
 * kotlinx.serialization's throwSubtypeNotRegistered, which R8 moved onto AccountTypeRepository's
 * companion: throws SerializationException naming the unregistered subclass.
 */
internal fun AccountTypeRepository.Companion.throwUnregisteredSubtype(subClassName: String?, baseClass: KClass<*>): Nothing =
    throwSubtypeNotRegistered(subClassName, baseClass)

/** FragmentManager.mResults (private; R8 name k): results stored until a listener takes them. */
@Suppress("UNCHECKED_CAST")
internal val FragmentManager.k: MutableMap<String, Bundle>
    get() = FragmentManager::class.java.getDeclaredField("mResults").apply { isAccessible = true }
        .get(this) as MutableMap<String, Bundle>

/** FragmentManager.mResultListeners (private; R8 name l): the lifecycle-aware result listeners. */
@Suppress("UNCHECKED_CAST")
internal val FragmentManager.l: Map<String, FragmentResultListener>
    get() = FragmentManager::class.java.getDeclaredField("mResultListeners").apply { isAccessible = true }
        .get(this) as Map<String, FragmentResultListener>

/** LifecycleAwareResultListener.mLifecycle (private; R8 name a): the lifecycle it is bound to. */
internal val FragmentResultListener.a: Lifecycle
    get() = javaClass.getDeclaredField("mLifecycle").apply { isAccessible = true }.get(this) as Lifecycle
