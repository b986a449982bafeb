"""Home shell and engagement endpoints of the backend stand-in (see server.py): global search, help centre,
rewards, stories. Data files are in data/home-shell-engagement/."""
import datetime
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
BANKS = _load("banks.json")
STORIES = _load("stories.json")
REFERRAL_CENTRE = _load("referral_centre.json")

# App users who hold reward stocks (data/rewards.json) have finished the app's onboarding.
with server.STATE.lock:
    for _mobile in REWARDS:
        server.STATE.profile(_mobile)
        server.STATE.users[_mobile].update(is_onboarded=True, currentStep=10, firstLogin=False)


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


def locked_card(body, query, headers):
    """A reward that unlocks when the friend invited makes a first investment; its CTA shares the invite again."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    card_id = query.get("card_id", [""])[0]
    card = next((c for c in REWARDS.get(mobile, {}).get("locked", []) if str(c["card_id"]) == card_id), None)
    if card is None:
        return 404, {"message": "This reward is no longer available"}
    units = card["units"]
    return 200, {"data": {
        "card_id": card["card_id"], "card_type": "LOCKED", "reward_type": "stock", "holding_type": "stock",
        "holding_name": card["name"], "product_title": "%d share%s of %s" % (units, "" if units == 1 else "s", card["name"]),
        "product_desc": card["reason"], "bottom_desc": "Locked", "event_req": card["event_req"],
        "cta": {"primary": {"label": "Remind your friend", "request": {"navlink": {
            "android": "https://www.app.example/referral/share/?card_id=%s&page=invite_friends" % card_id}}}}}}


def _actionable(mobile, card_id):
    return next((c for c in REWARDS.get(mobile, {}).get("actionable", []) if str(c["card_id"]) == card_id), None)


def actionable_card(body, query, headers):
    """A reward waiting to be claimed by a swipe: what it is, why it was given, and the claim CTA."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    card = _actionable(mobile, query.get("card_id", [""])[0])
    if card is None:
        return 404, {"message": "This reward is no longer available"}
    return 200, {"success": True, "data": {
        "card_id": card["card_id"], "reward_type": "stock", "holding_type": "stock", "holding_name": card["name"],
        "swipe_action": "claim",
        "product_desc": "%d shares of %s" % (card["units"], card["name"]), "event_desc": card["reason"],
        "event_req": card["event_req"], "instructions": "Swipe up to claim your reward",
        "footer_desc": "Shares reach your account in 2 working days",
        "cta": {"primary": {"type": "api"}}}}


def claim_card(body, query, headers):
    """Claims the swiped reward: it moves from the user's rewards to claim into their holdings, and the
    answer links to its claimed card."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        card = _actionable(mobile, str(body.get("card_id")))
        if card is None:
            return 404, {"message": "This reward is no longer available"}
        REWARDS[mobile]["actionable"].remove(card)
        REWARDS[mobile]["holdings"].append({
            "symbol": card["symbol"], "name": card["name"], "units": card["units"],
            "reward_price": card["reward_price"], "live_price": card["live_price"],
            "reward_id": card["card_id"], "reason": card["reason"]})
    return 200, {"message": "Reward claimed", "data": {"navlink": {
        "android": "https://www.app.example/techstars/claimreward/claimedDetail?reward_id=%d" % card["card_id"]}}}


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
            "android": "https://www.app.example/referral/share/?referral_code=%s&page=invite_friends" % code}
    return 200, {"data": prompt}


def fd_banks_page(body, query, headers):
    """The generic search page for FD banks: its header (title, search bar) and the search CTA."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    return 200, {"data": {
        "header_section": {
            "nav_bar": {"title": _text("Find a bank"), "left_cta": {"type": "back"}},
            "search_bar": {"placeholder": _text("Search banks"), "param_key": "q", "bgColor": "#F5F5F5", "radius": 8}},
        "search_cta": {"type": "api", "request": {
            "url": "https://payments.example/api/v2/banker/fpd/search/", "method": "GET"}}}}


def fd_banks_search(body, query, headers):
    """The banks whose name holds the query (all of them for an empty one), one widget each; none: a zero state."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    term = query.get("q", [""])[0].strip().lower()
    banks = [b for b in BANKS if term in b["name"].lower()]
    widgets = [{"widgetTemplateName": "title_subtitle_widget", "widgetType": "static", "widgetId": 3100 + i,
                "widget_properties": {"title1": _text(b["name"]),
                                      "title2": _text("FD up to %.2f%% p.a. (IFSC %s)" % (b["rate"], b["ifsc"]))}}
               for i, b in enumerate(banks)]
    if not widgets:
        widgets = [{"widgetTemplateName": "title_subtitle_widget", "widgetType": "static", "widgetId": 3099,
                    "widget_properties": {"title1": _text("No banks match \u201c%s\u201d" % term)}}]
    return 200, {"data": {"widgets": widgets}}


def l1_stories(body, query, headers):
    """The stories of one category (query category, the first one by default), each a page of widgets; the
    config names the next category's link when there is one."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    names = list(STORIES)
    name = query.get("category", [names[0]])[0]
    if name not in STORIES:
        return 404, {"message": "No stories here"}
    stories = [{"content_section": {"widgets": [
        {"widgetTemplateName": "title_subtitle_widget", "widgetType": "static", "widgetId": 3200 + i,
         "widget_properties": {"title1": _text(s["title"]), "title2": _text(s["text"])}}]}}
        for i, s in enumerate(STORIES[name])]
    config = {"total_stories": len(stories), "category_count": len(names), "progress_color_active": "#FFFFFF"}
    following = names.index(name) + 1
    if following < len(names):
        config["next_category"] = "https://stories.app.example/api/v1/story/l1-stories?category=" + names[following]
    return 200, {"data": {"stories": stories, "config": config}}


def _holding(mobile, ticker):
    """The user's reward stock with this ticker, its units summed over the rewards that gave it."""
    rows = [h for h in REWARDS.get(mobile, {}).get("holdings", []) if h["symbol"] == ticker]
    if not rows:
        return None
    units = sum(h["units"] for h in rows)
    return {"symbol": ticker, "name": rows[0]["name"], "units": units, "live_price": rows[0]["live_price"],
            "invested": sum(h["units"] * h["reward_price"] for h in rows)}


def reward_stocks(body, query, headers):
    """The reward stocks the user holds, as the detail screen's ticker strip."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    tickers = []
    for h in REWARDS.get(mobile, {}).get("holdings", []):
        if h["symbol"] not in tickers:
            tickers.append(h["symbol"])
    return 200, {"data": [{"ticker": t, "logo": ""} for t in tickers]}


def reward_holding(body, query, headers):
    """One reward stock: what it cost when given, what it is worth now, and how much of it may be sold."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    h = _holding(mobile, query.get("ticker", [""])[0])
    if h is None:
        return 404, {"message": "You hold no reward shares of this stock"}
    value = h["units"] * h["live_price"]
    gain = value - h["invested"]
    return 200, {
        "ticker": h["symbol"], "name": h["name"], "logo": "", "live_price": h["live_price"],
        "pricePercentChange": "", "investedAmountLabel": "Invested", "investedAmount": _rupees(h["invested"]),
        "currentValueLabel": "Current value", "currentValue": _rupees(value), "currentValueFloat": value,
        "totalProfitLossLabel": "Total returns", "totalProfitLoss": _rupees(gain),
        "totalPercentChange": "%+.2f%%" % (gain / h["invested"] * 100 if h["invested"] else 0),
        "maxSell": float(int(value)), "step_size_sell": 1.0, "buyAllowed": False, "sellAllowed": True,
        "marketStatus": {"status": True, "title": "Market open"}}


def reward_stock_price(body, query, headers):
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    h = _holding(mobile, query.get("symbol", [""])[0])
    if h is None:
        return 404, {"message": "Unknown stock"}
    return 200, {"live_price": h["live_price"], "dollar_rate": 1.0, "company_name": h["name"], "ticker": h["symbol"]}


def reward_stock_chart(body, query, headers):
    """The stock's price line: its reward price then its price now."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    rows = [h for h in REWARDS.get(mobile, {}).get("holdings", []) if h["symbol"] == query["ticker"][0]]
    return 200, {"data": [{"date": "2026-01-01", "value": r["reward_price"]} for r in rows[:1]] +
                         [{"date": "2026-12-17", "value": r["live_price"]} for r in rows[:1]]}


def validate_sell(body, query, headers):
    """Whether the user may sell reward shares worth `amount`: shares still in their lock-in (locked_until after
    today) can't be sold, so an amount over what the other shares are worth is blocked until the lock-in ends."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    today = datetime.date.today().isoformat()
    holdings = REWARDS.get(mobile, {}).get("holdings", [])
    locked = [h for h in holdings if h.get("locked_until", "") > today]
    free = sum(h["units"] * h["live_price"] for h in holdings if h not in locked)
    if not locked or "amount" not in query or float(query["amount"][0]) <= free:
        return 200, {"verify_profile_data": None, "redemption_options_config": None}
    until = datetime.date.fromisoformat(min(h["locked_until"] for h in locked))
    block = {"alert": "Shares in lock-in", "heading": "You can't sell these shares yet",
             "description": "Reward shares can be sold once their lock-in ends on %s" % until.strftime("%d %b %Y"),
             "logo": None}
    return 200, {"verify_profile_data": None,
                 "redemption_options_config": {"block_sell_data": block, "options_list": None, "title": None}}


SELL_ORDERS = []  # (mobile, ticker, amount) in the order they were placed


def place_reward_order(body, query, headers):
    """A sell order on reward shares, for at most what they are worth now; it waits for the market to fill it."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    h = _holding(mobile, str(body.get("ticker")))
    if h is None:
        return 404, {"message": "You hold no reward shares of this stock"}
    amount = float(body.get("amount") or 0)
    if body.get("type") != "SELL" or amount < 1 or amount > h["units"] * h["live_price"]:
        return 400, {"message": "Choose an amount up to what your shares are worth"}
    with server.STATE.lock:
        SELL_ORDERS.append((mobile, h["symbol"], amount))
    return 200, {"status": "pending", "msg": "Sell order placed", "amount": amount,
                 "quantity": round(amount / h["live_price"], 4), "creditTo": body.get("credit_to"),
                 "ref_code": "RS%05d" % len(SELL_ORDERS)}


def referral_centre(body, query, headers):
    """The rewards' how-it-works page as HTML: the topic's steps (topic "indcoins" unless named) and how many
    reward stocks the user has earned so far. An unknown topic has no page: data is null."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    topic = REFERRAL_CENTRE["topics"].get(query.get("topic", ["indcoins"])[0])
    if topic is None:
        return 200, {"data": None}
    user = REWARDS.get(mobile, {})
    earned = len(user.get("holdings", [])) + len(user.get("withdrawn", []))
    steps = "".join("<li>%s</li>" % s for s in topic["steps"])
    return 200, {"data": "<h3>%s</h3><ol>%s</ol><p>Reward stocks earned so far: %d</p>" % (topic["title"], steps, earned)}


REVIEWS = []  # (mobile, event, rating, feedback) in the order they were submitted


def submit_review(body, query, headers):
    """Keeps the user's rating of an app event; a rating of 3 or less needs a comment."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    rating = body.get("rating")
    if not isinstance(rating, int) or not 1 <= rating <= 5:
        return 400, {"message": "Please choose a rating"}
    feedback = str(body.get("feedback") or "").strip()
    if rating <= 3 and not feedback:
        return 400, {"message": "Please tell us what went wrong"}
    with server.STATE.lock:
        REVIEWS.append((mobile, body.get("eventName"), rating, feedback))
    return 200, {"success": True, "message": "Thanks for your feedback"}


ROUTES = {
    ("GET", "/api/v3/equity/foreign-stocks/category/all/"): reward_stocks,
    ("GET", "/api/v3/tech_stars/holding/"): reward_holding,
    ("GET", "/api/v1/tech_stars/ticker/"): reward_stock_price,
    ("GET", "/api/v1/tech_stars/validate-sell-card/"): validate_sell,
    ("POST", "/api/v1/tech_stars/order_v2/"): place_reward_order,
    ("POST", "/api/v1/interaction-prompt/submit-review"): submit_review,
    ("GET", "/api/v1/story/l1-stories"): l1_stories,
    ("GET", "/api/v2/banker/fpd"): fd_banks_page,
    ("GET", "/api/v2/banker/fpd/search/"): fd_banks_search,
    ("GET", "/public/v2/global-search/"): global_search,
    ("GET", "/api/v1/reward_v2/dashboard/summary/"): rewards_summary,
    ("GET", "/api/v1/reward_v2/claimed-card-details/"): claimed_card,
    ("GET", "/api/v1/reward_v2/actionable-card-details/"): actionable_card,
    ("GET", "/api/v1/reward_v2/locked-card-details/"): locked_card,
    ("POST", "/api/v1/rewards_v2/card/claim-card/"): claim_card,
    ("GET", "/api/v1/reward_v2/referral-center/"): referral_centre,
}

PATTERNS = [
    ("GET", r"/api/v3/equity/foreign-stocks/ohlc/(?P<ticker>[\w.-]+)", reward_stock_chart),
    ("GET", r"/api/v1/interaction-prompt/event-popup/(?P<event>[\w-]+)", event_popup),
]

# Remote config entries: the share sheet's apps, the help centre's page for each screen ("general" for the rest), and the
# notification-permission nudge shown after the user turned notifications off for good.
REMOTE_CONFIG = {
    # the in-app feedback sheet (three smileys: poor, okay, loved it)
    "smiley_bottomsheet_config_v2": {
        "heading": {"text": "How was claiming your reward?"},
        "comment_hint": {"text": "Tell us more (optional)"},
        "smiley_data1": {"title": {"text": "Poor"}, "cta_text": "Submit", "submit_toast": "Thanks, we will do better"},
        "smiley_data2": {"title": {"text": "Okay"}, "cta_text": "Submit", "submit_toast": "Thanks for your feedback"},
        "smiley_data3": {"title": {"text": "Loved it"}, "cta_text": "Submit", "submit_toast": "Glad you loved it!"},
        "unfilled_feedback_toast": "Please tell us what went wrong",
        "dismissible": True, "max_chars_allowed": 300,
    },
    # the older smiley sheet (five faces), for prompts of type AppRating; ratings 1-3 ask for a comment
    "smiley_bottomsheet_config_android": {
        "heading": "How was selling your reward?",
        "poorRatingTitles": {"1": "Poor", "2": "Not great", "3": "Average"},
        "poorRatingSubtitles": {"1": "Tell us what went wrong", "2": "Tell us what we can improve", "3": "Tell us what we can improve"},
        "commentHeader": "What could be better?", "commentHint": "Your comments", "ctaText": "Submit",
        "inactiveCtaColors": {"textColor": "#7A7F8C", "backgroundColor": "#E6E8EC"},
        "activeCtaColors": {"textColor": "#FFFFFF", "backgroundColor": "#283964"},
    },
    # the share sheet's apps: an app's option shows only when the app is installed; "other" always shows
    "android_share_apps_data": {
        "title": {"text": "Share via"},
        "share_options": [
            {"type": "whatsapp", "intent": "com.whatsapp", "title": {"text": "WhatsApp"}},
            {"type": "telegram", "intent": "org.telegram.messenger", "title": {"text": "Telegram"}},
            {"type": "other", "title": {"text": "More"}},
        ],
    },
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
