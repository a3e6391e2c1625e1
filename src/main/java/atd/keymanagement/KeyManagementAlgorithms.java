/*
 * Maps JOSE "alg" strings to the three known key management algorithms: getIdentifier gives a
 * constant's string, and fromIdentifier finds the constant.
 */
package atd.keymanagement;

import atd.error.CryptoError;

/** The key management algorithms the library knows, by their JOSE identifier (RFC 7518). */
public enum KeyManagementAlgorithms implements KeyManagementAlgorithm {
    RSA_OAEP_256("RSA-OAEP-256"),
    ECDH_ES("ECDH-ES"),
    DIRECT("dir");

    private final String identifier;

    KeyManagementAlgorithms(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    /**
     * The match is exact, so "dir" gives DIRECT, but "DIRECT" or null matches nothing and throws a
     * SecurityException named CRYPTO_FAILURE, caused by an IllegalArgumentException.
     */
    public static KeyManagementAlgorithm fromIdentifier(String identifier) {
        for (KeyManagementAlgorithms algorithm : values()) {
            if (algorithm.identifier.equals(identifier)) {
                return algorithm;
            }
        }
        throw CryptoError.CRYPTO_FAILURE.toException(new IllegalArgumentException(identifier));
    }
}
