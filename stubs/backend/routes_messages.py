"""Backend stand-in: the message center (WSMessageCenter) and the notification center
(WSNotificationCenter).

data/notifications.json holds
- "nc_notifications": the notifications each hotel ("venue_id") sent to its guests, sent
  "sent_day_offset" days from today at "sent_time" (hotel time), with the users who read them
  ("read_by") and the content they point at ("reference": type, id, section, ...). The user sees
  those of the hotel they are checked in to, grouped by day ("nc_group_labels": today, yesterday,
  earlier), newest first.
- "chat_messages": the hotel chat's history per chat topic, shared with the chat socket
  (chat_socket.py); a hotel message with "hasContent" carries its "content" (title, icon_url,
  deeplink), which the app loads through the chat message detail call. The seed messages' day
  offsets become "sentAt" times when the server starts.
- "chat_read": per chat topic, the id of the last message the guest has seen (the socket's
  message:list moves it on); later hotel messages count as unread in the message center overview.
"""
import datetime
import zoneinfo

from core import ApiError, not_found, route, store, success


def hotel_zone(venue_id):
    for hotel in store.data.get("hotels", []):
        if hotel.get("id") == venue_id and hotel.get("timezone"):
            try:
                return zoneinfo.ZoneInfo(hotel["timezone"])
            except (zoneinfo.ZoneInfoNotFoundError, ValueError):
                break
    return datetime.timezone.utc


def sent_at(day_offset, time_text, zone):
    """The time a seed item was sent: day_offset days from today at time_text. A time of today
    that is still to come is moved into the part of today that has passed (keeping the order)."""
    now = datetime.datetime.now(zone).replace(microsecond=0)
    hour, minute = (int(part) for part in time_text.split(":"))
    moment = datetime.datetime.combine(now.date() + datetime.timedelta(days=day_offset),
                                       datetime.time(hour, minute), tzinfo=zone)
    if moment > now:
        midnight = datetime.datetime.combine(now.date(), datetime.time(0), tzinfo=zone)
        moment = midnight + (now - midnight) * ((hour * 60 + minute) / (24 * 60))
    return moment.replace(microsecond=0)


def prepare_chat_history():
    """Gives the seed chat messages their sentAt time (once, when the server starts)."""
    for history in store.data.setdefault("chat_messages", {}).values():
        for message in history:
            if "sent_day_offset" in message:
                moment = sent_at(message.pop("sent_day_offset"), message.pop("sent_time", "12:00"),
                                 datetime.timezone.utc)
                message["sentAt"] = moment.isoformat()


prepare_chat_history()


# ---------------------------------------------------------------- notification center

def venue_notifications(venue_id):
    items = [item for item in store.data.get("nc_notifications", []) if item["venue_id"] == venue_id]
    zone = hotel_zone(venue_id)
    return sorted(items, key=lambda item: sent_at(item["sent_day_offset"], item["sent_time"], zone),
                  reverse=True)


def notification_body(item, token):
    """One notification as the app's Notification reads it."""
    reference = {"id": "", "type": "", "base_id": "", "section": "", "starts_at": None, "ends_at": None,
                 "external_url": None}
    reference.update(item.get("reference", {}))
    return {"id": item["id"], "read": token in item.get("read_by", []), "title": item["title"],
            "body": item.get("body"), "thumbnail_url": item.get("thumbnail_url"),
            "icon_url": item.get("icon_url"),
            "sent_at": sent_at(item["sent_day_offset"], item["sent_time"], hotel_zone(item["venue_id"])).isoformat(),
            "reference": reference}


def groups(token):
    """The notifications of the user's hotel, grouped by day: today, yesterday, earlier."""
    labels = store.data["nc_group_labels"]
    grouped = {"today": [], "yesterday": [], "earlier": []}
    for item in venue_notifications(store.checked_venue(token)):
        key = {0: "today", -1: "yesterday"}.get(item["sent_day_offset"], "earlier")
        grouped[key].append(notification_body(item, token))
    return [{"label": labels[key], "notifications": items} for key, items in grouped.items() if items]


def mark_read(item, token):
    if token not in item.setdefault("read_by", []):
        item["read_by"].append(token)


NOTIFICATIONS = "v3/notification_center/notifications/{token}/"


@route("GET", NOTIFICATIONS + "grouped")
def notifications_grouped(request, token):
    return success(groups=groups(token))


@route("PUT", NOTIFICATIONS + "grouped/read")
def notifications_all_read(request, token):
    for item in venue_notifications(store.checked_venue(token)):
        mark_read(item, token)
    return success(groups=groups(token))


@route("PUT", NOTIFICATIONS + "reference/read")
def notifications_reference_read(request, token):
    """Marks read the user's notifications that point at one content; answers them."""
    reference = {key: request.require("reference[%s]" % key) for key in ("type", "id", "section")}
    found = []
    for item in venue_notifications(store.checked_venue(token)):
        target = item.get("reference", {})
        if all(str(target.get(key, "")) == value for key, value in reference.items()):
            mark_read(item, token)
            found.append(notification_body(item, token))
    return success(notification_id=found[0]["id"] if found else None, notifications=found)


# ---------------------------------------------------------------- message center

def user_chat(token):
    chat = store.user(token).get("chat")
    if not chat:
        raise ApiError(404, "This user has no hotel chat")
    return chat


def count(number):
    return {"badge": str(number) if number else None, "count": number}


@route("GET", "v3/message_center/overview/{token}")
def message_center_overview(request, token):
    """Unread notifications of the user's hotel and unread hotel messages of the user's chat."""
    venue_id = store.checked_venue(token)
    unread_notifications = sum(1 for item in venue_notifications(venue_id)
                               if token not in item.get("read_by", []))
    topic = user_chat(token).get("topic")
    last_read = store.data.setdefault("chat_read", {}).get(topic, 0)
    unread_chat = sum(1 for message in store.data.setdefault("chat_messages", {}).get(topic, [])
                      if message.get("createdBy") != "guest" and message["id"] > last_read)
    return success(overview={"notifications": count(unread_notifications), "chat": count(unread_chat)})


@route("GET", "v3/message_center/chats/{token}/{chat_id}/message/{message_id}")
def chat_message_detail(request, token, chat_id, message_id):
    """One message of the user's chat with the content it points at."""
    chat = user_chat(token)
    if str(chat.get("id")) != chat_id:
        raise not_found("chat", chat_id)
    for message in store.data.setdefault("chat_messages", {}).get(chat.get("topic"), []):
        if str(message["id"]) == message_id:
            content = message.get("content") or {}
            return success(chat_message={"id": message["id"], "text": message.get("text"),
                                         "content_title": content.get("title"),
                                         "content_icon_url": content.get("icon_url"),
                                         "content_deeplink": content.get("deeplink")})
    raise not_found("message", message_id)
