package app.home

internal suspend fun TopupFragment.collectErrors() {
    viewModel.errorFlow.collect {
        viewModel.error.value = it
    }
}
