package app.services

/** One cell of the home screen's service grid; name picks the screen, displayName is shown. */
class ServiceItem(val name: String, val displayName: String, val color: Int, val assetPath: String)
