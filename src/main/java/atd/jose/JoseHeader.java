package atd.jose;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.Encoding;

import atd.exception.JoseException;

/** A JOSE header: its JSON bytes, read from or written as base64url. */
public abstract class JoseHeader {
    private static final int BASE64URL = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    private final byte[] headerBytes;

    protected JoseHeader(byte[] headerBytes) {
        this.headerBytes = headerBytes;
    }

    protected JoseHeader(String base64EncodedHeader) throws JoseException {
        try {
            this.headerBytes = Base64.decode(base64EncodedHeader, BASE64URL);
        } catch (IllegalArgumentException e) {
            throw new JoseException(e.getMessage(), e);
        }
    }

    protected JSONObject parseHeaderObject() throws JSONException {
        return new JSONObject(new String(headerBytes, Encoding.CHARSET));
    }

    /** The header as it stands in a compact serialization. */
    public String getEncoded() {
        return Base64.encodeToString(headerBytes, BASE64URL);
    }
}
