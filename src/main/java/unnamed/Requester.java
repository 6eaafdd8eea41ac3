/*
 * Typed request lookup: the type parameter of a request key fixes the type of target that request
 * returns.
 */
package unnamed;

public interface Requester {
    <E extends RequestTarget> E request(TypedRequest<E> requestKey);

    interface TypedRequest<E extends RequestTarget> {
    }

    interface RequestTarget extends Requester {
    }
}
