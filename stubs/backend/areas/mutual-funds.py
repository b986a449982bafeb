"""Mutual funds: fund lists (top funds of a type, search by name), from data/mutual-funds/funds.json."""
import json
import os

import server

FUNDS_FILE = os.path.join(server.DATA, "mutual-funds", "funds.json")
with open(FUNDS_FILE) as f:
    FUNDS = json.load(f)
with open(os.path.join(server.DATA, "mutual-funds", "holdings.json")) as f:
    HOLDINGS = json.load(f)  # mobile -> folios held (folio, fund_id, units, invested)

# The fields every fund in a list carries besides those in the data file.
LIST_DEFAULTS = {"takeInvestNow": True, "hasSipDetails": True, "takeCheque": False, "holdingCount": 0,
                 "investedAmount": 0.0, "currentAmount": 0.0}


def _arg(query, name, default=""):
    return (query.get(name) or [default])[0]


def _page(funds, query):
    offset = int(server.digits(_arg(query, "offset")) or 0)
    limit = int(server.digits(_arg(query, "limit")) or 20)
    items = [dict(LIST_DEFAULTS, **fund, position=offset + i,
                  deeplink=f"https://www.app.example/mutual-funds/scheme/{fund['id']}")
             for i, fund in enumerate(funds[offset:offset + limit])]
    return 200, {"count": len(funds), "data": items}


def top_funds(body, query, headers):
    """The funds of one type (equity, debt, others), best one-year return first."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    kind = _arg(query, "type").lower()
    funds = [f for f in FUNDS if f["fundType"] == kind or f["category"].lower() == kind]
    funds.sort(key=lambda f: -(f["returns"]["oneYear"] or 0))
    return _page(funds, query)


def search_funds(body, query, headers):
    """Funds whose name holds every word of fundname (all funds when it is absent), by name."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    words = _arg(query, "fundname").lower().split()
    funds = sorted((f for f in FUNDS if all(w in f["name"].lower() for w in words)), key=lambda f: f["name"])
    return _page(funds, query)


def filter_search(body, query, headers):
    """The fund search screen: funds matching the name typed and the f_ filters (fund_type, category), a page at a time."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    filters = body.get("filters") or {}
    words = " ".join(filters.get("name") or []).lower().split()
    funds = [f for f in FUNDS if all(w in f["name"].lower() for w in words)]
    for key, field in (("fund_type", "fundType"), ("category", "category")):
        wanted = [v.lower() for v in filters.get(key) or [] if v]
        if wanted:
            funds = [f for f in funds if f[field].lower() in wanted]
    funds.sort(key=lambda f: -(f["returns"]["oneYear"] or 0))
    page, size = int(body.get("page") or 1), int(body.get("size") or 15)
    rows = funds[(page - 1) * size:page * size]
    answer = {"count": len(funds), "next_page": page * size < len(funds), "event_name": None,
              "data": [{"id": f["id"], "name": f["name"], "return": "%.1f%%" % f["returns"]["oneYear"],
                        "returnColor": "#1E9E5A" if f["returns"]["oneYear"] >= 0 else "#D83B3B",
                        "expense": "%.2f%%" % f["expenseRatio"], "aum": "%.0f Cr" % f["aum"],
                        "navlink": {"android": "https://www.app.example/mutual-funds/scheme/%d" % f["id"]},
                        "event_name": None} for f in rows]}
    if not funds:
        answer["empty_response"] = {"text": "No funds match your search"}
    kinds = sorted({f["fundType"] for f in FUNDS})
    answer["filters"] = [{"category_name": "Category", "category_name_key": "Category", "search_sub_categories": [
        {"category_name": k.capitalize(), "category_search_key": "fund_type", "category_search_value": k,
         "search_sub_categories": [{"category_name": c, "category_search_key": "category", "category_search_value": c}
                                   for c in sorted({f["category"] for f in FUNDS if f["fundType"] == k})]}
        for k in kinds]}]
    return 200, answer


def _fund(fund_id):
    return next((f for f in FUNDS if str(f["id"]) == str(fund_id)), None)


def fund_detail(body, query, headers):
    """One fund's page: name, NAV, tags, the invest / SIP buttons and the detail tabs."""
    fund = _fund(_arg(query, "fund_id"))
    if fund is None:
        return 404, {"success": False, "message": "Fund not found"}
    fid = fund["id"]
    invest = "https://www.app.example/mutual-funds/scheme/lumpsum?fund_id=%d&order_type=%d&txn_type=P"
    ctas = []
    if fund["lumpsumAllowed"]:
        ctas.append({"type": "navlink", "text": "Invest", "enable": True, "nav_link": invest % (fid, 1)})
    ctas.append({"type": "navlink", "text": "Start SIP", "enable": fund["sipAllowed"], "nav_link": invest % (fid, 2),
                 "disabled_description": {"title": "SIP not available",
                                          "subtitle": "This fund does not take SIP orders"}})
    return 200, {"success": True, "data": {
        "id": fid, "name": fund["name"], "nav": "%.2f" % fund["nav"], "nav_date": "16 Dec 2026",
        "tags": [fund["category"], fund["riskRating"] + " risk"], "amc_name": fund["name"].split()[0],
        "is_nfo": fund["isNFO"], "ctas": ctas, "event_name": None, "event_name_2": None,
        "widget_tabs": [{"tab_title": "Overview", "tab_type": "overview", "position": 1, "is_selected": True},
                        {"tab_title": "Returns", "tab_type": "returns", "position": 2}]}}


ORDER_URL = "https://mf-tracking-ext.fundtracker.example/public/v1/orders/"
ORDER_TYPES = {1: "lumpsum", 2: "sip"}


def _rupees(amount):
    return "\u20b9" + format(int(amount), ",")


def investment_info(body, query, headers):
    """Limits, default amount and the order button of each fund asked for (fund_detail: fund_id, order_type)."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    answer = []
    for item in body.get("fund_detail") or []:
        fund = _fund(item.get("fund_id"))
        if fund is None:
            answer.append({"success": False, "fund_id": item.get("fund_id")})
            continue
        order_type = int(item.get("order_type") or 1)
        request = {"fund_id": fund["id"], "order_type": order_type, "amount": int(item.get("amount") or 0)}
        answer.append({"success": True, "fund_id": fund["id"], "page_title": fund["name"], "fund_details": {
            "name": fund["name"], "fund_subtitle": fund["category"],
            "min_lumpsum": fund["lumpsumMinimum"], "max_lumpsum_amount": 1000000.0,
            "lumpsum_multiplier": fund["minimumInitialMultiple"], "default_lumpsum_amount": fund["lumpsumMinimum"] * 10,
            "min_sip": fund["sipMinimum"], "max_sip_amount": 100000.0, "sip_multiplier": fund["sipMultiplierAmount"],
            "deafult_sip_amount": fund["sipMinimum"] * 2,
            "cta": {"cta_text": "Continue", "cta_action_id": 1, "api_endpoint": ORDER_URL + ORDER_TYPES.get(order_type, "lumpsum") + "/",
                    "request_type": "POST", "request_body": request}}})
    return 200, {"data": answer}


def projection(body, query, headers):
    """What an amount invested now (and a monthly SIP) grows to in 3 years at the fund's 3-year return."""
    fund = _fund(_arg(query, "fund_id"))
    if fund is None:
        return 404, {"message": "Fund not found"}
    rate = (fund["returns"]["threeYear"] or 0) / 100
    lumpsum = int(server.digits(_arg(query, "lumpsum_amount")) or 0)
    sip = int(server.digits(_arg(query, "sip_amount")) or 0)
    monthly = (1 + rate) ** (1 / 12) - 1
    value = lumpsum * (1 + rate) ** 3 + sum(sip * (1 + monthly) ** m for m in range(1, 37))
    return 200, {"status": True, "data": {"averageReturns": fund["returns"]["threeYear"],
                                          "projectedValue": round(value, 2),
                                          "bearishProjectedValue": round(value * 0.8, 2)}}


def place_order(body, query, headers):
    """A lumpsum or SIP order of one fund: checked against the fund's limits, kept in a new basket to pay for."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    fund = _fund(body.get("fund_id"))
    kind = _arg(query, "kind")
    if fund is None:
        return 400, {"message": "Please choose a fund"}
    amount = float(body.get("amount") or 0)
    minimum = fund["lumpsumMinimum"] if kind == "lumpsum" else fund["sipMinimum"]
    if kind == "sip" and not fund["sipAllowed"]:
        return 400, {"message": "This fund does not take SIP orders"}
    if amount < minimum:
        return 400, {"message": "Minimum amount is " + _rupees(minimum)}
    with server.STATE.lock:
        baskets = server.STATE.__dict__.setdefault("mf_baskets", {})
        basket_id = 5000 + len(baskets) + 1
        baskets[basket_id] = {"mobile": mobile, "fund_id": fund["id"], "kind": kind, "amount": amount,
                              "folio": body.get("gardaTo") or None, "status": "created"}
    return 200, {"data": {"basket_id": str(basket_id)}, "message": "Order created"}


def _holding(mobile, fund_id, folio):
    return next((h for h in HOLDINGS.get(mobile, []) if str(h["fund_id"]) == str(fund_id) and h["folio"] == folio), None)


def _pending_redemption(mobile, folio):
    """Units of the folio in redemption orders not yet processed (they stay held until then)."""
    return sum(b["units"] for b in getattr(server.STATE, "mf_baskets", {}).values()
               if b["mobile"] == mobile and b["kind"] == "redeem" and b["folio"] == folio and b["status"] == "created")


def redeem_info(body, query, headers):
    """What can be redeemed of one fund from one folio of the signed-in user, and the button that places it."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    fund = _fund(_arg(query, "fund_id"))
    folio = _arg(query, "folio_id")
    with server.STATE.lock:
        holding = _holding(mobile, _arg(query, "fund_id"), folio)
        units = holding["units"] if holding else 0
        redeemable = units - _pending_redemption(mobile, folio)
    if fund is None or holding is None:
        return 404, {"message": "You hold no units of this fund in folio " + folio}
    return 200, {"data": {
        "id": fund["id"], "name": fund["name"], "nav": fund["nav"], "totalUnits": units, "redeemable_units": redeemable,
        "redeemable_amount": round(redeemable * fund["nav"], 2), "minRedeemUnits": 0.001, "qtyMultiplier": 0.001,
        "totalUnitLabel": "Total units", "currentValueLabel": "Current value",
        "minRedeemableLabel": "Min. redeemable units", "maxRedeemableLabel": "Max. redeemable units",
        "redeemAllAvailable": True,
        "cta": {"cta_text": "Confirm redemption", "cta_action_id": 1, "api_endpoint": ORDER_URL + "redeem/",
                "request_body": {"fund_id": fund["id"], "folio_id": folio, "units": 0, "redeemAllFlag": 0}}}}


def exit_load_and_tax(body, query, headers):
    """Exit load (1% of the value redeemed) and the capital gains tax on the units asked for."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    fund = _fund(_arg(query, "fund_id"))
    with server.STATE.lock:
        holding = _holding(mobile, _arg(query, "fund_id"), _arg(query, "folio_id"))
    try:
        units = float(_arg(query, "units") or 0)
    except ValueError:
        units = 0
    if fund is None or holding is None or not 0 < units <= holding["units"]:
        return 400, {"message": "Entered units cannot be more than the units held"}
    value = units * fund["nav"]
    gain = max(0.0, value - holding["invested"] * units / holding["units"])
    return 200, {"data": {"exit_load": round(value * 0.01, 2), "ltcg_taxable_amount": round(gain, 2),
                          "stcg_taxable_amount": 0.0, "ltcg_tax": round(max(0.0, gain - 125000) * 0.125, 2),
                          "stcg_tax": 0.0}}


def place_redemption(body, query, headers):
    """A redemption order for units of a folio (at most the units not already in a pending redemption)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    with server.STATE.lock:
        holding = _holding(mobile, body.get("fund_id"), str(body.get("folio_id")))
        units = float(body.get("units") or 0)
        redeemable = holding["units"] - _pending_redemption(mobile, holding["folio"]) if holding else 0
        if holding is None or not 0 < units <= redeemable + 1e-9:
            return 400, {"message": "Entered units cannot be more than maximum redeemable units"}
        if int(body.get("redeemAllFlag") or 0) == 1:
            units = redeemable
        baskets = server.STATE.__dict__.setdefault("mf_baskets", {})
        basket_id = 5000 + len(baskets) + 1
        baskets[basket_id] = {"mobile": mobile, "fund_id": holding["fund_id"], "kind": "redeem", "units": units,
                              "folio": holding["folio"], "status": "created"}
    return 200, {"data": {"basket_id": str(basket_id)}, "message": "Redemption placed"}


def folios(body, query, headers):
    """The user's folios of the fund an order is for (largest first, it is the recommended one) and the button
    that places the order into the folio picked (its number goes in as gardaTo)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    fund = _fund(_arg(query, "fund_id"))
    if fund is None:
        return 404, {"message": "Fund not found"}
    order_type = int(server.digits(_arg(query, "order_type")) or 1)
    mine = sorted((h for h in _held(mobile) if h["fund_id"] == fund["id"]), key=lambda h: -h["value"])
    request = {"fund_id": fund["id"], "order_type": order_type, "amount": int(server.digits(_arg(query, "amount")) or 0),
               "gardaTo": ""}
    cta = {"cta_text": "Continue", "cta_action_id": 1, "request_body": request,
           "api_endpoint": ORDER_URL + ORDER_TYPES.get(order_type, "lumpsum") + "/"}
    return 200, {"event_name": None, "investNewFolio": True, "cta_continue": cta,
                 "cta_new_folio": dict(cta, cta_text="Invest in a new folio"),
                 "folios": [{"folioId": h["folio"], "enable": True, "isSelected": i == 0,
                             "investedAmount": _rupees(h["invested"]), "currentValue": _rupees(h["value"]),
                             "invested_label": "Invested", "current_label": "Current value",
                             "tag": "Recommended" if i == 0 else None} for i, h in enumerate(mine)]}


def _held(mobile):
    """The user's folios with their fund and current value."""
    with server.STATE.lock:
        folios = [dict(h) for h in HOLDINGS.get(mobile, []) if h["units"] > 0]
    for h in folios:
        h["fund"] = _fund(h["fund_id"])
        h["value"] = h["units"] * h["fund"]["nav"]
    return folios


def distribution(body, query, headers):
    """The user's portfolio split by fund type, then by category, in percent of its current value."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    folios = _held(mobile)
    total = sum(h["value"] for h in folios) or 1
    data = []
    for kind in sorted({h["fund"]["fundType"] for h in folios}):
        of_kind = [h for h in folios if h["fund"]["fundType"] == kind]
        categories = []
        for cat in sorted({h["fund"]["category"] for h in of_kind}):
            in_cat = [h for h in of_kind if h["fund"]["category"] == cat]
            categories.append({"name": cat, "value": round(100 * sum(h["value"] for h in in_cat) / total, 2),
                               "funds": [{"name": h["fund"]["name"], "value": round(100 * h["value"] / total, 2)}
                                         for h in in_cat]})
        data.append({"fund_type": kind.capitalize(), "value": round(100 * sum(h["value"] for h in of_kind) / total, 2),
                     "subcategories": [{"title": "Category", "distribution": categories}]})
    return 200, {"overallFundDist": {"data": data}}


def top_holdings(body, query, headers):
    """The ten largest underlying holdings of the user's funds, weighted by each fund's share of the portfolio."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    folios = _held(mobile)
    total = sum(h["value"] for h in folios) or 1
    weights = {}
    for h in folios:
        for stock in h["fund"]["holdings"]:
            key = (stock["name"], stock["sector"], h["fund"]["fundType"])
            weights[key] = weights.get(key, 0) + stock["weight"] * h["value"] / total

    def top(kind=None):
        rows = sorted(((k, w) for k, w in weights.items() if kind in (None, k[2])), key=lambda kw: -kw[1])[:10]
        return [{"name": n, "subType": sector, "type": t.capitalize(), "weighting": round(w, 2)}
                for (n, sector, t), w in rows]
    overall = top()
    return 200, {"total": len(weights), "top10": {"overAll": overall, "topEquity": top("equity"),
                                                  "topDebt": top("debt"), "total": len(overall)}}


def baskets(body, query, headers):
    """The signed-in user's order baskets (what the payment screen pays for)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    mine = {k: v for k, v in getattr(server.STATE, "mf_baskets", {}).items() if v["mobile"] == mobile}
    return 200, {"data": [dict(v, basket_id=k) for k, v in sorted(mine.items())]}


ROUTES = {
    ("GET", "/api/v1/funds/topFundsNew/"): top_funds,
    ("GET", "/api/v1/funds/getList/"): search_funds,
    ("POST", "/public/v2/funds/investment-info/"): investment_info,
    ("GET", "/stub/mf/baskets"): baskets,
    ("GET", "/public/v1/folios/"): folios,
    ("POST", "/public/v1/funds/search/"): filter_search,
    ("POST", "/public/v1/user/funds/search/"): filter_search,
    ("GET", "/public/v1/mf-distribution/"): distribution,
    ("GET", "/public/v1/mf-topHoldings/"): top_holdings,
}
PATTERNS = [
    ("GET", r"/public/v2/funds/(?P<fund_id>\d+)/", fund_detail),
    ("GET", r"/api/v1/mutual-fund/funds/(?P<fund_id>\d+)/projections/", projection),
    ("POST", r"/public/v1/orders/(?P<kind>lumpsum|sip)/", place_order),
    ("POST", r"/public/v1/orders/redeem/", place_redemption),
    ("GET", r"/public/v1/funds/(?P<fund_id>\d+)/redeem/", redeem_info),
    ("GET", r"/public/v1/funds/(?P<fund_id>\d+)/exitloadandtax", exit_load_and_tax),
]
