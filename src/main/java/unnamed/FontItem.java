/*
 * Immutable font choice: id is its identity when the bar's list is diffed, and path names the font
 * to load from assets.
 */
package unnamed;

/** A font offered in the editor's bottom bar; path is an asset path. */
public class FontItem {
    private final int id;
    private final String path;

    public FontItem(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
