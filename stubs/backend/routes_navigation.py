"""Backend stand-in: the hotel's navigation for the guest and the resolving of deep links.

Data: data/navigation.json ("navigations", one per hotel by "venue_id": app_menu, home_page and
extras). Entries that need a stay are left out for a guest without one at that hotel: the guest
journey entries without any stay there, the kids club without a stay that allows it.
"""
import re
from urllib.parse import parse_qs, urlsplit

from core import ApiError, route, store, success
from routes_hotels import find_hotel, hotel_day
from routes_users import user_stays

STAY_TYPES = {"guest_journey_checkin", "guest_journey_auto_checkin", "guest_journey_check_room_bill",
              "checkout", "payment_adyen_checkin", "payment_adyen_checkout"}


def venue_navigation(venue_id):
    return store.find("navigations", venue_id, field="venue_id")


def entry_allowed(entry, stays):
    kind = entry.get("type")
    if kind in STAY_TYPES:
        return bool(stays)
    if kind == "kids_club":
        return any(stay.get("kids_club_stay_valid") for stay in stays)
    return True


def enabled_types(groups):
    """Which content sections an entry of the app menu or home page opens (the app works out the
    same from the groups)."""
    kinds = {entry.get("type") for entry in groups["app_menu"] + groups["home_page"]}
    return {
        "activities_enabled": "activities" in kinds,
        "directories_enabled": "directory" in kinds,
        "offers_enabled": "offers" in kinds,
        "bookings_enabled": "bookings" in kinds,
        "kids_club_enabled": "kids_club" in kinds,
    }


def navigation_groups(user, venue_id):
    navigation = venue_navigation(venue_id)
    stays = user_stays(user, venue_id)
    groups = {
        "app_menu": [e for e in navigation.get("app_menu", []) if entry_allowed(e, stays)],
        "home_page": [e for e in navigation.get("home_page", []) if entry_allowed(e, stays)],
        "extras": {k: v for k, v in navigation.get("extras", {}).items() if entry_allowed(v, stays)},
    }
    return groups


def with_chat_socket(entry, request):
    """A hotel chat entry's payload url is the address of this server's chat socket (chat_socket.py),
    which the app's chat connects to; other entries stay as they are."""
    if entry.get("type") != "chat":
        return entry
    return dict(entry, payload=dict(entry.get("payload") or {}, url="ws://%s/socket" % request.host))


@route("GET", "v3/navigations/{token}")
def navigations(request, token):
    user = store.user(token)
    groups = navigation_groups(user, store.checked_venue(token))
    groups["app_menu"] = [with_chat_socket(e, request) for e in groups["app_menu"]]
    groups["home_page"] = [with_chat_socket(e, request) for e in groups["home_page"]]
    return success(navigations=groups, navigation_enabled_types=enabled_types(groups))


# -- deep links ---------------------------------------------------------------------------------

# The link's path segments the app sends to be resolved, in the order the app checks them
# (DeepLinkValidatorSpecificPathFormat.SPECIFIC_PATHS).
SPECIFIC_PATHS = ["walkin_registration", "kids-club-registration", "book", "guest_journey",
                  "guest_journey_checkin", "chat"]


def leading_id(segment):
    """The id at the start of a slug ("42-hot-stone-massage" gives 42), or None."""
    match = re.match(r"^(\d+)", segment or "")
    return int(match.group(1)) if match else None


def availability_answer(path_kind, segments, query, venue_id, user):
    index = segments.index(path_kind)
    availability_id = leading_id(segments[index + 1] if index + 1 < len(segments) else None)
    if availability_id is None:
        raise ApiError(422, "The link names no availability")
    answer = {"deeplink_type": path_kind, "availability_id": availability_id}
    # When the bookings data is loaded, the availability must exist and tells its shop catalog.
    if "availabilities" in store.data:
        availability = store.find("availabilities", availability_id)
        if availability.get("shopping_cart_catalog_id") is not None:
            answer["shopping_cart_catalog_id"] = availability["shopping_cart_catalog_id"]
    if query.get("field_id"):
        answer["field_id"] = query["field_id"][0]
        answer["field_value"] = (query.get("field_value") or [""])[0]
    groups = navigation_groups(user, venue_id)
    answer["kids_club_enabled"] = enabled_types(groups)["kids_club_enabled"]
    return answer


def stay_for_link(user, hotel):
    """The guest's stay at the hotel the link is for: the current one, else the next one."""
    stays = user_stays(user, hotel["id"])
    today = hotel_day(hotel, 0).isoformat()
    current = [s for s in stays if s["current_stay"]]
    upcoming = sorted((s for s in stays if s["arrival"] > today), key=lambda s: s["arrival"])
    chosen = (current or upcoming or [None])[0]
    if chosen is None:
        raise ApiError(404, "No stay at %s" % hotel["slug"])
    return chosen


@route("GET", "v3/users/{token}/deeplinks")
def resolve_deeplink(request, token):
    """What a link of the hotel's web pages (https://.../<hotel slug>/<path>...) opens in the app."""
    user = store.user(token)
    url = urlsplit(request.require("url"))
    segments = [s for s in url.path.split("/") if s]
    if not segments:
        raise ApiError(422, "The link names no hotel")
    hotel = find_hotel(segments[0])
    query = parse_qs(url.query)
    path_kind = next((p for p in SPECIFIC_PATHS if p in segments[1:]), None)
    if path_kind in ("book", "walkin_registration"):
        answer = availability_answer(path_kind, segments, query, hotel["id"], user)
    elif path_kind in ("guest_journey", "guest_journey_checkin"):
        answer = {"deeplink_type": "guest_journey_checkin", "stay_id": stay_for_link(user, hotel)["id"]}
    elif path_kind is not None:
        groups = navigation_groups(user, hotel["id"])
        answer = {"deeplink_type": path_kind, "kids_club_enabled": enabled_types(groups)["kids_club_enabled"]}
    else:
        raise ApiError(404, "The link opens nothing in the app")
    return success(**answer)
