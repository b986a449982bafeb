package stylesource

/**
 * Where FireStoreManager reads single style documents from.
 */
class FireStoreRepository(val firebase: StylesCollectionProvider = StylesCollectionProvider.getInstance())
