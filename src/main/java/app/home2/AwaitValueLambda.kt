package app.home2

/**
 * Reading value creates the lazy view model on first access.
 */
val refreshRepositoryMessages: suspend (fragment: HomeFragment) -> Unit = { fragment: HomeFragment ->
    fragment.viewModelProvider.value.refreshMessages2()
}
