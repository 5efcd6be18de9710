/*
 * Open action carrying an int menu item, such as the value OpenMenuItem receives from
 * TicketItemClickListener. Equality and hash depend only on that int.
 */
package jalvedor.ticket2;

public final class OpenMenuItem extends OpenAction {
    public final int menuItem;

    public OpenMenuItem(int menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public String toString() {
        return "OpenMenuItem(menuItem=" + menuItem + ")";
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(menuItem);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenMenuItem)) {
            return false;
        }
        return menuItem == ((OpenMenuItem) obj).menuItem;
    }
}
