package atd.strings;

/**
 * Stands where the library's hidden strings are read. It decodes nothing: each id gives a
 * token of its own, so that equal ids give equal values and different ids different ones.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return "#" + Long.toHexString(id);
    }
}
