/*
 * Builds and reads the protected header of a JWE object, which holds its key-management and
 * content-encryption algorithms. The public constructor turns the two algorithm identifiers plus
 * any extra parameters into JSON bytes for the JoseHeader superclass. The package-private
 * constructor takes an encoded header, parses it back and resolves both algorithms from their
 * identifiers. A JSONException on either path is raised as a CRYPTO_FAILURE exception.
 */
package jose.header;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.Encoding;

import atd.encryption.ContentEncryptionAlgorithm;
import atd.encryption.ContentEncryptionAlgorithms;
import atd.error.CryptoError;
import atd.exception.JoseException;
import atd.jose.JoseHeader;
import atd.keymanagement.KeyManagementAlgorithm;
import atd.keymanagement.KeyManagementAlgorithms;
import atd.strings.StringDecoder;

/**
 * JWE Header
 */
public final class JweHeader extends JoseHeader {
    /**
     * Set once at construction; on the parsing path they come from the header's own identifiers,
     * so the getters match the header content on both paths.
     */
    private final KeyManagementAlgorithm keyManagementAlgorithm;
    private final ContentEncryptionAlgorithm contentEncryptionAlgorithm;

    /**
     * Gets Content Encryption Algorithm
     *
     * @return the Content Encryption Algorithm
     */
    public ContentEncryptionAlgorithm getContentEncryptionAlgorithm() {
        return contentEncryptionAlgorithm;
    }

    /**
     * Gets Key Management Algorithm
     *
     * @return the Key Management Algorithm
     */
    public KeyManagementAlgorithm getKeyManagementAlgorithm() {
        return keyManagementAlgorithm;
    }

    public JweHeader(KeyManagementAlgorithm keyManagementAlgorithm, ContentEncryptionAlgorithm contentEncryptionAlgorithm, JSONObject additionalHeaderParameters) {
        // buildHeaderBytes is static because it has to run inside the super(...) call, before any
        // instance field can be set.
        super(buildHeaderBytes(keyManagementAlgorithm, contentEncryptionAlgorithm, additionalHeaderParameters));
        this.keyManagementAlgorithm = keyManagementAlgorithm;
        this.contentEncryptionAlgorithm = contentEncryptionAlgorithm;
    }

    /**
     * Extra parameters are copied after the two algorithm entries, so an extra key equal to either
     * algorithm key replaces that identifier. For example, the two algorithm entries plus an
     * additional object with one other key give a JSON object with three entries. A null
     * additional object leaves just the two entries.
     */
    private static byte[] buildHeaderBytes(
            KeyManagementAlgorithm keyManagementAlgorithm,
            ContentEncryptionAlgorithm contentEncryptionAlgorithm,
            JSONObject additionalHeaderParameters) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(-878855775587383L), keyManagementAlgorithm.getIdentifier());
            jsonObject.put(StringDecoder.decode(-878872955456567L), contentEncryptionAlgorithm.getIdentifier());
            if (additionalHeaderParameters != null) {
                Iterator<String> iterator = additionalHeaderParameters.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    jsonObject.put(key, additionalHeaderParameters.get(key));
                }
            }
            return jsonObject.toString().getBytes(Encoding.CHARSET);
        } catch (JSONException e) {
            throw CryptoError.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * Callable only within jose.header. Both algorithms are read from the parsed header; a missing
     * algorithm entry makes getString throw JSONException, which is reported as CRYPTO_FAILURE,
     * while an unknown identifier is left to the fromIdentifier lookups.
     */
    JweHeader(String base64EncodedHeader) throws JoseException {
        super(base64EncodedHeader);
        try {
            JSONObject jsonObject = parseHeaderObject();
            keyManagementAlgorithm = KeyManagementAlgorithms.fromIdentifier(jsonObject.getString(StringDecoder.decode(-878855775587383L)));
            contentEncryptionAlgorithm = ContentEncryptionAlgorithms.fromIdentifier(jsonObject.getString(StringDecoder.decode(-878872955456567L)));
        } catch (JSONException e) {
            throw CryptoError.CRYPTO_FAILURE.toException(e);
        }
    }
}
