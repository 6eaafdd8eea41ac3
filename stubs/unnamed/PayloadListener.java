// Stands in for the ads SDK's payload listener.
package unnamed;

public interface PayloadListener {
    void onPayload(Payload payload);
}
