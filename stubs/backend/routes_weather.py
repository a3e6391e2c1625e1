"""Backend stand-in: the weather of a hotel ("v3/weather/<brand slug>/<hotel slug>", the URL that
WSHotels.createWeatherURL builds and WSWeatherManager reads).

Data: data/weather.json ("weather", one per hotel by "venue_id": the provider and per day (by
"day_offset" from the hotel's today) the lowest and highest temperature, symbol, summary and
chance of rain). The answer is worked out for the hotel's current time: the temperature follows a
daily curve (lowest at 5:00, highest at 15:00), the hourly forecast covers 24 hours from the current
hour on and "updated_at" is the start of the current hour.
"""
import datetime
import math

from core import ApiError, route, store, success
from routes_hotels import find_hotel, hotel_now

COLDEST_HOUR, WARMEST_HOUR = 5, 15


def day_data(weather, hotel_today, date):
    """The data of that date (day_offset from the hotel's today); dates outside the data take the
    nearest day."""
    days = sorted(weather["days"], key=lambda d: d["day_offset"])
    wanted = (date - hotel_today).days
    return min(days, key=lambda d: (abs(d["day_offset"] - wanted), d["day_offset"]))


def temperature(weather, today, moment):
    """The temperature at that moment: rising from the day's lowest to its highest, then falling
    towards the next day's lowest."""
    date = moment.date()
    hour = moment.hour + moment.minute / 60.0
    day = day_data(weather, today, date)
    if hour < COLDEST_HOUR:
        previous = day_data(weather, today, date - datetime.timedelta(days=1))
        start, end, share = previous["max"], day["min"], (hour + 24 - WARMEST_HOUR) / (24 - WARMEST_HOUR + COLDEST_HOUR)
    elif hour <= WARMEST_HOUR:
        start, end, share = day["min"], day["max"], (hour - COLDEST_HOUR) / (WARMEST_HOUR - COLDEST_HOUR)
    else:
        following = day_data(weather, today, date + datetime.timedelta(days=1))
        start, end, share = day["max"], following["min"], (hour - WARMEST_HOUR) / (24 - WARMEST_HOUR + COLDEST_HOUR)
    return int(round(start + (end - start) * (1 - math.cos(math.pi * share)) / 2))


@route("GET", "v3/weather/{brand_slug}/{hotel_slug}")
def hotel_weather(request, brand_slug, hotel_slug):
    hotel = find_hotel(hotel_slug)
    if hotel["brand_slug"] != brand_slug:
        raise ApiError(404, "venue %s not found for brand %s" % (hotel_slug, brand_slug))
    if not hotel.get("show_weather"):
        raise ApiError(404, "no weather for %s" % hotel_slug)
    weather = store.find("weather", hotel["id"], field="venue_id")
    now = hotel_now(hotel)
    today = now.date()
    hour_start = now.replace(minute=0, second=0, microsecond=0)
    current_day = day_data(weather, today, today)
    hourly = []
    start_utc = hour_start.astimezone(datetime.timezone.utc)
    for step in range(24):
        # Counted in UTC and shown in the hotel's zone, so the offset follows summer time.
        moment = (start_utc + datetime.timedelta(hours=step)).astimezone(now.tzinfo)
        day = day_data(weather, today, moment.date())
        hourly.append({
            "time": moment.isoformat(),
            "temperature": temperature(weather, today, moment),
            "precip_probability": day.get("precip_probability", 0.0),
            "symbol": day["symbol"],
        })
    forecast = []
    for day in sorted(weather["days"], key=lambda d: d["day_offset"]):
        if day["day_offset"] < 0:
            continue
        date = today + datetime.timedelta(days=day["day_offset"])
        midnight = datetime.datetime.combine(date, datetime.time(0), now.tzinfo)
        forecast.append({"date": midnight.isoformat(), "max": day["max"], "min": day["min"], "symbol": day["symbol"]})
    return success(weather={
        "provider_icon": weather.get("provider_icon"),
        "provider_text": weather.get("provider_text"),
        "updated_at": hour_start.isoformat(),
        "current": {
            "temperature": temperature(weather, today, now),
            "summary": current_day.get("summary"),
            "symbol": current_day["symbol"],
        },
        "hourly_forecast": hourly,
        "forecast": forecast,
    })
