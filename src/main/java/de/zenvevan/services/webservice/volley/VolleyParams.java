/*
 * Collects request parameters in four groups: single values, multi-valued keys, post objects and
 * files. For a plain body they are URL-form-encoded in that order as key=value pairs, each
 * followed by '&'. For multipart bodies, single and multi-valued parameters become text parts and
 * files become file parts. The put methods create their maps lazily, and some constructors leave
 * maps null, so every reader checks for null first. toString gives the UTF-8 encoding, which
 * GsonVolleyRequest uses for logging.
 */
package de.zenvevan.services.webservice.volley;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Parameter class to pass almost any parameter in the WebService
 */
public class VolleyParams {

    private Map<String, String> mParams;
    private Map<String, ArrayList<String>> mParamArrayList;
    private Map<String, MultiPartParam> mMultiPartParams;
    /**
     * Set only through the three-argument constructor, and it has no adder.
     */
    private ArrayList<PostObject> postObjectParamArrayList;

    /**
     * The file map and post-object list stay null until filled.
     */
    public VolleyParams() {
        mParams = new HashMap<>();
        mParamArrayList = new HashMap<>();
    }

    public VolleyParams(Map<String, String> mParams) {
        // The caller's map is kept as is, so later put calls write into it.
        this.mParams = mParams;
    }

    public VolleyParams(Map<String, String> mParams,
                        Map<String, ArrayList<String>> mParamArrayList) {
        this.mParams = mParams;
        this.mParamArrayList = mParamArrayList;
    }

    public VolleyParams(Map<String, String> mParams,
                        Map<String, ArrayList<String>> mParamArrayList,
                        ArrayList<PostObject> postObjectParams) {
        this.mParams = mParams;
        this.mParamArrayList = mParamArrayList;
        this.postObjectParamArrayList = postObjectParams;
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    public void setParams(Map<String, String> mParams) {
        this.mParams = mParams;
    }

    public Map<String, ArrayList<String>> getParamArrayList() {
        return mParamArrayList;
    }

    public void setParamArrayList(Map<String, ArrayList<String>> mParamArrayList) {
        this.mParamArrayList = mParamArrayList;
    }

    public Map<String, MultiPartParam> getMultiPartParams() {
        return mMultiPartParams;
    }

    public void setMultiPartParams(Map<String, MultiPartParam> mMultiPartParams) {
        this.mMultiPartParams = mMultiPartParams;
    }


    public void put(String key, String value) {
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        mParams.put(key, value);
    }

    public void putArray(String key, ArrayList<String> values) {
        if (mParamArrayList == null) {
            mParamArrayList = new HashMap<>();
        }
        mParamArrayList.put(key, values);
    }

    public void putFile(String key, File file, String mimeType) {
        if (mMultiPartParams == null) {
            mMultiPartParams = new HashMap<>();
        }
        mMultiPartParams.put(key, new MultiPartParam(file, mimeType));
    }

    /**
     * Creates the map if needed and returns its live entry view, so changes through it alter the
     * params.
     */
    public Set<Map.Entry<String, String>> entrySet() {
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        return mParams.entrySet();
    }

    public Set<Map.Entry<String, ArrayList<String>>> entrySetArray() {
        if (mParamArrayList == null) {
            mParamArrayList = new HashMap<>();
        }
        return mParamArrayList.entrySet();
    }

    public int size() {
        // Counts keys, not values. For example, {a=1} plus {b=[x,y]} gives 2. Post objects and
        // files are not counted.
        return (mParams == null ? 0 : mParams.size()) + (mParamArrayList == null ? 0 : mParamArrayList.size());
    }


    /**
     * Returns the encoded parameters in a byte array.
     */
    public byte[] encodeParameters(String paramsEncoding) {
        try {
            // The same encoding name is used for the URL escaping and for the final bytes; an
            // unknown name ends here as a RuntimeException.
            return createParamsEncodedString(paramsEncoding).getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    private String createParamsEncodedString(String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        // Order is plain, array, then post objects; for example, {a=1} and {b=[x,y]} give
        // "a=1&b=x&b=y&", keeping the trailing '&'. Order within each map follows HashMap
        // iteration.
        encodeParams(encodedParams, paramsEncoding, mParams);
        encodeParamsArray(encodedParams, paramsEncoding, mParamArrayList);
        encodePostObjectParams(encodedParams, paramsEncoding, postObjectParamArrayList);
        return encodedParams.toString();
    }

    private void encodeParamsArray(StringBuilder encodedParams, String paramsEncoding, Map<String, ArrayList<String>> params) {
        if (params != null) {
            for (Map.Entry<String, ArrayList<String>> entry : params.entrySet()) {
                // The try sits inside the entry loop, so an encoding failure skips only that key
                // and later keys are still written.
                try {
                    final String key = URLEncoder.encode(entry.getKey(), paramsEncoding);

                    // An empty list adds nothing for its key.
                    for (String value : entry.getValue()) {
                        encodedParams.append(key);
                        encodedParams.append('=');
                        encodedParams.append(URLEncoder.encode(value, paramsEncoding));
                        encodedParams.append('&');
                    }
                } catch (UnsupportedEncodingException e) {
                    Timber.e(e.getMessage());
                }
            }
        }
    }

    private void encodePostObjectParams(StringBuilder encodedParams, String paramsEncoding, ArrayList<PostObject> params) {
        // The try wraps the whole loop, so one encoding failure stops all remaining post objects
        // while pairs already appended stay.
        try {
            if (params != null) {
                for (PostObject postObject : params) {
                    final String key = postObject.getObjectKey();
                    // The object key and parameter key are joined with no separator. The value is
                    // URL-encoded like every other value (a null value is sent as "null").
                    encodedParams.append(URLEncoder.encode(key, paramsEncoding));
                    encodedParams.append(URLEncoder.encode(postObject.getParameterKey(), paramsEncoding));
                    encodedParams.append("=");
                    encodedParams.append(URLEncoder.encode(String.valueOf(postObject.getParameterValue()), paramsEncoding));
                    encodedParams.append("&");
                }
            }
        } catch (UnsupportedEncodingException e) {
            Timber.e(e.getMessage());
        }
    }

    private void encodeParams(StringBuilder encodedParams, String paramsEncoding, Map<String, String> params) {
        // Here too one failure ends the loop, leaving a partly written string.
        try {
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                    encodedParams.append('=');
                    encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                    encodedParams.append('&');
                }
            }
        } catch (UnsupportedEncodingException e) {
            Timber.e(e.getMessage());
        }
    }

    /**
     * Adds the single-valued and multi-valued parameters as text parts; post objects are not sent
     * in multipart, and files need addMultipartParamsOnMultipartEntity.
     */
    public void addTextBodyOnMultipartEntity(MultipartBody.Builder multipartEntity) {
        addParamsTextBodyOnMultiPartEntity(multipartEntity);
        addParamsArrayTextBodyOnMultiPartEntity(multipartEntity);
    }

    public void addMultipartParamsOnMultipartEntity(MultipartBody.Builder multipartEntity) {
        if (mMultiPartParams != null) {
            for (Map.Entry<String, MultiPartParam> entry : mMultiPartParams.entrySet()) {
                MultiPartParam multipartParam = entry.getValue();
                // The part uses the key as field name, the file's own name as filename, and the
                // stored MIME type as content type; the file contents are read when the body is
                // written.
                multipartEntity.addFormDataPart(entry.getKey(),
                        multipartParam.getFile().getName(),
                        RequestBody.create(MediaType.parse(multipartParam.getContentType()), multipartParam.getFile())); // Add the file after the field
            }
        }
    }

    private void addParamsTextBodyOnMultiPartEntity(MultipartBody.Builder multipartEntity) {
        if (mParams != null) {
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                multipartEntity.addFormDataPart(entry.getKey(), entry.getValue()); // add the fields to the request
            }
        }
    }

    private void addParamsArrayTextBodyOnMultiPartEntity(MultipartBody.Builder multipartEntity) {
        if (mParamArrayList != null) {
            for (Map.Entry<String, ArrayList<String>> body : mParamArrayList.entrySet()) {
                String key = body.getKey();
                for (String value : body.getValue()) {
                    // A repeated field name carries each value, one part per value.
                    multipartEntity.addFormDataPart(key, value); // same key multiple parameters
                }
            }
        }
    }

    @Override
    public String toString() {
        // Always UTF-8, whatever encoding the request itself uses.
        return createParamsEncodedString("UTF-8");
    }

}
