"""Backend stand-in, area core: session refresh (token rotation) and logout, the device ids, live prices (NATS).

The refresh answers as the app's App.refreshUserAccessToken reads it: 449 with a fresh token in data.token,
which the app then stores; the token it replaces stays valid (requests already on their way still pass).
POST /api/v1/user/data/ keeps the device's analytics ids in the user's profile (GET /api/v6/user/basic/ shows them).
Logout ends the user's session: every token handed out to that user.
Live prices: when Debian's nats-server is installed, a NATS server is started with the stand-in on a free loopback
port, and the remote config's "websocket_config" (read by the app's NATS client) names it;
GET /auth/ws/jwt hands the signed-in user a token for it (the server here asks for none). The exchange feed: every
half second each instrument's market depth, computed from its order book (data/core/order_books.json), is published
on "depth.<instrument>" (the subject a market depth widget's websocket_path names).
GET /user/recently-viewed/ (the "recently_viewed" page, its own widget_pages entry in PAGE_CONFIG) lists the
instruments the app sends in its cacheData header: the list it keeps in its database under "recently_viewed", which an
instrument's page (data/pages/stock_depth.json's cacheList) adds to.
GET /stub/screen-views?screenName=X tells a test how often the app reported that onboarding screen viewed.
"""
import ctypes
import json
import os
import secrets
import shutil
import signal
import socket
import subprocess
import threading
import time

import server


def refresh_session(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    token = secrets.token_hex(16)
    with server.STATE.lock:
        server.STATE.tokens[token] = mobile
    return 449, {"message": "Session renewed", "data": {"token": token}}


def logout(body, query, headers):
    auth = headers.get("Authorization") or ""
    token = auth.split()[-1] if auth else ""
    with server.STATE.lock:
        mobile = server.STATE.tokens.get(token)
        if mobile is None:
            return 401, {"message": "Session expired. Please log in again"}
        for t in [t for t, m in server.STATE.tokens.items() if m == mobile]:
            del server.STATE.tokens[t]
    return 200, {"message": "Logged out"}


def user_data(body, query, headers):
    """The device's analytics ids (UserDataSyncWorker's UserDataRequest), kept in the signed-in user's profile."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    with server.STATE.lock:
        server.STATE.profile(mobile)  # makes the user's record on first use
        user = server.STATE.users[mobile]
        if body.get("value"):
            ids = user.setdefault("appsflyerIds", [])
            if body["value"] not in ids:
                ids.append(body["value"])
        for field in ("firebaseAnalyticsInstanceId", "firebaseInstallationId"):
            if body.get(field):
                user[field] = body[field]
    return 200, {"message": "User data updated"}


def _die_with_parent():
    ctypes.CDLL(None).prctl(1, signal.SIGTERM)  # PR_SET_PDEATHSIG: ends with the thread that started it


def start_nats():
    """The NATS server for live prices (None without nats-server); started from the main thread at import."""
    binary = shutil.which("nats-server") or shutil.which("/usr/sbin/nats-server")
    if binary is None:
        return None
    with socket.socket() as probe:
        probe.bind(("127.0.0.1", 0))
        port = probe.getsockname()[1]
    subprocess.Popen([binary, "-a", "127.0.0.1", "-p", str(port)], stdout=subprocess.DEVNULL,
                     stderr=subprocess.DEVNULL, preexec_fn=_die_with_parent)
    for _ in range(100):
        try:
            socket.create_connection(("127.0.0.1", port), timeout=0.2).close()
            break
        except OSError:
            time.sleep(0.05)
    return "nats://127.0.0.1:%d" % port


NATS_URL = start_nats()


ORDER_BOOKS = os.path.join(server.DATA, "core", "order_books.json")


def market_depth(book):
    """The depth message the app's MarketDepthData reads: totals (t) and rows (d) of [price, qty, orders] levels."""
    bids, asks = book["bids"], book["asks"]
    bid_qty, ask_qty = sum(level[1] for level in bids), sum(level[1] for level in asks)
    bid_share = round(100.0 * bid_qty / (bid_qty + ask_qty), 2) if bid_qty + ask_qty else 0.0
    rows = [{"b": {"q": str(bq), "o": str(bo), "p": "%.2f" % bp}, "s": {"q": str(aq), "o": str(ao), "p": "%.2f" % ap}}
            for (bp, bq, bo), (ap, aq, ao) in zip(bids, asks)]
    return {"t": {"b": str(bid_qty), "s": str(ask_qty), "bp": bid_share, "sp": round(100.0 - bid_share, 2)},
            "d": rows}


def publish_depth():
    """The exchange feed: publishes each order book's depth over NATS (plain protocol) every half second."""
    host, port = NATS_URL[len("nats://"):].rsplit(":", 1)
    while True:
        try:
            with socket.create_connection((host, int(port)), timeout=5) as conn:
                conn.recv(4096)  # the server's INFO line
                conn.sendall(b'CONNECT {"verbose":false,"pedantic":false}\r\n')
                while True:
                    with open(ORDER_BOOKS) as f:
                        books = json.load(f)
                    for instrument, book in books.items():
                        payload = json.dumps(market_depth(book)).encode()
                        conn.sendall(b"PUB depth.%s %d\r\n%s\r\n" % (instrument.encode(), len(payload), payload))
                    time.sleep(0.5)
        except OSError:
            time.sleep(1)


if NATS_URL:
    threading.Thread(target=publish_depth, daemon=True).start()


# The remote config entry the app's NATS client reads its server from.
REMOTE_CONFIG = {"websocket_config": {
    "isEnabled": True, "serverUrls": [NATS_URL], "enableParallelDispatching": False,
    "maxReconnects": 5, "reconnectWaitTime": 1000, "connectionTimeout": 2000}} if NATS_URL else {}


def websocket_token(body, query, headers):
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    now = int(time.time())
    return 200, {"token": secrets.token_hex(16), "expires_at": now + 3600, "current_time": now}


def screen_views(body, query, headers):
    """How many times the app reported an onboarding screen as viewed (its screen-view sync job); for tests."""
    screen = query.get("screenName", [""])[0]
    with server.STATE.lock:
        return 200, {"screenName": screen, "count": server.STATE.screen_views.get(screen, 0)}


INSTRUMENTS = os.path.join(server.DATA, "core", "instruments.json")

# The page of the instruments the user viewed last: the app sends the list it keeps under "recently_viewed"
# (an instrument's page answers with a cacheList entry that adds it) in the cacheData header.
PAGE_CONFIG = {"recently_viewed": {"endpoint": "https://widget-prod.example/user/recently-viewed/",
                                   "requestPostDataIdentifier": "recently_viewed"}}


def recently_viewed(body, query, headers):
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    try:
        cache = json.loads(headers.get("cacheData") or "{}").get("cache") or {}
    except ValueError:
        return 400, {"message": "cacheData is not JSON"}
    with open(INSTRUMENTS) as f:
        instruments = json.load(f)
    viewed = [instruments[i] for i in cache.get("list") or [] if i in instruments]
    header = {"text": "Recently viewed"}
    rows = [{"title1": {"text": item["name"]}, "title2": {"text": item["exchange"] + ": " + item["symbol"]}}
            for item in viewed]
    widgets = [{"widgetTemplateName": "title_subtitle_widget", "widgetType": "static", "widgetId": 920,
                "widget_properties": {"title1": header,
                                      "title2": {"text": "%d viewed" % len(viewed) if viewed
                                                 else "Nothing viewed yet"}}}]
    if rows:
        widgets.append({"widgetTemplateName": "card_title_subtitle_list_widget", "widgetType": "static",
                        "widgetId": 921, "widget_properties": {"list": rows}})
    return 200, {"data": {"screen_name": "recently_viewed", "content_section": {"widgets": widgets}}}


ROUTES = {
    ("GET", "/user/recently-viewed/"): recently_viewed,
    ("POST", "/api/v3/user/refresh/"): refresh_session,
    ("POST", "/api/v1/user/logout/"): logout,
    ("POST", "/api/v1/user/data/"): user_data,
    ("GET", "/stub/screen-views"): screen_views,
    ("GET", "/auth/ws/jwt"): websocket_token,
}
