package app.login;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an immutable representation of the login state.
 */
public final class LoginUiState {
    /**
     * The user's mobile number.
     */
    public final String mobileNo;
    /**
     * The user's password (6-digit PIN).
     */
    public final String password;
    /**
     * Whether a login operation is in progress.
     */
    public final boolean isLoading;
    /**
     * Whether a session check is in progress.
     */
    public final boolean isCheckingSession;
    /**
     * Any error message to display.
     */
    public final String error;
    /**
     * The user's name, or null.
     */
    public final String userName;
    /**
     * The user's prepaid balance, or null.
     */
    public final Double prepaidBalance;

    /**
     * Creates a new immutable LoginUiState.
     *
     * @param mobileNo          The mobile number.
     * @param password          The password (PIN).
     * @param isLoading         The loading state.
     * @param isCheckingSession The session checking state.
     * @param error             The error message, or null.
     * @param userName          The user's name, or null.
     * @param prepaidBalance    The balance, or null.
     */
    public LoginUiState(String mobileNo, String password, boolean isLoading, boolean isCheckingSession, String error, String userName, Double prepaidBalance) {
        // mobileNo and password must be non-null; equals and hashCode call methods on them
        // directly. error, userName and prepaidBalance may be null.
        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
        Intrinsics.checkNotNullParameter(password, "password");
        this.mobileNo = mobileNo;
        this.password = password;
        this.isLoading = isLoading;
        this.isCheckingSession = isCheckingSession;
        this.error = error;
        this.userName = userName;
        this.prepaidBalance = prepaidBalance;
    }

    /**
     * Returns a copy of <code>original</code>. Each bit set in <code>mask</code> keeps the
     * matching field of <code>original</code> (1 mobileNo, 2 password, 4 isLoading,
     * 8 isCheckingSession, 16 error) instead of the given value; isCheckingSession is
     * otherwise false. userName and prepaidBalance are always kept.
     *
     * @param original  The state to copy.
     * @param mobileNo  The new mobile number.
     * @param password  The new password.
     * @param isLoading The new loading state.
     * @param error     The new error message.
     * @param mask      The bits of the fields to keep.
     * @return A new LoginUiState instance.
     */
    public static LoginUiState copy(LoginUiState original, String mobileNo, String password, boolean isLoading, String error, int mask) {
        // Only bits 1 to 16 are read. Example: 111 = 1+2+4+8+32+64 keeps mobileNo, password,
        // isLoading and isCheckingSession and replaces only error.
        if ((mask & 1) != 0) {
            mobileNo = original.mobileNo;
        }
        if ((mask & 2) != 0) {
            password = original.password;
        }
        if ((mask & 4) != 0) {
            isLoading = original.isLoading;
        }
        // There is no parameter for this field, so without bit 8 every copy clears
        // isCheckingSession.
        boolean isCheckingSession = false;
        if ((mask & 8) != 0) {
            isCheckingSession = original.isCheckingSession;
        }
        if ((mask & 16) != 0) {
            error = original.error;
        }
        // No mask bits cover these, so copy can never set or clear userName or prepaidBalance.
        String userName = original.userName;
        Double prepaidBalance = original.prepaidBalance;
        original.getClass();
        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
        Intrinsics.checkNotNullParameter(password, "password");
        return new LoginUiState(mobileNo, password, isLoading, isCheckingSession, error, userName, prepaidBalance);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginUiState)) {
            return false;
        }
        LoginUiState that = (LoginUiState) other;
        // Compared directly since they are non-null; the nullable fields go through Intrinsics.areEqual.
        if (!this.mobileNo.equals(that.mobileNo)) {
            return false;
        }
        if (!this.password.equals(that.password)) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (this.isCheckingSession != that.isCheckingSession) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
        }
        return Intrinsics.areEqual(this.prepaidBalance, that.prepaidBalance);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals in the same order with a multiplier of 31; 1231 and 1237
        // are the Boolean.hashCode values for true and false.
        int passwordHash = (this.mobileNo.hashCode() * 31 + this.password.hashCode()) * 31;
        int loadingHash = this.isLoading ? 1231 : 1237;
        int checkingHash = this.isCheckingSession ? 1231 : 1237;
        int flagsHash = (((passwordHash + loadingHash) * 31) + checkingHash) * 31;
        String error = this.error;
        int errorHash = (flagsHash + (error == null ? 0 : error.hashCode())) * 31;
        String userName = this.userName;
        int userNameHash = (errorHash + (userName == null ? 0 : userName.hashCode())) * 31;
        Double prepaidBalance = this.prepaidBalance;
        return userNameHash + (prepaidBalance != null ? prepaidBalance.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LoginUiState(mobileNo=" + this.mobileNo + ", password=" + this.password + ", isLoading=" + this.isLoading + ", isCheckingSession=" + this.isCheckingSession + ", error=" + this.error + ", userName=" + this.userName + ", prepaidBalance=" + this.prepaidBalance + ")";
    }
}
