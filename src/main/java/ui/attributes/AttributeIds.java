/*
 * Lists two platform attributes and eleven app attributes in a fixed order; code indexing values
 * read for this array depends on each entry's position, 0 for minWidth.
 */
package ui.attributes;

import ls.co.onepay.R;

public abstract class AttributeIds {
    public static final int[] styleableIds = new int[] {
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.cardElevation,
            R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding,
            R.attr.contentPadding,
            R.attr.contentPaddingBottom,
            R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight,
            R.attr.contentPaddingTop
    };
}
