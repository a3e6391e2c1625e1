"""Backend stand-in: the buffet voting (WSBuffet, a "rolling knockout" of dishes).

data/buffet.json holds the votings ("buffet_votings", one per hotel, found by their id - the id
of the menu's voting item): the introduction page, the allergen info sections, the dishes (each
with its "section" and the votes it got before, "votes"), the sections and the matches of the
current round (two or more "contenders", dish ids). The next round's date is given as
"next_occurrence": {"day_offset", "time"} and answered as a date time from today. The votes the
guests send are kept in "buffet_votes" (user_token, voting_id, match_id, winner_id): a match the
user voted in is answered with "voted": true, the config is no longer "votable_by_user" once the
user voted in every match, and the statistics count the votes sent on top of the earlier ones.
"""
import datetime
import zoneinfo

from core import ApiError, not_found, route, store, success

BASE = "v3/votings/rolling_knockout/{token}/config/{voting_id}"


def voting_of(voting_id):
    return store.find("buffet_votings", voting_id)


def votes_of(voting, token=None):
    return [vote for vote in store.data.setdefault("buffet_votes", [])
            if vote["voting_id"] == str(voting["id"]) and (token is None or vote["user_token"] == token)]


def hotel_zone(venue_id):
    """The time zone of the hotel (data/hotels.json), else the server's."""
    for hotel in store.data.get("hotels", []):
        if hotel.get("id") == venue_id and hotel.get("timezone"):
            try:
                return zoneinfo.ZoneInfo(hotel["timezone"])
            except (zoneinfo.ZoneInfoNotFoundError, ValueError):
                break
    return datetime.datetime.now().astimezone().tzinfo


def next_occurrence(voting):
    """The start of the next buffet, "day_offset" days from today at "time", in the hotel's time zone."""
    when = voting.get("next_occurrence") or {}
    zone = hotel_zone(voting.get("venue_id"))
    day = datetime.datetime.now(zone).date() + datetime.timedelta(days=when.get("day_offset", 1))
    hours, minutes = (int(part) for part in when.get("time", "12:00").split(":"))
    moment = datetime.datetime.combine(day, datetime.time(hours, minutes), tzinfo=zone)
    return moment.isoformat(timespec="seconds")


def section_name(voting, section_id):
    for section in voting.get("sections", []):
        if section["id"] == section_id:
            return section["name"]
    return section_id


def dish_of(voting, dish_id):
    for dish in voting["dishes"]:
        if dish["id"] == dish_id:
            return dish
    raise not_found("dish", dish_id)


def votable_by_user(voting, token):
    voted = {vote["match_id"] for vote in votes_of(voting, token)}
    return bool(voting.get("votable", True)) and any(match["id"] not in voted for match in voting["matches"])


@route("GET", BASE)
def voting_config(request, token, voting_id):
    """The voting's settings; votable_by_user is false once the user voted in every match."""
    store.user(token)
    voting = voting_of(voting_id)
    config = {key: voting.get(key) for key in (
        "start_page_html", "ranking_id", "finished_text", "already_finished_text", "statistics_headline",
        "info_sections")}
    config["next_occurrence"] = next_occurrence(voting)
    config["votable_by_user"] = votable_by_user(voting, token)
    return success(config=config)


@route("POST", BASE + "/matches")
def current_matches(request, token, voting_id):
    """The matches of the current round with their dishes; voted tells whether the user picked a winner."""
    store.user(token)
    voting = voting_of(voting_id)
    picks = {vote["match_id"]: vote["winner_id"] for vote in votes_of(voting, token)}
    matches = []
    for match in voting["matches"]:
        matches.append({
            "id": match["id"],
            "section": section_name(voting, match["section"]),
            "voted": match["id"] in picks,
            "winner_id": picks.get(match["id"]),
            "contenders": [{key: dish_of(voting, dish_id).get(key) for key in ("id", "name", "image", "traits")}
                           for dish_id in match["contenders"]],
        })
    return success(matches=matches)


@route("PUT", BASE + "/matches")
def put_matches(request, token, voting_id):
    """The user's winners: matches[][id] and matches[][winner_id], pairwise. A second pick in a match replaces the first."""
    store.user(token)
    voting = voting_of(voting_id)
    ids, winners = request.values("matches[][id]"), request.values("matches[][winner_id]")
    if not ids:
        raise ApiError(422, "matches are required")
    if len(ids) != len(winners):
        raise ApiError(422, "every match needs its winner_id")
    if not voting.get("votable", True):
        raise ApiError(422, voting.get("finished_text") or "The voting is closed.")
    matches = {match["id"]: match for match in voting["matches"]}
    for match_id, winner_id in zip(ids, winners):
        if match_id not in matches:
            raise not_found("match", match_id)
        if winner_id not in matches[match_id]["contenders"]:
            raise ApiError(422, "dish %s is not part of match %s" % (winner_id, match_id))
    votes = store.data.setdefault("buffet_votes", [])
    for match_id, winner_id in zip(ids, winners):
        votes[:] = [vote for vote in votes if not (
            vote["user_token"] == token and vote["voting_id"] == str(voting["id"]) and vote["match_id"] == match_id)]
        votes.append({"user_token": token, "voting_id": str(voting["id"]), "match_id": match_id,
                      "winner_id": winner_id})
    return success(message={"en": "Thank you for your vote!", "de": "Danke für deine Stimme!"})


@route("GET", BASE + "/statistics")
def statistics(request, token, voting_id):
    """Per section the dishes with their votes (earlier ones plus the guests' votes) and share in percent."""
    store.user(token)
    voting = voting_of(voting_id)
    counted = {}
    for vote in votes_of(voting):
        counted[vote["winner_id"]] = counted.get(vote["winner_id"], 0) + 1
    sections = []
    for section in voting.get("sections", []):
        dishes = [dish for dish in voting["dishes"] if dish.get("section") == section["id"]]
        items = [{"name": dish["name"], "image": dish.get("image"),
                  "votes": dish.get("votes", 0) + counted.get(dish["id"], 0)} for dish in dishes]
        total = sum(item["votes"] for item in items)
        for item in items:
            item["percentage"] = round(item["votes"] * 100.0 / total, 1) if total else 0.0
        items.sort(key=lambda item: -item["votes"])
        sections.append({"headline": section["name"], "items": items})
    return success(next_occurrence=next_occurrence(voting), statistics=sections)
