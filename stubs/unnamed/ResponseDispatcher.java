// Stands in for the ads SDK's response dispatcher and its callback type.
package unnamed;

public interface ResponseDispatcher {
    interface CallbackInterface {
    }
}
