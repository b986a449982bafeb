// Firebase App Check's DefaultAppCheckToken under its R8 name, joined to the appcheck stand-in.
package od

typealias b_2 = appcheck.AppCheckToken
