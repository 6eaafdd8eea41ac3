// Stands in for the ads SDK's success callback interface.
package unnamed;

public interface SuccessCallback {
    void accept(Object result);
}
