"""Backend stand-in: the experience platform (WSExperiencePlatform) - bookable experiences near the hotel.

data/experience.json holds the categories ("experience_categories") and products
("experience_products", each in one or more categories by "category_ids") of each hotel
("venue_id"); the user sees those of the hotel they are checked in to. Products are filtered by
category_ids (comma separated; a product in any of them is shown; an empty entry, sent for a
category without id, is skipped) and by a search query (in the name or description).
"""
from core import ApiError, localized, route, store, success

BASE = "v3/experience_platform/{token}/"


def venue_items(collection, venue_id):
    return sorted((item for item in store.data.get(collection, []) if item.get("venue_id") == venue_id),
                  key=lambda item: (item.get("order_index", 0), item["id"]))


@route("GET", BASE + "categories")
def categories(request, token):
    items = venue_items("experience_categories", store.checked_venue(token))
    return success(categories=[{"id": item["id"], "name": item["name"]} for item in items])


@route("GET", BASE + "products")
def products(request, token):
    venue_id = store.checked_venue(token)
    known = {item["id"] for item in venue_items("experience_categories", venue_id)}
    wanted = [part for part in (request.get("category_ids") or "").split(",") if part]
    unknown = [part for part in wanted if part not in known]
    if unknown:
        raise ApiError(404, "category %s not found" % ", ".join(unknown))
    query = (request.get("query") or "").strip().lower()
    found = []
    for item in venue_items("experience_products", venue_id):
        if wanted and not set(wanted) & set(item.get("category_ids", [])):
            continue
        text = " ".join(str(localized(item.get(key, ""), request.language)) for key in ("name", "description"))
        if query and query not in text.lower():
            continue
        found.append({key: item.get(key) for key in ("id", "name", "image_url", "url")})
    return success(products=found)
