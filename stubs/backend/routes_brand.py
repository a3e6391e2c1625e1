"""Backend stand-in: brand-wide routes (application info, the brand's own directory).

Data: data/brand.json. "brand_nodes" is the brand info directory as a tree; each node names its
kind ("folder", "page", "website", "document", "recipe", "venues_folder") and is answered wrapped
in that kind's key, children sorted by "order_index", as DirectoryTypeAdapter reads it.
"""
from core import route, store, success


@route("GET", "v3/application_info")
def application_info(request):
    return success(**store.data["application_info"])


def render_node(node):
    """{"<kind>": {fields..., "children": [...]}} for one node of the brand directory."""
    fields = {key: value for key, value in node.items() if key not in ("kind", "children")}
    if node["kind"] == "folder":
        fields["children"] = render_nodes(node.get("children", []))
    return {node["kind"]: fields}


def render_nodes(nodes):
    return [render_node(node) for node in sorted(nodes, key=lambda n: n.get("order_index", 0))]


@route("GET", "v3/brand/nodes")
def brand_nodes(request):
    return success(nodes=render_nodes(store.data.get("brand_nodes", [])))
