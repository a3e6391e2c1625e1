package atd.encryption;

/** A JWE content encryption algorithm ("enc"). */
public interface ContentEncryptionAlgorithm {
    String getIdentifier();
}
