"""Backend stand-in: the kids club registration (WSKidsClub).

data/kids.json holds each hotel's kids club ("kids_clubs": its id, "venue_id", the age range,
the rules' URL and the overview texts), the three registration forms ("kids_club_forms": the
fields of the "stay", "guardian" and "kid" forms, see form_fields.py), the guardians and children
a guest registered ("kids_club_guardians", "kids_club_kids": "user_token" and the form "values")
and the registrations ("kids_club_registrations", per "user_token" and "venue_id": the kids club
dates and the consent time stamps). The kids club is the one of the hotel the user is checked in
to. Without registered dates the kids club dates are those of the user's stay at that hotel.

Forms are answered with their fields and values (GET with an "id" gives that guardian's or
child's values); POST and PUT take the values as "<kind>[fields][<field id>]" (any parameter
whose last bracket is the field id; a PUT holds the whole form, a field not sent is empty), check
them and answer 422 with the fields and their errors when a value is missing or wrong.
The consent (POST "responsibilities", "gdpr", "gdpr_kids": "1"/"0") completes the registration: it needs a guardian, a child and the first two consents,
otherwise it is answered 422 with "messages"; it also marks the user's stay at the hotel as
consented ("kids_club_gdpr_kids_consented_at"), which the app reads to skip the registration.
Deleting the consent removes the registration with its guardians and children.
"""
import datetime

from core import ApiError, not_found, route, store, success
import form_fields

KINDS = {"guardians": ("guardian", "kids_club_guardians"), "kids": ("kid", "kids_club_kids")}
CONSENT_KEYS = {"responsibilities": "responsibilities_consented_at", "gdpr": "gdpr_consented_at",
                "gdpr_kids": "gdpr_kids_consented_at"}


def now_text():
    return datetime.datetime.now().astimezone().isoformat(timespec="seconds")


def kids_club_of(token):
    venue_id = store.checked_venue(token)
    for club in store.data.get("kids_clubs", []):
        if club["venue_id"] == venue_id:
            return club
    raise ApiError(404, {"en": "This hotel has no kids club.", "de": "Dieses Hotel hat keinen Kinderclub."})


def user_stay(token, venue_id):
    for stay in store.user(token).get("stays", []):
        if stay.get("venue_id") == venue_id:
            return stay
    return None


def registration_of(token, club, create=False):
    """The user's registration at the club's hotel; a new one (stored only with create) has the stay's dates."""
    registrations = store.data.setdefault("kids_club_registrations", [])
    for registration in registrations:
        if registration["user_token"] == token and registration["venue_id"] == club["venue_id"]:
            return registration
    today = datetime.date.today()
    stay = user_stay(token, club["venue_id"]) or {}
    starts = stay.get("arrival") or (today + datetime.timedelta(days=stay.get("arrival_offset", 0))).isoformat()
    ends = stay.get("departure") or (today + datetime.timedelta(days=stay.get("departure_offset", 7))).isoformat()
    registration = {"user_token": token, "venue_id": club["venue_id"], "starts_on": starts, "ends_on": ends,
                    "consented_at": None, "responsibilities_consented_at": None, "gdpr_consented_at": None,
                    "gdpr_kids_consented_at": None}
    if create:
        registrations.append(registration)
    return registration


def form_of(kind):
    return store.data["kids_club_forms"][kind]


def people(collection, token):
    return [person for person in store.data.setdefault(collection, []) if person["user_token"] == token]


def person_of(collection, token, person_id):
    for person in people(collection, token):
        if str(person["id"]) == str(person_id):
            return person
    raise not_found(collection.replace("kids_club_", "").rstrip("s"), person_id)


def name_of(person):
    values = person["values"]
    return " ".join(part for part in (values.get("first_name"), values.get("last_name")) if part)


def age_on(birthday, day):
    return day.year - birthday.year - ((day.month, day.day) < (birthday.month, birthday.day))


def form_answer(fields, values, registration, **extra):
    return success(fields=form_fields.answered(fields, values), consented_at=registration.get("consented_at"), **extra)


# region stays

@route("GET", "v3/kids_club/stays/{token}")
def stays_form(request, token):
    """The dates the children come to the kids club (those of the registration, else the stay's)."""
    registration = registration_of(token, kids_club_of(token))
    values = {"starts_on": registration["starts_on"], "ends_on": registration["ends_on"]}
    return form_answer(form_of("stay"), values, registration)


@route("POST", "v3/kids_club/stays/{token}")
def post_stays(request, token):
    club = kids_club_of(token)
    registration = registration_of(token, club)
    fields = form_of("stay")
    stored = {"starts_on": registration["starts_on"], "ends_on": registration["ends_on"]}
    values, errors = form_fields.validate(fields, form_fields.submitted_values(request, fields), stored)
    if not errors and values["ends_on"] < values["starts_on"]:
        errors["ends_on"] = {"en": "The last day must not be before the first day.",
                             "de": "Der letzte Tag darf nicht vor dem ersten Tag liegen."}
    if errors:
        raise form_fields.form_error(fields, values, errors)
    registration = registration_of(token, club, create=True)
    registration["starts_on"], registration["ends_on"] = values["starts_on"], values["ends_on"]
    return form_answer(fields, values, registration,
                       message={"en": "The dates have been saved.", "de": "Die Daten wurden gespeichert."})

# endregion

# region guardians and kids


def check_person(kind, token, club, values, errors):
    """The kids club's own checks: a child's age on the first day."""
    if kind == "kid" and "birthday" not in errors and values.get("birthday"):
        registration = registration_of(token, club)
        age = age_on(form_fields.parse_date(values["birthday"]), form_fields.parse_date(registration["starts_on"]))
        if not club["min_age"] <= age <= club["max_age"]:
            errors["birthday"] = {
                "en": "Children aged %d to %d can join the kids club." % (club["min_age"], club["max_age"]),
                "de": "Kinder von %d bis %d Jahren können am Kinderclub teilnehmen." % (club["min_age"], club["max_age"])}


def register_person_routes(path, kind, collection):
    base = "v3/kids_club/%s/{token}" % path

    @route("GET", base)
    def person_form(request, token):
        """The empty form, or with "id" (also "<kind>_id") the form filled with that person's values."""
        club = kids_club_of(token)
        person_id = request.get("id") or request.get(kind + "_id")
        values = {}
        if person_id not in (None, "", "-1"):
            values = person_of(collection, token, person_id)["values"]
        return form_answer(form_of(kind), values, registration_of(token, club), id=person_id)

    @route("POST", base)
    def post_person(request, token):
        club = kids_club_of(token)
        fields = form_of(kind)
        values, errors = form_fields.validate(fields, form_fields.submitted_values(request, fields))
        check_person(kind, token, club, values, errors)
        if errors:
            raise form_fields.form_error(fields, values, errors)
        person = {"id": store.new_id(), "user_token": token, "values": values}
        store.data.setdefault(collection, []).append(person)
        return form_answer(fields, values, registration_of(token, club), id=person["id"], name=name_of(person))

    @route("PUT", base + "/{person_id}")
    def put_person(request, token, person_id):
        club = kids_club_of(token)
        person = person_of(collection, token, person_id)
        fields = form_of(kind)
        # The app sends the whole form: a field it leaves out was emptied.
        values, errors = form_fields.validate(fields, form_fields.submitted_values(request, fields))
        check_person(kind, token, club, values, errors)
        if errors:
            raise form_fields.form_error(fields, values, errors)
        person["values"] = values
        return form_answer(fields, values, registration_of(token, club), id=person["id"], name=name_of(person))

    @route("DELETE", base + "/{person_id}")
    def delete_person(request, token, person_id):
        person = person_of(collection, token, person_id)
        store.data[collection].remove(person)
        return success()


for _path, (_kind, _collection) in KINDS.items():
    register_person_routes(_path, _kind, _collection)

# endregion

# region consent


def kids_club_body(token, club):
    registration = registration_of(token, club)
    body = {"id": club["id"], "texts": club["texts"], "responsibilities_url": club["responsibilities_url"],
            "kids": [{"id": kid["id"], "name": name_of(kid)} for kid in people("kids_club_kids", token)],
            "guardians": [{"id": guardian["id"], "name": name_of(guardian)}
                          for guardian in people("kids_club_guardians", token)]}
    for key in ("starts_on", "ends_on", "consented_at") + tuple(CONSENT_KEYS.values()):
        body[key] = registration.get(key)
    return body


@route("GET", "v3/kids_club/consent/{token}")
def consent(request, token):
    """The registration overview: dates, registered guardians and children, consents and texts."""
    club = kids_club_of(token)
    return success(kids_club=kids_club_body(token, club),
                   consented_at=registration_of(token, club).get("consented_at"), messages=[])


@route("POST", "v3/kids_club/consent/{token}")
def post_consent(request, token):
    club = kids_club_of(token)
    given = {key: request.get(key, "0") in form_fields.TRUE_WORDS for key in CONSENT_KEYS}
    messages = []
    if not people("kids_club_guardians", token):
        messages.append({"en": "Please add a guardian.", "de": "Bitte füge eine Begleitperson hinzu."})
    if not people("kids_club_kids", token):
        messages.append({"en": "Please add a child.", "de": "Bitte füge ein Kind hinzu."})
    if not given["responsibilities"]:
        messages.append({"en": "Please accept the kids club rules.", "de": "Bitte akzeptiere die Regeln des Kinderclubs."})
    if not given["gdpr"]:
        messages.append({"en": "Please agree to the processing of your data.",
                         "de": "Bitte stimme der Verarbeitung deiner Daten zu."})
    if messages:
        error = ApiError(422, messages[0])
        error.body["messages"] = messages
        raise error
    registration = registration_of(token, club, create=True)
    moment = now_text()
    for key, stamp in CONSENT_KEYS.items():
        registration[stamp] = (registration.get(stamp) or moment) if given[key] else None
    registration["consented_at"] = registration.get("consented_at") or moment
    stay = user_stay(token, club["venue_id"])
    if stay is not None:
        stay["kids_club_gdpr_kids_consented_at"] = registration["consented_at"]
    return success(kids_club=kids_club_body(token, club), consented_at=registration["consented_at"], messages=[])


@route("DELETE", "v3/kids_club/consent/{token}")
def delete_consent(request, token):
    """Withdraws the registration: its consents, dates, guardians and children are removed."""
    club = kids_club_of(token)
    registrations = store.data.setdefault("kids_club_registrations", [])
    registrations[:] = [registration for registration in registrations if not (
        registration["user_token"] == token and registration["venue_id"] == club["venue_id"])]
    for collection in ("kids_club_guardians", "kids_club_kids"):
        store.data[collection] = [person for person in store.data.get(collection, []) if person["user_token"] != token]
    stay = user_stay(token, club["venue_id"])
    if stay is not None:
        stay["kids_club_gdpr_kids_consented_at"] = None
    return success()

# endregion
