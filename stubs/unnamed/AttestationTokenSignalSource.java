// Stands in for the ads SDK's attestation token signal source.
package unnamed;

public final class AttestationTokenSignalSource {
    public final AdConfigInfo config;

    public AttestationTokenSignalSource(AdConfigInfo config) {
        this.config = config;
    }
}
