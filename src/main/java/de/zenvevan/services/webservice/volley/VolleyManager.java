/*
 * Owns the app's single Volley RequestQueue, backed by a 20 MB disk cache in the app cache dir. It
 * also tracks requests in flight, keyed by GsonVolleyRequest.getUniqueIdentifierForActiveRequests.
 * addToRequestQueue queues a request only when no request with that key is active. Otherwise the
 * active request takes over the newcomer's callback, processor and status listener, so one network
 * call serves the latest caller. Requests leave the map when they finish parsing, fail, or are
 * cancelled. The class also turns cached entries back into response objects and builds the Gson
 * used for all parsing.
 */
package de.zenvevan.services.webservice.volley;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.zenvevan.data.ImageSet;
import de.zenvevan.data.InterestsGroup;
import de.zenvevan.data.activity.BaseActivityContent;
import de.zenvevan.data.booking.BookableContent;
import de.zenvevan.data.directory.BaseDirectoryContent;
import de.zenvevan.data.offer.BaseOfferContent;
import de.zenvevan.data.tags.Tags;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.ResponseCallback;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.services.webservice.response.adapters.ActivityTypeAdapter;
import de.zenvevan.services.webservice.response.adapters.ArrayListTypeAdapter;
import de.zenvevan.services.webservice.response.adapters.BookableContentTypeInterface;
import de.zenvevan.services.webservice.response.adapters.DirectoryTypeAdapter;
import de.zenvevan.services.webservice.response.adapters.ImageSetTypeAdapter;
import de.zenvevan.services.webservice.response.adapters.InterestGroupTypeAdapter;
import de.zenvevan.services.webservice.response.adapters.OfferContentTypeAdapter;
import de.zenvevan.services.webservice.response.adapters.TagsTypeAdapter;
import de.zenvevan.services.webservice.response.adapters.joda.time.DateTimeTypeAdapter;
import de.zenvevan.utils.ApplicationProvider;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

import timber.log.Timber;

public class VolleyManager {

    /**
     * Created on the first call to instance().
     */
    private static VolleyManager sInstance;

    private RequestQueue mRequestQueue;
    /**
     * Guarded by synchronizing on the map itself, since parsing threads remove entries while
     * callers add them.
     */
    private final HashMap<String, GsonVolleyRequest> mActiveRequests = new HashMap<>();

    /**
     * The application context must be available through ApplicationProvider by the first
     * instance() call. The limit works out to 20 * 1024 * 1024 = 20,971,520 bytes.
     */
    private VolleyManager() {
        // 20Megabytes
        int maxDiskCacheSize = 20 * 1024 * 1024;
        DiskBasedCache diskBasedCache = new DiskBasedCache(new File(ApplicationProvider.context().getCacheDir(), "volley"), maxDiskCacheSize);
        RequestQueue queue = new RequestQueue(diskBasedCache, new BasicNetwork(new HurlStack()));
        // Starting the queue launches Volley's cache and network dispatcher threads; added
        // requests would not run without it.
        queue.start();
        mRequestQueue = queue;
    }

    public static VolleyManager instance() {
        if (sInstance == null) {
            sInstance = new VolleyManager();
        }
        return sInstance;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    public void cancelPendingRequests() {
        mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        synchronized (mActiveRequests) {
            // Cancelled requests may never reach parsing, so the whole active map is dropped here
            // to let new requests through.
            mActiveRequests.clear();
        }
    }

    public void cancelPendingRequests(final CallbackType callbackType) {
        mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                // The tag must be this exact CallbackType object. Each match is also removed from
                // the active map so a replacement is not merged into a dead request.
                boolean shouldCancel = request.getTag() == callbackType;
                if (shouldCancel && request instanceof GsonVolleyRequest) {
                    markRequestAsFinished((GsonVolleyRequest) request);
                }
                return shouldCancel;
            }
        });
    }

    public void addToRequestQueue(GsonVolleyRequest request) {
        // Only the first of several requests with the same active key is queued; the rest just
        // hand over their listeners.
        if (checkActiveRequest(request)) {
            Timber.e("URL: " + request.getUrl() + "\n Params: " + request.getParamsString());
            mRequestQueue.add(request);
        }
    }

    public void clearCache() {
        mRequestQueue.getCache().clear();
    }

    public void clearRequestCacheForKey(CallbackType callbackType) {
        if (callbackType == null) return;
        // Removes only the entry under the bare identifier key. Entries stored with a unique-key
        // suffix, as GsonVolleyRequest builds them, are left in place.
        mRequestQueue.getCache().remove(callbackType.getUniqueIdentifierKey());
    }

    public boolean hasCacheForCallbackType(CallbackType callbackType) {
        return mRequestQueue.getCache().get(callbackType.getUniqueIdentifierKey()) != null;
    }

    @Nullable
    public <T extends BaseRestResponse> T getCache(CallbackType callbackType, Class<T> responseClass) {
        return getCache(mRequestQueue.getCache().get(callbackType.getUniqueIdentifierKey()), responseClass);
    }

    @Nullable
    public <T extends BaseRestResponse> T getCache(CallbackType callbackType, String optionalUnique, Class<T> responseClass) {
        // Matches cache keys that GsonVolleyRequest built from the identifier plus its unique key.
        return getCache(mRequestQueue.getCache().get(callbackType.getUniqueIdentifierKey() + optionalUnique), responseClass);
    }

    @Nullable
    private <T extends BaseRestResponse> T getCache(Cache.Entry cacheEntry, Class<? extends BaseRestResponse> responseClass) {
        if (cacheEntry != null) {
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String jsonCache = new String(cacheEntry.data);
            // Unchecked cast: the caller's T must match responseClass or the caller gets a
            // ClassCastException.
            return (T) createDefaultGsonBuilder().fromJson(jsonCache, responseClass);
        }
        return null;
    }

    public boolean checkActiveRequest(GsonVolleyRequest newRequest) {
        synchronized (mActiveRequests) {
            // The key includes the callback class name, so requests differing only in callback
            // class never merge.
            String uniqueIdentifierForActiveRequest = newRequest.getUniqueIdentifierForActiveRequests();

            GsonVolleyRequest currentActiveRequest = mActiveRequests.get(uniqueIdentifierForActiveRequest);
            // The first request for a key is registered and returned true so the caller queues it.
            if (currentActiveRequest == null) {
                // Request is not active
                mActiveRequests.put(uniqueIdentifierForActiveRequest, newRequest);
                return true;
            }

            // A duplicate is never queued; the running request instead delivers to the new
            // handlers. For example, if A is active with callback c1 and B arrives with c2 of the
            // same class, A's result then goes to c2 and c1 gets nothing.
            if (validateResponseListenersToUpdateTheActiveRequestListeners(newRequest, currentActiveRequest)) {
                // Same request type
                currentActiveRequest.setResponseCallback(newRequest.getResponseListener());
                // Update request processor
                currentActiveRequest.setRequestProcessor(newRequest.getRequestProcessor());
                // Request status listener
                currentActiveRequest.setRequestStatusListener(newRequest.getRequestStatusListener());
            }
            return false;
        }
    }

    private boolean validateResponseListenersToUpdateTheActiveRequestListeners(GsonVolleyRequest newRequest, GsonVolleyRequest currentActiveRequest) {
        ResponseCallback newRequestResponseListener = newRequest.getResponseListener();
        ResponseCallback currentActiveRequestResponseListener = currentActiveRequest.getResponseListener();

        if (newRequestResponseListener != null && currentActiveRequestResponseListener != null) {
            // Classes are compared exactly, so a subclass counts as different.
            return newRequestResponseListener.getClass() == currentActiveRequestResponseListener.getClass();
        }

        // When either callback is null, the handlers are swapped anyway.
        return true;
    }

    public void markRequestAsFinished(GsonVolleyRequest<?> request) {
        synchronized (mActiveRequests) {
            // The key is recomputed now, so it reflects the callback the request holds at this
            // moment.
            mActiveRequests.remove(request.getUniqueIdentifierForActiveRequests());
        }
    }

    /**
     * Default gson builder.
     *
     * @return New {@link Gson} with the supported {@code RestResponseType} adapters
     */
    public static Gson createDefaultGsonBuilder() {
        // Each call builds a new Gson. JSON names are snake case, so a field imageSet reads
        // "image_set". Listing FINAL next to TRANSIENT and STATIC means final fields are also
        // skipped. Each adapter is registered for its exact type only, not its subclasses.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .registerTypeAdapter(BaseDirectoryContent.class, new DirectoryTypeAdapter())
                .registerTypeAdapter(BaseOfferContent.class, new OfferContentTypeAdapter())
                .registerTypeAdapter(InterestsGroup.class, new InterestGroupTypeAdapter())
                .registerTypeAdapter(ArrayList.class, new ArrayListTypeAdapter())
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(BaseActivityContent.class, new ActivityTypeAdapter())
                .registerTypeAdapter(ImageSet.class, new ImageSetTypeAdapter())
                .registerTypeAdapter(BookableContent.class, new BookableContentTypeInterface())
                .registerTypeAdapter(Tags.class, new TagsTypeAdapter())
                .setPrettyPrinting()
                .create();
    }
}
