// Stands in for the ads SDK's callback interface carried by ParcelableRequest.
package unnamed;

public interface RequestCallback {
}
