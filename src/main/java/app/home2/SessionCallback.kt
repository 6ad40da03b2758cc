/*
 * A single-method interface, so Kotlin callers can pass a lambda for onDone.
 */
package app.home2

/** Told when clearSession has cleared the session. */
fun interface SessionCallback {
    fun onDone()
}
