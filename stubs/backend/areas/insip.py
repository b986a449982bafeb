"""SIP into an Indian stock (the in-stocks SIP page, https://vyapar.finapp.example/sip/create): GET gives the SIP
page of the stock named by ind_stock_id (symbol, ISIN or company code of data/stocks/stocks.json), POST registers a
SIP of fund_detail[0]'s amount for the signed-in user (kept in STATE.in_stock_sips) and answers the page again,
which then names the user's SIPs in that stock; bottomsheet_info is the page's help sheet. GET /stub/insip/sips
lists what was registered."""
import datetime
import json
import math
import os

import server

CATALOG = os.path.join(server.DATA, "stocks", "stocks.json")
MIN_SIP = 100
MAX_SIP = 1_000_000


def find_stock(stock_id):
    with open(CATALOG) as f:
        for stock in json.load(f):
            if stock_id and stock_id in (stock["symbol"], stock["isin"], stock["companyCode"]):
                return stock
    return None


def sips(mobile):
    with server.STATE.lock:
        if not hasattr(server.STATE, "in_stock_sips"):
            server.STATE.in_stock_sips = {}
        return server.STATE.in_stock_sips.setdefault(mobile, [])


def rupees(amount):
    return "\u20b9" + f"{amount:,}"


def page(stock, mobile):
    # The first SIP date: the 5th of next month.
    today = datetime.date.today()
    first = (today.replace(day=1) + datetime.timedelta(days=32)).replace(day=5)
    own = [s for s in sips(mobile) if s["symbol"] == stock["symbol"]]
    details = {
        "name": stock["name"],
        "is_ind_sip": True,
        "fund_image": stock.get("logo"),
        # One share's worth, rounded up to the next hundred.
        "deafult_sip_amount": math.ceil(stock["price"] / 100) * 100,
        "min_sip": MIN_SIP,
        "max_sip_amount": MAX_SIP,
        "add_value_1": 500, "add_value_2": 1000, "add_value_3": 5000,
        "sip_frequency": {"title": "SIP frequency", "selected_option": 0,
                          "options": [{"text": "Monthly", "value": "monthly"}, {"text": "Weekly", "value": "weekly"}]},
        "deafult_sip_start_date": first.strftime("%d %b %Y"),
        "cta": {"cta_text": "Start SIP"},
    }
    if own:
        details["upcoming_sip"] = {"title": "; ".join(
            f"Monthly SIP of {rupees(s['amount'])} in {s['symbol']} registered" for s in own)}
    return {"data": [{"success": True, "fund_details": details, "bottomsheet_info": how_it_works(stock, details)}]}


def how_it_works(stock, details):
    # The help sheet's steps, from the page's own limits, frequencies and first date.
    often = " or ".join(o["text"].lower() for o in details["sip_frequency"]["options"])
    return {"title": f"How a SIP in {stock['name']} works", "subtitle": f"You buy {stock['symbol']} shares on a schedule.",
            "list": [{"title": "Pick an amount", "subtitle": f"From {rupees(MIN_SIP)} to {rupees(MAX_SIP)} each time"},
                     {"title": "Choose how often", "subtitle": f"Invest {often}"},
                     {"title": "First instalment", "subtitle": f"Shares are bought on {details['deafult_sip_start_date']}"}]}


def sip_page(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    stock = find_stock(query.get("ind_stock_id", [""])[0])
    if stock is None:
        return 404, {"message": "This stock is not available for SIP"}
    return 200, page(stock, mobile)


def create_sip(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    stock = find_stock(query.get("ind_stock_id", [""])[0])
    detail = ((body or {}).get("fund_detail") or [{}])[0]
    if stock is None or stock["isin"] != detail.get("isin") and stock["symbol"] != detail.get("isin"):
        return 404, {"message": "This stock is not available for SIP"}
    amount = int(detail.get("amount") or 0)
    if not MIN_SIP <= amount <= MAX_SIP:
        return 400, {"message": f"SIP amount must be between {rupees(MIN_SIP)} and {rupees(MAX_SIP)}"}
    sips(mobile).append({"symbol": stock["symbol"], "amount": amount, "order_type": detail.get("order_type"),
                         "source": query.get("source", [""])[0]})
    return 200, page(stock, mobile)


def list_sips(body, query, headers):
    return 200, {"sips": getattr(server.STATE, "in_stock_sips", {})}


ROUTES = {
    ("GET", "/sip/create"): sip_page,
    ("POST", "/sip/create"): create_sip,
    ("GET", "/stub/insip/sips"): list_sips,
}
