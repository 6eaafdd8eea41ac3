/*
 * Runnable that carries a response and its extra data to a callback, so the delivery can run on
 * whatever thread or executor is handed the runnable.
 */
package unnamed;

public class CallbackRunnable implements Runnable {
    public final ResponseDispatcher.CallbackInterface callback;
    public final AdResponse response;
    public final ExtraData extras;

    public CallbackRunnable(ResponseDispatcher.CallbackInterface callback, AdResponse response, ExtraData extras) {
        this.callback = callback;
        this.response = response;
        this.extras = extras;
    }

    /**
     * The stored callback must also be a ResponseHandler.Delivery; any other implementation fails
     * with ClassCastException when run.
     */
    @Override
    public void run() {
        ((ResponseHandler.Delivery) callback).deliver(response, extras);
    }
}
