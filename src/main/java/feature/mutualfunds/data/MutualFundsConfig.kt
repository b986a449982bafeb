package feature.mutualfunds.data

/**
 * Settings object of the mutual-fund clients. RebalanceRepository creates it once, lazily, before
 * its first request; no caller reads anything from it.
 */
class MutualFundsConfig
