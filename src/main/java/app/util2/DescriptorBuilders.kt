package app.util2

import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's PrimitiveKind under the merged classes' name: the kind of a primitive descriptor. */
object PrimitiveKinds {
    sealed class Kind : SerialKind()
}

/** kotlinx.serialization's ClassSerialDescriptorBuilder under the merged classes' name: the elements a builder adds. */
class AccountTypeRepository(@JvmField val serialName: String) {
    @JvmField
    val elements: MutableList<String> = ArrayList()
}

/** kotlinx.serialization's SerialDescriptorImpl under the merged classes' name: a built descriptor. */
class AccountStatementAdapter(
    @JvmField val serialName: String,
    @JvmField val kind: SerialKind,
    @JvmField val elementsCount: Int,
    @JvmField val typeParameters: List<SerialDescriptor>,
    @JvmField val builder: AccountTypeRepository
)
