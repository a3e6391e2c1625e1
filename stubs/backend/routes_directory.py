"""Backend stand-in: the hotel directory (WSDirectory) and the downloads of its files (FileManager).

data/directory.json holds the directory nodes of each hotel ("directory_nodes", a flat list: each
node has its hotel "venue_id", its "kind" - folder, page, recipe, website, document or
venues_folder - and its "parent_id", null at the top) and the files the documents and recipes
point at ("directory_files": a PDF built from "heading" and "lines", or a "text" file). Hidden
content (tag "hide_on_app") is answered like any other; the app leaves it out. Answers wrap each
node in its kind's key ({"page": {...}}), as DirectoryTypeAdapter reads them; file URLs point at
this server's own host (/files/<name>).
"""
from urllib.parse import quote

from core import ApiError, RawAnswer, file_route, not_found, route, store, success

KINDS = ("folder", "page", "recipe", "website", "document", "venues_folder")
# Stored fields that the answers leave out or turn into other fields.
INTERNAL_FIELDS = {"venue_id", "kind", "parent_id", "file", "pdf_file", "css_file"}


def venue_nodes(venue_id):
    return [node for node in store.data.get("directory_nodes", []) if node.get("venue_id") == venue_id]


def children_of(nodes, parent_id):
    return sorted((node for node in nodes if node.get("parent_id") == parent_id),
                  key=lambda node: (node.get("order_index", 0), node["id"]))


def file_of(name):
    for stored in store.data.get("directory_files", []):
        if stored["name"] == name:
            return stored
    raise not_found("file", name)


def file_url(request, name):
    return "http://%s/files/%s" % (request.host, quote(name))


def node_body(request, node, nodes):
    """The node's fields as the app's class reads them (a folder with all its children)."""
    body = {key: value for key, value in node.items() if key not in INTERNAL_FIELDS}
    kind = node["kind"]
    if kind == "folder":
        body["children"] = [wrapped(request, child, nodes) for child in children_of(nodes, node["id"])]
    elif kind == "document":
        stored = file_of(node["file"])
        body["data_url"] = file_url(request, stored["name"])
        body["content_type"] = stored["content_type"]
        body["size"] = len(file_bytes(stored))
    elif kind == "recipe":
        if node.get("pdf_file"):
            body["pdf_url"] = file_url(request, node["pdf_file"])
        if node.get("css_file"):
            body["css_url"] = file_url(request, node["css_file"])
    return body


def wrapped(request, node, nodes):
    return {node["kind"]: node_body(request, node, nodes)}


@route("GET", "v3/users/{token}/nodes")
def directory(request, token):
    """The directory of the hotel the user is checked in to: its top-level nodes with everything below."""
    nodes = venue_nodes(store.checked_venue(token))
    return success(nodes=[wrapped(request, node, nodes) for node in children_of(nodes, None)])


@route("GET", "v3/directory/nodes/{token}/{kind}/{node_id}")
def directory_node(request, token, kind, node_id):
    """One page, recipe, website, document or folder of the checked hotel, under its kind's key."""
    nodes = venue_nodes(store.checked_venue(token))
    if kind not in KINDS:
        raise ApiError(404, "unknown directory content type " + kind)
    for node in nodes:
        if node["kind"] == kind and str(node["id"]) == node_id:
            return success(**{kind: node_body(request, node, nodes)})
    raise not_found(kind, node_id)


def pdf_bytes(heading, lines):
    """A one-page PDF showing the heading and the lines."""
    def text(value):
        return "(%s) Tj" % value.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    operations = ["BT", "/F1 16 Tf", "72 770 Td", text(heading), "/F1 11 Tf"]
    for line in lines:
        operations += ["0 -22 Td", text(line)]
    operations.append("ET")
    stream = "\n".join(operations).encode("latin-1", "replace")
    objects = [
        b"<< /Type /Catalog /Pages 2 0 R >>",
        b"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] "
        b"/Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        b"<< /Length %d >>\nstream\n" % len(stream) + stream + b"\nendstream",
    ]
    out, offsets = bytearray(b"%PDF-1.4\n"), []
    for number, body in enumerate(objects, 1):
        offsets.append(len(out))
        out += b"%d 0 obj\n" % number + body + b"\nendobj\n"
    xref = len(out)
    out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1)
    for offset in offsets:
        out += b"%010d 00000 n \n" % offset
    out += b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, xref)
    return bytes(out)


def file_bytes(stored):
    if "lines" in stored:
        return pdf_bytes(stored.get("heading", stored["name"]), stored["lines"])
    return stored.get("text", "").encode("utf-8")


@file_route("files/{name}")
def download(request, name):
    """A document's or recipe's file, as FileManager downloads it (no language, no api_key)."""
    stored = file_of(name)
    return RawAnswer(file_bytes(stored), stored["content_type"])
