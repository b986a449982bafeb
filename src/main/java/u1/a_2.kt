package u1

/**
 * DataStore's NoOpCorruptionHandler (R8 name u1.a_2; the library's CorruptionHandler is internal):
 * a corrupt file is not replaced, the read fails with the corruption.
 */
class a_2<T>
