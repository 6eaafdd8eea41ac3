/*
 * Callbacks for changes to a list of positioned items: a single-item change with a payload, range
 * changes, insertions and removals.
 */
package unnamed;

public interface ChangeListener {


    void onItemChanged(int position, int itemCount, Object payload);

    void onRangeChanged(int positionStart, int itemCount);

    void onRangeInserted(int positionStart, int itemCount);

    void onRangeRemoved(int positionStart, int itemCount);
}
