// Stand-in for a Firebase interop interface (firebase-components is not served): the API one Firebase SDK
// offers another.
package interop

interface InteropApi
