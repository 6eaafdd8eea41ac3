/*
 * Single-method callback that receives a ResultEvent.
 */
package unnamed;

public interface ResultCallback {

    void onResult(ResultEvent event);
}
