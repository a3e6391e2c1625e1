package de.zenvevan.services.webservice.volley;

import com.android.volley.AuthFailureError;

import de.zenvevan.services.callbacks.RestCallback;
import de.zenvevan.services.webservice.response.BaseRestResponse;

import java.io.IOException;

import okhttp3.MultipartBody;
import okio.Buffer;

/**
 * A Gson based request whose body is multipart form data: the plain and array params as text
 * parts and the files as file parts. Used for uploads, such as a profile picture.
 */
public class MultipartVolleyRequest<T> extends GsonVolleyRequest<T> {

    private final MultipartBody mMultipartBody;

    public MultipartVolleyRequest(int method, String url, VolleyParams params, Class<T> clazz,
                                  RestCallback<BaseRestResponse> listener,
                                  RequestProcessor<BaseRestResponse> requestProcessor) {
        super(method, url, params, clazz, listener, requestProcessor);
        mMultipartBody = buildMultipartBody(params);
    }

    private static MultipartBody buildMultipartBody(VolleyParams params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            params.addTextBodyOnMultipartEntity(builder);
            params.addMultipartParamsOnMultipartEntity(builder);
        }
        // OkHttp refuses a multipart body without parts, so an empty request gets one empty field.
        if (params == null || (params.size() == 0 && params.getMultiPartParams() == null)) {
            builder.addFormDataPart("", "");
        }
        return builder.build();
    }

    /** "multipart/form-data" with the boundary the parts are separated by. */
    @Override
    public String getBodyContentType() {
        return mMultipartBody.contentType().toString();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Buffer buffer = new Buffer();
        try {
            mMultipartBody.writeTo(buffer);
        } catch (IOException e) {
            throw new AuthFailureError("The multipart body could not be written", e);
        }
        return buffer.readByteArray();
    }
}
