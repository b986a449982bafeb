/*
 * Adds nothing to InfoContentListener; implementers handle info content only.
 */
package app.help

import infomsg.InfoContentListener

interface InfoListener : InfoContentListener
