/*
 * Only holds the list and shows no popup.
 */
package popup;

/**
 * Stands for appcompat's ListPopupWindow, as the merged drop-down listener sees it: dropDownList is its
 * drop-down list (package-private there).
 */
public class ListPopupWindow {
    public DropDownListView dropDownList;
}
