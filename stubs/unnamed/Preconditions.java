// Stands in for the ads SDK's copy of Preconditions.checkNotNull.
package unnamed;

public final class Preconditions {

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
