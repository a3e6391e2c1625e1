/*
 * A Volley request that form-encodes its VolleyParams as the body, parses the response with the
 * shared Gson setup into the given class, and hands the result to a RestCallback. On a success
 * status, an optional RequestProcessor sees the parsed data during parsing, before delivery. A
 * RequestStatusListener is told when the server answers not-modified. Parse completion and network
 * errors both remove the request from VolleyManager's active-request map. VolleyManager may swap
 * the callback, processor and listener of a queued request when a duplicate arrives.
 */
package de.zenvevan.services.webservice.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.ResponseCallback;
import de.zenvevan.services.callbacks.RestCallback;
import de.zenvevan.services.webservice.WSConstants;
import de.zenvevan.services.webservice.response.BaseRestResponse;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Gson based volley request
 */
public class GsonVolleyRequest<T> extends Request<BaseRestResponse> {

    /**
     * Also passed to Volley as the error listener, so failures reach the same callback object.
     */
    protected final RestCallback<BaseRestResponse> mResponseListener;
    protected final Class<T> mResponseClass;
    protected final Gson mGson;
    /**
     * Replaced through setRequestProcessor when VolleyManager merges a duplicate request into this
     * one.
     */
    protected RequestProcessor<BaseRestResponse> mRequestProcessor;
    protected final VolleyParams mParams;
    /**
     * Stays null unless setPriority is called, and getPriority returns it as is.
     */
    protected Priority priority;
    protected RequestStatusListener<BaseRestResponse> mRequestStatusListener;
    /**
     * Passed to the callback type to build the cache key prefix.
     */
    private String languageIdentifier;
    /**
     * Appended to that prefix by string concatenation, so while unset it adds the text "null".
     */
    private String uniqueCacheKey;

    public GsonVolleyRequest(int method, String url, VolleyParams params,
                             Class<T> clazz, RestCallback<BaseRestResponse> listener) {
        super(method, url, listener);
        mParams = params;
        this.mResponseListener = listener;
        this.mResponseClass = clazz;
        // Each request builds its own Gson with every adapter registered.
        mGson = VolleyManager.createDefaultGsonBuilder();
    }

    public GsonVolleyRequest(int method, String url, VolleyParams params,
                             Class<T> clazz, RestCallback<BaseRestResponse> listener, RequestProcessor<BaseRestResponse> requestProcessor) {
        this(method, url, params, clazz, listener);
        mRequestProcessor = requestProcessor;
    }

    /**
     * Returns the raw POST or PUT body to be sent.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        // size() counts only plain and array parameters, so params that hold only post objects or
        // files give no body.
        if (mParams != null && mParams.size() > 0) {
            return mParams.encodeParameters(getParamsEncoding());
        }
        return null;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        // A fresh map each call, so the User-Agent is the only header this request sends.
        headers.put("User-Agent", WSConstants.HEADER_USER_AGENT_VALUE);
        return headers;
    }

    public String getParamsString() {
        if (mParams == null) return "";
        return mParams.toString();
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        CallbackType type = mResponseListener.getResponseCallback().getCallbackType();
        // Frees the active-request key so the same request can be queued again after a failure.
        VolleyManager.instance().markRequestAsFinished(this);
        Timber.e(type.name() + " -> parseNetworkError = " + volleyError.toString());
        return super.parseNetworkError(volleyError);
    }

    @Override
    protected void deliverResponse(BaseRestResponse response) {
        mResponseListener.onResponse(response);
    }

    @Override
    public String getCacheKey() {

        // Without a listener the cache key falls back to the URL.
        if (mResponseListener == null) {
            return getUrl();
        }

        String identifier = mResponseListener.getRestCallbackType().getUniqueIdentifierKey(languageIdentifier);
        // For example, a prefix "X" and unique key "42" give the cache key "X42".
        return identifier + uniqueCacheKey;
    }

    public String getUniqueIdentifierForActiveRequests() {
        // Appends the callback's class name, so "X42" with a FooCallback gives "X42->FooCallback",
        // and the same cache key with a different callback class counts as a separate active
        // request.
        return getCacheKey() + "->" + mResponseListener.getResponseCallback().getClass().getSimpleName();
    }

    @Override
    protected Response<BaseRestResponse> parseNetworkResponse(NetworkResponse response) {
        Timber.e("RESPONSE " + response.statusCode + " - " + getCallbackType().name() + " ---> " + getUrl());

        Response<BaseRestResponse> actualResponse;
        try {

            if (response.notModified) {
                // not modified
                actualResponse = Response.success(null, getCacheEntry());
                // A not-modified reply delivers a null result with the existing cache entry and
                // never reaches processData.
                notifyRequestWasNotModified();
            } else {
                // JSON is UTF-8 when the response headers name no charset.
                String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                // mResponseClass must be a BaseRestResponse type, because the parsed object is
                // cast to it here.
                BaseRestResponse parsedResponse = (BaseRestResponse) mGson.fromJson(json, mResponseClass);

                // Runs on the parsing thread before Volley delivers the result, so processors have
                // finished before the callback sees the data.
                processData(parsedResponse);
                actualResponse = Response.success(parsedResponse, HttpHeaderParser.parseCacheHeaders(response));
            }
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            // Only encoding and JSON syntax failures become a ParseError; any other exception
            // leaves this method unhandled.
            Timber.e("Parse ERROR :" + e);
            actualResponse = Response.error(new ParseError(e));
        }
        // Runs after both success and parse error, before delivery, so a duplicate added from here
        // on is queued as a new request.
        VolleyManager.instance().markRequestAsFinished(this);
        return actualResponse;
    }

    protected void processData(BaseRestResponse baseRestResponse) {
        // A request cancelled before parsing finished skips its processor.
        if (isCanceled()) return;

        if (mRequestProcessor != null) {
            // The processor runs only when the status is exactly "success". A null response or
            // status skips it.
            if (baseRestResponse == null || !"success".equals(baseRestResponse.getStatus())) {
                // Do not process the data
                return;
            }
            mRequestProcessor.processData(baseRestResponse);
        }
    }

    protected void notifyRequestWasNotModified() {
        if (mRequestStatusListener != null) {
            mRequestStatusListener.notModifiedStatus();
        }
    }

    public void setResponseCallback(ResponseCallback<BaseRestResponse> responseCallback) {
        // Changes the callback inside the shared RestCallback, which is how a merged duplicate
        // redirects this request's delivery.
        mResponseListener.setResponseCallback(responseCallback);
    }

    public ResponseCallback<BaseRestResponse> getResponseListener() {
        return mResponseListener.getResponseCallback();
    }


    public RequestProcessor<BaseRestResponse> getRequestProcessor() {
        return mRequestProcessor;
    }

    public void setRequestProcessor(RequestProcessor<BaseRestResponse> requestProcessor) {
        mRequestProcessor = requestProcessor;
    }


    public CallbackType getCallbackType() {
        return mResponseListener.getResponseCallback().getCallbackType();
    }

    public RequestStatusListener<BaseRestResponse> getRequestStatusListener() {
        return mRequestStatusListener;
    }

    public void setRequestStatusListener(RequestStatusListener<BaseRestResponse> requestStatusListener) {
        mRequestStatusListener = requestStatusListener;
    }

    public void setLanguageIdentifier(String identifier) {
        this.languageIdentifier = identifier;
    }

    public void setUniqueCacheKey(String key) {
        this.uniqueCacheKey = key;
    }

    /**
     * Handed the parsed response on the parsing thread when its status is "success".
     */
    public interface RequestProcessor<T> {
        void processData(T responseObject);
    }

    /**
     * Called when the server reports the cached response is still valid.
     */
    public interface RequestStatusListener<T> {
        void notModifiedStatus();
    }
}
