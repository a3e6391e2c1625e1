"""Backend stand-in: activities (WSActivities), interests (WSInterests) and conventions
(WSConvention) of the hotel the guest is checked in to.

Data (data/activities.json): "activities" (series with occurrences, see bookables.py),
"interest_groups" (per hotel), "user_interests" (the groups a guest picked, per hotel),
"conventions" (per hotel, with a "code", "start"/"end" as {"day_offset", "time"}) and
"convention_members" (which guest signed in to which code). Convention activities are listed only
for the convention's members, under the convention; activities tagged "hide_on_app" are sent with
their tags (the app drops them).
"""
import datetime

from bookables import find_activity, flag, member_codes, moment, now, occurrences, today, visible_to, iso
from core import ApiError, not_found, route, store, success


# ---------------------------------------------------------------- activities

def listed(items, token, request):
    """The activities as the list answers them: wrapped as {"activity": ...}, by start."""
    reduced = flag(request, "reduced")
    with_interests = flag(request, "bubble_filter") or not reduced
    items = sorted(items, key=lambda item: (item.start, item.series.get("order_index", 0)))
    return [{"activity": item.as_json(token, reduced=reduced, with_interests=with_interests)} for item in items]


@route("GET", "v3/users/{token}/activities")
def activities(request, token):
    """The hotel's activities that have not ended; "days" N keeps those starting today and the
    N-1 following days; "bubble_filter" sends each one's interest group ids (the list's filter
    bubbles); "reduced" leaves the availabilities out."""
    venue_id = store.checked_venue(token)
    current = now(venue_id)
    days = request.get("days")
    last_day = None
    if days not in (None, ""):
        try:
            last_day = today(venue_id) + datetime.timedelta(days=int(days) - 1)
        except ValueError:
            raise ApiError(422, "days must be a number")
    items = [item for item in occurrences(venue_id)
             if item.end >= current and not item.convention_code
             and (last_day is None or today(venue_id) <= item.start.date() <= last_day)]
    return success(activities=listed(items, token, request))


@route("GET", "v3/users/{token}/conventions/{code}/activities")
def convention_activities(request, token, code):
    convention = find_convention(store.checked_venue(token), code)
    if convention["code"] not in member_codes(token):
        raise ApiError(403, "Please enter the convention's code first")
    items = [item for item in occurrences(convention["venue_id"]) if item.convention_code == convention["code"]]
    return success(activities=listed(items, token, request))


@route("GET", "v3/users/{token}/activity/{activity_id}")
def activity(request, token, activity_id):
    """One activity with its availability and booking form."""
    store.user(token)
    item = find_activity(activity_id)
    if not visible_to(item, token):
        raise not_found("activity", activity_id)
    return success(activity=item.as_json(token))


@route("GET", "v3/users/{token}/activity_availabilities")
def activity_availabilities(request, token):
    """The current availabilities of the bookable activities asked for ("virtual_ids[]");
    unknown and not bookable ids are left out."""
    store.user(token)
    asked = [str(value) for value in request.values("virtual_ids[]") + request.values("virtual_ids")]
    found = [item for item in occurrences() if str(item.id) in asked and item.bookable and visible_to(item, token)]
    return success(activity_availabilities=[item.availability(token) for item in found])


# ---------------------------------------------------------------- interests

def interest_groups(venue_id):
    return [group for group in store.data.get("interest_groups", []) if str(group["venue_id"]) == str(venue_id)]


def group_json(group):
    return {"id": group["id"], "name": group["name"], "icon_url": group.get("icon_url")}


@route("GET", "v3/users/{token}/interests")
def interests(request, token):
    """All interest groups of the hotel (the filter bubbles of the activities list)."""
    venue_id = store.checked_venue(token)
    return success(interests=[group_json(group) for group in interest_groups(venue_id)])


def user_interest_entry(token, venue_id):
    for entry in store.data.setdefault("user_interests", []):
        if entry["user_token"] == token and str(entry["venue_id"]) == str(venue_id):
            return entry
    entry = {"user_token": token, "venue_id": venue_id, "interest_group_ids": []}
    store.data["user_interests"].append(entry)
    return entry


@route("GET", "v3/users/{token}/user_interests")
def user_interests(request, token):
    """The interest groups the guest picked at this hotel."""
    venue_id = store.checked_venue(token)
    picked = user_interest_entry(token, venue_id)["interest_group_ids"]
    return success(interests=[group_json(group) for group in interest_groups(venue_id) if group["id"] in picked])


@route("PUT", "v3/users/{token}/user_interests")
def put_user_interests(request, token):
    """Replaces the guest's interest groups at this hotel ("interest_group_ids[]", none clears them)."""
    venue_id = store.checked_venue(token)
    known = {str(group["id"]): group["id"] for group in interest_groups(venue_id)}
    sent = [value for value in request.values("interest_group_ids[]") + request.values("interest_group_ids")
            if value not in ("", "[]")]
    unknown = [value for value in sent if value not in known]
    if unknown:
        raise ApiError(404, "interest group %s not found" % ", ".join(unknown))
    entry = user_interest_entry(token, venue_id)
    entry["interest_group_ids"] = sorted({known[value] for value in sent})
    return user_interests(request, token)


# ---------------------------------------------------------------- conventions

def find_convention(venue_id, code):
    for convention in store.data.get("conventions", []):
        if convention["code"].lower() == str(code).strip().lower() and str(convention["venue_id"]) == str(venue_id):
            return convention
    raise ApiError(404, "There is no convention with the code %s" % code)


def convention_json(convention):
    """A convention as the app reads it (data/Convention.kt)."""
    venue_id = convention["venue_id"]
    return {
        "id": convention["id"],
        "code": convention["code"],
        "title": convention["title"],
        "text": convention.get("text"),
        "start": iso(moment(venue_id, convention.get("start"))),
        "end": iso(moment(venue_id, convention.get("end"))),
        "phone": convention.get("phone"),
        "website": convention.get("website"),
        "lat": convention.get("lat", 0.0),
        "lng": convention.get("lng", 0.0),
        "images": convention.get("images", []),
        "videos": convention.get("videos", []),
    }


def user_conventions(token, venue_id):
    codes = member_codes(token)
    found = [convention for convention in store.data.get("conventions", [])
             if convention["code"] in codes and str(convention["venue_id"]) == str(venue_id)]
    found.sort(key=lambda convention: moment(venue_id, convention.get("start")))
    return success(conventions=[convention_json(convention) for convention in found])


@route("GET", "v3/users/{token}/conventions")
def conventions(request, token):
    """The conventions at this hotel the guest signed in to."""
    return user_conventions(token, store.checked_venue(token))


@route("POST", "v3/users/{token}/conventions")
def sign_in_to_convention(request, token):
    """Signs the guest in to the convention of that code (at this hotel, not yet over)."""
    venue_id = store.checked_venue(token)
    convention = find_convention(venue_id, request.require("code"))
    end = moment(venue_id, convention.get("end"))
    if end is not None and end < now(venue_id):
        raise ApiError(422, "The convention %s is over" % convention["code"])
    if convention["code"] not in member_codes(token):
        store.data.setdefault("convention_members", []).append({"user_token": token, "code": convention["code"]})
    return user_conventions(token, venue_id)


@route("DELETE", "v3/users/{token}/conventions/{code}")
def sign_out_of_convention(request, token, code):
    venue_id = store.checked_venue(token)
    convention = find_convention(venue_id, code)
    members = store.data.setdefault("convention_members", [])
    kept = [entry for entry in members if not (entry.get("user_token") == token and entry["code"] == convention["code"])]
    if len(kept) == len(members):
        raise ApiError(404, "You are not signed in to the convention %s" % convention["code"])
    store.data["convention_members"] = kept
    return user_conventions(token, venue_id)
