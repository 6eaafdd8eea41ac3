// Stands in for the ads SDK's JavaScript engine.
package unnamed;

public final class JsEngine {
    public boolean destroyable;

    public void markDestroyable() {
        destroyable = true;
    }
}
