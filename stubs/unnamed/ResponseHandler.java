// Stands in for the ads SDK's response handler and its delivery callback.
package unnamed;

public interface ResponseHandler {
    interface Delivery extends ResponseDispatcher.CallbackInterface {
        void deliver(AdResponse response, ExtraData extras);
    }
}
