package k;

/**
 * Stands for appcompat's ListPopupWindow, as the merged drop-down listener sees it: f_2 is its
 * drop-down list (package-private there).
 */
public class p0_2 {
    public f0_2 f_2;
}
