"""Stand-in for the hotel backend (the service behind R.string.production_url): the shared part.

Routes live in the routes_*.py modules beside this file, each registering its handlers with
@route; their data comes from data/*.json and is kept in memory while the server runs, so what
the app posts is returned by later requests. Answers follow the backend's conventions that the
app reads: {"status": "success", ...} on success; {"status": "error", "message": ...} with an
HTTP error code for an unknown id (404) or a missing field (422); HTTP 200 with status "error"
and reason "invalid_user" for an unknown user token (RestCallback maps it to ErrorInvalidUser).
"""
import copy
import glob
import json
import os
import re
import threading
from urllib.parse import unquote

HERE = os.path.dirname(os.path.abspath(__file__))
ROUTES = []


class ApiError(Exception):
    """An error answer: HTTP code, the status word and message the app shows, an optional reason."""

    def __init__(self, http_code, message, status="error", reason=None):
        super().__init__(message)
        self.http_code = http_code
        self.body = {"status": status, "message": message}
        if reason:
            self.body["reason"] = reason


def not_found(what, key):
    return ApiError(404, "%s %s not found" % (what, key))


def route(method, pattern):
    """Registers a handler for METHOD and a path pattern below /<language>/ ("v3/users/{token}/x")."""
    regex = "^" + re.sub(r"\{(\w+)\}", r"(?P<\1>[^/]+)", pattern) + "$"

    def register(handler):
        ROUTES.append((method, re.compile(regex), handler))
        return handler
    return register


def success(**fields):
    answer = {"status": "success"}
    answer.update(fields)
    return answer


class Request:
    """One call: method, language, path below the language, parameters (query and form) and files."""

    def __init__(self, method, language, path, params, files, host):
        self.method = method
        self.language = language
        self.path = path
        self.params = params          # name -> list of values
        self.files = files            # name -> (file name, bytes)
        self.host = host

    def get(self, name, default=None):
        values = self.params.get(name)
        return values[0] if values else default

    def require(self, name):
        value = self.get(name)
        if value is None or value == "":
            raise ApiError(422, "%s is required" % name)
        return value

    def values(self, name):
        return self.params.get(name, [])

    def with_prefix(self, prefix):
        """Parameters named prefix[key] as {key: value} (form fields such as availability[fields][7])."""
        found = {}
        for name, values in self.params.items():
            if name.startswith(prefix + "[") and name.endswith("]") and values:
                found[name[len(prefix) + 1:-1]] = values[0]
        return found


class Store:
    """The data set: every data/*.json merged into one dict, changed in place under one lock."""

    def __init__(self):
        self.lock = threading.RLock()
        self.data = {}
        self._next_id = 100000
        for path in sorted(glob.glob(os.path.join(HERE, "data", "*.json"))):
            with open(path, encoding="utf-8") as source:
                self.data.update(json.load(source))

    def new_id(self):
        with self.lock:
            self._next_id += 1
            return self._next_id

    def user(self, token):
        """The user of that token; an unknown token is answered as an invalid user."""
        for user in self.data.setdefault("users", []):
            if user.get("token") == token:
                return user
        raise ApiError(200, "Unknown user", reason="invalid_user")

    def checked_venue(self, token):
        """The id of the hotel the user of that token is checked in to (set by the check-in call)."""
        venue_id = self.user(token).get("checked_venue_id")
        if venue_id is None:
            raise ApiError(422, "Check in to a hotel first")
        return venue_id

    def find(self, collection, key, field="id"):
        """The item of the collection whose field equals key (compared as text), or a 404 answer."""
        for item in self.data.get(collection, []):
            if str(item.get(field)) == str(key):
                return item
        raise not_found(collection.rstrip("s"), key)


store = Store()
LANGUAGES = {"en", "de", "fr", "it", "es", "nl"}


def localized(value, language):
    """Values given per language ({"en": ..., "de": ...}) are answered in the request's language."""
    if isinstance(value, dict) and value and all(k in LANGUAGES for k in value):
        return value.get(language, value.get("en", next(iter(value.values()))))
    if isinstance(value, dict):
        return {k: localized(v, language) for k, v in value.items()}
    if isinstance(value, list):
        return [localized(v, language) for v in value]
    return value


def dispatch(request):
    """(HTTP code, answer) of a call."""
    path_matched = False
    for method, regex, handler in ROUTES:
        match = regex.match(request.path)
        if not match:
            continue
        path_matched = True
        if method != request.method:
            continue
        try:
            if not request.get("api_key"):
                raise ApiError(401, "api_key is required")
            with store.lock:
                answer = handler(request, **match.groupdict())
                return 200, localized(copy.deepcopy(answer), request.language)
        except ApiError as error:
            # Error bodies may carry texts per language too (a message, form fields with errors).
            return error.http_code, localized(error.body, request.language)
    if path_matched:
        return 405, {"status": "error", "message": "method not allowed"}
    return 404, {"status": "error", "message": "no such endpoint: " + request.path}


class RawAnswer:
    """A handler's answer that is not JSON (a file's bytes): the server writes it as it is."""

    def __init__(self, body, content_type="application/octet-stream"):
        self.body = body.encode("utf-8") if isinstance(body, str) else bytes(body)
        self.content_type = content_type


FILE_ROUTES = []


def file_route(pattern):
    """Registers a handler for a GET of a path from the server's root ("files/{name}"), without a
    language segment and without api_key, as downloads (FileManager) ask for it. The handler gets
    fn(request, **path_parts) (request.language is None) and answers a RawAnswer."""
    regex = re.compile("^" + re.sub(r"\{(\w+)\}", r"(?P<\1>[^/]+)", pattern) + "$")

    def register(handler):
        FILE_ROUTES.append((regex, handler))
        return handler
    return register


def dispatch_file(request):
    """(HTTP code, answer) of a GET of a file route, or None when no file route has that path."""
    for regex, handler in FILE_ROUTES:
        match = regex.match(request.path)
        if match and request.method == "GET":
            try:
                with store.lock:
                    return 200, handler(request, **{k: unquote(v) for k, v in match.groupdict().items()})
            except ApiError as error:
                return error.http_code, error.body
    return None
