package ui.attributes;

/**
 * Shared mutable array: a write to any element is seen by every user.
 */
public abstract class AttributeIds {
    public static final int[] styleableIds = new int[] {
            16843071,
            16843072,
            2130903170,
            2130903171,
            2130903172,
            2130903174,
            2130903175,
            2130903176,
            2130903295,
            2130903296,
            2130903298,
            2130903299,
            2130903301
    };
}
