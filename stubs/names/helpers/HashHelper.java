// Stands for R8's outlined StringBuilder chain: sb.append(a).append(b).append(c).append(d).
package helpers;

public final class HashHelper {

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
