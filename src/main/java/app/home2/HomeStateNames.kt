package app.home2

import kotlinx.coroutines.flow.MutableStateFlow

/** The view model's mutable state, which the Java code names uiState. */
@Suppress("UNCHECKED_CAST")
internal val HomeViewModel._uiState: MutableStateFlow<HomeUiState>
    get() = uiState as MutableStateFlow<HomeUiState>

/** HomeViewModel.formatBalance, e.g. M1,234.50. */
internal fun HomeViewModel.formatAmount(amount: Double): String = HomeViewModel.formatBalance(this, amount)

/** HomeStateUpdater, which the Kotlin code names PreferenceCollector. */
typealias PreferenceCollector = HomeStateUpdater

// HomeUiState's fields under the names the Kotlin code reads: the formatted balance and commission,
// their values, and the role.
internal val HomeUiState.prepaidBalanceText: String get() = balance
internal val HomeUiState.commissionRateText: String get() = commission
internal val HomeUiState.prepaidBalance: Double get() = rawBalance
internal val HomeUiState.commissionRate: Double get() = rawCommission
internal val HomeUiState.vendorName: String get() = userRole

/**
 * HomeUiState's copy with named parameters, under those names; vendorId is clientId, and vendorName
 * and registeredNumber are the role (a null role keeps the one shown). Every field not named is kept.
 */
internal fun HomeUiState.copy(
    vendorId: String = clientId,
    prepaidBalanceText: String = balance,
    commissionRateText: String = commission,
    prepaidBalance: Double = rawBalance,
    commissionRate: Double = rawCommission,
    vendorName: String = userRole,
    registeredNumber: String? = vendorName,
    isActionLoading: Boolean = this.isActionLoading,
    errorMessage: String? = this.errorMessage
) = HomeUiState(restoredTabReady, selectedIndex, clientInfo, subscriptionLevel, titles, items, fullName,
    prepaidBalanceText, commissionRateText, prepaidBalance, commissionRate, registeredNumber ?: userRole, vendorId,
    isBalanceLoading, isActionLoading, errorMessage, unreadCount)
