/*
 * Maps JOSE "enc" strings to the three known algorithms: getIdentifier gives a constant's string,
 * and fromIdentifier gives the constant for a string.
 */
package atd.encryption;

import atd.error.CryptoError;

/** The content encryption algorithms the library knows, by their JOSE identifier (RFC 7518). */
public enum ContentEncryptionAlgorithms implements ContentEncryptionAlgorithm {
    A128CBC_HS256("A128CBC-HS256"),
    A128GCM("A128GCM"),
    A256GCM("A256GCM");

    private final String identifier;

    ContentEncryptionAlgorithms(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Scans values() in declaration order with an exact, case-sensitive match, so "a128gcm" or
     * null matches nothing and throws CRYPTO_FAILURE's SecurityException.
     */
    public static ContentEncryptionAlgorithm fromIdentifier(String identifier) {
        for (ContentEncryptionAlgorithms algorithm : values()) {
            if (algorithm.identifier.equals(identifier)) {
                return algorithm;
            }
        }
        throw CryptoError.CRYPTO_FAILURE.toException(new IllegalArgumentException(identifier));
    }
}
