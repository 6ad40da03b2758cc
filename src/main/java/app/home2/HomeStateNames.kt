package app.home2

import kotlinx.coroutines.flow.MutableStateFlow

/** The view model's mutable state, which the Java code names uiState. */
@Suppress("UNCHECKED_CAST")
internal val HomeViewModel._uiState: MutableStateFlow<HomeUiState>
    get() = uiState as MutableStateFlow<HomeUiState>

/** HomeViewModel.formatBalance, e.g. M1,234.50. */
internal fun HomeViewModel.formatAmount(amount: Double): String = HomeViewModel.formatBalance(this, amount)

/**
 * HomeUiState's copy with named parameters; a null userRole keeps the one shown. Every field not
 * named is kept.
 */
internal fun HomeUiState.copy(
    clientId: String = this.clientId,
    balance: String = this.balance,
    commission: String = this.commission,
    rawBalance: Double = this.rawBalance,
    rawCommission: Double = this.rawCommission,
    userRole: String? = this.userRole,
    isActionLoading: Boolean = this.isActionLoading,
    errorMessage: String? = this.errorMessage
) = HomeUiState(restoredTabReady, selectedIndex, clientInfo, subscriptionLevel, titles, items, fullName,
    balance, commission, rawBalance, rawCommission, userRole ?: this.userRole, clientId,
    isBalanceLoading, isActionLoading, errorMessage, unreadCount)
