"""Stand-in for the backend of area us-stocks-broker-portfolio: connecting stock brokers (their list, the
user's choice) and US stocks. Answers come from data/us-stocks-broker-portfolio/*.json and the state kept
per signed-in user in server.STATE."""
import json
import os

import server

DATA = os.path.join(server.DATA, "us-stocks-broker-portfolio")


def load(name):
    with open(os.path.join(DATA, name + ".json")) as f:
        return json.load(f)


def user_state(mobile):
    """This area's state of one user (created on first use from data/.../accounts.json: the US stocks
    account's USD balance, holdings and linked bank); call with server.STATE.lock held."""
    states = server.STATE.__dict__.setdefault("us_stocks", {})
    if mobile not in states:
        account = load("accounts").get(mobile)
        states[mobile] = {"brokers": [], "account": json.loads(json.dumps(account)) if account else None,
                          "orders": [], "transfers": []}
    return states[mobile]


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


# ---- US stocks mini-app pages -------------------------------------------------------------------

PAGES = os.path.join(DATA, "pages")
core_page = server.ROUTES[("GET", "/user/get-page/")]


def widget_page(body, query, headers):
    """The US stocks mini-app asks for its pages by pageName; other pages go to the shared handler."""
    name = (query.get("pageName") or [""])[0]
    path = os.path.join(PAGES, name + ".json")
    if not name or "page_name" in query or not os.path.exists(path):
        return core_page(body, query, headers)
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    with open(path) as f:
        return 200, json.load(f)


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
                "android": f"https://www.app.example/miniapp/detail?stockId={ticker}"}}},
        })
    return rows


@signed_in
def portfolio_widget(mobile, body, query):
    """A widget of the US stocks portfolio page, by widgetId: the user's holdings (5102)."""
    widget = (query.get("widgetId") or [""])[0]
    with server.STATE.lock:
        account = user_state(mobile)["account"]
        rows = holding_rows(account) if account else []
    if widget == "5102":
        props = {"title": "My US Stocks"}
        if rows:
            props["data"] = {"title": "Holdings (%d)" % len(rows), "list": rows}
        else:
            props["zero_state"] = {"image": {"png": "https://img.example/us-stocks-zero.png"},
                                   "cta": {"primary": {"label": "Explore US stocks", "type": "navlink",
                                                       "navlink": {"android": "https://www.app.example/us-stocks/"}}}}
        return 200, {"data": {"widgetTemplateName": "v1_mini_app_my_stocks_widget", "widgetId": 5102,
                              "widget_properties": props}}
    return 404, {"message": "Unknown widget"}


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
        "footerCTAs": {"rightCta": {"primary": {"label": label}},
                       "balanceInfo": {"balance": {"text": "Buying power " + money(cash)}}},
        "errors": {"sufficientBalance": "Insufficient balance. Add money to continue",
                   "insufficientShare": "You don't have enough shares to sell"},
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


PATTERNS = [
    ("GET", r"/auth/api/v1/allowgeneric/users/symbol/config_v2/type/(?P<side>\w+)/(?P<ticker>[\w.]+)", order_config),
]

ROUTES = {
    ("POST", "/auth/api/v1/stocks/dw/user/order/"): place_order,
    ("GET", "/api/v1/us-stocks/portfolio-widget/"): portfolio_widget,
    ("GET", "/user/get-page/"): widget_page,
    ("GET", "/public/v1/tracking/ui/select-brokers"): select_brokers,
    ("POST", "/public/v1/tracking/ui/persist-broker-choices"): persist_broker_choices,
}
