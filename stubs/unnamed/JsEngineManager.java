// Stands in for the ads SDK's holder of the current JavaScript engine.
package unnamed;

public final class JsEngineManager {
    public final Object lock = new Object();
    public int status;
    public JsEngine currentEngine;
}
