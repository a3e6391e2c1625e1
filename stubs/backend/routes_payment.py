"""Backend stand-in: the Adyen payment of the guest journey (WSAdyenPayment). Nothing is ever charged.

A payment is started from the check-in or check-out invoice ("init": the invoice form is stored
and, when there is an open balance, a payment with a new reference is created in
"adyen_payments"); the app then posts the shopper's payment method and any additional details.
The stand-in answers them with Adyen's result code "Received" and keeps the payment "pending": it
never becomes paid by itself. Its state answer therefore asks the app to poll again ("retry")
while the payment is pending, sends the app back to the invoice while it is open or cancelled,
and only once a payment is "paid" completes the check-in or check-out and answers the status
screen. Only a test's own call marks a payment paid: POST
v3/payment/adyen/<token>/payments/<reference>/stand_in_authorise (no app code calls it; it stands
for the notification Adyen would send the hotel's backend).
"""
import datetime
import json

from core import ApiError, not_found, route, store, success
import routes_guest_journey as journey

WORKFLOWS = ("checkin", "checkout")
BASE = "v3/payment/adyen/{token}/"


def workflow_of(name):
    if name not in WORKFLOWS:
        raise ApiError(404, "unknown payment workflow " + name)
    return name


def payment_of_user(token, reference):
    store.user(token)
    for payment in store.data.setdefault("adyen_payments", []):
        if payment["reference"] == reference and payment["user_token"] == token:
            return payment
    raise not_found("payment", reference)


def stay_of(payment):
    return store.find("gj_stays", payment["stay_id"])


def json_param(request, name):
    text = request.require(name)
    try:
        return json.loads(text)
    except ValueError:
        raise ApiError(422, "%s is not valid JSON" % name)


def started_payment(token, workflow):
    """The newest payment of the user's current stay and workflow that is still open or pending."""
    stay = journey.current_stay(token)
    for payment in reversed(store.data.setdefault("adyen_payments", [])):
        if (payment["stay_id"] == stay["id"] and payment["workflow"] == workflow
                and payment["state"] in ("open", "pending")):
            return payment
    raise ApiError(422, "No payment has been started; please open the invoice again")


def received(payment):
    return success(result_code="Received", reference=payment["reference"])


@route("POST", BASE + "{workflow}/init")
def payment_init(request, token, workflow):
    """Stores the invoice form (invoice[fields][<id>]) and starts the payment of the open balance."""
    workflow = workflow_of(workflow)
    stay = journey.current_stay(token)
    if workflow == "checkin" and stay["state"] != "reserved":
        raise ApiError(422, "You are already checked in")
    if workflow == "checkin" and not stay.get("registered"):
        raise ApiError(422, "Please complete your registration first")
    if workflow == "checkout" and stay["state"] != "checked_in":
        raise ApiError(422, "You can check out once you are checked in")
    values = request.with_prefix("invoice[fields]")
    errors = journey.validate("gj_invoice_fields", values)
    if errors:
        raise journey.form_error("Please check the marked fields",
                                 journey.fields_of("gj_invoice_fields", values, errors))
    stay["invoice_fields"] = values
    amount = journey.balance_cents(stay)
    if amount <= 0:
        journey.complete(stay, workflow)
        return success(texts=journey.texts("checked_in" if workflow == "checkin" else "checked_out",
                                           request.language, room=stay.get("room_number"), arrival=""))
    settings = store.data["adyen_settings"]
    payment = {"reference": "ZV-%d" % store.new_id(), "user_token": token, "stay_id": stay["id"],
               "workflow": workflow, "amount": amount, "currency": stay.get("currency", "EUR"),
               "state": "open", "payment_method_type": None, "details": None,
               "created_at": datetime.datetime.now(datetime.timezone.utc).isoformat(timespec="seconds")}
    store.data.setdefault("adyen_payments", []).append(payment)
    return success(next_workflow="payment_adyen_" + workflow, payment_details={
        "reference": payment["reference"], "client_key": settings["client_key"],
        "environment": settings["environment"], "amount": amount, "currency": payment["currency"],
        "payment_methods": settings["payment_methods"]})


@route("POST", BASE + "{workflow}")
def payment_post(request, token, workflow):
    """The shopper's payment method (payment[payment_method], JSON) for the started payment."""
    workflow = workflow_of(workflow)
    method = json_param(request, "payment[payment_method]")
    if not isinstance(method, dict) or not method.get("type"):
        raise ApiError(422, "payment[payment_method] needs a type")
    payment = started_payment(token, workflow)
    payment["payment_method_type"] = method["type"]
    payment["state"] = "pending"
    return received(payment)


@route("POST", BASE + "payments/{reference}/{workflow}/submit_details")
def payment_details(request, token, reference, workflow):
    """Additional details of a payment (payment[payment_data] and payment[details], JSON)."""
    workflow = workflow_of(workflow)
    payment = payment_of_user(token, reference)
    if payment["workflow"] != workflow:
        raise not_found("payment", reference)
    payment_data = request.require("payment[payment_data]")
    details = json_param(request, "payment[details]")
    if payment["state"] not in ("open", "pending"):
        raise ApiError(422, "This payment is %s" % payment["state"])
    payment["details"] = {"payment_data": payment_data, "details": details}
    payment["state"] = "pending"
    return received(payment)


@route("GET", BASE + "payments/{reference}/{workflow}/state")
def payment_state(request, token, reference, workflow):
    """Paid: the step is completed (status screen). Pending: poll again. Open or cancelled: invoice."""
    workflow = workflow_of(workflow)
    payment = payment_of_user(token, reference)
    if payment["workflow"] != workflow:
        raise not_found("payment", reference)
    stay = stay_of(payment)
    if payment["state"] == "paid":
        journey.complete(stay, workflow)
        return journey.status_screen(stay, "checked_in" if workflow == "checkin" else "checked_out",
                                     request.language)
    if payment["state"] == "pending":
        return success(status="retry", interval=3000, screen=None,
                       texts=journey.texts("payment_waiting", request.language))
    return journey.invoice_screen(stay, workflow, request.language,
                                  hint=journey.texts("payment_open", request.language)["hint"])


@route("PUT", BASE + "payments/{reference}/cancel")
def payment_cancel(request, token, reference):
    payment = payment_of_user(token, reference)
    if payment["state"] == "paid":
        raise ApiError(422, "This payment is already paid")
    payment["state"] = "cancelled"
    return success()


@route("POST", BASE + "payments/{reference}/stand_in_authorise")
def payment_authorise_for_tests(request, token, reference):
    """Tests only: marks the payment paid, as Adyen's notification to the hotel would."""
    payment = payment_of_user(token, reference)
    if payment["state"] == "cancelled":
        raise ApiError(422, "This payment is cancelled")
    payment["state"] = "paid"
    return success(reference=reference, state="paid")
