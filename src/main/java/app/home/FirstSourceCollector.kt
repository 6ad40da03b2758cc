package app.home

internal suspend fun TopupFragment.collectLoading() {
    viewModel.loadingFlow.collect {
        viewModel.loading.value = it
    }
}
