package lumpsum

/**
 * The mutual-fund screens' base view model (the repositories it opens: kycStore/repository,
 * userStore, sessionStore) under the name the folio-selection screen extends it by.
 */
typealias BaseViewModel = FolioSelectionViewModel
