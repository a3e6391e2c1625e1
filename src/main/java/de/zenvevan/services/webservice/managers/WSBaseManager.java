package de.zenvevan.services.webservice.managers;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import de.zenvevan.managers.PreferencesManager;
import de.zenvevan.services.callbacks.RestCallback;
import de.zenvevan.services.webservice.volley.GsonVolleyRequest;
import de.zenvevan.services.webservice.volley.MultipartVolleyRequest;
import de.zenvevan.services.webservice.volley.VolleyManager;
import de.zenvevan.services.webservice.volley.VolleyParams;
import de.zenvevan.utils.brandConfig.BrandsConfig;

import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

public class WSBaseManager
{
    // TIMEOUT_MS: it is the timeout time to wait for a response from server
    public static final int DEFAULT_TIMEOUT_MS = 20000;

    // MAX_RETRIES: define the maximum number of retries on failure
    public static final int DEFAULT_MAX_RETRIES = 3;

    protected Request.Priority mPriority;

    protected String mLanguageIdentifier;
    protected String mUniqueCacheKey;
    protected boolean mShouldDisableRequestCaching;
    protected GsonVolleyRequest.RequestProcessor<?> mRequestProcessor;
    protected GsonVolleyRequest.RequestStatusListener<?> mRequestStatusListener;

    public WSBaseManager()
    {
        mShouldDisableRequestCaching = false;
        mPriority = Request.Priority.NORMAL;
        // The language is captured once per instance, so a later language change does not affect
        // URLs built by this manager.
        mLanguageIdentifier = PreferencesManager.Companion.instance().getUserLanguage();
        mUniqueCacheKey = "";
    }

    public GsonVolleyRequest.RequestProcessor<?> getRequestProcessor()
    {
        return mRequestProcessor;
    }

    public GsonVolleyRequest.RequestStatusListener<?> getRequestStatusListener()
    {
        return mRequestStatusListener;
    }

    public void setRequestProcessor(GsonVolleyRequest.RequestProcessor<?> requestProcessor)
    {
        mRequestProcessor = requestProcessor;
    }

    public void setRequestStatusListener(
        GsonVolleyRequest.RequestStatusListener<?> mRequestStatusListener)
    {
        this.mRequestStatusListener = mRequestStatusListener;
    }

    public String getUniqueCacheKey()
    {
        return mUniqueCacheKey;
    }

    public void setUniqueCacheKey(String cacheKey)
    {
        this.mUniqueCacheKey = cacheKey;
    }

    protected void GET(String mainPath, VolleyParams params, Class<?> responseClass,
        RestCallback<?> callback)
    {
        // GET and DELETE send all params, including api_key, as query parameters and send no body.
        params = addDefaultParameters(params);

        Uri.Builder builder = createApiUrlWithParams(mainPath, params);

        createRequest(Request.Method.GET, builder.build().toString(), null, responseClass, callback);
    }

    protected void POST(String mainPath, VolleyParams params, Class<?> responseClass,
        RestCallback<?> callback)
    {
        params = addDefaultParameters(params);
        // POST and PUT keep the URL free of query parameters and pass the params to the request
        // instead.
        Uri.Builder builder = createApiUrl(mainPath);
        createRequest(Request.Method.POST, builder.build().toString(), params, responseClass, callback);
    }

    protected void DELETE(String mainPath, VolleyParams params, Class<?> responseClass,
        RestCallback<?> callback)
    {
        params = addDefaultParameters(params);

        Uri.Builder builder = createApiUrlWithParams(mainPath, params);

        createRequest(Request.Method.DELETE, builder.build().toString(), null, responseClass, callback);
    }

    protected void PUT(String mainPath, VolleyParams params, Class<?> responseClass,
        RestCallback<?> callback)
    {
        params = addDefaultParameters(params);
        Uri.Builder builder = createApiUrl(mainPath);
        createRequest(Request.Method.PUT, builder.build().toString(), params, responseClass, callback);
    }

    // PUT sent as multipart request
    protected void PUT_UPLOAD(String mainPath, VolleyParams params, Class<?> responseClass,
        RestCallback<?> callback)
    {
        params = addDefaultParameters(params);
        Uri.Builder builder = createApiUrl(mainPath);
        createMultiPartRequest(Request.Method.PUT, builder.build().toString(), params, responseClass,
            callback);
    }

    /**
     * This is the basic request for Json Responses
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected void createRequest(int method, String restPath, VolleyParams params,
        Class<?> responseClass, RestCallback<?> callback)
    {
        GsonVolleyRequest feedRequest =
            new GsonVolleyRequest(method, restPath, params, responseClass,
                (RestCallback) callback, (GsonVolleyRequest.RequestProcessor) mRequestProcessor);

        // set default values
        addDefaultSettingsToRequest(feedRequest, callback, method);

        // Access the RequestQueue through singleton class.
        VolleyManager.instance().addToRequestQueue(feedRequest);
    }

    /**
     * This is a Multi part handler for uploads
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected void createMultiPartRequest(int method, String restPath, VolleyParams params,
        Class<?> responseClass, RestCallback<?> callback)
    {
        MultipartVolleyRequest multipartVolleyRequest =
            new MultipartVolleyRequest(
                method,
                restPath,
                params,
                responseClass,
                (RestCallback) callback,
                (GsonVolleyRequest.RequestProcessor) mRequestProcessor);

        // set default values
        addDefaultSettingsToRequest(multipartVolleyRequest, callback, method);

        VolleyManager.instance().addToRequestQueue(multipartVolleyRequest);
    }

    /**
     * Volley's DefaultRetryPolicy adds the current timeout times the multiplier after each failed
     * try. With multiplier 1 the waits are 20 s, 40 s, 80 s and 160 s, so four attempts can take
     * about 300 s. This policy applies to every HTTP method.
     */
    protected void addDefaultSettingsToRequest(GsonVolleyRequest request,
        RestCallback<?> callback, int method)
    {
        // set the request tag with callbackType
        request.setTag(callback.getResponseCallback().getCallbackType());

        // set timeout time to wait for a response from server and do retry
        request.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Only GET responses may be cached, and only while caching is not disabled on this
        // manager.
        boolean shouldCache = (method == Request.Method.GET);

        // Caching is only used for GET requests and only while it is not disabled.
        request.setShouldCache(shouldCache && !mShouldDisableRequestCaching);

        // define a unique key for storing a request for caching system
        request.setUniqueCacheKey(mUniqueCacheKey);

        request.setRequestStatusListener((GsonVolleyRequest.RequestStatusListener) mRequestStatusListener);

        //set language code for the request
        request.setLanguageIdentifier(mLanguageIdentifier);

        // set priority of the request
        request.setPriority(mPriority);
    }

    /**
     * A null params object is replaced by a new one. A passed-in object gets api_key added in
     * place, so the caller's instance is changed too.
     */
    protected VolleyParams addDefaultParameters(VolleyParams params)
    {
        if (params == null) {
            params = new VolleyParams();
        }

        params.put("api_key", BrandsConfig.API_KEY);

        return params;
    }

    protected Uri.Builder createApiUrl(String key_name)
    {
        URL root_url = BrandsConfig.BASE_URL;

        Uri.Builder builder = new Uri.Builder();
        // Only the scheme and authority of BASE_URL are used, so any path in it is dropped. The
        // authority is passed already encoded, so a port ("host:8080") keeps its colon. The
        // language is encoded by appendPath. key_name is appended as given, so it must already be
        // percent-encoded, and its slashes stay as path separators.
        return builder.scheme(root_url.getProtocol())
                .encodedAuthority(root_url.getAuthority())
                .appendPath(mLanguageIdentifier)
                .appendEncodedPath(key_name);
    }

    protected Uri.Builder createApiUrlWithParams(String key_name,
        VolleyParams params)
    {
        Uri.Builder builder = createApiUrl(key_name);
        return appendVolleyParams(builder, params);
    }

    private Uri.Builder appendVolleyParams(Uri.Builder builder,
        VolleyParams params)
    {
        // Single values are added first. Then each list element repeats its key: "ids" with
        // ["1","2"] gives ids=1&ids=2, and an empty list adds nothing.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, ArrayList<String>> array : params.entrySetArray()) {
            String key = array.getKey();
            ArrayList<String> arrayList = array.getValue();
            for (String value : arrayList) {
                builder.appendQueryParameter(key, value);
            }
        }
        return builder;
    }
}
