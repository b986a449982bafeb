package assertions

/** Firestore's Assert under the name the merged code imports it by: hardAssert is the project's Utils.hardAssert. */
typealias Assert = app.util.Utils
