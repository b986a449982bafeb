package services

/** A service component handed out through a deferred provider. */
interface ServiceApi
