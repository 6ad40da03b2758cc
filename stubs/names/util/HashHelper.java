// Stands for the step of a Kotlin data class's hashCode() that R8 outlined: (hash + value.hashCode()) * 31.
package util;

public final class HashHelper {
    private HashHelper() {
    }

    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
