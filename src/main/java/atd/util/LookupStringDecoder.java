package atd.util;

/**
 * Stands where the library looks a hidden string up a second time. It decodes nothing: each
 * input gives a token of its own.
 */
public final class LookupStringDecoder {
    private LookupStringDecoder() {
    }

    public static String decode(String encoded) {
        return encoded == null ? null : "@" + encoded;
    }
}
