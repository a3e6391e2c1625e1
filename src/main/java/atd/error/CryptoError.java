package atd.error;

/** The library's crypto errors, each turned into the unchecked exception that callers see. */
public enum CryptoError {
    CRYPTO_FAILURE;

    public RuntimeException toException(Throwable cause) {
        return new SecurityException(name(), cause);
    }
}
