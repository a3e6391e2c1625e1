"""Backend stand-in: the shopping cart of bookable content (WSShoppingCart).

data/shopping_cart.json holds the catalogs ("shopping_cart_catalogs": "id", "venue_id", whether
ordering is open ("ordering_enabled") and the cart is mandatory, an optional notice and service
fee, the texts, the order form's fields and the taxonomies with their products, prices in cents)
and the orders the guests placed ("shopping_cart_orders": "user_token", "catalog_id",
"availability_id", the form values, the line items, the total and "payment_state", always
"unpaid" here). Prices are answered formatted in the request's language ("€12.50", "12,50 €").

The catalog call answers the order form: the preset values the app sends (start_date for the
delivery time, field_id/field_value), the room number not mandatory for a walk-in registration,
and as notice what the user already ordered for that availability. The line items come as
order[line_items][][product_id|quantity|comment], pairwise in that order; the review prices
them, the order checks the form (order[fields][<id>]) and stores the order. An empty cart, an
unknown product or a wrong quantity is answered 422 with a message the app shows.
"""
import datetime

from core import ApiError, route, store, success
import form_fields

BASE = "v3/shopping_cart/{token}/catalogs/{catalog_id}"
LINE_ITEM = "order[line_items][][%s]"
MAX_QUANTITY = 100


def price(cents):
    """A price per language: {"en": "€12.50", "de": "12,50 €"}."""
    euros, rest = divmod(int(cents), 100)
    return {"en": "€%d.%02d" % (euros, rest), "de": "%d,%02d €" % (euros, rest)}


def filled(template, **values):
    """A text per language with its placeholders filled (values may be texts per language too)."""
    return {language: text.format(**{key: value[language] if isinstance(value, dict) else value
                                     for key, value in values.items()})
            for language, text in template.items()}


def catalog_of(token, catalog_id):
    store.user(token)
    return store.find("shopping_cart_catalogs", catalog_id)


def products_of(catalog):
    return {product["id"]: product for taxonomy in catalog["taxonomies"] for product in taxonomy["products"]}


def orders_of(token, catalog, availability_id):
    return [order for order in store.data.setdefault("shopping_cart_orders", [])
            if order["user_token"] == token and order["catalog_id"] == catalog["id"]
            and str(order.get("availability_id")) == str(availability_id)]


def line_items_of(request, catalog):
    """[(product, quantity, comment)] of the request; 422 for an empty cart, a product not in the catalog or a wrong quantity."""
    ids = request.values(LINE_ITEM % "product_id")
    quantities = request.values(LINE_ITEM % "quantity")
    comments = request.values(LINE_ITEM % "comment")
    if not ids:
        raise ApiError(422, {"en": "Your cart is empty. Please add at least one product.",
                             "de": "Dein Warenkorb ist leer. Bitte füge mindestens ein Produkt hinzu."})
    if len(quantities) != len(ids):
        raise ApiError(422, "every line item needs its quantity")
    products = products_of(catalog)
    items = []
    for index, product_id in enumerate(ids):
        product = products.get(int(product_id)) if product_id.isdigit() else None
        if product is None:
            raise ApiError(422, {"en": "Product %s is not available." % product_id,
                                 "de": "Produkt %s ist nicht erhältlich." % product_id})
        quantity = quantities[index]
        if not quantity.isdigit() or not 1 <= int(quantity) <= MAX_QUANTITY:
            raise ApiError(422, {"en": "Please order between 1 and %d pieces." % MAX_QUANTITY,
                                 "de": "Bitte bestelle zwischen 1 und %d Stück." % MAX_QUANTITY})
        comment = comments[index].strip() if index < len(comments) else ""
        items.append((product, int(quantity), None if comment in ("", "null") else comment))
    return items


def priced_order(catalog, items):
    """(order as the app reads it, total in cents, item count): the line items and the service fee."""
    line_items, total, count = [], 0, 0
    for product, quantity, comment in items:
        line_items.append({"product_id": product["id"], "name": product["name"], "quantity": quantity,
                           "total": price(product["price_cents"] * quantity), "comment": comment})
        total += product["price_cents"] * quantity
        count += quantity
    fee = catalog.get("service_fee")
    if fee and line_items:
        line_items.append({"service_fee_id": fee["id"], "name": fee["name"], "quantity": 1,
                           "total": price(fee["price_cents"])})
        total += fee["price_cents"]
    heading = catalog["texts"].get("order_heading")
    return {"heading": heading, "line_items": line_items}, total, count


def texts_for(catalog, total=None, count=0):
    texts = {key: catalog["texts"].get(key) for key in ("title", "line_item_comment_hint", "order_button_label")}
    if total is not None:
        texts["order_button"] = filled(catalog["texts"]["order_button"], total=price(total))
        texts["go_to_cart_button"] = filled(catalog["texts"]["go_to_cart_button"], total=price(total), count=count)
    return texts


def form_options(request):
    """Fields not mandatory for this call: the room number of a walk-in registration."""
    walk_in = request.get("walkin_registration", "false").lower() in form_fields.TRUE_WORDS
    return ("room_number",) if walk_in else ()


def earlier_orders_notice(token, catalog, availability_id):
    orders = orders_of(token, catalog, availability_id) if availability_id else []
    if not orders:
        return catalog.get("notice")
    names = {}
    for order in orders:
        for item in order["line_items"]:
            if item.get("product_id") is not None:
                names.setdefault(item["product_id"], [item["name"], 0])[1] += item["quantity"]
    listed = {language: ", ".join("%d × %s" % (count, name[language] if isinstance(name, dict) else name)
                                  for name, count in names.values())
              for language in ("en", "de")}
    return {"info": filled({"en": "You already ordered for this booking: {items}.",
                            "de": "Für diese Buchung hast du schon bestellt: {items}."}, items=listed)}


@route("GET", BASE)
def catalog(request, token, catalog_id):
    """The order form of the catalog for a booked availability (availability_id, start_date, field_id/field_value, walkin_registration)."""
    catalog = catalog_of(token, catalog_id)
    values = {}
    start_date = request.get("start_date")
    if start_date:
        for field in catalog["fields"]:
            if field.get("semantic_type") == "starts_at":
                values[field["id"]] = form_fields.parse_datetime(start_date).isoformat(timespec="seconds") \
                    if form_fields.parse_datetime(start_date) else start_date
    if request.get("field_id") and request.get("field_value") is not None:
        values[request.get("field_id")] = request.get("field_value")
    return success(
        fields=form_fields.answered(catalog["fields"], values, mandatory_off=form_options(request)),
        buttonDisabled=not catalog.get("ordering_enabled", True),
        texts=texts_for(catalog),
        notice=earlier_orders_notice(token, catalog, request.get("availability_id")))


@route("GET", BASE + "/products")
def products(request, token, catalog_id):
    """The catalog's taxonomies with their products."""
    catalog = catalog_of(token, catalog_id)
    taxonomies = [{"name": taxonomy["name"],
                   "products": [{"id": product["id"], "name": product["name"], "caption": product.get("caption"),
                                 "description": product.get("description"), "price": price(product["price_cents"])}
                                for product in taxonomy["products"]]}
                  for taxonomy in catalog["taxonomies"]]
    return success(taxonomies=taxonomies, texts=texts_for(catalog),
                   shoppingCartIsMandatory=bool(catalog.get("shopping_cart_is_mandatory")),
                   notice=catalog.get("notice"))


@route("POST", BASE + "/review")
def review(request, token, catalog_id):
    """The cart's line items priced, with the service fee, without placing the order."""
    catalog = catalog_of(token, catalog_id)
    order, total, count = priced_order(catalog, line_items_of(request, catalog))
    return success(order=order, texts=texts_for(catalog, total, count),
                   disable_button=not catalog.get("ordering_enabled", True))


@route("POST", BASE + "/orders")
def create_order(request, token, catalog_id):
    """Places the order for availability_id: the form's values and the line items; stored unpaid."""
    catalog = catalog_of(token, catalog_id)
    availability_id = request.require("availability_id")
    if not catalog.get("ordering_enabled", True):
        raise ApiError(422, {"en": "Ordering is closed at the moment.", "de": "Bestellungen sind gerade nicht möglich."})
    items = line_items_of(request, catalog)
    order, total, count = priced_order(catalog, items)
    fields = catalog["fields"]
    optional = form_options(request)
    values, errors = form_fields.validate(fields, form_fields.submitted_values(request, fields), optional=optional)
    for field in fields:
        moment = form_fields.parse_datetime(values.get(field["id"]) or "") if field["type"] == "datetime" else None
        if moment and moment < datetime.datetime.now().astimezone() - datetime.timedelta(minutes=5):
            errors[field["id"]] = {"en": "Please choose a time in the future.", "de": "Bitte wähle einen Zeitpunkt in der Zukunft."}
    if errors:
        raise form_fields.form_error(fields, values, errors, order=order, texts=texts_for(catalog, total, count))
    stored = {"id": store.new_id(), "user_token": token, "catalog_id": catalog["id"], "venue_id": catalog["venue_id"],
              "availability_id": int(availability_id) if availability_id.isdigit() else availability_id,
              "values": values, "line_items": order["line_items"], "total_cents": total, "payment_state": "unpaid",
              "state": "received", "created_at": datetime.datetime.now().astimezone().isoformat(timespec="seconds")}
    store.data.setdefault("shopping_cart_orders", []).append(stored)
    return success(
        message=filled(catalog["texts"]["order_confirmation"], total=price(total), count=count),
        order=order, texts=texts_for(catalog, total, count),
        fields=form_fields.answered(fields, values, mandatory_off=optional),
        notice=earlier_orders_notice(token, catalog, availability_id), disable_button=False)
