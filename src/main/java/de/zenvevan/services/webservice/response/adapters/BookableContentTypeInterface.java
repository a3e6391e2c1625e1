/*
 * Turns a JSON object that wraps its bookable item under a type key into a BookableContent
 * subclass. It looks for an "offer" member first, then "activity", then "page", and lets the Gson
 * context deserialize the first one found as Offer, Activity or Page. Once one key matches, the
 * later keys are ignored, and null comes back when none is present.
 */
package de.zenvevan.services.webservice.response.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.zenvevan.data.activity.Activity;
import de.zenvevan.data.booking.BookableContent;
import de.zenvevan.data.directory.Page;
import de.zenvevan.data.offer.Offer;

import java.lang.reflect.Type;

public class BookableContentTypeInterface implements JsonDeserializer<BookableContent> {

    @Override
    public BookableContent deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        // An array or primitive element fails this cast with a ClassCastException rather than
        // yielding null.
        JsonObject jsonObject = (JsonObject) jsonElement;

        // first try to create bookable from offer
        BookableContent bookable = createBookableTypeofClass(Offer.class, jsonObject, context);

        if (bookable == null) {
            // second try to create bookable from activity
            bookable = createBookableTypeofClass(Activity.class, jsonObject, context);
        }

        if (bookable == null) {
            // third try to create bookable from page
            bookable = createBookableTypeofClass(Page.class, jsonObject, context);
        }

        return bookable;
    }

    private <T extends BookableContent> T createBookableTypeofClass(Class<T> type, JsonObject jsonObject, JsonDeserializationContext context) {
        // The key is the lower-cased simple class name, so Offer.class reads the "offer" member
        // and Activity.class reads "activity".
        String className = type.getSimpleName().toLowerCase();
        if (jsonObject.has(className)) {
            return context.deserialize(jsonObject.getAsJsonObject(className), type);
        } else {
            return null;
        }
    }
}
