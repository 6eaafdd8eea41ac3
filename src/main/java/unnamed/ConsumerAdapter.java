/*
 * Holds one Payload and hands it to each listener passed to accept, which casts the object to
 * PayloadListener.
 */
package unnamed;

public final class ConsumerAdapter implements ListenerConsumer {
    public final Payload payload;

        public ConsumerAdapter(Payload payload) {
                this.payload = payload;
        }

            @Override
            public final void accept(Object object) {
                    ((PayloadListener) object).onPayload(this.payload);
        }
}
