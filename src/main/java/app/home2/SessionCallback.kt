package app.home2

/** Told when applySessionMetadata has cleared the session. */
fun interface SessionCallback {
    fun onDone()
}
