"""Backend stand-in: the guest's bookings (WSBookings) and booking suggestions
(WSBookingSuggestions).

Data (data/bookings.json "bookings"): each booking of a guest ("user_token") at a hotel
("venue_id") for one activity occurrence ("activity_id", "availability_id", see bookables.py): its
"code", "state" (pending / confirmed / canceled / rejected / provider_canceled), "pax", the form's
"values" {field id: value} and "option_values" {field id: [option ids]}, and for slot-based
bookings "starts_at" (plus "area_ids" / "table_id" of restaurants); times are ISO text or
{"day_offset", "time"} relative to today. A booking of a series with "confirmation": "guest"
carries "ask_for_confirmation_at" until the guest confirms it.

A series whose "booking" has a "payment" ({"amount" in cents, "currency", "refundable"}) is paid
in advance: its new booking carries a payment and stays pending while it is unpaid; the create
answer gives the payment page (service_url) and the address the page sends the guest on to
(api_callback_url), which answers the payment's status text. Nothing is ever charged: the page
only takes the payment details ("submitted"); only a test's own call, POST
v3/users/<token>/bookings/<code>/payment/stand_in_authorise (no app code calls it; it stands for
the payment provider's notification), makes it "paid" and confirms an auto-confirmed booking.
"""
import datetime
import html

from bookables import (ACTIVE_STATES, find_activity, find_availability, flag, form_params, iso, moment,
                       now, parse_datetime, text, visible_to, zone, hotel)
from core import ApiError, localized, route, store, success
from routes_users import page, user_url

STATE_TEXTS = {
    "pending": text("Requested", "Angefragt"),
    "confirmed": text("Confirmed", "Bestätigt"),
    "canceled": text("Canceled", "Storniert"),
    "rejected": text("Rejected", "Abgelehnt"),
    "provider_canceled": text("Canceled by the hotel", "Vom Hotel abgesagt"),
}
BOOKABLE_STATES = ("available", "few_places_left")
PERIODS = {"upcoming": "upcoming", "future": "upcoming", "past": "past", "cancelled": "cancelled",
           "canceled": "cancelled"}


# ---------------------------------------------------------------- answers

def booking_values(item, booking):
    """The booking's form values, its start in the starts-at field."""
    values = {str(key): value for key, value in (booking.get("values") or {}).items()}
    starts_field = item.field_of(("datetime",), "starts_at")
    if starts_field is not None and booking.get("starts_at") is not None:
        values[starts_field["id"]] = iso(item.booking_start(booking))
    option_values = {str(key): list(value) for key, value in (booking.get("option_values") or {}).items()}
    return values, option_values


def cancellable(item, booking):
    if booking.get("state") not in ACTIVE_STATES:
        return False
    hours = (item.booking or {}).get("cancellable_until_hours", 0)
    return now(item.venue_id) < item.booking_start(booking) - datetime.timedelta(hours=hours)


def payment_json(booking, token, request):
    """The booking's payment (data/booking/BookingPayment.kt); its page addresses while it is
    unpaid and the request names this server."""
    payment = booking.get("payment")
    if payment is None:
        return None
    answer = {"refundable": payment["refundable"], "service_url": None, "api_callback_url": None}
    if payment["state"] != "paid" and request is not None:
        answer["service_url"] = user_url(request, token, "bookings/%s/payment" % booking["code"])
        answer["api_callback_url"] = user_url(request, token, "bookings/%s/payment/status" % booking["code"])
    return answer


def booking_json(booking, token, request=None):
    """A booking as the app reads it (data/booking/Booking.kt): its activity (wrapped as
    {"activity": ...}) with the filled form as availability fields."""
    item = find_activity(booking["activity_id"])
    values, option_values = booking_values(item, booking)
    fields = item.fields(token, values, option_values, except_code=booking["code"])
    activity = item.as_json(token, availability=item.availability(token, fields=fields))
    state = booking["state"]
    ask = moment(item.venue_id, booking.get("ask_for_confirmation_at")) if state == "pending" else None
    return {
        "code": booking["code"],
        "title": item.series["title"],
        "bookable": {"activity": activity},
        "state": state,
        "state_for_display": STATE_TEXTS.get(state),
        "cancellable": cancellable(item, booking),
        "created_at": iso(moment(item.venue_id, booking.get("created_at"))),
        "time_for_display": iso(item.booking_start(booking)),
        "end_time_for_display": iso(item.booking_end(booking)),
        "book_button": item.book_button(),
        "convention_code": item.convention_code,
        "rejected_reason": booking.get("rejected_reason"),
        "provider_canceled_reason": booking.get("provider_canceled_reason"),
        "canceled_rejected_reason": booking.get("canceled_rejected_reason"),
        "ask_for_confirmation_at": iso(ask),
        "payment": payment_json(booking, token, request),
        "order": None,
    }


def form_booking(item, token, values, option_values, errors=None, availability_errors=None, walkin=False):
    """The booking form of an availability as BookingResponse.booking: the activity with its fields."""
    fields = item.fields(token, values, option_values, errors)
    availability = item.availability(token, fields=fields, errors=availability_errors, walkin=walkin)
    return {
        "title": item.series["title"],
        "bookable": {"activity": item.as_json(token, availability=availability)},
        "state": "",
        "code": None,
        "cancellable": False,
        "book_button": item.book_button(),
        "convention_code": item.convention_code,
    }


def bookable_item(token, availability_id, walkin):
    """The activity of the availability when the guest can book it now, else a 404 / 422 answer."""
    venue_id = store.checked_venue(token)
    item = find_availability(availability_id, venue_id)
    if not visible_to(item, token):
        raise ApiError(404, "availability %s not found" % availability_id)
    state = item.state(token, walkin)
    if state not in BOOKABLE_STATES:
        raise ApiError(422, item.state_text(state))
    return item


def user_booking(token, code):
    store.user(token)
    for booking in store.data.get("bookings", []):
        if booking.get("code") == code and booking.get("user_token") == token:
            return booking
    raise ApiError(404, "booking %s not found" % code)


# ---------------------------------------------------------------- bookings

@route("GET", "v3/users/{token}/bookings")
def bookings(request, token):
    """The guest's bookings at this hotel, grouped by day; "period" upcoming (or future), past or
    cancelled keeps one tab's bookings (none: all)."""
    venue_id = store.checked_venue(token)
    period = request.get("period")
    if period not in (None, "") and period not in PERIODS:
        raise ApiError(422, "period must be upcoming, past or cancelled")
    period = PERIODS.get(period)
    current = now(venue_id)
    found = []
    for booking in store.data.get("bookings", []):
        if booking.get("user_token") != token or str(booking.get("venue_id")) != str(venue_id):
            continue
        item = find_activity(booking["activity_id"])
        active = booking["state"] in ACTIVE_STATES
        ended = item.booking_end(booking) < current
        if (period == "upcoming" and not (active and not ended)) or (period == "past" and not (active and ended)) \
                or (period == "cancelled" and active):
            continue
        found.append((item.booking_start(booking), booking))
    found.sort(key=lambda pair: pair[0], reverse=period == "past")
    groups = []
    for start, booking in found:
        day = datetime.datetime(start.year, start.month, start.day, tzinfo=zone(venue_id))
        if not groups or groups[-1]["date"] != iso(day):
            groups.append({"date": iso(day), "bookings": []})
        groups[-1]["bookings"].append(booking_json(booking, token))
    return success(bookings=groups)


@route("GET", "v3/users/{token}/bookings/{code}")
def booking_details(request, token, code):
    return success(booking=booking_json(user_booking(token, code), token))


@route("DELETE", "v3/users/{token}/bookings/{code}")
def cancel_booking(request, token, code):
    """Cancels the booking while the activity's cancellation deadline has not passed."""
    booking = user_booking(token, code)
    item = find_activity(booking["activity_id"])
    if not cancellable(item, booking):
        raise ApiError(422, text("This booking can no longer be canceled.", "Diese Buchung kann nicht mehr storniert werden."))
    booking["state"] = "canceled"
    booking["canceled_at"] = iso(now(item.venue_id))
    booking["canceled_rejected_reason"] = text("Canceled by you.", "Von Ihnen storniert.")
    booking.pop("ask_for_confirmation_at", None)
    return success(booking=booking_json(booking, token),
                   texts={"text": text("Your booking %s has been canceled." % code, "Ihre Buchung %s wurde storniert." % code)})


@route("PUT", "v3/users/{token}/bookings/{code}/confirm")
def confirm_booking(request, token, code):
    """The guest confirms a booking the hotel asked them to confirm."""
    booking = user_booking(token, code)
    item = find_activity(booking["activity_id"])
    if booking.get("state") != "pending" or not booking.get("ask_for_confirmation_at"):
        raise ApiError(422, text("This booking needs no confirmation.", "Diese Buchung braucht keine Bestätigung."))
    if item.booking_start(booking) <= now(item.venue_id):
        raise ApiError(422, text("This booking has already started.", "Diese Buchung hat bereits begonnen."))
    booking["state"] = "confirmed"
    booking["confirmed_at"] = iso(now(item.venue_id))
    booking.pop("ask_for_confirmation_at", None)
    return success(booking=booking_json(booking, token),
                   texts={"text": text("Thank you, your booking %s is confirmed." % code,
                                       "Danke, Ihre Buchung %s ist bestätigt." % code)})


@route("GET", "v3/users/{token}/availabilities/{availability_id}/bookings/new")
def new_booking(request, token, availability_id):
    """The booking form of an availability, filled with the values sent (a preset from a deep link
    or a field just changed): the options that depend on them and the sent fields' errors."""
    walkin = flag(request, "walkin_registration")
    item = bookable_item(token, availability_id, walkin)
    values, option_values = form_params(request)
    _, errors, _ = item.validate(token, values, option_values)
    errors = {field_id: found for field_id, found in errors.items() if field_id in values or field_id in option_values}
    notice = item.booking.get("notice")
    if walkin:
        notice = text("Walk-in registration: please register at the venue.", "Vor-Ort-Anmeldung: bitte melden Sie sich vor Ort an.")
    return success(booking=form_booking(item, token, values, option_values, errors, walkin=walkin),
                   notice={"info": notice} if notice else None,
                   texts={"text": None, "book_button": item.book_button()})


@route("POST", "v3/users/{token}/availabilities/{availability_id}/bookings")
def create_booking(request, token, availability_id):
    """Books the availability with the filled form; a form with errors is answered 422 with the
    form and its errors."""
    walkin = flag(request, "walkin_registration")
    item = bookable_item(token, availability_id, walkin)
    values, option_values = form_params(request)
    cleaned, errors, availability_errors = item.validate(token, values, option_values)
    if errors or availability_errors:
        error = ApiError(422, availability_errors[0] if availability_errors and not errors else
                         text("Please check the marked fields.", "Bitte prüfen Sie die markierten Felder."))
        error.body["booking"] = form_booking(item, token, values, option_values, errors, availability_errors, walkin)
        raise error
    current = now(item.venue_id)
    starts_field = item.field_of(("datetime",), "starts_at")
    table_field = item.field_of(("table_select",))
    area_field = item.field_of(("area_select", "area_multi_select"))
    confirmation = item.booking.get("confirmation", "auto")
    booking = {
        "code": "ZB-%d" % store.new_id(),
        "user_token": token,
        "venue_id": item.venue_id,
        "activity_id": item.id,
        "availability_id": item.availability_id,
        "state": "confirmed" if confirmation == "auto" else "pending",
        "created_at": iso(current),
        "pax": item.chosen_pax(values, option_values) or 1,
        "walkin_registration": walkin,
        "values": {key: value for key, value in cleaned.items()
                   if not isinstance(value, list) and (starts_field is None or key != starts_field["id"])},
        "option_values": {key: value for key, value in cleaned.items() if isinstance(value, list)},
    }
    if starts_field is not None:
        booking["starts_at"] = cleaned[starts_field["id"]]
    if area_field is not None:
        chosen = cleaned.get(area_field["id"])
        booking["area_ids"] = chosen if isinstance(chosen, list) else ([chosen] if chosen else [])
    if table_field is not None and cleaned.get(table_field["id"]):
        booking["table_id"] = cleaned[table_field["id"]]
    price = item.booking.get("payment")
    if price:
        booking["payment"] = dict(price, state="open")
        booking["state"] = "pending"
    if confirmation == "guest":
        hours = item.booking.get("ask_for_confirmation_hours_before", 24)
        booking["ask_for_confirmation_at"] = iso(item.booking_start(booking) - datetime.timedelta(hours=hours))
    store.data.setdefault("bookings", []).append(booking)
    start = item.booking_start(booking)
    when = start.strftime("%d.%m. %H:%M")
    title = item.series["title"]
    if booking["state"] == "confirmed":
        message = text("Thank you! Your booking for %s on %s is confirmed." % (title["en"], when),
                       "Vielen Dank! Ihre Buchung für %s am %s ist bestätigt." % (title["de"], when))
    else:
        message = text("Thank you! We have received your request for %s on %s and will confirm it soon." % (title["en"], when),
                       "Vielen Dank! Wir haben Ihre Anfrage für %s am %s erhalten und bestätigen sie in Kürze." % (title["de"], when))
    return success(booking=booking_json(booking, token, request), texts={"text": message, "book_button": item.book_button()})


# ---------------------------------------------------------------- payment of a paid booking

def booking_payment(token, code):
    booking = user_booking(token, code)
    if booking.get("payment") is None:
        raise ApiError(404, "booking %s has no payment" % code)
    return booking, find_activity(booking["activity_id"]).series["title"]


def amount_text(payment):
    return "%s%.2f" % ("€" if payment["currency"] == "EUR" else payment["currency"] + " ", payment["amount"] / 100)


@route("GET", "v3/users/{token}/bookings/{code}/payment")
def payment_page(request, token, code):
    """The payment page the app's embedded web view opens: the amount and a form for the card holder."""
    booking, title = booking_payment(token, code)
    payment = booking["payment"]
    heading = localized(text("Pay for %s", "Bezahlung: %s"), request.language) % localized(title, request.language)
    if payment["state"] == "paid":
        return page(heading, "<p>%s</p>" % localized(text("Already paid.", "Bereits bezahlt."), request.language))
    form = ("<p>%s</p><form method=\"post\" action=\"%s\"><label>%s <input name=\"card_holder\" required></label> "
            "<button type=\"submit\">%s</button></form>"
            % (amount_text(payment), html.escape(user_url(request, token, "bookings/%s/payment" % code)),
               localized(text("Card holder", "Karteninhaber"), request.language),
               localized(text("Pay", "Bezahlen"), request.language)))
    return page(heading, form)


@route("POST", "v3/users/{token}/bookings/{code}/payment")
def payment_submit(request, token, code):
    """Takes the payment details (nothing is charged) and sends the page on to the status address."""
    booking, _ = booking_payment(token, code)
    payment = booking["payment"]
    if payment["state"] != "paid":
        payment["card_holder"] = request.require("card_holder")
        payment["state"] = "submitted"
    target = user_url(request, token, "bookings/%s/payment/status" % code)
    return page(localized(text("Payment", "Bezahlung"), request.language),
                "<meta http-equiv=\"refresh\" content=\"0; url=%s\">" % html.escape(target))


@route("GET", "v3/users/{token}/bookings/{code}/payment/status")
def payment_status(request, token, code):
    """The status text (StatusRestResponse.html_content): success once paid, else 402 with why."""
    booking, title = booking_payment(token, code)
    payment = booking["payment"]
    if payment["state"] == "paid":
        return success(html_content=text(
            "<p>Thank you! We have received your payment of %s for %s.</p>" % (amount_text(payment), title["en"]),
            "<p>Vielen Dank! Wir haben Ihre Zahlung von %s für %s erhalten.</p>" % (amount_text(payment), title["de"])))
    error = ApiError(402, text("The payment is not confirmed.", "Die Zahlung ist nicht bestätigt."))
    error.body["html_content"] = text(
        "<p>Your payment for %s is not confirmed yet. Your booking stays requested until it is.</p>" % title["en"],
        "<p>Ihre Zahlung für %s ist noch nicht bestätigt. Bis dahin bleibt Ihre Buchung angefragt.</p>" % title["de"])
    raise error


@route("POST", "v3/users/{token}/bookings/{code}/payment/stand_in_authorise")
def payment_authorise_for_tests(request, token, code):
    """Tests only: marks the payment paid, as the payment provider's notification would; an
    auto-confirmed booking is then confirmed."""
    booking, _ = booking_payment(token, code)
    booking["payment"]["state"] = "paid"
    item = find_activity(booking["activity_id"])
    if booking["state"] == "pending" and item.booking.get("confirmation", "auto") == "auto":
        booking["state"] = "confirmed"
    return success(booking=booking_json(booking, token))


# ---------------------------------------------------------------- suggestions

def sent_list(request, name):
    return [value for value in request.values(name) if value not in ("", "[]", "null")]


@route("POST", "v3/booking/suggestions/{token}/availabilities/{availability_id}")
def booking_suggestions(request, token, availability_id):
    """Start times of the availability's day nearest to the one asked for ("suggestion[time]"),
    each available when enough places ("suggestion[pax]") are free then in the chosen areas
    ("suggestion[area_id][]", "suggestion[multiple_area_ids][]") and at the chosen table
    ("suggestion[table_id]"); when none is, the guest is offered to call."""
    venue_id = store.checked_venue(token)
    item = find_availability(availability_id, venue_id)
    asked = parse_datetime(request.require("suggestion[time]"), venue_id)
    if asked is None:
        raise ApiError(422, "suggestion[time] must be a date and time")
    pax_text = str(request.get("suggestion[pax]", "")).strip()
    pax = int(float(pax_text)) if pax_text.replace(".", "", 1).isdigit() else 1
    table_id = request.get("suggestion[table_id]")
    table_id = None if table_id in (None, "", "null", "-1") else table_id
    areas = sent_list(request, "suggestion[area_id][]") + sent_list(request, "suggestion[multiple_area_ids][]")
    table_field = item.field_of(("table_select",))
    table = next((option for option in (table_field or {}).get("options", []) if option["id"] == table_id), None)
    current = now(venue_id)
    starts = [start for start in (item.slots() if item.slot_based else [item.start]) if start > current]
    wanted = item.start.replace(hour=asked.hour, minute=asked.minute)
    nearest = sorted(sorted(starts, key=lambda start: abs((start - wanted).total_seconds()))[:5])
    suggestions = []
    for start in nearest:
        free = item.places_left(start if item.slot_based else None, areas) >= pax
        if table_id is not None:
            free = free and table is not None and table.get("seats", 0) >= pax and item.table_free(table_id, start)
        suggestions.append({"value": iso(start), "selected": start == asked,
                            "state": "available" if free else "unavailable"})
    any_free = any(suggestion["state"] == "available" for suggestion in suggestions)
    actions = []
    if not any_free:
        phone = item.series.get("phone") or next(
            (number.get("number") for number in hotel(venue_id).get("phone_numbers", [])), None)
        actions.append({"type": "booking_hint_message", "value": None,
                        "label": text("Nothing is free around %s for %d." % (wanted.strftime("%H:%M"), pax),
                                      "Um %s ist für %d nichts frei." % (wanted.strftime("%H:%M"), pax))})
        if phone:
            actions.append({"type": "booking_hint_phone_number", "value": phone,
                            "label": text("Call us, we will find a solution", "Rufen Sie uns an, wir finden eine Lösung")})
    day = item.start.strftime("%d.%m.")
    return success(suggestions=suggestions,
                   texts={"label": text("Free times on %s" % day, "Freie Zeiten am %s" % day),
                          "book_button": item.book_button()},
                   actions=actions)
