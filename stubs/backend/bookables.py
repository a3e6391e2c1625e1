"""Backend stand-in: the model of the hotels' activities and their bookings, shared by
routes_activities.py and routes_bookings.py (times, occurrences, places left, availability state,
booking forms and their validation).

data/activities.json "activities" holds activity series of a hotel ("venue_id"). Each series has
its "occurrences" (one activity each: its "id", "day_offset" from today in the hotel's time zone
and, when it can be booked, its "availability_id"), a local "start_time" and "duration_minutes".
A series with "booking" is bookable:
  "form"                 the key of its fields in "booking_forms"
  "capacity"             places per occurrence, or
  "slots"                {"from", "to", "step_minutes"}: start times a guest picks (datetime field
                         of semantic type starts_at), each lasting "slot_minutes", with
                         "capacity_per_slot" places or the seats of the form's area options
  "confirmation"         "auto" (confirmed at once), "manual" (pending until the hotel decides)
                         or "guest" (pending until the guest confirms; asked
                         "ask_for_confirmation_hours_before" the start)
  "opens_hours_before", "cancellable_until_hours", "kids_club_enabled", "notice" (per language)
A series' "shopping_cart_catalog_id" names the shop catalog (data/shopping_cart.json) whose
products can be ordered with a booking of it.
Times are computed when answering ("day_offset" + local time in the hotel's "timezone" from
data/hotels.json), so the data always lies around today.

Field types of the forms (Field.type as the app's field views show them):
  string, text, integer (min/max), billing_id, confirmation_email, hidden   text inputs
  datetime (ISO date time), date ("YYYY-MM-DD", max_days after the activity), time ("HH:MM")
  boolean, accept_terms (the placeholder is the terms' link), boolean_with_text (the text is the value)
  single_select, area_select, table_select (one option id; table options follow the chosen area,
      the number of guests and the tables free at the chosen time: "depends_on")
  multi_select, checkbox_list, area_multi_select (option ids, sent as "...[<id>][]")
  quantity_select (an option id repeated once per piece; at most "max_quantity" per option)
The app sends a value as "availability[fields][<id>]" and chosen options as
"availability[fields][<id>][]".
"""
import datetime
import re
from zoneinfo import ZoneInfo

from core import ApiError, not_found, store

DEFAULT_TIME_ZONE = "Europe/Berlin"
ACTIVE_STATES = ("pending", "confirmed")
SINGLE_CHOICE = ("single_select", "area_select", "table_select")
MULTI_CHOICE = ("multi_select", "checkbox_list", "area_multi_select", "quantity_select")
TRUE_WORDS = ("true", "1", "yes", "on")
FALSE_WORDS = ("false", "0", "no", "off")
EMAIL = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")


def text(en, de):
    return {"en": en, "de": de}


# ---------------------------------------------------------------- time

def hotel(venue_id):
    for item in store.data.get("hotels", []):
        if str(item.get("id")) == str(venue_id):
            return item
    return {}


def zone(venue_id):
    try:
        return ZoneInfo(hotel(venue_id).get("timezone") or DEFAULT_TIME_ZONE)
    except (KeyError, ValueError):
        return ZoneInfo(DEFAULT_TIME_ZONE)


def now(venue_id):
    return datetime.datetime.now(zone(venue_id)).replace(microsecond=0)


def today(venue_id):
    return now(venue_id).date()


def at(venue_id, day_offset, clock):
    """The hotel's local time clock ("HH:MM") on today + day_offset."""
    day = today(venue_id) + datetime.timedelta(days=int(day_offset))
    hour, minute = (int(part) for part in clock.split(":"))
    return datetime.datetime(day.year, day.month, day.day, hour, minute, tzinfo=zone(venue_id))


def parse_datetime(value, venue_id):
    """An ISO date time ("2024-05-01T18:30:00+02:00", with or without seconds, milliseconds and
    offset; a missing offset is the hotel's), in the hotel's zone; None when it is no date time."""
    value = str(value).strip() if value is not None else ""
    if not re.match(r"^\d{4}-\d{2}-\d{2}[T ]\d{1,2}:\d{2}", value):
        return None
    value = re.sub(r"\.\d+", "", value.replace("Z", "+00:00").replace(" ", "T", 1))
    try:
        moment = datetime.datetime.fromisoformat(value)
    except ValueError:
        return None
    if moment.tzinfo is None:
        moment = moment.replace(tzinfo=zone(venue_id))
    return moment.astimezone(zone(venue_id))


def moment(venue_id, value):
    """A stored time: {"day_offset", "time"} relative to today or ISO text; None stays None."""
    if value is None:
        return None
    if isinstance(value, dict):
        return at(venue_id, value.get("day_offset", 0), value.get("time", "00:00"))
    return parse_datetime(value, venue_id)


def iso(value):
    return value.isoformat(timespec="seconds") if value is not None else None


def clock(value):
    return value.strftime("%H:%M")


# ---------------------------------------------------------------- activities

class Occurrence:
    """One activity: an occurrence of a series, with its times and what its booking allows."""

    def __init__(self, series, occurrence):
        self.series = series
        self.data = occurrence
        self.id = occurrence["id"]
        self.venue_id = series["venue_id"]
        self.availability_id = occurrence.get("availability_id")
        self.booking = series.get("booking") if self.availability_id is not None else None
        self.start = at(self.venue_id, occurrence["day_offset"], series["start_time"])
        self.end = self.start + datetime.timedelta(minutes=series.get("duration_minutes", 60))

    @property
    def bookable(self):
        return self.booking is not None

    @property
    def convention_code(self):
        return self.series.get("convention_code")

    @property
    def form(self):
        if not self.booking:
            return []
        return store.data.get("booking_forms", {}).get(self.booking["form"], [])

    def field_of(self, kind=None, semantic_type=None):
        for field in self.form:
            if (kind is None or field["type"] in kind) and \
                    (semantic_type is None or field.get("semantic_type") == semantic_type):
                return field
        return None

    # ---- slots and places

    @property
    def slot_based(self):
        return bool(self.booking and self.booking.get("slots"))

    @property
    def slot_length(self):
        return datetime.timedelta(minutes=self.booking.get("slot_minutes", 60))

    def slots(self):
        """The start times a guest can pick on this occurrence's day (slot-based bookings)."""
        if not self.slot_based:
            return []
        config = self.booking["slots"]
        first = at(self.venue_id, self.data["day_offset"], config["from"])
        last = at(self.venue_id, self.data["day_offset"], config["to"])
        step = datetime.timedelta(minutes=config.get("step_minutes", 30))
        found = []
        while first <= last:
            found.append(first)
            first += step
        return found

    def active_bookings(self, except_code=None):
        return [booking for booking in store.data.get("bookings", [])
                if booking.get("activity_id") == self.id and booking.get("state") in ACTIVE_STATES
                and booking.get("code") != except_code]

    def booking_start(self, booking):
        return moment(self.venue_id, booking.get("starts_at")) or self.start

    def booking_end(self, booking):
        if self.slot_based:
            return self.booking_start(booking) + self.slot_length
        return self.end

    def overlapping(self, slot, except_code=None):
        end = slot + self.slot_length
        return [booking for booking in self.active_bookings(except_code)
                if self.booking_start(booking) < end and slot < self.booking_start(booking) + self.slot_length]

    def areas(self):
        field = self.field_of(("area_select", "area_multi_select"))
        return field.get("options", []) if field else []

    def places_left(self, slot=None, area_ids=None, except_code=None):
        """Places still free: of the occurrence, or at one slot (in the chosen areas)."""
        if not self.booking:
            return 0
        if not self.slot_based:
            used = sum(booking.get("pax", 1) for booking in self.active_bookings(except_code))
            return max(self.booking.get("capacity", 0) - used, 0)
        if slot is None:
            return sum(self.places_left(start, area_ids, except_code) for start in self.slots()
                       if start > now(self.venue_id))
        bookings = self.overlapping(slot, except_code)
        if self.booking.get("capacity_per_slot") is not None:
            return max(self.booking["capacity_per_slot"] - sum(b.get("pax", 1) for b in bookings), 0)
        areas = [area for area in self.areas() if not area_ids or area["id"] in area_ids]
        chosen = {area["id"] for area in areas}
        seats = sum(area.get("seats", 0) for area in areas)
        used = sum(booking.get("pax", 1) for booking in bookings
                   if not booking.get("area_ids") or chosen.intersection(booking["area_ids"]))
        return max(seats - used, 0)

    def table_free(self, table_id, slot, except_code=None):
        return slot is None or all(booking.get("table_id") != table_id
                                   for booking in self.overlapping(slot, except_code))

    # ---- availability

    def booking_starts_at(self):
        hours = self.booking.get("opens_hours_before") if self.booking else None
        return self.start - datetime.timedelta(hours=hours) if hours else None

    def last_booking_time(self, walkin=False):
        if walkin:
            return self.end
        if self.slot_based:
            return self.slots()[-1] if self.slots() else self.start
        return self.start

    def user_booking(self, token):
        for booking in self.active_bookings():
            if booking.get("user_token") == token:
                return booking
        return None

    def state(self, token, walkin=False):
        """The availability state (Availability.AvailabilityState) for that user right now."""
        if not self.booking:
            return ""
        current = now(self.venue_id)
        opens = self.booking_starts_at()
        if self.data.get("canceled"):
            return "canceled"
        if self.booking.get("disabled"):
            return "disabled"
        if opens is not None and current < opens:
            return "not_yet_bookable"
        if current >= self.last_booking_time(walkin):
            return "not_bookable_anymore"
        if token and self.user_booking(token):
            return "user_has_active_booking"
        left = self.places_left()
        if left <= 0:
            return "sold_out"
        if left <= 3:
            return "few_places_left"
        return "available"

    def book_button(self):
        if self.booking and self.booking.get("confirmation") == "manual":
            return text("Request booking", "Buchung anfragen")
        return text("Book now", "Jetzt buchen")

    def state_text(self, state):
        left = self.places_left()
        opens = self.booking_starts_at()
        return {
            "available": text("Places available", "Plätze frei"),
            "few_places_left": text("Only %d places left" % left, "Nur noch %d Plätze frei" % left),
            "sold_out": text("Sold out", "Ausgebucht"),
            "canceled": text("Canceled", "Abgesagt"),
            "disabled": text("Booking is not possible", "Buchung nicht möglich"),
            "not_yet_bookable": text("Bookable from %s" % (opens.strftime("%d.%m. %H:%M") if opens else ""),
                                     "Buchbar ab %s" % (opens.strftime("%d.%m. %H:%M") if opens else "")),
            "not_bookable_anymore": text("Booking has closed", "Buchung geschlossen"),
            "user_has_active_booking": text("You have booked this", "Von Ihnen gebucht"),
        }.get(state)

    def availability(self, token, fields=None, errors=None, walkin=False):
        """The availability as the app reads it (data/booking/Availability.kt)."""
        state = self.state(token, walkin)
        bookable_now = state in ("available", "few_places_left")
        return {
            "id": self.availability_id,
            "message_id": self.id,
            "availability_state": state,
            "texts_for_display": {"book_button": self.book_button() if bookable_now else None,
                                  "availability_state": self.state_text(state)},
            "kids_club_enabled": bool(self.booking.get("kids_club_enabled")),
            "booking_starts_at": iso(self.booking_starts_at()),
            "errors": errors or [],
            "fields": fields if fields is not None else [],
        }

    def as_json(self, token, reduced=False, with_interests=True, availability=None):
        """The activity as the app reads it (data/activity/Activity.kt); the reduced form leaves the
        availability out (the list asks for it with activity_availabilities)."""
        series = self.series
        answer = {
            "id": self.id,
            "object_type": "activity",
            "title": series["title"],
            "type": series.get("type"),
            "place": series.get("place"),
            "place_name": series.get("place_name"),
            "email": series.get("email"),
            "phone": series.get("phone"),
            "website": series.get("website"),
            "start": iso(self.start),
            "end": iso(self.end),
            "show_start_time": bool(series.get("show_start_time")),
            "show_end_time": bool(series.get("show_end_time")),
            "lat": series.get("lat", 0.0),
            "lng": series.get("lng", 0.0),
            "order_index": series.get("order_index", 0),
            "base_id": series["series"],
            "external_id": "%s-%s" % (series["series"], self.start.date().isoformat()),
            "bookable": self.bookable,
            "convention_code": self.convention_code,
            "shopping_cart_catalog_id": series.get("shopping_cart_catalog_id"),
        }
        if series.get("tags"):
            answer["tags"] = series["tags"]
        if with_interests:
            answer["interest_group_ids"] = series.get("interest_group_ids", [])
        if self.bookable and not reduced:
            answer["availability"] = availability or self.availability(token, fields=self.fields(token))
        return answer

    # ---- form

    def fields(self, token, values=None, option_values=None, errors=None, except_code=None):
        """The form's fields as the app reads them (data/booking/Field.kt), filled with the values
        and chosen options (missing ones take the field's default) and the errors per field id."""
        values = values or {}
        option_values = option_values or {}
        errors = errors or {}
        slot = self.chosen_slot(values)
        pax = self.chosen_pax(values, option_values)
        answer = []
        for definition in self.form:
            field_id = definition["id"]
            kind = definition["type"]
            field = {key: definition.get(key) for key in ("id", "type", "semantic_type", "label",
                                                          "placeholder", "hint")}
            field["mandatory"] = bool(definition.get("mandatory"))
            field["disabled"] = False
            if "options" in definition:
                chosen = chosen_options(definition, values, option_values)
                options = self.options_of(definition, values, option_values, slot, pax, except_code)
                field["options"] = [option_json(option, kind, chosen) for option in options]
                field["value"] = chosen[0] if kind in SINGLE_CHOICE and chosen else None
            else:
                field["options"] = []
                field["value"] = values.get(field_id, default_value(definition, token))
            field["errors"] = errors.get(field_id, [])
            answer.append(field)
        return answer

    def options_of(self, definition, values, option_values, slot, pax, except_code=None):
        """The options a field offers: a table select offers the tables of the chosen area with
        enough seats that are free at the chosen time."""
        options = definition.get("options", [])
        if definition["type"] != "table_select":
            return options
        area_field = definition.get("depends_on")
        areas = chosen_options({"id": area_field, "type": "area_select"}, values, option_values) \
            if area_field else []
        return [option for option in options
                if (not areas or option.get("area") in areas)
                and (pax is None or option.get("seats", 0) >= pax)
                and self.table_free(option["id"], slot, except_code)]

    def chosen_slot(self, values):
        field = self.field_of(("datetime",), "starts_at")
        if not field or values.get(field["id"]) in (None, ""):
            return None
        return parse_datetime(values[field["id"]], self.venue_id)

    def chosen_pax(self, values, option_values):
        field = self.field_of(("integer",), "pax")
        if field is not None:
            value = str(values.get(field["id"], "")).strip()
            return int(value) if re.fullmatch(r"\d+", value) else None
        field = self.field_of(("quantity_select",))
        if field is not None:
            return len(option_values.get(field["id"], [])) or None
        return None

    def chosen_areas(self, values, option_values):
        field = self.field_of(("area_select", "area_multi_select"))
        return chosen_options(field, values, option_values) if field else []

    def chosen_table(self, values, option_values):
        field = self.field_of(("table_select",))
        chosen = chosen_options(field, values, option_values) if field else []
        return chosen[0] if chosen else None

    def validate(self, token, values, option_values, except_code=None):
        """({field id: value} to store, {field id: [errors]}, [availability errors]) of a filled form."""
        cleaned, errors = {}, {}
        slot = self.chosen_slot(values)
        pax = self.chosen_pax(values, option_values)
        for definition in self.form:
            field_id = definition["id"]
            kind = definition["type"]
            if "options" in definition:
                chosen = chosen_options(definition, values, option_values)
                offered = [option["id"] for option in
                           self.options_of(definition, values, option_values, slot, pax, except_code)]
                error = self.check_options(definition, chosen, offered)
                if kind in SINGLE_CHOICE:
                    cleaned[field_id] = chosen[0] if chosen else None
                else:
                    cleaned[field_id] = chosen
                empty = not chosen
            else:
                raw = values.get(field_id, default_value(definition, token))
                value, error = self.check_value(definition, raw)
                cleaned[field_id] = value
                empty = value in (None, "")
            if error is None and empty and definition.get("mandatory"):
                error = text("This field is required.", "Dieses Feld ist ein Pflichtfeld.")
            if error is None and kind == "accept_terms" and definition.get("mandatory") and cleaned[field_id] is not True:
                error = text("Please accept the terms.", "Bitte akzeptieren Sie die Bedingungen.")
            if error is not None:
                errors[field_id] = [error]
        availability_errors = []
        if not errors:
            areas = self.chosen_areas(values, option_values)
            left = self.places_left(slot if self.slot_based else None, areas, except_code)
            if (pax or 1) > left:
                availability_errors.append(
                    text("Only %d places are left%s." % (left, " at this time" if self.slot_based else ""),
                         "Es sind nur noch %d Plätze frei%s." % (left, " zu dieser Zeit" if self.slot_based else "")))
        return cleaned, errors, availability_errors

    def check_options(self, definition, chosen, offered):
        if any(option_id not in offered for option_id in chosen):
            return text("Please pick one of the options.", "Bitte wählen Sie eine der Optionen.")
        if definition["type"] == "quantity_select":
            for option in definition.get("options", []):
                limit = option.get("max_quantity")
                if limit is not None and chosen.count(option["id"]) > limit:
                    return text("At most %d of one kind." % limit, "Höchstens %d je Art." % limit)
        return None

    def check_value(self, definition, raw):
        """(stored value, error or None) of a field's typed value."""
        kind = definition["type"]
        value = "" if raw is None else raw
        if isinstance(value, bool):
            return value, None
        value = str(value).strip()
        if value in ("", "null"):
            return None, None
        if kind in ("boolean", "accept_terms"):
            if value.lower() in TRUE_WORDS:
                return True, None
            if value.lower() in FALSE_WORDS:
                return False, None
            return value, text("Please answer yes or no.", "Bitte mit Ja oder Nein antworten.")
        if kind == "integer":
            if not re.fullmatch(r"-?\d+(\.0+)?", value):
                return value, text("Please enter a whole number.", "Bitte geben Sie eine ganze Zahl ein.")
            number = int(float(value))
            low, high = definition.get("min"), definition.get("max")
            if (low is not None and number < low) or (high is not None and number > high):
                return number, text("Please enter a number from %s to %s." % (low, high),
                                    "Bitte geben Sie eine Zahl von %s bis %s ein." % (low, high))
            return number, None
        if kind == "confirmation_email":
            if not EMAIL.match(value):
                return value, text("Please enter a valid e-mail address.", "Bitte geben Sie eine gültige E-Mail-Adresse ein.")
            return value, None
        if kind == "datetime":
            return self.check_datetime(value)
        if kind == "date":
            return self.check_date(definition, value)
        if kind == "time":
            return self.check_time(value)
        return value, None

    def check_datetime(self, value):
        moment_value = parse_datetime(value, self.venue_id)
        if moment_value is None:
            return value, text("Please enter a valid date and time.", "Bitte geben Sie Datum und Uhrzeit an.")
        if moment_value <= now(self.venue_id):
            return iso(moment_value), text("Please choose a time in the future.", "Bitte wählen Sie eine Zeit in der Zukunft.")
        if self.slot_based and moment_value not in self.slots():
            first, last = self.slots()[0], self.slots()[-1]
            return iso(moment_value), text(
                "Please choose a time on %s from %s to %s." % (first.strftime("%d.%m."), clock(first), clock(last)),
                "Bitte wählen Sie eine Zeit am %s von %s bis %s." % (first.strftime("%d.%m."), clock(first), clock(last)))
        return iso(moment_value), None

    def check_date(self, definition, value):
        try:
            day = datetime.date.fromisoformat(value[:10])
        except ValueError:
            return value, text("Please enter a valid date.", "Bitte geben Sie ein gültiges Datum ein.")
        first = self.start.date()
        last = first + datetime.timedelta(days=definition.get("max_days", 0))
        if not first <= day <= last:
            return day.isoformat(), text(
                "Please choose a date from %s to %s." % (first.strftime("%d.%m."), last.strftime("%d.%m.")),
                "Bitte wählen Sie ein Datum vom %s bis %s." % (first.strftime("%d.%m."), last.strftime("%d.%m.")))
        return day.isoformat(), None

    def check_time(self, value):
        found = re.search(r"(\d{1,2}):(\d{2})", value)
        if not found:
            return value, text("Please enter a valid time.", "Bitte geben Sie eine gültige Uhrzeit ein.")
        hour, minute = int(found.group(1)), int(found.group(2))
        if hour > 23 or minute > 59:
            return value, text("Please enter a valid time.", "Bitte geben Sie eine gültige Uhrzeit ein.")
        chosen = self.start.replace(hour=hour, minute=minute)
        typed = "%02d:%02d" % (hour, minute)
        if not self.start <= chosen <= self.end:
            return typed, text("Please choose a time from %s to %s." % (clock(self.start), clock(self.end)),
                               "Bitte wählen Sie eine Zeit von %s bis %s." % (clock(self.start), clock(self.end)))
        if chosen <= now(self.venue_id):
            return typed, text("Please choose a time in the future.", "Bitte wählen Sie eine Zeit in der Zukunft.")
        return typed, None


def chosen_options(definition, values, option_values):
    """The option ids chosen for a field: sent as "[<id>][]" list or, for one choice, as value."""
    field_id = definition["id"]
    chosen = [str(item) for item in option_values.get(field_id, []) if str(item) not in ("", "null", "[]")]
    single = values.get(field_id)
    if not chosen and single not in (None, "", "-1", "null"):
        chosen = [str(single)]
    if definition["type"] in SINGLE_CHOICE:
        return chosen[:1]
    return chosen


def option_json(option, kind, chosen):
    """An option as the app reads it (data/booking/FieldOption.kt)."""
    count = chosen.count(option["id"])
    hint = option.get("hint")
    if hint is None and option.get("seats") is not None:
        hint = text("%d seats" % option["seats"], "%d Plätze" % option["seats"])
    answer = {"id": option["id"], "label": option.get("label"), "hint": hint, "selected": count > 0,
              "typed_option": False}
    if kind == "quantity_select":
        answer["quantity"] = count
    return answer


def default_value(definition, token):
    """A field's preset: its "value" in the data, or what the guest's account tells (name, e-mail)."""
    if definition.get("value") is not None:
        return definition["value"]
    account = logged_account(token)
    if account and definition["type"] == "confirmation_email":
        return account.get("email")
    if account and definition.get("semantic_type") == "name":
        return ("%s %s" % (account.get("first_name", ""), account.get("last_name", ""))).strip() or None
    return None


def logged_account(token):
    try:
        from routes_users import logged_account as account_of
        return account_of(store.user(token))
    except (ImportError, ApiError, KeyError):
        return None


def form_params(request):
    """({field id: value}, {field id: [option ids]}) of the "availability[fields][<id>]" and
    "availability[fields][<id>][]" parameters."""
    values, option_values = {}, {}
    for name, sent in request.params.items():
        found = re.fullmatch(r"availability\[fields\]\[([^\[\]]+)\](\[\])?", name)
        if not found:
            continue
        if found.group(2):
            option_values.setdefault(found.group(1), []).extend(sent)
        elif sent:
            values[found.group(1)] = sent[0]
    return values, option_values


def flag(request, name):
    return str(request.get(name, "false")).lower() in TRUE_WORDS


# ---------------------------------------------------------------- look-ups

def occurrences(venue_id=None):
    for series in store.data.get("activities", []):
        if venue_id is not None and str(series["venue_id"]) != str(venue_id):
            continue
        for occurrence in series["occurrences"]:
            yield Occurrence(series, occurrence)


def find_activity(activity_id):
    for item in occurrences():
        if str(item.id) == str(activity_id):
            return item
    raise not_found("activity", activity_id)


def find_availability(availability_id, venue_id):
    """The bookable activity of that availability at the user's hotel, or a 404 answer."""
    for item in occurrences(venue_id):
        if item.bookable and str(item.availability_id) == str(availability_id):
            return item
    raise not_found("availability", availability_id)


def member_codes(token):
    return {entry["code"] for entry in store.data.get("convention_members", [])
            if entry.get("user_token") == token}


def visible_to(item, token):
    """Convention activities are shown to the convention's members only."""
    return not item.convention_code or item.convention_code in member_codes(token)
