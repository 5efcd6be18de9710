/*
 * Immutable event naming a chosen column, row and selection type, with value equality over all
 * three fields.
 */
package app.galvebex;


public final class OnSelectionChecked extends RacingUiEvent {
    public final int selectedColumn;
    public final int selectedRow;
    public final String selectionType;

    public OnSelectionChecked(int selectedColumn, int selectedRow, String selectionType) {
        this.selectedColumn = selectedColumn;
        this.selectedRow = selectedRow;
        this.selectionType = selectionType;
    }

    /**
     * Two events are equal when both are OnSelectionChecked with the same column, row and type;
     * selectionType must be non-null, or comparing throws NullPointerException.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnSelectionChecked) {
                OnSelectionChecked it = (OnSelectionChecked) other;
                if (this.selectedColumn == it.selectedColumn && this.selectedRow == it.selectedRow && this.selectionType.equals(it.selectionType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the fields as (column*31 + row)*31 + type hash, since Integer.hashCode returns the
     * int itself; column 1, row 2 gives 1023 plus the string's hash, which keeps it consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.selectedColumn) * 31;
        int combined = (Integer.hashCode(this.selectedRow) + result) * 31;
        return this.selectionType.hashCode() + combined;
    }


    @Override
    public String toString() {
        return "OnSelectionChecked(selectedColumn=" + this.selectedColumn + ", selectedRow=" + this.selectedRow + ", selectionType=" + this.selectionType + ")";
    }
}
