/*
 * Immutable colour choice: id is its identity when the bar's list is diffed, and color is the
 * colour value it offers.
 */
package unnamed;

/** A text colour offered in the editor's bottom bar. */
public class ColorItem {
    private final int id;
    private final int color;

    public ColorItem(int id, int color) {
        this.id = id;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public int getColor() {
        return color;
    }
}
