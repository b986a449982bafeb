package feature.aif.model.aif

/**
 * Body of the /api/v2/aif/ calls (list, add, edit, delete). The screens only look at whether a call
 * succeeded, so no field of it is read.
 */
class AifResponse
