"""Home shell and engagement endpoints of the backend stand-in (see server.py): global search, help centre,
rewards, stories. Data files are in data/home-shell-engagement/."""
import json
import os

import server

DATA = os.path.join(server.DATA, "home-shell-engagement")


def _load(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


CATALOG = _load("search_catalog.json")
REWARDS = _load("rewards.json")
PROMPTS = _load("prompts.json")


def _text(value):
    return {"text": value}


def global_search(body, query, headers):
    """Tabs (filters) and the results of one tab: the catalog's items whose title holds the query
    (the first few of the tab when the query is empty)."""
    term = query.get("query", [""])[0].strip().lower()
    tab = query.get("filter", ["all"])[0]
    offset = int(query.get("offset", ["0"])[0] or 0)
    items = [i for i in CATALOG["items"] if tab == "all" or i["filter"] == tab]
    if term:
        items = [i for i in items if term in i["title"].lower()]
        header = "Results"
    else:
        items = items[:CATALOG["trending"]]
        header = "Trending"
    page = items[offset:offset + 20]
    if page:
        sections = [{"view_type": "header", "data": [{"title": header, "title1": _text(header)}]},
                    {"view_type": "result", "data": [
                        {"id": i["id"], "title": i["title"], "description": i["description"],
                         "title1": _text(i["title"]), "title2": _text(i["description"]),
                         "nav_link": i["nav_link"], "bookmark_disabled": True,
                         "card_cta": {"primary": {"request": {"navlink": {"android": i["nav_link"]}}}}} for i in page]}]
    else:
        sections = [{"view_type": "zero_state", "data": [
            {"title1": _text("No results for \u201c%s\u201d" % query.get("query", [""])[0].strip()),
             "title2": _text("Check the spelling or try another name")}]}]
    filters = [{"label": f["label"], "query_params": {"filter": f["filter"]}, "selected": f["filter"] == tab}
               for f in CATALOG["filters"]]
    done = offset + 20 >= len(items)
    return 200, {"success": True, "data": {"query": term, "filters": filters, "search_results": {
        "data": sections, "offset": 0 if done else offset + 20, "is_completed": done}}}


def _rupees(value):
    return "\u20b9%s" % format(round(value, 2), ",.2f")


def _signed_in(headers):
    mobile = server.session_mobile(headers)
    return mobile, (None if mobile else (401, {"message": "Session expired. Please log in again"}))


def rewards_summary(body, query, headers):
    """The rewards masthead: what the reward stocks were worth when given, what they are worth now,
    the return on them and what was withdrawn, from the user's rewards in data/rewards.json."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    user = REWARDS.get(mobile, {"holdings": [], "withdrawn": []})
    given = sum(h["units"] * h["reward_price"] for h in user["holdings"])
    now = sum(h["units"] * h["live_price"] for h in user["holdings"])
    gain = now - given
    sold = sum(w["units"] * w["sold_price"] for w in user["withdrawn"])
    sold_gain = sold - sum(w["units"] * w["reward_price"] for w in user["withdrawn"])
    pct = (gain / given * 100) if given else 0.0
    return 200, {"data": {
        "total_rewards_label": "Total rewards", "total_rewards_value": _rupees(given + sold - sold_gain),
        "holdings_label": "Holdings", "holdings_value": _rupees(now),
        "return_label": "Current return", "return_value": _rupees(gain),
        "return_gain_loss_value": "%+.2f%%" % pct, "return_gain_loss_color": "#1DB954" if gain >= 0 else "#E5484D",
        "return_gain_loss_status": "gain" if gain >= 0 else "loss",
        "withdraw_label": "Withdrawn", "withdraw_value": _rupees(sold),
        "withdraw_gain_loss_value": _rupees(sold_gain), "withdraw_gain_loss_color": "#1DB954",
        "action_cards": []}}


def claimed_card(body, query, headers):
    """A claimed reward's card: the stock units given, why, and what they were worth when given."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    reward_id = query.get("reward_id", [""])[0]
    reward = next((h for h in REWARDS.get(mobile, {}).get("holdings", []) if str(h.get("reward_id")) == reward_id), None)
    if reward is None:
        return 404, {"message": "Reward not found"}
    units = reward["units"]
    return 200, {"data": {
        "card_id": reward_id, "card_title": "%d share%s of %s" % (units, "" if units == 1 else "s", reward["name"]),
        "card_desc": reward["reason"], "card_detail": "Worth when given",
        "card_detail_value": _rupees(units * reward["reward_price"]), "event_label": "Claimed",
        "holding_type": "stock", "holding_name": reward["name"], "holding_value": _rupees(units * reward["live_price"])}}


def event_popup(body, query, headers):
    """The prompt (rating or referral) for an app event; a referral's primary CTA carries the user's own
    referral link. No prompt for the event: data is null."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    prompt = PROMPTS.get(query["event"][0])
    if prompt is None:
        return 200, {"data": None}
    prompt = json.loads(json.dumps(prompt))
    if prompt["type"] == "referral":
        code = "RX%s" % mobile[-6:]
        prompt["popup_data"]["cta"]["primary"]["navlink"] = {
            "android": "https://www.app.example/referral/share/?referral_code=%s" % code}
    return 200, {"data": prompt}


ROUTES = {
    ("GET", "/public/v2/global-search/"): global_search,
    ("GET", "/api/v1/reward_v2/dashboard/summary/"): rewards_summary,
    ("GET", "/api/v1/reward_v2/claimed-card-details/"): claimed_card,
}

PATTERNS = [
    ("GET", r"/api/v1/interaction-prompt/event-popup/(?P<event>[\w-]+)", event_popup),
]

# Remote config entries: the help centre's page for each screen ("general" for the rest), and the
# notification-permission nudge shown after the user turned notifications off for good.
REMOTE_CONFIG = {
    "help_center_config": {
        "general": "https://help.app.example/hc/en-us",
        "rewards_tab": "https://help.app.example/hc/en-us/sections/rewards-us-stocks",
        "rewards_tab_in_stocks": "https://help.app.example/hc/en-us/sections/rewards-stocks",
        "fd_homepage": "https://help.app.example/hc/en-us/sections/fixed-deposits",
        "ppf_homepage": "https://help.app.example/hc/en-us/sections/ppf",
    },
    "notification_permission_ui_config": {
        "title1": {"text": "Turn on notifications"},
        "title2": {"text": "Never miss an update"},
        "subtitle1": {"text": "Order updates, SIP reminders and price alerts"},
        "subtitle2": {"text": "Open settings and allow notifications for the app"},
        "leftCta": {"primary": {"title": {"text": "Not now"}}},
        "rightCta": {"primary": {"title": {"text": "Open settings"}}},
        "notificationCheckThreshold": 3,
    },
}
