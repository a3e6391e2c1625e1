"""Backend stand-in: the hotel pinboard (WSPinboard).

data/pinboard.json holds the posts of each hotel ("pinboard_posts", a flat list: "venue_id",
"parent_id" - null for a post, the post or answer it replies to for an answer -, "author_token",
"title", "text", "minutes_ago" or, for posts made here, "updated_at", "open", the tokens of the
users who reported it ("reported_by") and who follow its answers ("subscribers")) and the
profiles of the other guests and staff who wrote them ("pinboard_profiles", by "user_token").
A user's own profile is the "pinboard_profile" of their user (data/users.json).

Any user may read the pinboard; writing (posts, answers, subscriptions, closing, reports) needs
a login with one of the providers in login_configuration's "pinboard_requires_login_with" (else
HTTP 403 with status "account_required") and a registered pinboard profile (else 403
"registration_required"); a profile marked "blocked" gives "blocked_user" on every call.
RestCallback turns these into ErrorPinboardAccountRequired / ErrorPinboardRegistrationRequired.
The pinboard is the one of the hotel the user is checked in to. Answers are Post objects as the app reads them, answers nested in "answers"; the
flags (is_mine, is_closable, is_reportable, is_reported, is_subscribed) are the user's view.
A new post or answer subscribes its author; an answer brings its post to the top of the list.
"""
import datetime

from core import ApiError, not_found, route, store, success

BASE = "v3/pinboard/{token}/posts"


def now():
    return datetime.datetime.now().astimezone()


def profile_of(token):
    """The pinboard profile of a user (their user's) or of another author (pinboard_profiles)."""
    for user in store.data.get("users", []):
        if user.get("token") == token:
            return user.get("pinboard_profile")
    for profile in store.data.get("pinboard_profiles", []):
        if profile["user_token"] == token:
            return profile
    return None


def pinboard_user(token, writing=True):
    """The checked-in hotel of a user who may read (or write on) the pinboard; 403 as RestCallback
    expects otherwise."""
    user = store.user(token)
    profile = profile_of(token)
    if profile and profile.get("blocked"):
        raise ApiError(403, {"en": "You have been blocked from the pinboard.",
                             "de": "Du wurdest für die Pinnwand gesperrt."}, status="blocked_user")
    required = (store.data.get("login_configuration") or {}).get("pinboard_requires_login_with") or []
    if writing and required and not any(slug in user.get("logins", {}) for slug in required):
        raise ApiError(403, {"en": "Please log in to write on the pinboard.",
                             "de": "Bitte melde dich an, um auf der Pinnwand zu schreiben."}, status="account_required")
    if writing and (not profile or not profile.get("is_registered", True)):
        raise ApiError(403, {"en": "Please create your pinboard profile first.",
                             "de": "Bitte lege zuerst dein Pinnwand-Profil an."}, status="registration_required")
    return store.checked_venue(token)


def venue_posts(venue_id):
    return [post for post in store.data.setdefault("pinboard_posts", []) if post["venue_id"] == venue_id]


def post_of(venue_id, post_id):
    for post in venue_posts(venue_id):
        if str(post["id"]) == str(post_id):
            return post
    raise not_found("post", post_id)


def updated_at(post):
    if post.get("updated_at"):
        return datetime.datetime.fromisoformat(post["updated_at"])
    return now() - datetime.timedelta(minutes=post.get("minutes_ago", 0))


def thread_of(venue_id, post):
    """The top-level post that a post or answer belongs to."""
    while post.get("parent_id") is not None:
        post = post_of(venue_id, post["parent_id"])
    return post


def post_body(venue_id, post, token):
    """A post with its answers (oldest first), as the app's Post class reads it."""
    profile = profile_of(post["author_token"]) or {}
    mine = post["author_token"] == token
    answers = sorted((answer for answer in venue_posts(venue_id) if answer.get("parent_id") == post["id"]),
                     key=updated_at)
    return {
        "id": post["id"],
        "title": post.get("title"),
        "text": post.get("text"),
        "profile_name": profile.get("name"),
        "profile_image_url": profile.get("image_url"),
        "is_profile_staff_member": bool(profile.get("is_staff_member")),
        "post_updated_date": updated_at(post).isoformat(timespec="seconds"),
        "is_mine": mine,
        "is_open": post.get("open", True),
        "is_closable": mine and post.get("parent_id") is None,
        "is_reportable": not mine and token not in post.get("reported_by", []),
        "is_reported": token in post.get("reported_by", []),
        "is_subscribed": token in post.get("subscribers", []),
        "answers": [post_body(venue_id, answer, token) for answer in answers],
    }


def post_list(venue_id, token, posts):
    posts = sorted(posts, key=updated_at, reverse=True)
    return success(posts=[post_body(venue_id, post, token) for post in posts])


@route("GET", BASE)
def all_posts(request, token):
    """The hotel's posts, the most recently active first."""
    venue_id = pinboard_user(token, writing=False)
    return post_list(venue_id, token, [post for post in venue_posts(venue_id) if post.get("parent_id") is None])


@route("GET", BASE + "/mine")
def my_posts(request, token):
    """The posts the user wrote."""
    venue_id = pinboard_user(token, writing=False)
    return post_list(venue_id, token, [post for post in venue_posts(venue_id)
                                       if post.get("parent_id") is None and post["author_token"] == token])


@route("GET", BASE + "/{post_id}")
def show_post(request, token, post_id):
    venue_id = pinboard_user(token, writing=False)
    return success(post=post_body(venue_id, post_of(venue_id, post_id), token))


def new_entry(venue_id, token, parent_id, title, text):
    entry = {"id": store.new_id(), "venue_id": venue_id, "parent_id": parent_id, "author_token": token,
             "title": title, "text": text, "updated_at": now().isoformat(timespec="seconds"), "open": True,
             "reported_by": [], "subscribers": [token]}
    store.data["pinboard_posts"].append(entry)
    return entry


@route("POST", BASE)
def new_post(request, token):
    """post[title] and post[text] (a form, or multipart with an image part, which is not kept)."""
    venue_id = pinboard_user(token)
    title, text = request.require("post[title]").strip(), request.require("post[text]").strip()
    post = new_entry(venue_id, token, None, title, text)
    return success(post=post_body(venue_id, post, token))


@route("POST", BASE + "/{post_id}/answers")
def new_answer(request, token, post_id):
    """post[text] as an answer to a post or an answer; the post must be open."""
    venue_id = pinboard_user(token)
    parent = post_of(venue_id, post_id)
    text = request.require("post[text]").strip()
    thread = thread_of(venue_id, parent)
    if not thread.get("open", True):
        raise ApiError(422, {"en": "This post is closed for answers.", "de": "Dieser Beitrag ist für Antworten geschlossen."})
    new_entry(venue_id, token, parent["id"], None, text)
    thread["updated_at"] = now().isoformat(timespec="seconds")
    if token not in thread.setdefault("subscribers", []):
        thread["subscribers"].append(token)
    return success(post=post_body(venue_id, thread, token))


def flag(request, name):
    value = request.require(name).lower()
    if value not in ("true", "false", "1", "0"):
        raise ApiError(422, "%s must be true or false" % name)
    return value in ("true", "1")


@route("PUT", BASE + "/{post_id}/subscription")
def update_subscription(request, token, post_id):
    """subscribed true follows the post's answers, false mutes them."""
    venue_id = pinboard_user(token)
    post = post_of(venue_id, post_id)
    subscribed = flag(request, "subscribed")
    subscribers = post.setdefault("subscribers", [])
    if subscribed and token not in subscribers:
        subscribers.append(token)
    if not subscribed and token in subscribers:
        subscribers.remove(token)
    return success(post=post_body(venue_id, post, token))


@route("PUT", BASE + "/{post_id}")
def update_post(request, token, post_id):
    """post[open] false closes the user's own post for answers, true opens it again."""
    venue_id = pinboard_user(token)
    post = post_of(venue_id, post_id)
    is_open = flag(request, "post[open]")
    if post["author_token"] != token or post.get("parent_id") is not None:
        raise ApiError(403, {"en": "Only the author can close this post.", "de": "Nur der Autor kann diesen Beitrag schließen."})
    post["open"] = is_open
    return success(post=post_body(venue_id, post, token))


@route("POST", BASE + "/{post_id}/report")
def report_post(request, token, post_id):
    """Reports another author's post or answer to the hotel."""
    venue_id = pinboard_user(token)
    post = post_of(venue_id, post_id)
    if post["author_token"] == token:
        raise ApiError(422, {"en": "You cannot report your own post.", "de": "Du kannst deinen eigenen Beitrag nicht melden."})
    reported_by = post.setdefault("reported_by", [])
    if token not in reported_by:
        reported_by.append(token)
    return success(post=post_body(venue_id, post, token),
                   message={"en": "Thank you, the hotel team will have a look.", "de": "Danke, das Hotelteam sieht sich das an."})
