package ls.co.onepay.functions

/** Thrown by Backend when a call fails: an HTTP error or a reply it cannot parse, described in the message. */
class BackendException(message: String) : Exception(message)
