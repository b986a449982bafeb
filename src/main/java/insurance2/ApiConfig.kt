package insurance2

/**
 * Client settings of the insurance API, which InsuranceRepository creates on first use. No
 * setting of it is read: the repository's calls name their full URLs.
 */
class ApiConfig
