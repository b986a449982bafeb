"""Backend stand-in, area core: session refresh (token rotation) and logout, the device ids, live prices (NATS).

The refresh answers as the app's App.refreshUserAccessToken reads it: 449 with a fresh token in data.token,
which the app then stores; the token it replaces stays valid (requests already on their way still pass).
POST /api/v1/user/data/ keeps the device's analytics ids in the user's profile (GET /api/v6/user/basic/ shows them).
Logout ends the user's session: every token handed out to that user.
Live prices: when Debian's nats-server is installed, a NATS server is started with the stand-in on a free loopback
port, and the remote config's "websocket_config" (read by the app's NATS client) names it;
GET /auth/ws/jwt hands the signed-in user a token for it (the server here asks for none).
GET /stub/screen-views?screenName=X tells a test how often the app reported that onboarding screen viewed.
"""
import ctypes
import secrets
import shutil
import signal
import socket
import subprocess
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


ROUTES = {
    ("POST", "/api/v3/user/refresh/"): refresh_session,
    ("POST", "/api/v1/user/logout/"): logout,
    ("POST", "/api/v1/user/data/"): user_data,
    ("GET", "/stub/screen-views"): screen_views,
    ("GET", "/auth/ws/jwt"): websocket_token,
}
