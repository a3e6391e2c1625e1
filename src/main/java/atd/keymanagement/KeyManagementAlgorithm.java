package atd.keymanagement;

/** A JWE key management algorithm ("alg"). */
public interface KeyManagementAlgorithm {
    String getIdentifier();
}
