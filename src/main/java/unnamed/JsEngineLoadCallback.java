/*
 * Runs when a JS engine finishes loading and makes that engine the manager's current one, marking
 * any different previous engine as destroyable.
 */
package unnamed;

public final class JsEngineLoadCallback implements SuccessCallback {
    public final JsEngineManager engineHolder;
    public final JsEngine engine;

    public JsEngineLoadCallback(JsEngineManager engineHolder, JsEngine engine) {
        this.engineHolder = engineHolder;
        this.engine = engine;
    }

    @Override
    public final void accept(Object result) {
        // Every change happens under the manager's lock, so the status and the engine reference
        // are updated together.
        synchronized (this.engineHolder.lock) {
            // The status is reset to 0 on each successful load.
            this.engineHolder.status = 0;
            // mark the previous engine as destroyable
            if (this.engineHolder.currentEngine != null && this.engine != this.engineHolder.currentEngine) {
                DebugLog.debug("New JS engine is loaded, marking previous one as destroyable.");
                this.engineHolder.currentEngine.markDestroyable();
            }
            // update reference
            this.engineHolder.currentEngine = this.engine;
        }
    }
}
