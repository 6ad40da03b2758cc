/*
 * Immutable snapshot of everything the home screen shows, with value equality, hashing and a
 * readable toString. MutableStateFlow compares states with equals, so a new state equal to the
 * current one is not emitted. Updates go through the static copy, which builds a new instance from
 * an old one and a bit mask: a set bit keeps the old field, and a clear bit takes the matching
 * argument. Non-null checks run in both the constructor and copy, so errorMessage is the only
 * field that may be null.
 */
package app.home2;

import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

// UI state model for the home screen
public final class HomeUiState {
    /**
     * No bit in copy governs this field or clientInfo; both are always carried over from the old
     * state.
     */
    public final boolean restoredTabReady;
    public final int selectedIndex;
    public final JSONObject clientInfo;
    public final int subscriptionLevel;
    public final List titles;
    public final List items;
    public final String fullName;
    /**
     * Text form kept beside rawBalance, as commission is beside rawCommission; nothing here keeps
     * each pair in step.
     */
    public final String balance;
    public final String commission;
    public final double rawBalance;
    public final double rawCommission;
    public final String userRole;
    public final String clientId;
    public final boolean isBalanceLoading;
    public final boolean isActionLoading;
    /**
     * The only nullable field: it is not checked, and equals and hashCode both handle null for it.
     */
    public final String errorMessage;
    public final int unreadCount;

    public HomeUiState(boolean restoredTabReady, int selectedIndex, JSONObject clientInfo, int subscriptionLevel, List titles, List items, String fullName, String balance, String commission, double rawBalance, double rawCommission, String userRole, String clientId, boolean isBalanceLoading, boolean isActionLoading, String errorMessage, int unreadCount) {
        // Each check throws when its argument is null, so an instance never holds null in these
        // eight fields.
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(commission, "commission");
        Intrinsics.checkNotNullParameter(userRole, "userRole");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.restoredTabReady = restoredTabReady;
        this.selectedIndex = selectedIndex;
        this.clientInfo = clientInfo;
        this.subscriptionLevel = subscriptionLevel;
        this.titles = titles;
        this.items = items;
        this.fullName = fullName;
        this.balance = balance;
        this.commission = commission;
        this.rawBalance = rawBalance;
        this.rawCommission = rawCommission;
        this.userRole = userRole;
        this.clientId = clientId;
        this.isBalanceLoading = isBalanceLoading;
        this.isActionLoading = isActionLoading;
        this.errorMessage = errorMessage;
        this.unreadCount = unreadCount;
    }

    /**
     * Bit values map to fields as 2 selectedIndex, 8 subscriptionLevel, 16 titles, 32 items and 64
     * fullName, then double per field up to 65536 for unreadCount. Bits 1 and 4 are not read.
     * Flags 131071 set all seventeen bits from 1 to 65536 and so return an equal copy. Flags
     * 131071 minus 64 replace only fullName.
     */
    public static HomeUiState copy(HomeUiState oldObj, int selIndex, int subLevel, List titlesList, List listVal, String fullNameStr, String balStr, String comStr, double rawBal, double rawCom, String roleStr, String cIdStr, boolean balLoadingVal, boolean actionLoadingVal, String errVal, int unreadVal, int flags) {
        boolean _restoredTabReady = oldObj.restoredTabReady;
        int _selectedIndex = (flags & 2) != 0 ? oldObj.selectedIndex : selIndex;
        JSONObject _clientInfo = oldObj.clientInfo;
        int _subscriptionLevel = (flags & 8) != 0 ? oldObj.subscriptionLevel : subLevel;
        List _titles = (flags & 16) != 0 ? oldObj.titles : titlesList;
        List _items = (flags & 32) != 0 ? oldObj.items : listVal;
        String _fullName = (flags & 64) != 0 ? oldObj.fullName : fullNameStr;
        String _balance = (flags & 128) != 0 ? oldObj.balance : balStr;
        String _commission = (flags & 256) != 0 ? oldObj.commission : comStr;
        double _rawBalance = (flags & 512) != 0 ? oldObj.rawBalance : rawBal;
        double _rawCommission = (flags & 1024) != 0 ? oldObj.rawCommission : rawCom;
        String _userRole = (flags & 2048) != 0 ? oldObj.userRole : roleStr;
        String _clientId = (flags & 4096) != 0 ? oldObj.clientId : cIdStr;
        boolean _isBalanceLoading = (flags & 8192) != 0 ? oldObj.isBalanceLoading : balLoadingVal;
        boolean _isActionLoading = (flags & 16384) != 0 ? oldObj.isActionLoading : actionLoadingVal;
        String _errorMessage = (flags & 32768) != 0 ? oldObj.errorMessage : errVal;
        int _unreadCount = (flags & 65536) != 0 ? oldObj.unreadCount : unreadVal;
        oldObj.getClass();
        // Checks run after selection, so null placeholders are harmless for kept fields, but a
        // null passed for a replaced non-null field throws here.
        Intrinsics.checkNotNullParameter(_clientInfo, "clientInfo");
        Intrinsics.checkNotNullParameter(_titles, "titles");
        Intrinsics.checkNotNullParameter(_items, "items");
        Intrinsics.checkNotNullParameter(_fullName, "fullName");
        Intrinsics.checkNotNullParameter(_balance, "balance");
        Intrinsics.checkNotNullParameter(_commission, "commission");
        Intrinsics.checkNotNullParameter(_userRole, "userRole");
        Intrinsics.checkNotNullParameter(_clientId, "clientId");
        return new HomeUiState(_restoredTabReady, _selectedIndex, _clientInfo, _subscriptionLevel, _titles, _items, _fullName, _balance, _commission, _rawBalance, _rawCommission, _userRole, _clientId, _isBalanceLoading, _isActionLoading, _errorMessage, _unreadCount);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeUiState)) {
            return false;
        }
        HomeUiState state = (HomeUiState) other;
        boolean otherRestoredReady = state.restoredTabReady;

        // restoredTabReady is compared first; a mismatch skips every other check and reaches the
        // final return false.
        if (this.restoredTabReady == otherRestoredReady) {
            if (this.selectedIndex != state.selectedIndex) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientInfo, state.clientInfo)) {
                return false;
            }
            if (this.subscriptionLevel != state.subscriptionLevel) {
                return false;
            }
            if (!Intrinsics.areEqual(this.titles, state.titles)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, state.items)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullName, state.fullName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.balance, state.balance)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commission, state.commission)) {
                return false;
            }
            // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from
            // -0.0, which matches the bit-based hashing below.
            if (Double.compare(this.rawBalance, state.rawBalance) != 0) {
                return false;
            }
            if (Double.compare(this.rawCommission, state.rawCommission) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userRole, state.userRole)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientId, state.clientId)) {
                return false;
            }
            if (this.isBalanceLoading != state.isBalanceLoading) {
                return false;
            }
            if (this.isActionLoading != state.isActionLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, state.errorMessage)) {
                return false;
            }
            return this.unreadCount == state.unreadCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier scheme over the fields in declaration order; 1231 and 1237 are
        // the values Boolean.hashCode uses for true and false.
        int restoredHash = ((this.restoredTabReady ? 1231 : 1237) * 31 + this.selectedIndex) * 31;
        int levelHash = ((this.clientInfo.hashCode() + restoredHash) * 31 + this.subscriptionLevel) * 31;
        int titlesHash = (this.titles.hashCode() + levelHash) * 31;
        int result = (this.items.hashCode() + titlesHash) * 31;
        result = (result + this.fullName.hashCode()) * 31;
        result = (result + this.balance.hashCode()) * 31;
        result = (result + this.commission.hashCode()) * 31;
        long rawBHash = Double.doubleToLongBits(this.rawBalance);
        long rawCHash = Double.doubleToLongBits(this.rawCommission);
        // Each double hashes as its 64 bits with the high and low halves folded by XOR, the same
        // as Double.hashCode, so states equal under Double.compare hash alike.
        result = ((result + (int) (rawBHash ^ (rawBHash >>> 32))) * 31 + (int) (rawCHash ^ (rawCHash >>> 32))) * 31;
        result = (result + this.userRole.hashCode()) * 31;
        result = ((((result + this.clientId.hashCode()) * 31) + (this.isBalanceLoading ? 1231 : 1237)) * 31 + (this.isActionLoading ? 1231 : 1237)) * 31;
        String msg = this.errorMessage;
        // A null errorMessage contributes 0.
        return (result + (msg == null ? 0 : msg.hashCode())) * 31 + this.unreadCount;
    }

    @Override
    public final String toString() {
        // Lists all seventeen fields in declaration order; clientInfo prints as its JSON text.
        return "HomeUiState(restoredTabReady=" + this.restoredTabReady + ", selectedIndex=" + this.selectedIndex + ", clientInfo=" + this.clientInfo + ", subscriptionLevel=" + this.subscriptionLevel + ", titles=" + this.titles + ", items=" + this.items + ", fullName=" + this.fullName + ", balance=" + this.balance + ", commission=" + this.commission + ", rawBalance=" + this.rawBalance + ", rawCommission=" + this.rawCommission + ", userRole=" + this.userRole + ", clientId=" + this.clientId + ", isBalanceLoading=" + this.isBalanceLoading + ", isActionLoading=" + this.isActionLoading + ", errorMessage=" + this.errorMessage + ", unreadCount=" + this.unreadCount + ')';
    }
}
