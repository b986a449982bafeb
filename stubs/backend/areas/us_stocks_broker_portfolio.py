"""Stand-in for the backend of area us-stocks-broker-portfolio: connecting stock brokers (their list, the
user's choice, the connect and done screens), NSDL IDeAS, the mutual funds held in demat, and US stocks
(account opening, adding money, orders, withdrawals, the mini-app pages). Answers come from
data/us-stocks-broker-portfolio/*.json and the state kept per signed-in user in server.STATE."""
import datetime
import importlib
import json
import os

import server

DATA = os.path.join(server.DATA, "us-stocks-broker-portfolio")


def load(name):
    with open(os.path.join(DATA, name + ".json")) as f:
        return json.load(f)


def user_state(mobile):
    """This area's state of one user, created on first use from data/.../accounts.json (the user's entry,
    else "default"): the US stocks account's USD balance, holdings, orders and linked bank. Call with
    server.STATE.lock held."""
    states = server.STATE.__dict__.setdefault("us_stocks", {})
    if mobile not in states:
        accounts = load("accounts")
        account = accounts.get(mobile, accounts.get("default"))
        account = json.loads(json.dumps(account)) if account else None
        links = load("broker_links").get(mobile, {})
        states[mobile] = {"brokers": list(links.get("brokers", [])), "connected": list(links.get("connected", [])),
                          "account": account,
                          "orders": account.pop("orders", []) if account else [],
                          "transfers": account.pop("transfers", []) if account else []}
    return states[mobile]


# App users whose brokers are connected (data/.../broker_links.json), and those named in data/.../accounts.json
# (with a US account or none yet), have finished the app's onboarding.
with server.STATE.lock:
    for _mobile in list(load("broker_links")) + [m for m in load("accounts") if m != "default"]:
        server.STATE.profile(_mobile)
        server.STATE.users[_mobile].update(is_onboarded=True, currentStep=10, firstLogin=False)


def money(value):
    return "$%s" % format(round(value, 2), ",.2f")


def signed_in(handler):
    def wrapped(body, query, headers):
        mobile = server.session_mobile(headers)
        if mobile is None:
            return 401, {"message": "Session expired. Please log in again"}
        return handler(mobile, body, query)
    return wrapped


# ---- brokers -------------------------------------------------------------------------------------

@signed_in
def select_brokers(mobile, body, query):
    """The broker listing: every known broker, the user's chosen ones ticked and listed as connected."""
    with server.STATE.lock:
        chosen = list(user_state(mobile)["brokers"])
    brokers = [dict(b, isSelected=b["brokerId"] in chosen) for b in load("brokers")["brokers"]]
    connected = [{"title": b["title"]} for b in brokers if b["isSelected"]]
    return 200, {"data": {
        "heading": "Connect your brokers",
        "subtitle": "Track all your stocks in one place",
        "brokersData": {"title": "Select your brokers", "brokers": brokers},
        "connectedBrokers": {"title": "Connected brokers", "brokers": connected},
        "cta": {"label": "Continue"},
    }}


@signed_in
def persist_broker_choices(mobile, body, query):
    known = {b["brokerId"] for b in load("brokers")["brokers"]}
    choices = [c for c in body.get("brokerChoices") or [] if c in known]
    if not choices:
        return 400, {"message": "Please select at least 1 broker to continue"}
    with server.STATE.lock:
        user_state(mobile)["brokers"] = choices
    ids = ",".join(str(c) for c in choices)
    return 200, {"data": {"msg": "Brokers saved",
                          "navLink": {"android": f"https://www.app.example/broker_onboarding/?brokers={ids}"}}}


def connect_widgets(names, state, broker_id):
    """The connect screen's cards: the step header, the chosen brokers with their status, how the
    connect works, the brokers not chosen and the privacy note."""
    chosen, connected = state["brokers"], state["connected"]
    name = names.get(broker_id, str(broker_id))
    def card(template, props):
        return {"widgetTemplateName": template, "widget_properties": props}
    return [
        card("ind_stocks_broker_connect_header_widget", {
            "heading": "Step %d of %d" % (chosen.index(broker_id) + 1, len(chosen)),
            "title": "Connect your %s account" % name,
            "subtitle": "Your %s holdings are added to your portfolio" % name,
            "ribbon": {"title": "%d of %d brokers connected" % (len(connected), len(chosen))}}),
        card("ind_stocks_selected_brokers_widget", {"selectedBrokers": {"title": "Your brokers", "brokers": [
            {"title": names.get(b, str(b)), "status": {"title": "Connected" if b in connected else "Pending"}}
            for b in chosen]}}),
        card("ind_stocks_connect_card_widget", {"title": "How it works", "tag": {"title": "Read only"},
            "infoCards": [{"header": {"title": "Log in to %s" % name,
                                      "toggleIcon": {"png": "https://img.app.example/icons/toggle.png"}},
                           "body": {"description": "Sign in on %s's page to share your holdings" % name,
                                    "showByDefault": True}}]}),
        card("ind_stocks_not_connected_brokers_widget", {"title": "Other brokers", "brokersData": {"brokers": [
            {"title": t} for b, t in names.items() if b not in chosen]}}),
        card("ind_stocks_privacy_card_widget", {
            "description": "We only read your holdings; no trades can be placed from the app"}),
    ]


@signed_in
def broker_connect_screen(mobile, body, query):
    """The connect step for the first chosen broker not yet connected: its web login, or connect later."""
    names = {b["brokerId"]: b["title"] for b in load("brokers")["brokers"]}
    with server.STATE.lock:
        state = user_state(mobile)
        pending = [b for b in state["brokers"] if b not in state["connected"]]
    if not pending:
        return 400, {"message": "Please select a broker to connect"}
    name = names.get(pending[0], str(pending[0]))
    login = "https://login.broker.example/connect/?broker_id=%d" % pending[0]
    page = load("broker_not_listed")
    return 200, {"data": {"widgets": connect_widgets(names, state, pending[0]), "connectAction": {
        "source": name,
        "cta": {"primary": {"label": "Connect " + name, "type": "brokerConnect",
                            "request": {"navlink": {"android": login}}},
                "secondary": {"label": "Connect later", "type": "connectLater"}},
        "bottomSheet": page["not_linked_sheet"]},
        "dismissDialog": page["leave_dialog"]}}


@signed_in
def broker_login(mobile, body, query):
    """The request token the broker's web login handed back for a broker (source: its name) the user chose:
    the broker is connected; the answer is the connect result screen."""
    ids = {b["title"]: b["brokerId"] for b in load("brokers")["brokers"]}
    broker = ids.get(body.get("source"))
    if not (body.get("request_token") or "").strip():
        return 400, {"message": "Broker login failed. Please try again"}
    with server.STATE.lock:
        state = user_state(mobile)
        if broker not in state["brokers"]:
            return 400, {"message": "Please select a broker to connect"}
        if broker not in state["connected"]:
            state["connected"].append(broker)
    return 200, {"status": "success", "data": {"brokerConnectSuccessData": {
        "bgColor": "#00B386", "title": "%s connected" % body["source"],
        "description": "Your stocks with %s are tracked automatically" % body["source"],
        "status": {"title": body["source"]},
        "request": {"navlink": {"android": "https://www.app.example/broker_onboarding_completed/"}}}}}


@signed_in
def broker_not_listed_page(mobile, body, query):
    """The other ways to add stocks when the user's broker can't be connected (data broker_not_listed.json)."""
    with server.STATE.lock:
        emailed = bool(user_state(mobile).get("sample_sheet_emailed"))
    page = load("broker_not_listed")["page"]
    for option in page["options"]:
        option["recommended"] = option.pop("recommended_unless_emailed", False) and not emailed
    return 200, {"status": True, "data": page}


@signed_in
def email_sample_sheet(mobile, body, query):
    """Emails the user the sample sheet to list their holdings in; remembered in the user's state."""
    with server.STATE.lock:
        user_state(mobile)["sample_sheet_emailed"] = True
    return 200, {"status": "success", "message": "We have emailed the sample sheet to your registered email"}


@signed_in
def broker_completed_screen(mobile, body, query):
    """The screen after connecting brokers: how many of the chosen brokers are connected, each one's status."""
    names = {b["brokerId"]: b["title"] for b in load("brokers")["brokers"]}
    with server.STATE.lock:
        state = user_state(mobile)
        chosen, connected = list(state["brokers"]), set(state["connected"])
    done = [b for b in chosen if b in connected]
    title = ("%d of %d brokers connected" % (len(done), len(chosen))) if chosen else "No brokers connected yet"
    rows = [{"title": names.get(b, str(b)),
             "status": {"title": "Connected" if b in connected else "Pending",
                        "textColor": "#00B386" if b in connected else "#F5A623"}} for b in chosen]
    widgets = [{"widgetTemplateName": "ind_stocks_broker_completed_masthead_card_widget", "widgetId": 1,
                "widget_properties": {"title": title,
                                      "subtitle": "Your stocks from connected brokers are tracked here"}}]
    if rows:
        widgets.append({"widgetTemplateName": "ind_stocks_connected_status_card_widget", "widgetId": 2,
                        "widget_properties": {"title": "Your brokers", "brokers": rows}})
    pending = [b for b in chosen if b not in connected]
    if pending:
        link, label = "/broker_onboarding/?brokers=" + ",".join(str(b) for b in pending), "Connect pending brokers"
    elif done:
        link, label = "/stocks", "View my stocks"
    else:
        link, label = "/investments/stocks/connect_broker", "Connect a broker"
    cta = {"label": label, "type": "nav", "request": {"navlink": {"android": "https://www.app.example" + link}}}
    return 200, {"data": {"statusBarColor": "#FFFFFF", "widgets": widgets, "cta": cta}}


# ---- add stocks by uploading an NSDL / CDSL statement ---------------------------------------------

def upload_tutorial(body, query, headers):
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    return 200, {"status": True, "data": load("upload_tutorial")}


def upload_statement(body, query, headers):
    """A statement PDF sent as a multipart form (category, document_type, file); kept as pending for tracking."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    if not (headers.get("Content-Type") or "").startswith("multipart/form-data"):
        return 400, {"message": "Please upload your statement as a PDF"}
    with server.STATE.lock:
        statements = user_state(mobile).setdefault("statements", [])
        statements.append({"id": len(statements) + 1, "status": "PROCESSING"})
    return 200, {"status": "success", "message": "Statement uploaded. Your stocks will be added shortly"}


@signed_in
def stocks_added_page(mobile, body, query):
    """The page shown once statements are uploaded: how many are being read, and auto-track offered to users with
    no connected broker ("with_autotrack"), else the page without it."""
    with server.STATE.lock:
        state = user_state(mobile)
        pending = sum(1 for s in state.get("statements", []) if s["status"] == "PROCESSING")
        connected = bool(state["connected"])
    page = load("stocks_added")
    # A user with a connected broker is auto-tracked already: the page offers the portfolio instead.
    tracked = page.pop("cta_auto_tracked")
    if connected:
        page["cta"] = tracked
    header = page["header_data"]
    header["description"] = header["description"].format(
        statements="your statement" if pending == 0 else "1 statement" if pending == 1 else "%d statements" % pending)
    return 200, {"status": True, "type": "without_autotrack" if connected else "with_autotrack", "data": page}


# ---- NSDL IDeAS: track the stocks held with brokers the user has not connected ----------------------

@signed_in
def inactive_nsdl_brokers(mobile, body, query):
    """The demat accounts on the user's NSDL statement whose brokers are not tracked yet (none once IDeAS is on)."""
    with server.STATE.lock:
        state = user_state(mobile)
        enabled, connected = state.get("nsdl_ideas", False), set(state["connected"])
    names = {b["title"]: b["brokerId"] for b in load("brokers")["brokers"]}
    accounts = [] if enabled else [a for a in load("nsdl_accounts").get(mobile, load("nsdl_accounts")["default"])
                                   if names.get(a["broker_name"]) not in connected]
    return 200, {"status": "success", "data": accounts}


@signed_in
def enable_nsdl_ideas(mobile, body, query):
    with server.STATE.lock:
        user_state(mobile)["nsdl_ideas"] = True
    return 200, {"status": "success", "message": "NSDL IDeAS enabled"}


# ---- mutual funds held in the demat account -----------------------------------------------------

def demat_funds_of(mobile):
    funds = load("demat_funds")
    return funds.get(mobile, funds["default"])


def rupees(value):
    """Indian grouping: 1234567.5 -> ₹12,34,567.50."""
    whole, paise = ("%.2f" % value).split(".")
    head, tail = whole[:-3], whole[-3:]
    groups = []
    while len(head) > 2:
        groups.insert(0, head[-2:])
        head = head[:-2]
    return "₹" + ",".join(([head] if head else []) + groups + [tail]) + "." + paise


REGULAR_ALERT = "Regular plan: you pay %s%% a year in commission"


@signed_in
def demat_summary(mobile, body, query):
    """The funds held in demat: their total value and how many are regular plans (paying commission)."""
    funds = demat_funds_of(mobile)
    regular = [f for f in funds if f["plan"] == "REGULAR"]
    card = None
    if regular:
        card = {"title": "%d of your funds pay commission" % len(regular),
                "subtitle": "Switch to direct plans to keep more of your returns",
                "details": {"header": "Why switch to direct plans", "subHeader": "Same fund, lower cost",
                            "alerts": [{"title": f["name"], "subtitle": REGULAR_ALERT % f["commission"]}
                                       for f in regular]}}
    return 200, {"data": {"title": "Funds in your demat account",
                          "holdings_value": rupees(sum(f["value"] for f in funds)),
                          "holdings_count": len(funds), "alert_card": card,
                          "left_sub_note": "%d funds" % len(funds),
                          "right_sub_note": "As of the last statement"}}


@signed_in
def demat_funds(mobile, body, query):
    rows = [{"name": f["name"], "subtitle": f["category"], "amount": rupees(f["value"]),
             "alerts": [{"title": REGULAR_ALERT % f["commission"], "cta": {"cta_text": "How to save"},
                         "details": {"header": "Save %s%% a year on %s" % (f["commission"], f["name"]),
                                     "subHeader": "Move to the direct plan of the same fund",
                                     "points": [{"text": "Redeem the regular plan units"},
                                                {"text": "Invest the amount in the direct plan"}],
                                     "content": "Direct plans pay no distributor commission",
                                     "cta": {"cta_text": "Got it"}}}]
             if f["plan"] == "REGULAR" else []}
            for f in demat_funds_of(mobile)]
    return 200, {"data": {"title": "Your demat funds", "funds": rows}}


# ---- US stocks mini-app pages -------------------------------------------------------------------

PAGES = os.path.join(DATA, "pages")
core_page = server.ROUTES[("GET", "/user/get-page/")]


def widget_page(body, query, headers):
    """The US stocks mini-app asks for its pages by pageName; other pages go to the shared handler."""
    name = (query.get("pageName") or [""])[0]
    if stock(name) is not None and "page_name" not in query:
        return stock_detail_page(name.upper(), headers)
    path = os.path.join(PAGES, name + ".json")
    if not name or "page_name" in query or not os.path.exists(path):
        return core_page(body, query, headers)
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    with open(path) as f:
        return 200, json.load(f)


def stock_detail_page(ticker, headers):
    """A US stock's detail page (the page is named by the ticker): the header, and Buy (Sell too when held)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    with server.STATE.lock:
        account = user_state(mobile)["account"]
        held = account is not None and account["holdings"].get(ticker, {}).get("qty", 0) > 0

    def cta(label, link):
        return {"primary": {"label": label, "type": "nav",
                            "request": {"navlink": {"android": "https://www.app.example/miniapp/" + link}}}}
    footer = {"cta2": cta("Buy", "buyStock?canBuy=true&id=" + ticker)}
    if held:
        footer["cta1"] = cta("Sell", "sellStock?id=" + ticker)
    return 200, {"data": {
        "nav_section": {"widgets": [{"widgetTemplateName": "stock_detail_header_widget", "widgetId": 7001,
                                     "widget_properties": {"meta": {"showBookmarked": False}}}]},
        "footer_section": {"widgets": [{"widgetTemplateName": "stock_detail_buy_sell_widget", "widgetId": 7002,
                                        "widget_properties": footer}]},
        "floating_section": {"widgets": [{"widgetTemplateName": "v1_mini_app_detail_floating_detail_widget",
                                          "widgetId": 7003, "widget_url": DETAIL_WIDGET_URL,
                                          "shouldPriortizeURLOverWidgetId": True}]}}}


DETAIL_WIDGET_URL = "https://us-stocks.example/api/v1/us-stocks/detail-widget/"


@signed_in
def detail_floating_widget(mobile, body, query):
    """The details tab of a US stock (id): the stock's price, and the user's holding of it when held."""
    ticker = (query.get("id") or [""])[0].upper()
    found = stock(ticker)
    if found is None:
        return 404, {"message": "Unknown stock"}
    with server.STATE.lock:
        account = user_state(mobile)["account"]
        held = (account or {}).get("holdings", {}).get(ticker)
    cards = [{"templateName": "PriceStatsDataTemplate", "templateProperties": {
        "title": found["name"], "summary": {"SectionOne": {"title": "Last price", "subtitle": money(found["price"])}}}}]
    if held and held["qty"] > 0:
        value, invested = found["price"] * held["qty"], held["avg"] * held["qty"]
        cards.insert(0, {"templateName": "HoldingDataTemplate", "templateProperties": {
            "title": "Your %s holding" % ticker, "summary": {
                "sectionStart": {"title": "Shares", "subtitle": "%g" % held["qty"]},
                "sectionMiddle": {"title": "Invested", "subtitle": money(invested)},
                "sectionEnd": {"title": "Current", "subtitle": money(value)}}}})
    return 200, {"data": {"widgetTemplateName": "v1_mini_app_detail_floating_detail_widget", "widgetId": 7003,
                          "widget_properties": {"Data": cards}}}


def holding_rows(account):
    stocks = load("us_stocks")["stocks"]
    rows = []
    for ticker, h in sorted(account["holdings"].items()):
        price = stocks[ticker]["price"]
        value, invested = price * h["qty"], h["avg"] * h["qty"]
        gain = value - invested
        rows.append({
            "title": stocks[ticker]["name"], "ticker": ticker,
            "sectionStart": {"title": "Shares", "subtitle": "%g" % h["qty"]},
            "sectionMiddle": {"title": "Invested", "subtitle": money(invested)},
            "sectionEnd": {"title": "Current", "subtitle": money(value),
                           "changeValue": ("+" if gain >= 0 else "-") + money(abs(gain)),
                           "changeValueColor": "#00B386" if gain >= 0 else "#EB5B3C"},
            "cta": {"primary": {"type": "navlink", "navlink": {
                "android": f"https://www.app.example/miniapp/detail?id={ticker}&pagename=v2_us_mini_app_detail_page"}}},
        })
    return rows


@signed_in
def portfolio_widget(mobile, body, query):
    """A widget of the US stocks portfolio page, by widgetId: the user's holdings (5102)."""
    widget = (query.get("widgetId") or [""])[0]
    with server.STATE.lock:
        account = user_state(mobile)["account"]
        # All holdings fit on one page: any page asked for is the whole list.
        rows = holding_rows(account) if account else []
    if widget == "5102":
        props = {"title": "My US Stocks"}
        if rows:
            props["data"] = {"title": "Holdings (%d)" % len(rows), "list": rows}
        else:
            props["zero_state"] = {"image": {"png": "https://img.example/us-stocks-zero.png"},
                                   "cta": {"primary": {"label": "Explore US stocks", "type": "navlink",
                                                       "navlink": {"android": "https://www.app.example/us-stocks/all"}}}}
        return 200, {"data": {"widgetTemplateName": "v1_mini_app_my_stocks_widget", "widgetId": 5102,
                              "widget_properties": props}}
    return 404, {"message": "Unknown widget"}


@signed_in
def foreign_stocks(mobile, body, query):
    """The US stocks to explore (category "all"), those whose name or ticker holds term, a page (1-based) at a time."""
    term = (query.get("term") or [""])[0].lower()
    page, limit = int((query.get("page") or ["1"])[0]), int((query.get("limit") or ["12"])[0])
    listed = load("us_stocks")
    rows = [{"id": n, "company_code": t, "ticker": t, "name": s["name"], "price": s["price"]}
            for n, (t, s) in enumerate(listed["stocks"].items(), 1)
            if term in t.lower() or term in s["name"].lower()]
    return 200, {"count": len(rows), "currency_INR": listed["usd_inr"], "data": rows[(page - 1) * limit:page * limit]}


# ---- US stock orders ------------------------------------------------------------------------------

def stock(ticker):
    return load("us_stocks")["stocks"].get((ticker or "").upper())


@signed_in
def order_config(mobile, body, query):
    """The order screen's config for one stock and side (buy / sell), from the user's account."""
    side, ticker = query["side"][0], query["ticker"][0].upper()
    info = stock(ticker)
    if side not in ("buy", "sell") or info is None:
        return 404, {"message": "This stock is not available for trading"}
    with server.STATE.lock:
        account = user_state(mobile)["account"]
        if account is None:
            return 400, {"message": "Please open your US stocks account first"}
        cash, held = account["balance"], account["holdings"].get(ticker, {}).get("qty", 0)
    rate = load("us_stocks")["usd_inr"]
    market = {"orderType": "market", "fractionable_data": {"isFractionable": True},
              "tradable_data": {"isTradable": True}}
    label = "Place Buy Order" if side == "buy" else "Place Sell Order"
    return 200, {
        "type": side, "precision": 4, "dollar_to_rupee": rate,
        "stock_user_data": {"ticker": ticker, "cash_available_for_trade": cash,
                            "current_price": info["price"], "quantity_held": held},
        "header_data": {"title": info["name"], "price_str": money(info["price"]),
                        "subtitle_data": {"balance": "Available: " + money(cash)}},
        "orderTypeConfig": {"market": market, "custom": dict(market, orderType="limit")},
        "minOrderBuy": {"minOrderValue": 1.0, "text": "Minimum order value is $1"},
        "minOrderSell": {"minOrderValue": 1.0, "text": "Minimum order value is $1"},
        "market_status": {"isOpen": True, "text": "Market is open"},
        "footerCTAs": {"rightCta": {"primary": {"label": label, "title": {"text": label}}},
                       "balanceInfo": {"balance": {"text": "Buying power " + money(cash)}}},
        "errors": {"sufficientBalance": "Insufficient balance. Add money to continue",
                   "insufficientShare": "You don't have enough shares to sell"},
        # Book profit / stop loss: a sell order at a price the user sets around the current one.
        "profitStopLossData": {"toggleTitle": {"text": "Book profit / stop loss"}, "bottomSheetData": {
            "headerTitle": {"text": "Set book profit and stop loss"},
            "bookProfit": {"toggleTitle": {"text": "Book profit"}, "isEnabled": True, "isVisible": True,
                           "isToggleOn": True,
                           "description": {"text": "Sell when %s rises to" % ticker},
                           "bubbles": [{"value_str": {"text": "+%d%%" % p}, "value": p} for p in (5, 10, 20)]},
            "stopLoss": {"toggleTitle": {"text": "Stop loss"}, "isEnabled": True, "isVisible": True,
                         "description": {"text": "Sell when %s falls to" % ticker},
                         "bubbles": [{"value_str": {"text": "-%d%%" % p}, "value": -p} for p in (5, 10, 20)]}}},
        # How the form's message ribbon looks for each kind of message (the text is the form's own).
        "ribbonConfigs": {"error": {"text_color": "#C62828", "bg_color": "#FDECEC"},
                          "warning": {"text_color": "#8A5A00", "bg_color": "#FFF4E0"},
                          "info": {"text_color": "#1F4FA3", "bg_color": "#E6F0FF"}},
    }


@signed_in
def place_order(mobile, body, query):
    """A market order: filled at once at the stock's price, against the account's cash or shares."""
    ticker = (body.get("ticker") or "").upper()
    info = stock(ticker)
    side = (body.get("transaction_type") or "").upper()
    if info is None or side not in ("BUY", "SELL"):
        return 400, {"message": "Invalid order"}
    price = info["price"]
    qty = body.get("quantity")
    if qty is None and body.get("amount"):
        qty = round(float(body["amount"]) / price, 4)
    qty = float(qty or 0)
    if qty <= 0:
        return 400, {"message": "Please enter a valid quantity"}
    value = round(qty * price, 2)
    with server.STATE.lock:
        state = user_state(mobile)
        account = state["account"]
        if account is None:
            return 400, {"message": "Please open your US stocks account first"}
        holding = account["holdings"].get(ticker, {"qty": 0, "avg": 0.0})
        if side == "BUY":
            if value > account["balance"]:
                return 400, {"message": "Insufficient balance. Add money to continue"}
            account["balance"] = round(account["balance"] - value, 2)
            total = holding["qty"] + qty
            holding = {"qty": total, "avg": round((holding["qty"] * holding["avg"] + value) / total, 4)}
        else:
            if qty > holding["qty"]:
                return 400, {"message": "You don't have enough shares to sell"}
            account["balance"] = round(account["balance"] + value, 2)
            holding = dict(holding, qty=holding["qty"] - qty)
        if holding["qty"] > 0:
            account["holdings"][ticker] = holding
        else:
            account["holdings"].pop(ticker, None)
        order_id = "USO%05d" % (len(state["orders"]) + 1)
        state["orders"].append({"id": order_id, "ticker": ticker, "side": side, "qty": qty,
                                "price": price, "value": value, "status": "FILLED"})
    return 200, {"message": "Order placed", "status": "FILLED", "order_id": {"orderid": order_id}}


# ---- withdrawal from the US stocks wallet to the linked bank ----------------------------------------

WITHDRAW_FEE = 5.0


def account_of(mobile):
    with server.STATE.lock:
        return user_state(mobile)["account"]


@signed_in
def withdrawal_details(mobile, body, query):
    account = account_of(mobile)
    if account is None:
        return 400, {"message": "Please open your US stocks account first"}
    return 200, {"status": "success", "data": {
        "title": "Withdraw to bank", "balance_label": "Withdrawable balance", "symbol": "$",
        "user_balance": account["balance"], "withdrawal_balance": account["balance"],
        "tordaria_fees": WITHDRAW_FEE, "bank_id": account["bank"]["id"]}}


def check_amount(account, amount):
    """The app's own rule: more than the fee and at most the balance."""
    if amount is None or amount <= WITHDRAW_FEE:
        return "Amount must be more than the fee of " + money(WITHDRAW_FEE)
    if amount > account["balance"]:
        return "Amount is more than your withdrawable balance of " + money(account["balance"])
    return None


@signed_in
def withdrawal_info(mobile, body, query):
    account = account_of(mobile)
    if account is None:
        return 400, {"message": "Please open your US stocks account first"}
    error = check_amount(account, body.get("amount"))
    if error:
        return 400, {"message": error}
    return 200, {"data": {"should_proceed": True}}


@signed_in
def withdrawal_banks(mobile, body, query):
    account = account_of(mobile)
    if account is None:
        return 400, {"message": "Please open your US stocks account first"}
    bank = account["bank"]
    return 200, {"banks": [{"bank_id": bank["id"], "bank_name": bank["name"], "ifsc": bank["ifsc"],
                            "account_no": "XXXX" + bank["account"][-4:]}],
                 "redeem_amount": float((query.get("amount") or ["0"])[0]), "otpflow": False,
                 "add_another_bank": False, "withdrawal_amount": True}


@signed_in
def confirm_withdrawal(mobile, body, query):
    """Takes the amount out of the wallet and records a transfer to the linked bank, less the fee."""
    amount = body.get("amount")
    with server.STATE.lock:
        state = user_state(mobile)
        account = state["account"]
        if account is None or str(account["bank"]["id"]) != query["bank_id"][0]:
            return 400, {"message": "Please select your bank account"}
        error = check_amount(account, amount)
        if error:
            return 400, {"message": error}
        swift = ((body.get("details") or {}).get("beneficiarySwiftABA") or "").upper()
        if swift[:8] != account["bank"]["swift"][:8]:
            return 400, {"message": "This SWIFT code does not belong to %s" % account["bank"]["name"]}
        account["balance"] = round(account["balance"] - amount, 2)
        today = datetime.date.today()
        transfer = {"id": len(state["transfers"]) + 1, "type": "WITHDRAWAL", "amount": amount,
                    "fees": WITHDRAW_FEE, "net": round(amount - WITHDRAW_FEE, 2), "status": "PROCESSING",
                    "month": today.strftime("%B %Y"), "created": today.strftime("%d %b %Y")}
        state["transfers"].append(transfer)
        bank = account["bank"]
    return 200, {"status": 1, "message": "Withdrawal requested", "data": {
        "status": 1, "title": "Withdrawal requested",
        "subtitle": "%s will reach %s in 2-3 working days" % (money(transfer["net"]), bank["name"]),
        "withdrawal_amt": amount, "fees": WITHDRAW_FEE, "fees_label": "Fees",
        "net_withdrawal_amt": transfer["net"], "receiver_bank": bank["name"],
        "receiver_account_number": "XXXX" + bank["account"][-4:],
        "navlink": "https://www.app.example/profile/dw-profile?transfer_id=%d" % transfer["id"]}}


@signed_in
def withdrawal_bank_details(mobile, body, query):
    """The receiving bank's details for the chosen account, for the user to confirm with its SWIFT code."""
    account = account_of(mobile)
    if account is None or str(account["bank"]["id"]) != query["account_id"][0]:
        return 400, {"message": "Please select your bank account"}
    amount = body.get("redeem_amount")
    error = check_amount(account, amount)
    if error:
        return 400, {"message": error}
    bank = account["bank"]
    with server.STATE.lock:
        user = server.STATE.profile(mobile)
    return 200, {"amount": amount, "currency": "USD", "type": "SWIFT", "accountNo": bank["account"],
                 "details": {"beneficiaryBankName": bank["name"], "beneficiaryAccountNumber": bank["account"],
                             "beneficiaryName": (user["first_name"] + " " + user["last_name"]).strip(),
                             "beneficiaryAccountType": "Savings", "beneficiaryBankCountry": "India",
                             "ifscCode": bank["ifsc"]}}


OPEN_ORDER = ("NEW", "QUEUED", "PARTIAL_FILL")


@signed_in
def cancel_order(mobile, body, query):
    """Cancels an open order of the user; a filled or cancelled one can no longer be cancelled."""
    with server.STATE.lock:
        order = next((o for o in user_state(mobile)["orders"] if o["id"] == body.get("order_id")), None)
        if order is None:
            return 404, {"message": "Order not found"}
        if order["status"] not in OPEN_ORDER:
            return 400, {"message": "This order can no longer be cancelled"}
        order["status"] = "CANCELLED"
    return 200, {"status": "success", "message": "Order cancelled"}


@signed_in
def order_summary(mobile, body, query):
    """One order of the user, as the trade detail screen shows it."""
    with server.STATE.lock:
        order = next((o for o in user_state(mobile)["orders"] if o["id"] == query["order_id"][0]), None)
    if order is None:
        return 404, {"message": "Order not found"}
    info = stock(order["ticker"])
    bought = order["side"] == "BUY"
    done = order["status"] not in OPEN_ORDER
    verb = {"FILLED": ("Bought", "Sold"), "NEW": ("Buying", "Selling"), "QUEUED": ("Buying", "Selling"),
            "PARTIAL_FILL": ("Buying", "Selling")}.get(order["status"], ("Buy", "Sell"))
    title = "%s %g %s" % (verb[0] if bought else verb[1], order["qty"], order["ticker"])
    return 200, {
        "order_id": order["id"], "ticker": order["ticker"], "name": info["name"], "status": order["status"],
        "type": order["side"], "quantity": order["qty"], "trade_price": order["price"], "amount": order["value"],
        "is_timed_out": True,
        "page_title": title,
        "subtitle_one": "Order " + order["status"].lower(),
        # An open order can still be cancelled (the sheet's confirm calls the cancel API).
        "primary_cta": None if done else {"label": "Cancel order", "type": "api"},
        "card_fields": [{"label": "Order ID", "value": order["id"]},
                        {"label": "Shares", "value": "%g" % order["qty"]},
                        {"label": "Price per share", "value": money(order["price"])},
                        {"label": "Order value", "value": money(order["value"])}],
    }


@signed_in
def wallet_transactions(mobile, body, query):
    """The US wallet's money in and out (deposits, withdrawals), newest month first."""
    with server.STATE.lock:
        transfers = list(user_state(mobile)["transfers"])
    page = int(server.digits((query.get("page") or ["1"])[0]) or 1)
    months = []
    for t in (reversed(transfers) if page == 1 else []):
        if not months or months[-1]["month"] != t["month"]:
            months.append({"month": t["month"], "trxn_list": []})
        deposit = t["type"] == "DEPOSIT"
        months[-1]["trxn_list"].append({
            "id": t["id"], "fund_transfer_id": t["id"], "trxn_type": t["type"], "status": t["status"],
            "card_title": "Added to wallet" if deposit else "Withdrawn to bank",
            "amount": ("+" if deposit else "-") + money(t["amount"]), "dollar_amount": t["amount"],
            "currency": "USD", "created": t["created"], "color": "#00B386" if deposit else "#EB5B3C"})
    return 200, {"monthly_transactions": months}


@signed_in
def wallet_transaction(mobile, body, query):
    """One transfer of the US wallet, for its detail sheet."""
    transfer_id = server.digits((query.get("transfer_id") or [""])[0])
    with server.STATE.lock:
        t = next((t for t in user_state(mobile)["transfers"] if str(t["id"]) == transfer_id), None)
    if t is None:
        return 404, {"message": "Transaction not found"}
    deposit = t["type"] == "DEPOSIT"
    return 200, {"title": "Added to wallet" if deposit else "Withdrawn to bank",
                 "subtitle": "%s on %s" % (money(t["amount"]), t["created"]),
                 "info_list": [{"title": "Amount", "value": money(t["amount"])},
                               {"title": "Fees", "value": money(t["fees"])},
                               {"title": "Net amount", "value": money(t["net"])},
                               {"title": "Status", "value": t["status"].title()},
                               {"title": "Transfer ID", "value": "TRF%06d" % t["id"]}]}


# ---- US account opening ------------------------------------------------------------------------

@signed_in
def account_basic_info(mobile, body, query):
    """How far the user's US account opening has got: 0 nothing yet, 1 employment given, 2 account open."""
    with server.STATE.lock:
        state = user_state(mobile)
        account = state["account"]
        step = 2 if account else 1 if state.get("employment") else 0
    return 200, {"dw_step": step, "account_no": account and account.get("account_no"),
                 "balance_available": account and account["balance"], "is_supported_country": True}


@signed_in
def employment_config(mobile, body, query):
    return 200, load("employment_config")


@signed_in
def update_employment(mobile, body, query):
    details = body.get("employment_details") or {}
    statuses = {s["value"] for s in load("employment_config")["emp_status"]}
    if details.get("status") not in statuses:
        return 400, {"message": "Please select your employment status"}
    if details["status"] in ("EMPLOYED", "SELF_EMPLOYED") and not details.get("company"):
        return 400, {"message": "Employer name cannot be blank"}
    with server.STATE.lock:
        user_state(mobile)["employment"] = body
    return 200, {"status": "success", "message": "Employment details saved"}


@signed_in
def uploaded_documents(mobile, body, query):
    with server.STATE.lock:
        return 200, {"docs": list(user_state(mobile).get("documents", []))}


# ---- add money to the US wallet ------------------------------------------------------------------

@signed_in
def user_query(mobile, body, query):
    """A support ticket (ticketType 12: the user's bank can't send money abroad online; reportedData is
    JSON with the bank_id), kept in the user's state."""
    try:
        reported = json.loads(body.get("reportedData") or "{}")
    except ValueError:
        return 400, {"message": "Invalid request"}
    if body.get("ticketType") is None or not reported:
        return 400, {"message": "Invalid request"}
    with server.STATE.lock:
        tickets = user_state(mobile).setdefault("tickets", [])
        tickets.append({"id": len(tickets) + 1, "type": body["ticketType"], "data": reported})
    return 200, {"status": "success", "message": "We have received your request"}


@signed_in
def a2_form(mobile, body, query):
    """The A2 (outward remittance) form of a bank the user asked to send money from."""
    account_id = query["account_id"][0]
    with server.STATE.lock:
        asked = [t for t in user_state(mobile).get("tickets", []) if str(t["data"].get("bank_id")) == account_id]
    if not asked:
        return 400, {"message": "Please select your bank first"}
    return 200, {"status": True, "form_url": f"https://docs.app.example/us-stocks/a2-form/?bank_id={account_id}"}


def remittance_of(mobile, basket_id):
    """The user's paid remittance (data accounts.json "remittances") of a basket, or None."""
    with server.STATE.lock:
        account = user_state(mobile)["account"] or {}
        return next((r for r in account.get("remittances", []) if r["basket_id"] == basket_id), None)


@signed_in
def remittance_details(mobile, body, query):
    """The review of a paid remittance: the rupees paid, the dollars they buy at the day's rate, the US account."""
    remittance = remittance_of(mobile, query["basket_id"][0])
    if remittance is None:
        return 404, {"message": "Remittance not found"}
    page = load("sbm_remittance")
    with server.STATE.lock:
        account_no = user_state(mobile)["account"].get("account_no")
    return 200, dict(page, amount=remittance["amount"], tax=0.0, dw_account_no=account_no,
                     dollar_amount=round(remittance["amount"] / page["conversion_rate"], 2),
                     timestamp=datetime.datetime.now().strftime("Rate as of %d %b %Y, %I:%M %p"))


@signed_in
def remittance_review_flow(mobile, body, query):
    """A paid remittance is confirmed with an OTP (flow SBM_REMITTANCE)."""
    remittance = remittance_of(mobile, query["basket_id"][0])
    if remittance is None:
        return 404, {"message": "Remittance not found"}
    return 200, {"data": {"with_otp_flow": remittance["status"] == "PAID", "navlink": None}}


# ---- PAN mismatch of a connected broker ------------------------------------------------------------

def pan_mismatch_of(mobile):
    """(broker name, PAN on the broker account) of a user whose connected broker's PAN differs from the
    profile's (data broker_links.json "broker_pan") and who has not entered it yet, else None.
    Call with server.STATE.lock held."""
    links = load("broker_links").get(mobile, {})
    state = user_state(mobile)
    if not links.get("broker_pan") or state.get("pan_updated") or not state["connected"]:
        return None
    names = {b["brokerId"]: b["title"] for b in load("brokers")["brokers"]}
    return names[state["connected"][0]], links["broker_pan"]


def _stocks_sync_status():
    return importlib.import_module((__package__ + "." if __package__ else "") + "stocks").sync_status


def sync_status(body, query, headers):
    """The stocks sync state: while a connected broker's PAN doesn't match, syncing waits for it, with a
    footer button that reopens the analysis with the PAN sheet; otherwise as the stocks area answers."""
    mobile = server.session_mobile(headers)
    if mobile is not None:
        with server.STATE.lock:
            mismatch = pan_mismatch_of(mobile)
        if mismatch:
            page = load("pan_mismatch")
            return 200, {"status": "in_progress", "data": {"footer_section": {
                "text": page["sync_text"] % mismatch[0],
                "cta": {"primary": {"type": "add_pan_bottomsheet", "title": {"text": page["footer_cta_title"]},
                                    "request": {"method": "post",
                                                "url": "https://simple-stocks.example/public/v1/stocks/tracking/pan-mismatch",
                                                "navlink": {"android": "https://www.app.example/ind-stocks-analysis"
                                                                       "?showStocksBottomsheet=true"}}}}}}}
    return _stocks_sync_status()(body, query, headers)


@signed_in
def pan_mismatch_sheet(mobile, body, query):
    """The PAN sheet: asks for the PAN on the broker account; its Continue posts it (pan-mismatch/update)."""
    with server.STATE.lock:
        mismatch = pan_mismatch_of(mobile)
    if mismatch is None:
        return 400, {"message": "Your PAN matches your broker account"}
    sheet = json.loads(json.dumps(load("pan_mismatch")["sheet"]))
    sheet["sub_heading"]["text"] %= mismatch[0]
    label = sheet.pop("primary_label")
    sheet["cta"] = {"primary": {"type": "api", "label": label, "request": {
        "method": "post", "url": "https://simple-stocks.example/public/v1/stocks/tracking/pan-mismatch/update"}}}
    return 200, {"data": sheet}


@signed_in
def pan_mismatch_update(mobile, body, query):
    """The PAN typed on the sheet (payload "password"): the broker account's PAN clears the mismatch."""
    pan = ((body.get("payload") or {}).get("password") or "").strip().upper()
    page = load("pan_mismatch")
    with server.STATE.lock:
        mismatch = pan_mismatch_of(mobile)
        if mismatch is None:
            return 400, {"message": "Your PAN matches your broker account"}
        if pan != mismatch[1]:
            return 400, {"message": page["wrong_pan"] % mismatch[0]}
        user_state(mobile)["pan_updated"] = pan
    done = json.loads(json.dumps(page["updated"]))
    done["sub_title"]["text"] %= mismatch[0]
    done["cta"] = {"primary": {"type": "dismiss", "title": {"text": done.pop("cta_title")}}}
    return 200, {"data": {"dialog": done}}


PATTERNS = [
    ("GET", r"/api/v1/stocks/sbm/user/remittance/(?P<basket_id>\w+)/", remittance_details),
    ("GET", r"/api/v1/stocks/sbm/user/remittance/(?P<basket_id>\w+)/review-flow/", remittance_review_flow),
    ("GET", r"/api/v1/stocks/dw/user/a2-form/(?P<account_id>\d+)/", a2_form),
    ("GET", r"/auth/api/v2/stocks/dw/user/order/(?P<order_id>\w+)/", order_summary),
    ("POST", r"/api/v1/stocks/dw/user/withdrawal/(?P<account_id>\d+)/amount/", withdrawal_bank_details),
    ("POST", r"/api/v1/stocks/dw/user/withdrawal/bank/(?P<bank_id>\d+)/", confirm_withdrawal),
    ("GET", r"/auth/api/v1/allowgeneric/users/symbol/config_v2/type/(?P<side>\w+)/(?P<ticker>[\w.]+)", order_config),
]

ROUTES = {
    ("GET", "/api/v1/equity/us-wallet-transaction/"): wallet_transaction,
    ("POST", "/api/v1/stocks/dw/user/order/cancel/"): cancel_order,
    ("GET", "/public/v4/stocks/tracking/sync-status"): sync_status,
    ("POST", "/public/v1/stocks/tracking/pan-mismatch"): pan_mismatch_sheet,
    ("POST", "/public/v1/stocks/tracking/pan-mismatch/update"): pan_mismatch_update,
    ("GET", "/public/v2/stocks/tracking/broker-not-listed"): broker_not_listed_page,
    ("GET", "/public/v1/stocks/tracking/email-sample-excel"): email_sample_sheet,
    ("POST", "/public/v1/tracking/broker-login"): broker_login,
    ("GET", "/public/v1/tracking/ui/connect-broker"): broker_connect_screen,
    ("GET", "/public/v1/demat/summary/"): demat_summary,
    ("GET", "/public/v1/demat/funds/"): demat_funds,
    ("GET", "/api/v1/equity/user/portfolio/inactive-nsdl-ideas-brokers/"): inactive_nsdl_brokers,
    ("POST", "/api/v1/equity/user/portfolio/enable-nsdl-ideas/"): enable_nsdl_ideas,
    ("GET", "/public/v1/stocks/tracking/upload-tutorial"): upload_tutorial,
    ("POST", "/public/v1/stocks/tracking/upload-statement"): upload_statement,
    ("GET", "/public/v1/stocks/tracking/success"): stocks_added_page,
    ("GET", "/public/v1/tracking/ui/hero-screen"): broker_completed_screen,
    ("POST", "/api/v1/user/query/"): user_query,
    ("GET", "/api/v1/stocks/dw/user/account/"): account_basic_info,
    ("GET", "/api/v1/equity/dw-user/employment_details/config"): employment_config,
    ("PUT", "/api/v1/userprofile/profile/"): update_employment,
    ("GET", "/api/v1/equity/dw-user/documents/"): uploaded_documents,
    ("GET", "/api/v1/equity/us-wallet-transactions/"): wallet_transactions,
    ("GET", "/api/v1/stocks/dw/user/withdrawal/details/"): withdrawal_details,
    ("POST", "/api/v1/stocks/dw/user/withdrawal/info/"): withdrawal_info,
    ("GET", "/api/v1/stocks/dw/user/withdrawal/banks/"): withdrawal_banks,
    ("POST", "/auth/api/v1/stocks/dw/user/order/"): place_order,
    ("GET", "/api/v1/us-stocks/portfolio-widget/"): portfolio_widget,
    ("GET", "/api/v1/us-stocks/detail-widget/"): detail_floating_widget,
    ("GET", "/auth/api/v1/user/equity/foreign-stocks/category/all/"): foreign_stocks,
    ("GET", "/user/get-page/"): widget_page,
    ("GET", "/public/v1/tracking/ui/select-brokers"): select_brokers,
    ("POST", "/public/v1/tracking/ui/persist-broker-choices"): persist_broker_choices,
}
