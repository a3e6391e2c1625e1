"""Backend stand-in: the form fields that the kids club and shopping cart routes answer and read.

A form is a list of field definitions as the app's Field class reads them ("id", "type",
"label", "placeholder", "hint", "mandatory", "semantic_type", "options" [{"id", "label"}],
"value", "errors"). Field types used: string, text, integer, date, datetime, boolean,
single_select, multi_select, base64 (photo, signature), headline, shopping_cart. The app sends a
field's value as one parameter whose name ends with the field id in brackets
("guardian[fields][first_name]", "order[fields][room_number]") or is the id itself; a
multi-valued field repeats "...[<id>][]" once per selected option.
"""
import copy
import datetime
import re

from core import ApiError

TRUE_WORDS = {"true", "1", "yes", "on"}
FALSE_WORDS = {"false", "0", "no", "off"}
ERRORS = {
    "mandatory": {"en": "This field is required.", "de": "Dieses Feld ist ein Pflichtfeld."},
    "date": {"en": "Please enter a valid date.", "de": "Bitte gib ein gültiges Datum ein."},
    "datetime": {"en": "Please enter a valid date and time.", "de": "Bitte gib ein gültiges Datum mit Uhrzeit ein."},
    "integer": {"en": "Please enter a whole number.", "de": "Bitte gib eine ganze Zahl ein."},
    "option": {"en": "Please pick one of the options.", "de": "Bitte wähle eine der Optionen."},
}
CHECK_FIELDS = {"en": "Please check the marked fields.", "de": "Bitte prüfe die markierten Felder."}


def _field_id_of(name):
    """(field id, is multi) of a parameter name: "x[fields][abc][]" -> ("abc", True), "abc" -> ("abc", False)."""
    multi = name.endswith("[]")
    if multi:
        name = name[:-2]
    brackets = re.findall(r"\[([^\[\]]*)\]", name)
    return (brackets[-1] if brackets else name), multi


def submitted_values(request, fields):
    """{field id: value} of the form's fields that the request carries (lists for multi-valued ones)."""
    ids = {field["id"] for field in fields}
    found = {}
    for name, values in request.params.items():
        field_id, multi = _field_id_of(name)
        if field_id not in ids or name == "api_key":
            continue
        found[field_id] = list(values) if multi else (values[0] if values else "")
    return found


def parse_date(text):
    """A date of "YYYY-MM-DD" or an ISO date time ("2024-05-01T00:00:00.000+02:00"), or None."""
    try:
        return datetime.date.fromisoformat(str(text)[:10])
    except ValueError:
        return None


def parse_datetime(text):
    """An ISO date time (with or without milliseconds and offset), or None."""
    text = str(text).strip().replace("Z", "+00:00")
    text = re.sub(r"\.\d+", "", text)
    try:
        moment = datetime.datetime.fromisoformat(text)
    except ValueError:
        return None
    return moment if moment.tzinfo else moment.astimezone()


def _normalized(field, value):
    """(stored value, error key or None) of a submitted value of the field."""
    kind = field.get("type")
    option_ids = [str(option["id"]) for option in field.get("options") or []]
    if kind == "multi_select":
        chosen = value if isinstance(value, list) else ([value] if value not in (None, "") else [])
        if any(str(item) not in option_ids for item in chosen):
            return chosen, "option"
        return chosen, None
    if isinstance(value, list):
        value = value[0] if value else ""
    value = "" if value is None else str(value).strip()
    if value == "" or value == "null":
        return None, None
    if kind == "boolean":
        if value.lower() in TRUE_WORDS:
            return True, None
        if value.lower() in FALSE_WORDS:
            return False, None
        return value, "option"
    if kind == "integer":
        return (int(value), None) if re.fullmatch(r"-?\d+", value) else (value, "integer")
    if kind == "date":
        day = parse_date(value)
        return (day.isoformat(), None) if day else (value, "date")
    if kind == "datetime":
        moment = parse_datetime(value)
        return (moment.isoformat(timespec="seconds"), None) if moment else (value, "datetime")
    if kind == "single_select":
        if value == "-1":
            return None, None
        return (value, None) if value in option_ids else (value, "option")
    return value, None


def is_empty(value):
    return value is None or value == "" or value == []


def validate(fields, submitted, stored=None, optional=()):
    """(values, errors): the stored values updated with the submitted ones, and {field id: error key}
    for invalid or missing mandatory values (callers may add their own errors: a text per language).
    Fields not sent keep their stored value."""
    values = dict(stored or {})
    errors = {}
    for field in fields:
        field_id = field["id"]
        if field.get("type") in ("headline", "shopping_cart"):
            continue
        if field_id in submitted:
            value, error = _normalized(field, submitted[field_id])
            values[field_id] = value
            if error:
                errors[field_id] = error
                continue
        if field.get("mandatory") and field_id not in optional and is_empty(values.get(field_id)):
            errors[field_id] = "mandatory"
    return values, errors


def answered(fields, values, errors=None, mandatory_off=()):
    """The form's fields as the app reads them: each with its value (and selected options) and errors."""
    result = []
    for definition in fields:
        field = copy.deepcopy(definition)
        field_id = field["id"]
        value = values.get(field_id, field.get("value"))
        if field_id in mandatory_off:
            field["mandatory"] = False
        options = field.get("options") or []
        chosen = value if isinstance(value, list) else [value]
        for option in options:
            option["selected"] = str(option["id"]) in [str(item) for item in chosen if item is not None]
        field["options"] = options
        field["value"] = value
        error = errors.get(field_id) if errors else None
        field["errors"] = [ERRORS.get(error, error) if isinstance(error, str) else error] if error else []
        field.setdefault("mandatory", False)
        result.append(field)
    return result


def form_error(fields, values, errors, **extra):
    """The 422 answer of a form with invalid values: the message and the fields with their errors."""
    error = ApiError(422, CHECK_FIELDS)
    error.body["fields"] = answered(fields, values, errors)
    error.body.update(extra)
    return error
