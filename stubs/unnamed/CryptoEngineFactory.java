// Stands in for Tink's EngineWrapper (getInstance is createKeyPairGenerator here).
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface CryptoEngineFactory {
    Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
