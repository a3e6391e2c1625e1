"""Backend stand-in: the hotel offers (WSOffers).

data/offers.json holds the offer nodes of each hotel ("offer_nodes", a flat list: each node has
its hotel "venue_id", its "kind" - folder, offer or website - and its "parent_id"; the hotel's
root folder has none). Offers and folders may carry a banderole; hidden content (tag
"hide_on_app") is answered like any other, the app leaves it out. Children are wrapped in their
kind's key ({"offer": {...}}), as OfferContentTypeAdapter reads them.
"""
from core import ApiError, not_found, route, store, success

KINDS = ("folder", "offer", "website")
INTERNAL_FIELDS = {"venue_id", "kind", "parent_id"}


def venue_nodes(venue_id):
    return [node for node in store.data.get("offer_nodes", []) if node.get("venue_id") == venue_id]


def children_of(nodes, parent_id):
    return sorted((node for node in nodes if node.get("parent_id") == parent_id),
                  key=lambda node: (node.get("order_index", 0), node["id"]))


def node_body(node, nodes):
    """The node's fields as the app's class reads them (a folder with all its children)."""
    body = {key: value for key, value in node.items() if key not in INTERNAL_FIELDS}
    if node["kind"] == "folder":
        body["children"] = [{child["kind"]: node_body(child, nodes)}
                            for child in children_of(nodes, node["id"])]
    return body


@route("GET", "v3/users/{token}/offers")
def offers(request, token):
    """The root offer folder of the hotel the user is checked in to, with everything below it."""
    nodes = venue_nodes(store.checked_venue(token))
    roots = children_of(nodes, None)
    if not roots:
        raise ApiError(404, "This hotel has no offers")
    return success(folder=node_body(roots[0], nodes))


@route("GET", "v3/offers/nodes/{token}/{kind}/{node_id}")
def offer_node(request, token, kind, node_id):
    """One offer, offer website or offer folder of the checked hotel, under its kind's key."""
    nodes = venue_nodes(store.checked_venue(token))
    if kind not in KINDS:
        raise ApiError(404, "unknown offer content type " + kind)
    for node in nodes:
        if node["kind"] == kind and str(node["id"]) == node_id:
            return success(**{kind: node_body(node, nodes)})
    raise not_found(kind, node_id)
