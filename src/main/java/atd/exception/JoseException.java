package atd.exception;

/** A JOSE object that can't be read. */
public class JoseException extends Exception {
    public JoseException(String message, Throwable cause) {
        super(message, cause);
    }
}
