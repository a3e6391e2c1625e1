#!/usr/bin/env python3
"""Stand-in for the hotel backend that the app reaches through R.string.production_url.

Usage: python3 stubs/backend/server.py [--port N]   (default 8080; 0 takes a free port)
Prints "listening on PORT" once it accepts calls. HTTP: /<language>/v3/... as the app's WS*
managers build it (GET, POST, PUT, DELETE, multipart PUT); the routes are in routes_*.py.
Web socket: /socket/websocket, the hotel chat's channel protocol (see chat_socket.py).
"""
import email.parser
import email.policy
import glob
import importlib
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import core  # noqa: E402
import chat_socket  # noqa: E402

for module_path in sorted(glob.glob(os.path.join(core.HERE, "routes_*.py"))):
    importlib.import_module(os.path.basename(module_path)[:-3])


def parse_multipart(content_type, body):
    """Form fields and files of a multipart/form-data body."""
    message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
        b"Content-Type: " + content_type.encode() + b"\r\n\r\n" + body)
    fields, files = {}, {}
    for part in message.iter_parts():
        name = part.get_param("name", header="content-disposition")
        filename = part.get_param("filename", header="content-disposition")
        payload = part.get_payload(decode=True) or b""
        if filename is not None:
            files[name] = (filename, payload)
        else:
            fields.setdefault(name, []).append(payload.decode("utf-8"))
    return fields, files


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, format, *args):
        if os.environ.get("BACKEND_LOG"):
            super().log_message(format, *args)

    def handle_call(self):
        url = urlparse(self.path)
        if url.path == "/socket/websocket" and self.headers.get("Upgrade", "").lower() == "websocket":
            chat_socket.serve(self, parse_qs(url.query))
            return
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        params, files = parse_qs(url.query, keep_blank_values=True), {}
        content_type = self.headers.get("Content-Type", "")
        if content_type.startswith("multipart/form-data"):
            fields, files = parse_multipart(content_type, body)
            params.update(fields)
        elif body:
            for name, values in parse_qs(body.decode("utf-8"), keep_blank_values=True).items():
                params.setdefault(name, []).extend(values)
        segments = url.path.strip("/").split("/", 1)
        host = self.headers.get("Host", "localhost")
        file_answer = core.dispatch_file(core.Request(self.command, None, url.path.strip("/"), params, files, host))
        if file_answer:
            code, answer = file_answer
        elif len(segments) < 2:
            code, answer = 404, {"status": "error", "message": "no such endpoint: " + url.path}
        else:
            request = core.Request(self.command, segments[0], segments[1], params, files, host)
            code, answer = core.dispatch(request)
        if isinstance(answer, core.RawAnswer):
            data, content_type = answer.body, answer.content_type
        else:
            data, content_type = json.dumps(answer).encode("utf-8"), "application/json; charset=utf-8"
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = handle_call


def main():
    port = 8080
    if "--port" in sys.argv:
        port = int(sys.argv[sys.argv.index("--port") + 1])
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    print("listening on %d" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
