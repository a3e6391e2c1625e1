/*
 * Checks that a JweHeader built from a key management algorithm, a content encryption algorithm
 * and optional extra JSON parses back from its own getEncoded() output with the same two
 * algorithms. It also checks that an encoded header lacking those algorithms is rejected with a
 * SecurityException. Robolectric supplies working Android classes such as android.util.Base64,
 * which the last test calls directly.
 */
package jose.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import atd.encryption.ContentEncryptionAlgorithms;
import atd.keymanagement.KeyManagementAlgorithms;

@RunWith(RobolectricTestRunner.class)
public class JweHeaderTest {
    @Test
    public void builtHeaderParsesBackWithItsAlgorithms() throws Exception {
        // A null extra object builds a header from the two algorithms alone. Feeding getEncoded()
        // into the String constructor tests encoding and parsing in one round trip.
        JweHeader built = new JweHeader(KeyManagementAlgorithms.ECDH_ES, ContentEncryptionAlgorithms.A128CBC_HS256, null);
        JweHeader parsed = new JweHeader(built.getEncoded());
        assertEquals(KeyManagementAlgorithms.ECDH_ES, parsed.getKeyManagementAlgorithm());
        assertEquals(ContentEncryptionAlgorithms.A128CBC_HS256, parsed.getContentEncryptionAlgorithm());
    }

    @Test
    public void extraParametersAreWrittenBesideTheAlgorithms() throws Exception {
        // Only the algorithms are asserted after parsing, so the test shows an extra "kid" entry
        // doesn't displace them; it doesn't check that the kid itself survives.
        JSONObject extra = new JSONObject().put("kid", "key-1");
        JweHeader built = new JweHeader(KeyManagementAlgorithms.RSA_OAEP_256, ContentEncryptionAlgorithms.A256GCM, extra);
        JweHeader parsed = new JweHeader(built.getEncoded());
        assertEquals(ContentEncryptionAlgorithms.A256GCM, parsed.getContentEncryptionAlgorithm());
        assertEquals(KeyManagementAlgorithms.RSA_OAEP_256, parsed.getKeyManagementAlgorithm());
    }

    @Test
    public void headerWithoutAlgorithmsIsACryptoFailure() {
        // URL-safe Base64 with no padding and no line wrap makes "{}" a well-formed encoded header
        // that holds no algorithm fields. The rejection must come as SecurityException, not as a
        // Base64 or JSON error.
        String encoded = android.util.Base64.encodeToString("{}".getBytes(),
            android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
        assertThrows(SecurityException.class, () -> new JweHeader(encoded));
    }
}
