"""The hotel chat's web socket (part of the backend stand-in): a Phoenix-style channel protocol.

Frames carry JSON arrays [join_ref, ref, topic, event, payload]. A client joins its chat topic
("phx_join", allowed when the socket's token is the chat token of the user that owns the topic),
sends "message:sent" {"text": ...} (stored, then broadcast to the topic as "message:received"),
asks "message:list" (the reply's response is the topic's history, which then counts as read in
"chat_read"), and keeps the connection with "heartbeat" on topic "phoenix". Replies are "phx_reply" with {"status": "ok"|"error", "response"}.
Messages are JSON objects as the app's Gson reads them (id, chatId, text, sentAt, createdBy ...).
"""
import base64
import datetime
import hashlib
import json
import struct
import threading

from core import store

GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
subscribers = {}          # topic -> set of connections
subscribers_lock = threading.Lock()


class Connection:
    def __init__(self, handler):
        self.rfile = handler.rfile
        self.wfile = handler.wfile
        self.send_lock = threading.Lock()
        self.joined = {}  # topic -> join_ref

    def read_frame(self):
        """(opcode, payload) of the next frame; None when the connection ends."""
        header = self.rfile.read(2)
        if len(header) < 2:
            return None
        opcode, length = header[0] & 0x0F, header[1] & 0x7F
        if length == 126:
            length = struct.unpack(">H", self.rfile.read(2))[0]
        elif length == 127:
            length = struct.unpack(">Q", self.rfile.read(8))[0]
        mask = self.rfile.read(4) if header[1] & 0x80 else b"\0\0\0\0"
        data = bytes(b ^ mask[i % 4] for i, b in enumerate(self.rfile.read(length)))
        return opcode, data

    def send_frame(self, opcode, data):
        length = len(data)
        if length < 126:
            header = struct.pack(">BB", 0x80 | opcode, length)
        elif length < 65536:
            header = struct.pack(">BBH", 0x80 | opcode, 126, length)
        else:
            header = struct.pack(">BBQ", 0x80 | opcode, 127, length)
        with self.send_lock:
            self.wfile.write(header + data)
            self.wfile.flush()

    def send(self, join_ref, ref, topic, event, payload):
        # Compact, as a Phoenix server writes it (the client's reader takes no spaces between fields).
        self.send_frame(0x1, json.dumps([join_ref, ref, topic, event, payload], separators=(",", ":")).encode("utf-8"))


def chat_of(topic, token):
    """The chat data of the user that has this chat topic and token, or None."""
    for user in store.data.get("users", []):
        chat = user.get("chat") or {}
        if chat.get("topic") == topic and chat.get("token") == token:
            return chat
    return None


def handle(connection, token, message):
    join_ref, ref, topic, event, payload = message
    reply = lambda status, response: connection.send(join_ref, ref, topic, "phx_reply",
                                                    {"status": status, "response": response})
    if topic == "phoenix" and event == "heartbeat":
        reply("ok", {})
    elif event == "phx_join":
        if chat_of(topic, token) is None:
            reply("error", {"reason": "unauthorized"})
            return
        connection.joined[topic] = join_ref
        with subscribers_lock:
            subscribers.setdefault(topic, set()).add(connection)
        reply("ok", {})
    elif topic not in connection.joined:
        reply("error", {"reason": "unmatched topic"})
    elif event == "phx_leave":
        connection.joined.pop(topic, None)
        with subscribers_lock:
            subscribers.get(topic, set()).discard(connection)
        reply("ok", {})
    elif event == "message:list":
        with store.lock:
            history = list(store.data.setdefault("chat_messages", {}).get(topic, []))
            if history:  # the guest has now seen the whole history (message center chat count)
                store.data.setdefault("chat_read", {})[topic] = max(message["id"] for message in history)
            reply("ok", history)
    elif event == "message:sent":
        text = (payload or {}).get("text")
        if not text:
            reply("error", {"reason": "text is required"})
            return
        with store.lock:
            history = store.data.setdefault("chat_messages", {}).setdefault(topic, [])
            chat_message = {
                "id": store.new_id(), "chatId": chat_of(topic, token).get("id", 0), "text": text,
                "sentAt": datetime.datetime.now(datetime.timezone.utc).isoformat(timespec="seconds"),
                "createdBy": "guest", "hasContent": False,
            }
            history.append(chat_message)
        reply("ok", chat_message)
        with subscribers_lock:
            listeners = list(subscribers.get(topic, ()))
        for listener in listeners:
            listener.send(listener.joined.get(topic), None, topic, "message:received", chat_message)
    else:
        reply("error", {"reason": "unknown event " + str(event)})


def serve(handler, query):
    """Takes over the HTTP connection after the web socket handshake until the client closes it."""
    key = handler.headers.get("Sec-WebSocket-Key", "")
    accept = base64.b64encode(hashlib.sha1((key + GUID).encode()).digest()).decode()
    handler.send_response(101, "Switching Protocols")
    handler.send_header("Upgrade", "websocket")
    handler.send_header("Connection", "Upgrade")
    handler.send_header("Sec-WebSocket-Accept", accept)
    handler.end_headers()
    handler.wfile.flush()
    handler.close_connection = True
    token = (query.get("token") or [None])[0]
    connection = Connection(handler)
    try:
        while True:
            frame = connection.read_frame()
            if frame is None or frame[0] == 0x8:
                break
            if frame[0] == 0x9:
                connection.send_frame(0xA, frame[1])
            elif frame[0] == 0x1:
                handle(connection, token, json.loads(frame[1].decode("utf-8")))
    finally:
        with subscribers_lock:
            for listeners in subscribers.values():
                listeners.discard(connection)
