"""Backend stand-in: the guest journey (WSGuestJourney) - reservation search, the stay form with its
billing address fields, online check-in, auto check-in, check-out and the room bill.

data/guest_journey.json holds the stays ("gj_stays": each with its hotel "venue_id", the
"user_token" of the guest it belongs to - null until a guest finds it by reservation number and
last name -, arrival and departure as day offsets from today, its "state" reserved / checked_in /
checked_out, the guest's form "values" and the invoice "line_items" with unit prices in cents), the
form field definitions ("gj_search_fields", "gj_stay_fields", "gj_billing_fields",
"gj_invoice_fields") and the texts of each step ("gj_texts"). Paid amounts come from the Adyen
payments (routes_payment.py, "adyen_payments" state "paid"); the open balance is the line items'
sum less what was paid.

The loading answers (check-in, check-out, auto check-in, room bill, edit form, payment state) name
the screen the app opens next: "stay_form", "invoice", "balance_details" or "status".
"""
import datetime
import re

from core import ApiError, localized, not_found, route, store, success

EMAIL = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")


# ---------------------------------------------------------------- stays

def stay_of_user(token, stay_id):
    """The stay with that id when it belongs to the user, else a 404 answer."""
    store.user(token)
    for stay in store.data.get("gj_stays", []):
        if str(stay["id"]) == str(stay_id) and stay.get("user_token") == token:
            return stay
    raise not_found("stay", stay_id)


def current_stay(token):
    """The user's stay that is not over yet (at the checked-in hotel first, then the earliest)."""
    user = store.user(token)
    stays = [stay for stay in store.data.get("gj_stays", [])
             if stay.get("user_token") == token and stay.get("state") != "checked_out"]
    if not stays:
        raise ApiError(404, "No reservation was found for you. Please search for it with your reservation number.")
    venue_id = user.get("checked_venue_id")
    stays.sort(key=lambda stay: (stay.get("venue_id") != venue_id, stay.get("arrival_day_offset", 0)))
    return stays[0]


def day(offset):
    return datetime.date.today() + datetime.timedelta(days=offset)


# ---------------------------------------------------------------- texts, fields, money

def texts(name, language, **values):
    """The texts of one step in the request's language, with {placeholders} filled in."""
    answer = {}
    for key, value in localized(store.data["gj_texts"][name], language).items():
        answer[key] = value.format(**values) if values and isinstance(value, str) else value
    return answer


def fields_of(definitions_key, values, errors=None):
    """The form fields as the app's Field reads them, with the stored values and any errors."""
    fields = []
    for definition in store.data.get(definitions_key, []):
        field = dict(definition)
        field.setdefault("semantic_type", None)
        field["value"] = values.get(definition["id"])
        field["errors"] = (errors or {}).get(definition["id"], [])
        fields.append(field)
    return fields


def validate(definitions_key, values):
    """Errors per field id: mandatory fields left empty, e-mail addresses and dates that don't read."""
    errors = {}
    for definition in store.data.get(definitions_key, []):
        value = (values.get(definition["id"]) or "").strip()
        if definition.get("mandatory") and (not value or (definition["type"] == "boolean" and value != "true")):
            errors[definition["id"]] = ["%s is required" % localized(definition["label"], "en")]
        elif value and definition.get("semantic_type") == "email" and not EMAIL.match(value):
            errors[definition["id"]] = ["Please enter a valid e-mail address"]
        elif value and definition["type"] == "date":
            try:
                if datetime.date.fromisoformat(value[:10]) >= datetime.date.today():
                    errors[definition["id"]] = ["The date must lie in the past"]
            except ValueError:
                errors[definition["id"]] = ["Please enter a date"]
    return errors


def form_error(message, fields):
    """A 422 answer that carries the fields with their errors (the app shows them on the form)."""
    error = ApiError(422, message)
    error.body["fields"] = fields
    return error


def money(cents, currency, language):
    amount = "{:,.2f}".format(cents / 100.0)
    symbol = {"EUR": "€", "CHF": "CHF", "USD": "$", "GBP": "£"}.get(currency, currency)
    if language == "en":
        return symbol + amount
    return amount.replace(",", "_").replace(".", ",").replace("_", ".") + " " + symbol


def paid_cents(stay):
    return sum(payment["amount"] for payment in store.data.get("adyen_payments", [])
               if payment["stay_id"] == stay["id"] and payment["state"] == "paid")


def subtotal_cents(stay):
    return sum(item["quantity"] * item["unit_price_cents"] for item in stay.get("line_items", []))


def balance_cents(stay):
    return max(0, subtotal_cents(stay) - paid_cents(stay))


def bill(stay, language):
    """Line items, sub total and open balance of the stay, formatted as the app shows them."""
    currency = stay.get("currency", "EUR")
    items = [{"product_id": item.get("product_id"), "service_fee_id": item.get("service_fee_id"),
              "name": item["name"], "quantity": item["quantity"],
              "total": money(item["quantity"] * item["unit_price_cents"], currency, language),
              "comment": item.get("comment")}
             for item in stay.get("line_items", [])]
    return {"line_items": items, "sub_total": money(subtotal_cents(stay), currency, language),
            "total": money(balance_cents(stay), currency, language)}


# ---------------------------------------------------------------- loading answers (screens)

def screen(name, language, text_name, stay=None, fields=None, **values):
    answer = success(screen=name, texts=texts(text_name, language, **values), interval=None)
    if fields is not None:
        answer["fields"] = fields
    if stay is not None and name in ("invoice", "balance_details"):
        answer.update(bill(stay, language))
    return answer


def stay_form_screen(stay, language):
    return screen("stay_form", language, "stay_form", fields=fields_of("gj_stay_fields", stay["values"]))


def invoice_screen(stay, workflow, language, hint=None):
    answer = screen("invoice", language, "invoice_" + workflow, stay=stay,
                    fields=fields_of("gj_invoice_fields", stay.get("invoice_fields", {})))
    # The payment workflow the invoice starts (the app posts to its init).
    answer["next_workflow"] = "payment_adyen_" + workflow
    if hint:
        answer["texts"]["hint"] = hint
    return answer


def status_screen(stay, text_name, language):
    return screen("status", language, text_name, room=stay.get("room_number"),
                  arrival=day(stay.get("arrival_day_offset", 0)).isoformat())


def complete(stay, workflow):
    """Records the check-in or check-out of the stay (once the payment, if any, is done)."""
    now = datetime.datetime.now(datetime.timezone.utc).isoformat(timespec="seconds")
    if workflow == "checkin" and stay["state"] == "reserved":
        stay["state"], stay["checked_in_at"] = "checked_in", now
    elif workflow == "checkout" and stay["state"] == "checked_in":
        stay["state"], stay["checked_out_at"] = "checked_out", now


def check_in(stay, language, how):
    """The next step of the stay's check-in: the form, the prepayment, or the checked-in status."""
    if stay["state"] == "checked_in":
        return status_screen(stay, "checked_in", language)
    if stay.get("arrival_day_offset", 0) > 0:
        return status_screen(stay, "not_arrival_day", language)
    if not stay.get("registered"):
        return stay_form_screen(stay, language)
    if stay.get("payment_at_checkin") and balance_cents(stay) > 0:
        return invoice_screen(stay, "checkin", language)
    complete(stay, "checkin")
    stay["checked_in_by"] = how
    return status_screen(stay, "checked_in", language)


# ---------------------------------------------------------------- routes

BASE = "v3/guest_journey/stays/{token}/"


@route("GET", BASE + "search_form")
def search_form(request, token):
    store.user(token)
    return success(fields=fields_of("gj_search_fields", {}), texts=texts("search", request.language))


@route("POST", BASE + "search")
def search(request, token):
    """Finds a reservation by number and last name and links it to the user."""
    store.user(token)
    values = request.with_prefix("stay")
    errors = validate("gj_search_fields", values)
    if errors:
        raise form_error("Please enter your reservation number and last name",
                         fields_of("gj_search_fields", values, errors))
    number = values["reservation_number"].strip().lower()
    name = values["last_name"].strip().lower()
    for stay in store.data.get("gj_stays", []):
        if (stay["reservation_number"].lower() == number and stay["last_name"].lower() == name
                and stay.get("user_token") in (None, token) and stay.get("state") != "checked_out"):
            stay["user_token"] = token
            return success(data={"id": stay["id"]}, texts=texts("found", request.language),
                           workflow="stay_update")
    raise ApiError(404, "No reservation matches this reservation number and last name")


@route("GET", BASE + "{stay_id}/edit")
def edit_stay_form(request, token, stay_id):
    return stay_form_screen(stay_of_user(token, stay_id), request.language)


@route("PUT", BASE + "{stay_id}")
def update_stay(request, token, stay_id):
    """Stores the stay form (stay[<field id>]); the stay is registered once the form is complete."""
    stay = stay_of_user(token, stay_id)
    if stay["state"] == "checked_out":
        raise ApiError(422, "This stay is over")
    known = {definition["id"] for key in ("gj_stay_fields", "gj_billing_fields")
             for definition in store.data.get(key, [])}
    values = dict(stay["values"])
    values.update({key: value for key, value in request.with_prefix("stay").items() if key in known})
    errors = validate("gj_stay_fields", values)
    with_billing = values.get("billing_same_as_guest") == "false"
    if with_billing:
        errors.update(validate("gj_billing_fields", values))
    if errors:
        fields = fields_of("gj_stay_fields", values, errors)
        if with_billing:
            fields += fields_of("gj_billing_fields", values, errors)
        raise form_error("Please check the marked fields", fields)
    stay["values"] = values
    stay["registered"] = True
    if (stay["state"] == "reserved" and stay.get("payment_at_checkin") and balance_cents(stay) > 0
            and stay.get("arrival_day_offset", 0) <= 0):
        return success(next_workflow="payment_adyen_checkin")
    return success(texts=texts("stay_saved", request.language))


@route("GET", BASE + "{stay_id}/billing_address_fields")
def billing_address_fields(request, token, stay_id):
    stay = stay_of_user(token, stay_id)
    return success(fields=fields_of("gj_billing_fields", stay["values"]))


@route("GET", BASE + "checkin")
def stay_checkin(request, token):
    return check_in(current_stay(token), request.language, "online")


@route("POST", BASE + "auto_checkin")
def stay_auto_checkin(request, token):
    return check_in(current_stay(token), request.language, "auto")


@route("GET", BASE + "checkout")
def stay_checkout(request, token):
    stay = current_stay(token)
    if stay["state"] != "checked_in":
        raise ApiError(422, "You can check out once you are checked in")
    return invoice_screen(stay, "checkout", request.language)


@route("GET", BASE + "check_room_bill")
def check_room_bill(request, token):
    stay = current_stay(token)
    if stay["state"] != "checked_in":
        raise ApiError(422, "Your room bill is available once you are checked in")
    return screen("balance_details", request.language, "room_bill", stay=stay)
