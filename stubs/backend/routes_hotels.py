"""Backend stand-in: the hotels (venues) of the brand, their groups, and checking the user in and out.

Data: data/hotels.json ("hotels", "hotel_groups"). Checking in sets user["checked_venue_id"], which
store.checked_venue(token) reads for every hotel-specific call of the other route modules. The
helpers here (hotel lookup, the hotel's local time) are used by the other app-core modules too.
"""
import datetime
import math

from core import ApiError, route, store, success

try:
    from zoneinfo import ZoneInfo
except ImportError:  # Python < 3.9
    ZoneInfo = None


def find_hotel(key):
    """The hotel with that id or slug, or a 404 answer."""
    for hotel in store.data.get("hotels", []):
        if str(hotel["id"]) == str(key) or hotel["slug"] == key:
            return hotel
    raise ApiError(404, "venue %s not found" % key)


def hotel_zone(hotel):
    try:
        return ZoneInfo(hotel.get("timezone") or "UTC")
    except Exception:  # unknown zone or no time zone data on this machine
        return datetime.timezone.utc


def hotel_now(hotel):
    """The current time at the hotel, with its UTC offset."""
    return datetime.datetime.now(hotel_zone(hotel))


def hotel_day(hotel, day_offset):
    """The hotel's local date day_offset days from today."""
    return hotel_now(hotel).date() + datetime.timedelta(days=int(day_offset))


def distance_km(lat1, lng1, lat2, lng2):
    """Great-circle distance between two positions."""
    p1, p2 = math.radians(lat1), math.radians(lat2)
    dp, dl = p2 - p1, math.radians(lng2 - lng1)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 6371.0 * 2 * math.asin(math.sqrt(a))


def render_hotel(hotel, position=None):
    """A hotel as the app reads it (data/hotel/Hotel.kt), its UTC offset worked out for now."""
    offset = hotel_now(hotel).utcoffset() or datetime.timedelta(0)
    answer = {
        "id": hotel["id"],
        "title": hotel["title"],
        "slug": hotel["slug"],
        "brand_slug": hotel["brand_slug"],
        "timezone": hotel["timezone"],
        "timezone_utc_offset": int(offset.total_seconds()),
        "show_weather": hotel.get("show_weather", False),
        "images": hotel.get("images", []),
        "enabled_locales": hotel.get("enabled_locales", []),
        "privacy_statement_url": hotel.get("privacy_statement_url"),
        "latitude": hotel.get("latitude"),
        "longitude": hotel.get("longitude"),
        "address": hotel.get("address"),
        "phone_numbers": hotel.get("phone_numbers", []),
    }
    if position is not None:
        answer["distance"] = round(distance_km(position[0], position[1], hotel["latitude"], hotel["longitude"]), 1)
    return answer


def request_position(request):
    """(latitude, longitude) when the app sent the guest's position, else None."""
    latitude, longitude = request.get("latitude"), request.get("longitude")
    if latitude is None and longitude is None:
        return None
    if latitude is None or longitude is None:
        raise ApiError(422, "latitude and longitude are sent together")
    try:
        return float(latitude), float(longitude)
    except ValueError:
        raise ApiError(422, "latitude and longitude must be numbers")


@route("GET", "v3/venue_groups")
def venue_groups(request):
    """The hotel groups; with the guest's position each group lists its nearest hotel first and
    the group with the nearest hotel comes first."""
    position = request_position(request)
    groups = []
    for group in store.data.get("hotel_groups", []):
        hotels = [render_hotel(find_hotel(venue_id), position) for venue_id in group["venue_ids"]]
        if position is not None:
            hotels.sort(key=lambda hotel: hotel["distance"])
        groups.append({"id": group["id"], "title": group["title"], "venues": hotels})
    if position is not None:
        groups.sort(key=lambda group: min([h["distance"] for h in group["venues"]] or [float("inf")]))
    return success(venue_groups=groups)


@route("POST", "v3/users/{token}/checkin")
def check_in(request, token):
    user = store.user(token)
    hotel = find_hotel(request.require("venue"))
    user["checked_venue_id"] = hotel["id"]
    user.setdefault("checkins", []).append(
        {"venue_id": hotel["id"], "at": datetime.datetime.now(datetime.timezone.utc).isoformat()})
    return success(venue=render_hotel(hotel))


@route("DELETE", "v3/users/{token}/checkin")
def check_out(request, token):
    user = store.user(token)
    hotel = find_hotel(store.checked_venue(token))
    del user["checked_venue_id"]
    return success(message="Checked out of %s" % hotel["slug"])


@route("GET", "v3/users/{token}/venue")
def checked_venue(request, token):
    return success(venue=render_hotel(find_hotel(store.checked_venue(token))))
