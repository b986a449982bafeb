#!/usr/bin/env python3
"""Stand-in for the app's backend (the real servers can't be had): a small HTTP server on this machine.

The app's *.example hosts are pointed here by the setting `app.backend` (a system property read by
RetrofitFactory; the original host travels in the X-Original-Host header). Answers are computed from the
request and the server's own state: users (data/users.json, created on first login), the OTPs it issued
(for logging in, and for verifying a family or joint-account member's mobile) and the session tokens it
handed out. Server-driven widget pages are data files (data/pages/<page>.json, the page's whole answer;
"{{field}}" in a page is filled from the signed-in user's profile); the remote config's "widget_pages"
lists each of them with its endpoint. The home screen's tabs are data/home_navigation.json.
Each product area's endpoints are in areas/<area>.py: ROUTES maps (method, path) to a handler
(body, query, headers), and PATTERNS lists (method, regex, handler) for paths that carry ids (the regex's
named groups are added to the query), REMOTE_CONFIG the remote config entries the area's screens read; they
share this module's STATE and helpers (import server).

  python3 stubs/backend/server.py [--port N] [--areas DIR]   prints "backend listening on http://127.0.0.1:N"

Each OTP it issues is printed ("OTP for +91 9876543210: 123456"), as the SMS would show it to a person;
GET /stub/otp?mobile=N gives the last one to a test.
"""
import argparse
import importlib
import json
import os
import re
import sys
import random
import secrets
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
PAGES = os.path.join(DATA, "pages")


class State:
    def __init__(self):
        self.lock = threading.Lock()
        with open(os.path.join(DATA, "users.json")) as f:
            self.users = json.load(f)  # mobile -> profile
        self.otps = {}    # mobile -> issued OTP
        self.member_otps = {}  # family member id -> (mobile, issued OTP)
        self.tokens = {}  # token -> mobile
        self.screen_views = {}  # onboarding screen name -> times viewed

    def profile(self, mobile):
        user = self.users.get(mobile)
        if user is None:
            user = {"id": 1000 + len(self.users) + 1, "first_name": "", "last_name": "", "email": "",
                    "currentStep": 0, "firstLogin": True}
            self.users[mobile] = user
        return dict(user, mobile=mobile, countryCode="+91", mobileVerified=True)


STATE = State()


def digits(value):
    return "".join(ch for ch in str(value or "") if ch.isdigit())


def generate_otp(body, query):
    mobile = digits(body.get("mobile"))
    if len(mobile) != 10:
        return 400, {"message": "Please enter a valid 10 digit mobile number"}
    otp = "%06d" % random.randint(100000, 999999)
    with STATE.lock:
        STATE.otps[mobile] = otp
    channel = "WhatsApp" if "wa" in query else "a call" if "callme" in query else "SMS"
    code = digits(body.get("countryCode")) or "91"
    print(f"OTP for +{code} {mobile}: {otp} (by {channel})", flush=True)
    # The login page's "Get OTP" follows data.navlink to the screen where the OTP is typed.
    verify = f"https://www.app.example/onboarding/verify-otp?mobile_number={mobile}&country_code={code}"
    return 200, {"message": f"OTP sent to {mobile[:2]}******{mobile[-2:]}", "maskedEmailText": None,
                 "data": {"navlink": {"android": verify}}}


def verify_otp(body, query):
    mobile = digits(body.get("mobile"))
    with STATE.lock:
        issued = STATE.otps.get(mobile)
        if issued is None:
            return 400, {"message": "Please request an OTP first"}
        if int(issued) != int(body.get("otp") or -1):
            return 400, {"message": "Invalid OTP. Please try again"}
        del STATE.otps[mobile]
        token = secrets.token_hex(16)
        STATE.tokens[token] = mobile
        is_new = mobile not in STATE.users
        user = STATE.profile(mobile)
    return 200, {"currentStep": user["currentStep"], "token": token, "user": user, "isNew": is_new}


def session_mobile(headers):
    auth = headers.get("Authorization") or headers.get("authorization") or ""
    token = auth.split()[-1] if auth else ""
    return STATE.tokens.get(token)


def basic_profile(body, query, headers):
    """The signed-in user's profile; its navlink is where the app goes after login (home)."""
    mobile = session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    with STATE.lock:
        return 200, dict(STATE.profile(mobile), navlink={"android": "https://www.app.example/dashboard"})


def refresh_session(body, query, headers):
    """The signed-in user's token stays valid while the server knows it; nothing to replace."""
    if session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    return 200, {"message": "Session is active"}


def screen_viewed(body, query):
    screen = query.get("screenName", [""])[0]
    if not screen:
        return 400, {"message": "screenName is required"}
    with STATE.lock:
        STATE.screen_views[screen] = STATE.screen_views.get(screen, 0) + 1
    return 200, {"message": f"{screen} viewed"}


def page_names():
    return sorted(name[:-5] for name in os.listdir(PAGES) if name.endswith(".json"))


def remote_config(body, query):
    """Firebase Remote Config's fetch (POST /v1/projects/{project}/namespaces/{namespace}:fetch)."""
    pages = {name: {"endpoint": f"https://widget-prod.example/user/get-page/?page_name={name}"}
             for name in page_names()}
    pages.update(PAGE_CONFIG)
    entries = {key: value if isinstance(value, str) else json.dumps(value) for key, value in REMOTE_CONFIG.items()}
    return 200, {"entries": dict(entries, widget_pages=json.dumps(pages)), "state": "UPDATE"}


def widget_page(body, query, headers):
    name = query.get("page_name", [""])[0]
    if name not in page_names():
        return 404, {"message": "Invalid page, please try again!!"}
    with open(os.path.join(PAGES, name + ".json")) as f:
        text = f.read()
    if "{{" in text:
        mobile = session_mobile(headers)
        if mobile is None:
            return 401, {"message": "Session expired. Please log in again"}
        with STATE.lock:
            user = STATE.profile(mobile)
        for key, value in user.items():
            text = text.replace("{{%s}}" % key, json.dumps(str(value))[1:-1])
    return 200, json.loads(text)


HOME_TAB_OF_ASSET_TYPE = {"usStocksDashboard": "tab-us-stocks", "mf": "tab-more-funds"}  # a link's asset_type -> the home tab it opens


def _select_tab(tabs, asked):
    """Selects the tab asked for among tabs, or the container holding it (and it within); False if none holds it."""
    found = next((t for t in tabs if t["tab_id"] == asked or _select_tab(t.get("tab_data", {}).get("tabs", []), asked)), None)
    for t in tabs if found else []:
        t["is_selected"] = t is found
    return found is not None


def home_navigation(body, query, headers):
    """The home tabs; home opened by a link (e.g. /us-stocks, asset_type=usStocksDashboard; /mutual-funds, asset_type=mf)
    gets that tab selected."""
    if session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    with open(os.path.join(DATA, "home_navigation.json")) as f:
        answer = json.load(f)
    _select_tab(answer["data"]["bottom_nav_config"]["tabs"], HOME_TAB_OF_ASSET_TYPE.get(query.get("asset_type", [""])[0]))
    return 200, answer


def action_cards(body, query, headers):
    """The cards shown over a home tab (query source = the tab); no user has any here."""
    if session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    return 200, {"data": {"list": []}}


def register_device(body, query):
    if not body.get("token"):
        return 400, {"message": "token is required"}
    return 200, {"message": "registered"}


def member_otp(body, query):
    """A family or joint-account member's mobile, verified with its own OTP."""
    member = query.get("member_id", [""])[0]
    mobile = digits(body.get("mobile"))
    if not member or len(mobile) != 10:
        return 400, {"message": "Please enter a valid 10 digit mobile number"}
    otp = "%06d" % random.randint(100000, 999999)
    with STATE.lock:
        STATE.member_otps[member] = (mobile, otp)
    print(f"OTP for member {member} at +{digits(body.get('countryCode')) or '91'} {mobile}: {otp}", flush=True)
    return 200, {"message": f"OTP sent to {mobile[:2]}******{mobile[-2:]}"}


def verify_member_otp(body, query):
    member = query.get("member_id", [""])[0]
    with STATE.lock:
        issued = STATE.member_otps.get(member)
        if issued is None:
            return 400, {"message": "Please request an OTP first"}
        if int(issued[1]) != int(body.get("otp") or -1):
            return 400, {"message": "Invalid OTP. Please try again"}
        del STATE.member_otps[member]
    return 200, {"message": "Mobile number verified"}


def last_otp(body, query):
    mobile = digits(query.get("mobile", [""])[0])
    otp = STATE.otps.get(mobile) or next((o for m, o in STATE.member_otps.values() if m == mobile), None)
    return (200, {"otp": otp}) if otp else (404, {"message": "no OTP issued"})


ROUTES = {
    ("POST", "/public/ext/v2/otp/generate"): generate_otp,
    ("POST", "/public/ext/v6/otp/verify"): verify_otp,
    ("GET", "/api/v6/user/basic/"): basic_profile,
    ("POST", "/api/v1/device-tokens/register/no-auth"): register_device,
    ("POST", "/api/v1/user/get-verification-otp/"): member_otp,
    ("POST", "/api/v1/user/verify-mobile-otp/"): verify_member_otp,
    ("POST", "/api/v3/user/refresh/"): refresh_session,
    ("GET", "/api/v1/onb/flowStepConfigWithoutToken/"): screen_viewed,
    ("GET", "/user/get-page/"): widget_page,
    ("GET", "/v2/users/page/dashboard/navigation"): home_navigation,
    ("GET", "/v1/users/page/dashboard/action-cards"): action_cards,
    ("GET", "/stub/otp"): last_otp,
}
# Routes that read the session from the request's Authorization header.
WITH_HEADERS = [basic_profile, refresh_session, widget_page, home_navigation, action_cards]
PATTERNS = []
REMOTE_CONFIG = {}  # the areas' remote config entries (REMOTE_CONFIG in areas/*.py), served by the config fetch
PAGE_CONFIG = {}  # the areas' own widget_pages entries (PAGE_CONFIG in areas/*.py): page name -> its config
sys.modules.setdefault("server", sys.modules[__name__])


def load_areas(folder, package=None):
    """Adds the routes of each area file in the folder (areas/, or one a test names with --areas)."""
    global WITH_HEADERS, PATTERNS
    if package is None:
        sys.path.insert(0, folder)
    for name in sorted(os.listdir(folder)):
        if name.endswith(".py") and not name.startswith("__"):
            area = importlib.import_module((package + "." if package else "") + name[:-3])
            ROUTES.update(getattr(area, "ROUTES", {}))
            WITH_HEADERS += list(getattr(area, "ROUTES", {}).values())
            PATTERNS += [(m, re.compile(r), h) for m, r, h in getattr(area, "PATTERNS", [])]
            WITH_HEADERS += [h for _, _, h in getattr(area, "PATTERNS", [])]
            REMOTE_CONFIG.update(getattr(area, "REMOTE_CONFIG", {}))
            PAGE_CONFIG.update(getattr(area, "PAGE_CONFIG", {}))


load_areas(os.path.join(os.path.dirname(os.path.abspath(__file__)), "areas"), "areas")


class Handler(BaseHTTPRequestHandler):
    def handle_any(self, method):
        url = urlparse(self.path)
        query = parse_qs(url.query, keep_blank_values=True)
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        try:
            body = json.loads(raw) if raw else {}
        except ValueError:
            # a form post (application/x-www-form-urlencoded) gives its fields
            body = {k: v[0] for k, v in parse_qs(raw.decode("utf-8", "replace")).items()}
        route = ROUTES.get((method, url.path))
        for m, regex, handler in PATTERNS if route is None else ():
            match = regex.fullmatch(url.path) if m == method else None
            if match:
                route = handler
                query.update({k: [v] for k, v in match.groupdict().items()})
                break
        if route is None and method == "POST" and url.path.endswith(":fetch"):
            route = remote_config
        if route is None:
            status, answer = 404, {"message": f"{method} {url.path} is not served by the backend stand-in"}
        elif route in WITH_HEADERS:
            status, answer = route(body, query, self.headers)
        else:
            status, answer = route(body, query)
        data = json.dumps(answer).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_PUT(self):
        self.handle_any("PUT")

    def do_PATCH(self):
        self.handle_any("PATCH")

    def do_DELETE(self):
        self.handle_any("DELETE")

    def log_message(self, fmt, *args):
        print(f"backend: {self.headers.get('X-Original-Host', '-')} {fmt % args}", flush=True)


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=0)
    parser.add_argument("--areas", action="append", default=[])
    args = parser.parse_args()
    port = args.port
    for folder in args.areas:
        load_areas(folder)
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"backend listening on http://127.0.0.1:{server.server_address[1]}", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
