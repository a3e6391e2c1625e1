"""Backend stand-in: the app's user and the guest's account.

Data: data/users.json. "users" holds each user by token: "logins" (login provider slug -> the
guest's uid at that provider), "pinboard_profile", "stays" (dates as day offsets from the hotel's
today, turned into dates when answered), "chat", and what the app reported on activation
("device"). "login_providers" are the brand's sign-in services with their stand-in accounts,
"login_configuration" says which of them the app offers or requires, "account_links" are the
account's web pages.

Sign-in stand-in: a provider's login_url is a page of this server (GET shows a form, POST with an
e-mail address of one of the provider's accounts logs the guest in); it then sends the embedded
web view on to the app's redirect_back_to address with status=success (or status=failure and a
message), as the app's LoginEmbeddedWebViewFragment expects.
"""
import datetime
import html
import uuid
from urllib.parse import quote, urlencode

from core import ApiError, RawAnswer, route, store, success
from routes_hotels import find_hotel, hotel_day

# Pictures uploaded with the pinboard profile: token -> (content type, bytes).
PROFILE_IMAGES = {}


def user_url(request, token, path, **params):
    """An address of this server below the user, in the request's language, with the api key."""
    params = dict(api_key=request.get("api_key"), **params)
    return "http://%s/%s/v3/users/%s/%s?%s" % (request.host, request.language, token, path, urlencode(params))


def find_provider(slug):
    for provider in store.data.get("login_providers", []):
        if provider["slug"] == slug:
            return provider
    raise ApiError(404, "login provider %s not found" % slug)


def provider_account(provider, uid):
    for account in provider.get("accounts", []):
        if account["uid"] == uid:
            return account
    return None


def render_stay(stay):
    """A stay as the app reads it (data/user/UserStay.kt): dates in the hotel's calendar, the
    stay going on today marked current."""
    hotel = find_hotel(stay["venue_id"])
    arrival = hotel_day(hotel, stay["arrival_offset"])
    departure = hotel_day(hotel, stay["departure_offset"])
    today = hotel_day(hotel, 0)
    return {
        "id": stay["id"],
        "venue_id": hotel["id"],
        "venue_slug": hotel["slug"],
        "venue_name": hotel["title"],
        "arrival": arrival.isoformat(),
        "departure": departure.isoformat(),
        "current_stay": arrival <= today <= departure,
        "kids_club_stay_valid": stay.get("kids_club_stay_valid"),
        "kids_club_gdpr_kids_consented_at": stay.get("kids_club_gdpr_kids_consented_at"),
        "extra_data": {
            "arrival": arrival.isoformat(),
            "bookingId": stay.get("booking_id"),
            "departure": departure.isoformat(),
            "hotelMatchId": stay.get("hotel_match_id"),
            "hotelname": hotel["title"],
        },
    }


def user_stays(user, venue_id=None):
    """The user's stays (rendered), optionally only those at one hotel."""
    return [render_stay(stay) for stay in user.get("stays", [])
            if venue_id is None or str(stay["venue_id"]) == str(venue_id)]


def logged_account(user):
    """The provider account the user is logged in with first, or None."""
    for slug, uid in user.get("logins", {}).items():
        account = provider_account(find_provider(slug), uid)
        if account:
            return account
    return None


def render_user(request, user):
    """The user as the app reads it (data/user/User.kt)."""
    token = user["token"]
    logins = user.get("logins", {})
    providers = []
    for provider in store.data.get("login_providers", []):
        slug = provider["slug"]
        providers.append({
            "slug": slug,
            "name": provider["name"],
            "icon_url": provider.get("icon_url"),
            "login_url": user_url(request, token, "login_providers/%s/login" % slug),
            "logout_url": user_url(request, token, "login_providers/%s/logout" % slug),
            "logged": slug in logins,
            "extras": {"uid": logins[slug]} if slug in logins else None,
        })
    account = logged_account(user)
    return {
        "token": token,
        "account": None if account is None else {
            "first_name": account["first_name"],
            "last_name": account["last_name"],
            "email": account["email"],
            "links": store.data.get("account_links", []),
        },
        "login_providers": providers,
        "login_configuration": store.data.get("login_configuration"),
        "pinboard_profile": user.get("pinboard_profile"),
        "stays": user_stays(user),
        "chat": user.get("chat"),
    }


def unregistered_profile():
    """The pinboard profile of a user who has not registered with the pinboard yet (the app reads
    a profile for every user and opens the profile screen while it is not registered)."""
    return {"name": None, "email": None, "image_url": None, "is_registered": False}


@route("POST", "v3/users")
def create_user(request):
    token = uuid.uuid4().hex
    chat_id = store.new_id()
    user = {
        "token": token,
        "logins": {},
        "pinboard_profile": unregistered_profile(),
        "stays": [],
        "chat": {"id": chat_id, "token": "chat-" + token, "topic": "chat:" + token},
    }
    store.data.setdefault("users", []).append(user)
    return success(user=render_user(request, user))


@route("GET", "v3/users/{token}")
def show_user(request, token):
    return success(user=render_user(request, store.user(token)))


@route("POST", "v3/users/{token}/activate")
def activate_user(request, token):
    """The app reports the device: push token, notification permission and (when known) the
    guest's position."""
    user = store.user(token)
    device = user.setdefault("device", {})
    for name in ("push_token", "notifications_enabled", "latitude", "longitude", "platform", "app_version"):
        value = request.get(name)
        if value is not None:
            device[name] = value
    device["activated_at"] = datetime.datetime.now(datetime.timezone.utc).isoformat()
    return success(user=render_user(request, user))


@route("DELETE", "v3/users/{token}/login_providers/{slug}")
def logout_provider(request, token, slug):
    user = store.user(token)
    find_provider(slug)
    if slug not in user.get("logins", {}):
        raise ApiError(422, "not logged in with %s" % slug)
    del user["logins"][slug]
    return success(user=render_user(request, user))


# -- the sign-in provider's web pages (opened by the app's embedded web view) ------------------

PAGE_TEXTS = {
    "en": {"title": "Log in with %s", "email": "E-mail address", "submit": "Log in",
           "unknown": "No %s account has this e-mail address.", "done": "You are logged in with %s.",
           "out": "You are logged out of %s."},
    "de": {"title": "Anmelden mit %s", "email": "E-Mail-Adresse", "submit": "Anmelden",
           "unknown": "Kein %s-Konto hat diese E-Mail-Adresse.", "done": "Sie sind mit %s angemeldet.",
           "out": "Sie sind von %s abgemeldet."},
}


def page(title, body):
    return RawAnswer("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head>"
                     "<body><h1>%s</h1>%s</body></html>" % (html.escape(title), html.escape(title), body),
                     "text/html; charset=utf-8")


def back_to_app(request, title, status, message=None):
    """Sends the web view on to the app's redirect_back_to address with the outcome, or shows the
    outcome when the page was opened without one."""
    target = request.get("redirect_back_to")
    if not target:
        return page(title, "<p>%s</p>" % html.escape(message or title))
    query = {"status": status}
    if message:
        query["message"] = message
    url = target + ("&" if "?" in target else "?") + urlencode(query, quote_via=quote)
    return page(title, "<meta http-equiv=\"refresh\" content=\"0; url=%s\">"
                       "<p><a href=\"%s\">%s</a></p>" % (html.escape(url), html.escape(url), html.escape(title)))


@route("GET", "v3/users/{token}/login_providers/{slug}/login")
def login_page(request, token, slug):
    store.user(token)
    provider = find_provider(slug)
    texts = PAGE_TEXTS.get(request.language, PAGE_TEXTS["en"])
    action = user_url(request, token, "login_providers/%s/login" % slug,
                      redirect_back_to=request.get("redirect_back_to", ""))
    form = ("<form method=\"post\" action=\"%s\"><label>%s <input type=\"email\" name=\"email\" required>"
            "</label> <button type=\"submit\">%s</button></form>"
            % (html.escape(action), texts["email"], texts["submit"]))
    return page(texts["title"] % provider["name"], form)


@route("POST", "v3/users/{token}/login_providers/{slug}/login")
def login_submit(request, token, slug):
    user = store.user(token)
    provider = find_provider(slug)
    texts = PAGE_TEXTS.get(request.language, PAGE_TEXTS["en"])
    email = request.require("email").strip().lower()
    account = next((a for a in provider.get("accounts", []) if a["email"].lower() == email), None)
    if account is None:
        return back_to_app(request, texts["title"] % provider["name"], "failure",
                           texts["unknown"] % provider["name"])
    user.setdefault("logins", {})[slug] = account["uid"]
    return back_to_app(request, texts["done"] % provider["name"], "success")


@route("GET", "v3/users/{token}/login_providers/{slug}/logout")
def logout_page(request, token, slug):
    user = store.user(token)
    provider = find_provider(slug)
    user.get("logins", {}).pop(slug, None)
    texts = PAGE_TEXTS.get(request.language, PAGE_TEXTS["en"])
    return back_to_app(request, texts["out"] % provider["name"], "success")


# -- the pinboard profile -----------------------------------------------------------------------

@route("PUT", "v3/users/{token}/pinboard_profile")
def update_pinboard_profile(request, token):
    """Multipart: pinboard_profile[name], pinboard_profile[email] and optionally the picture as the
    file pinboard_profile[image]. The e-mail may be left out when the guest is logged in (the
    account's e-mail is taken)."""
    user = store.user(token)
    fields = request.with_prefix("pinboard_profile")
    name = (fields.get("name") or "").strip()
    if not name:
        raise ApiError(422, "pinboard_profile[name] is required")
    account = logged_account(user)
    email = (fields.get("email") or "").strip() or (account["email"] if account else "")
    if not email:
        raise ApiError(422, "pinboard_profile[email] is required")
    profile = user.get("pinboard_profile") or {}
    profile.update({"name": name, "email": email, "is_registered": True})
    image = request.files.get("pinboard_profile[image]")
    if image and image[1]:
        content_type = "image/png" if image[1][:4] == b"\x89PNG" else "image/jpeg"
        PROFILE_IMAGES[token] = (content_type, image[1])
        profile["image_url"] = user_url(request, token, "pinboard_profile/image", v=store.new_id())
    profile.setdefault("image_url", None)
    user["pinboard_profile"] = profile
    return success(user=render_user(request, user))


@route("DELETE", "v3/users/{token}/pinboard_profile")
def delete_pinboard_profile(request, token):
    user = store.user(token)
    if not user.get("pinboard_profile"):
        raise ApiError(404, "pinboard profile not found")
    user["pinboard_profile"] = None
    PROFILE_IMAGES.pop(token, None)
    return success(user=render_user(request, user))


@route("GET", "v3/users/{token}/pinboard_profile/image")
def pinboard_profile_image(request, token):
    store.user(token)
    if token not in PROFILE_IMAGES:
        raise ApiError(404, "no profile picture")
    content_type, data = PROFILE_IMAGES[token]
    return RawAnswer(data, content_type)
