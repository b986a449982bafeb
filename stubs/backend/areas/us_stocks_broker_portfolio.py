"""Stand-in for the backend of area us-stocks-broker-portfolio: connecting stock brokers (their list, the
user's choice) and US stocks. Answers come from data/us-stocks-broker-portfolio/*.json and the state kept
per signed-in user in server.STATE."""
import datetime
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
        states[mobile] = {"brokers": [], "account": account,
                          "orders": account.pop("orders", []) if account else [],
                          "transfers": account.pop("transfers", []) if account else []}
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
        # All holdings fit on one page: any page asked for is the whole list.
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


@signed_in
def order_summary(mobile, body, query):
    """One order of the user, as the trade detail screen shows it."""
    with server.STATE.lock:
        order = next((o for o in user_state(mobile)["orders"] if o["id"] == query["order_id"][0]), None)
    if order is None:
        return 404, {"message": "Order not found"}
    info = stock(order["ticker"])
    bought = order["side"] == "BUY"
    return 200, {
        "order_id": order["id"], "ticker": order["ticker"], "name": info["name"], "status": order["status"],
        "type": order["side"], "quantity": order["qty"], "trade_price": order["price"], "amount": order["value"],
        "is_timed_out": True,
        "page_title": ("Bought" if bought else "Sold") + " %g %s" % (order["qty"], order["ticker"]),
        "subtitle_one": "Order " + order["status"].lower(),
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


PATTERNS = [
    ("GET", r"/auth/api/v2/stocks/dw/user/order/(?P<order_id>\w+)/", order_summary),
    ("POST", r"/api/v1/stocks/dw/user/withdrawal/(?P<account_id>\d+)/amount/", withdrawal_bank_details),
    ("POST", r"/api/v1/stocks/dw/user/withdrawal/bank/(?P<bank_id>\d+)/", confirm_withdrawal),
    ("GET", r"/auth/api/v1/allowgeneric/users/symbol/config_v2/type/(?P<side>\w+)/(?P<ticker>[\w.]+)", order_config),
]

ROUTES = {
    ("GET", "/api/v1/equity/us-wallet-transactions/"): wallet_transactions,
    ("GET", "/api/v1/stocks/dw/user/withdrawal/details/"): withdrawal_details,
    ("POST", "/api/v1/stocks/dw/user/withdrawal/info/"): withdrawal_info,
    ("GET", "/api/v1/stocks/dw/user/withdrawal/banks/"): withdrawal_banks,
    ("POST", "/auth/api/v1/stocks/dw/user/order/"): place_order,
    ("GET", "/api/v1/us-stocks/portfolio-widget/"): portfolio_widget,
    ("GET", "/user/get-page/"): widget_page,
    ("GET", "/public/v1/tracking/ui/select-brokers"): select_brokers,
    ("POST", "/public/v1/tracking/ui/persist-broker-choices"): persist_broker_choices,
}
