package app.home

internal suspend fun TopupFragment.collectSuccess() {
    viewModel.successFlow.collect {
        viewModel.success.value = it
    }
}
