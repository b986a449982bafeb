package localstore

/**
 * Where the user repository's requests go that are not written out at the call: the address of
 * the advanced profile, a sibling of the basic profile's /api/v6/user/basic/.
 */
class UserLocalStore {

    val baseUrlUserAdvanced: String = "https://investment.example/api/v6/user/advanced/"
}
