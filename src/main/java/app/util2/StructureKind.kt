/*
 * Structured serial kinds for lists, maps, classes and polymorphic values, each a SerialKind
 * singleton.
 */
package app.util2

public sealed class StructureKind : SerialKind() {
    public object ListKind : StructureKind()
    public object MapKind : StructureKind()
    public object ClassKind : StructureKind()
    public object PolymorphicKind : StructureKind()
}
