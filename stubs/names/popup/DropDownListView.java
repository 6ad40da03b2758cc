/*
 * Not a ListView here, unlike appcompat's class.
 */
package popup;

/**
 * Stands for appcompat's DropDownListView (package-private there): the list of a ListPopupWindow,
 * which can hide its selection.
 */
public class DropDownListView {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
