"""Mutual funds: fund lists (top funds of a type, search by name), from data/mutual-funds/funds.json."""
import datetime
import json
import os
import urllib.parse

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


def fund_detail_widgets(body, query, headers):
    """The detail tab's widgets of a fund's page: the stand-in has none beyond the page itself."""
    if _fund(query["fund_id"][0]) is None:
        return 404, {"message": "Fund not found"}
    return 200, {"data": []}


def fund_folio_widgets(body, query, headers):
    """The user's folios of a fund, as the folio cards of its page (no widget when they hold none)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    fund = _fund(query["fund_id"][0])
    if fund is None:
        return 404, {"message": "Fund not found"}
    mine = [h for h in _held(mobile) if h["fund_id"] == fund["id"]]
    cards = [{"name": fund["name"], "folio_id": h["folio"], "leftLabel": "Invested",
              "leftLabelValue": _rupees(h["invested"]), "middleLabel": "Current value",
              "middleLabelValue": _rupees(h["value"]), "rightLabel": "Units", "rightLabelValue": "%.3f" % h["units"]}
             for h in mine]
    widgets = [{"widget_template_name": "mf_folio_cards", "widget_properties": {"folios": cards}, "tab": 1}]
    return 200, {"data": widgets if cards else []}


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


# The orders placed here are the baskets the payments area serves (payments.basket): numbered after its own seeded
# baskets and orders, so that each number names one basket and its order.
with open(os.path.join(server.DATA, "payments", "baskets.json")) as f, \
        open(os.path.join(server.DATA, "payments", "orders.json")) as g:
    LAST_SEEDED = max([int(k) for k in json.load(f)] + [o["id"] for o in json.load(g)])


def _new_basket(entry):
    """Keeps an order of the user in a new basket (the caller holds the lock), dated today; returns its number,
    the next after the seeded ones and the baskets placed before it (the switch baskets, from 9001, aside)."""
    baskets = server.STATE.__dict__.setdefault("mf_baskets", {})
    basket_id = max([LAST_SEEDED] + [k for k in baskets if k < 9000]) + 1
    baskets[basket_id] = dict({"date": datetime.date.today().strftime("%d %b %Y")}, **entry)
    return basket_id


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
        basket_id = _new_basket({"mobile": mobile, "fund_id": fund["id"], "kind": kind, "amount": amount,
                                 "folio": body.get("gardaTo") or None, "status": "created"})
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
        basket_id = _new_basket({"mobile": mobile, "fund_id": holding["fund_id"], "kind": "redeem", "units": units,
                                 "folio": holding["folio"], "status": "created"})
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


def list_portfolio(body, query, headers):
    """The user's folios (value, gain) and the portfolio's overall value and gain."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    rows = [{"name": h["fund"]["name"], "folioId": h["folio"], "currentValue": round(h["value"], 2),
             "investedAmount": h["invested"], "currentGain": round(h["value"] - h["invested"], 2),
             "gainPercentage": round((h["value"] - h["invested"]) * 100 / h["invested"], 2)} for h in _held(mobile)]
    value, invested = sum(r["currentValue"] for r in rows), sum(r["investedAmount"] for r in rows)
    overall = {"currentValue": round(value, 2), "investedAmount": invested, "currentGain": round(value - invested, 2),
               "gainPercentage": round((value - invested) * 100 / invested, 2) if invested else 0.0}
    return 200, {"data": rows, "overallSummary": overall}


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


def switch_order(body, query, headers):
    """The switch / STP form for moving money from a held folio of one fund to another fund."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    src, dst, folio = _fund(body.get("from_fund_id")), _fund(body.get("to_fund_id")), body.get("folio_id")
    with server.STATE.lock:
        holding = _holding(mobile, body.get("from_fund_id"), folio)
        units = holding["units"] - _pending_redemption(mobile, folio) if holding else 0
    if src is None or dst is None or holding is None:
        return 400, {"message": "You hold no units of this fund in folio %s" % folio}
    value = int(units * src["nav"])  # whole rupees, never above what the folio holds

    def header(fund, note):
        return {"fund_id": fund["id"], "fund_name": fund["name"], "category": fund["category"],
                "additional_note": note, "redeemable_amount": None}
    field = {"title": "Amount to switch" if body.get("order_type") == "switch" else "Amount to transfer every month",
             "default_value": value if body.get("order_type") == "switch" else dst["sipMinimum"],
             "min_value": dst["sipMinimum"], "max_value": value,
             "min_error": "Minimum amount is " + _rupees(dst["sipMinimum"]),
             "max_error": "You can move at most " + _rupees(value)}
    form = {"data": {"field1": field, "min_purchase_amount": dst["sipMinimum"],
                     "checkbox": {"text": "All units (%s)" % _rupees(value), "enabled": False}},
            "event_name": None, "cta1": {"title": "Continue"}}
    data = {"header_data": [header(src, "Available: " + _rupees(value)), header(dst, None)]}
    if body.get("order_type") == "switch":
        data["switch_data"] = form
        return 200, {"data": data}
    # STP: the total moved in equal transfers (at least six) on a chosen day from next week
    start = (datetime.date.today() + datetime.timedelta(days=7)).isoformat()
    review = "https://www.app.example/mutual-fund/stp/robo?from_fund_id=%d&to_fund_id=%d&folio_no=%s" % (
        src["id"], dst["id"], folio)
    field.update(title="Total amount to transfer", default_value=min(value, dst["sipMinimum"] * 12),
                 min_value=dst["sipMinimum"] * 6, min_error="Minimum amount is " + _rupees(dst["sipMinimum"] * 6))
    data["normal_stp_data"] = {"is_selected": True, "folio_no": folio, "data": {
        "field1": field, "field2": {"title": "Number of transfers", "default_value": 6, "min_value": 6, "max_value": 24},
        "field3": {"title": "Start date", "default_value": start},
        "field4": {"title": "Frequency", "monthly": {"is_available": True, "is_default": True},
                   "weekly": {"is_available": True}, "quarterly": {"is_available": False}},
        "folio_no": folio, "cta": {"cta_text": "Continue", "nav_link": review}}}
    data["stp_header_data"] = {"normal": {"is_activated": True, "is_selected": True, "tab_title": "Normal STP"}}
    return 200, {"data": data}


def review_switch_order(body, query, headers):
    """The review of a switch / STP: both funds, the folio and the amount, and the button that places it."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    src, dst = _fund(_arg(query, "from_fund_id")), _fund(_arg(query, "to_fund_id"))
    amount = float(server.digits(_arg(query, "amount").split(".")[0]) or 0)
    if src is None or dst is None:
        return 400, {"message": "Please choose both funds"}
    kind = "switch" if _arg(query, "order_type") == "switch" else "stp"
    order = {"order_type": kind, "from_fund_id": src["id"], "to_fund_id": dst["id"],
             "folio_id": _arg(query, "folio_id"), "amount": amount}
    return 200, {"data": {
        "page_heading": "Review your switch" if kind == "switch" else "Review your STP", "event_name": None,
        "data": [{"field_name": "From", "field_value": src["name"]}, {"field_name": "To", "field_value": dst["name"]},
                 {"field_name": "Folio", "field_value": order["folio_id"]}, {"field_name": "Amount", "field_value": _rupees(amount)}],
        "cta": {"cta_text": "Confirm", "cta_action_id": 1, "request_body": order},
        "negative_cta": {"cta_text": "Edit"}}}


def create_order(body, query, headers):
    """A switch / STP order from a held folio: the amount must not exceed the folio's value; kept in a new basket."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    src, dst, folio = _fund(body.get("from_fund_id")), _fund(body.get("to_fund_id")), body.get("folio_id")
    amount = float(body.get("amount") or 0)
    with server.STATE.lock:
        holding = _holding(mobile, body.get("from_fund_id"), folio)
        if src is None or dst is None or holding is None:
            return 400, {"message": "You hold no units of this fund in folio %s" % folio}
        value = (holding["units"] - _pending_redemption(mobile, folio)) * src["nav"]
        if amount < dst["sipMinimum"] or amount > value:
            return 400, {"message": "Amount must be between %s and %s" % (_rupees(dst["sipMinimum"]), _rupees(value))}
        basket_id = _new_basket({"mobile": mobile, "from_fund_id": src["id"], "to_fund_id": dst["id"],
                                 "kind": body.get("order_type"), "amount": amount, "folio": folio, "status": "created"})
    return 200, {"data": {"basket_id": str(basket_id)}, "message": "Order created"}


with open(os.path.join(server.DATA, "mutual-funds", "regular-plans.json")) as f:
    REGULAR = json.load(f)  # mobile -> regular-plan folios and the direct plan of the same scheme
YEARS = 10


def reg_to_dir(body, query, headers):
    """Regular-plan folios of the user and what moving each to its direct plan earns over ten years
    (growth at the direct fund's 3-year return less each plan's expense ratio)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    wanted = _arg(query, "fund_id")
    suggestions, total = [], {"value": 0.0, "current": 0.0, "projected": 0.0}
    for plan in REGULAR.get(mobile, []):
        direct = _fund(plan["direct_fund_id"])
        if wanted and str(direct["id"]) != wanted:
            continue
        value = plan["units"] * plan["nav"]
        ret = direct["returns"]["threeYear"]
        current = value * ((1 + (ret - plan["expenseRatio"]) / 100) ** YEARS - 1)
        projected = value * ((1 + (ret - direct["expenseRatio"]) / 100) ** YEARS - 1)
        total["value"] += value
        total["current"] += current
        total["projected"] += projected
        suggestions.append({"rebalance_id": "%s_%d" % (plan["folio"], direct["id"]), "id": direct["id"], "action": "switch",
                            "category": direct["category"], "plan_type": "Regular", "to_plan_type": "Direct",
                            "current_invested_value": "%.2f" % value, "current_projected_value": round(current, 2),
                            "rebalanced_projected_value": round(projected, 2),
                            "earn_additional_amount": round(projected - current, 2), "projected_year": str(YEARS),
                            "commissions": round(projected - current, 2), "alternate_fund_details": [],
                            "current_fund_details": {"fund_name": plan["name"], "switch_amount": round(value, 2),
                                                     "from_folio_no": plan["folio"], "summary_id": plan["summary_id"],
                                                     "fund_id": direct["id"]},
                            "switch_fund_details": {"id": direct["id"], "switch_fund_name": direct["name"],
                                                    "fund_type": direct["category"], "plan_type": "Direct",
                                                    "switch_lumpsum": round(value, 2), "switch_units": plan["units"],
                                                    "rebalance_projected_amount": round(projected, 2)}})
    today = datetime.date.today()
    return 200, {"success": True, "error": None, "data": {"rebalanced_data": {
        "is_rebalance_required": 1 if suggestions else 0, "no_of_funds": len(suggestions), "suggestions": suggestions,
        "header_text": "Switch %d regular funds to direct" % len(suggestions),
        "current_invested_total": round(total["value"], 2), "current_earnings": round(total["current"], 2),
        "projected_earnings": round(total["projected"], 2),
        "additional_earning": round(total["projected"] - total["current"], 2),
        "current_commissions": round(total["projected"] - total["current"], 2), "projected_commissions": 0.0,
        "duration": "%d years" % YEARS, "start_date": today.isoformat(),
        "end_date": today.replace(year=today.year + YEARS).isoformat()}}}


with open(os.path.join(server.DATA, "mutual-funds", "tracking.json")) as f:
    TRACKING = json.load(f)  # mobile -> external-fund import requests (connected email or mailed statement)


def tracking_status(body, query, headers):
    """The user's requests to import mutual funds held elsewhere, each with its status."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    return 200, {"emails": TRACKING.get(mobile, [])}


GOAL_TENURE_MONTHS = 60  # the goal plan's horizon


def goal_plan(body, query, headers):
    """The user's goal plan rebalancing: each folio whose fund trails another fund of the same type and plan on
    three-year returns gets a switch of its whole value to the better funds (best first), with what each would be
    worth by the goal's end (growing at the three-year return) and the extra it earns over staying."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    years = GOAL_TENURE_MONTHS / 12
    grow = lambda amount, fund: round(amount * (1 + fund["returns"]["threeYear"] / 100) ** years, 2)
    suggestions = []
    for i, h in enumerate(_held(mobile)):
        fund, value = h["fund"], round(h["value"], 2)
        better = sorted((f for f in FUNDS if f["fundType"] == fund["fundType"] and f["planType"] == fund["planType"]
                         and f["returns"]["threeYear"] > fund["returns"]["threeYear"]),
                        key=lambda f: -f["returns"]["threeYear"])
        if not better:
            continue
        stay = grow(value, fund)
        ten_year_cost = lambda f: round(value * f["expenseRatio"] / 100 * 10, 2)  # the fund's expenses on the value over ten years
        switches = [{"id": str(f["id"]), "name": f["name"], "category": f["category"], "fundType": f["fundType"],
                     "planType": f["planType"], "nav": f["nav"], "returns": f["returns"], "lumpsum": value, "sip": 0.0,
                     "folioId": h["folio"], "projectedAmount": grow(value, f), "currProjectedAmount": stay,
                     "additionalEarnings": round(grow(value, f) - stay, 2), "leftAmountProjected": 0.0,
                     "expensePer": f["expenseRatio"], "expenses": {"tenYear": ten_year_cost(f)},
                     "commissions": {"tenYear": 0.0}}  # direct plans pay no distributor commission
                    for f in better]
        suggestions.append({"id": fund["id"], "summaryId": i + 1, "name": fund["name"], "category": fund["category"],
                            "fundType": fund["fundType"], "planType": fund["planType"], "nav": fund["nav"],
                            "returns": fund["returns"], "folioId": h["folio"], "currVal": value, "leftAmount": 0.0,
                            "unitsToSwitch": h["units"], "action": "detailed",
                            "projected": {"curr": stay, "leftAmount": 0.0},
                            "expensePer": fund["expenseRatio"], "expenses": {"tenYear": ten_year_cost(fund)},
                            "commissions": {"tenYear": 0.0},
                            "detailed": {"switch": [switches]}})
    return 200, {"data": {"message": "Funds requiring re-balancing" if suggestions else "Your goal plan is on track",
                          "rebalanced": {"cartId": None, "status": 1, "goalTenure": GOAL_TENURE_MONTHS,
                                         "suggestions": suggestions}}}


def goal_switch_details(body, query, headers):
    """One switch of the goal plan (its suggestion's summaryId, toFund, amount): the folio switched, the units the
    amount buys out of it, the exit load (1%) and the capital gains tax on the gain the switched part carries."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    held = _held(mobile)
    index = int(server.digits(_arg(query, "summaryId")) or 0) - 1
    to_fund = _fund(_arg(query, "toFund"))
    if not 0 <= index < len(held) or to_fund is None:
        return 404, {"message": "We could not find this switch"}
    h, amount = held[index], float(_arg(query, "amount") or 0)
    fund, value = h["fund"], h["value"]
    if not 0 < amount <= value + 0.01:
        return 400, {"message": "Switch amount cannot be more than the current value"}
    units = round(h["units"] * amount / value, 3)
    gain = max(0.0, amount - h["invested"] * amount / value)
    ltcg_tax = round(max(0.0, gain - 125000) * 0.125, 2)
    return 200, {"data": {
        "switchAmount": amount, "switchUnits": units, "interAMC": fund["name"].split()[0] != to_fund["name"].split()[0],
        "currentFundDetails": {"id": fund["id"], "summaryId": index + 1, "name": fund["name"], "nav": fund["nav"],
                               "fromFolioNo": h["folio"], "value": round(value, 2), "switchAmount": amount,
                               "switchUnits": units, "leftAmount": round(value - amount, 2),
                               "exitLoad": round(amount * 0.01, 2), "tax": ltcg_tax,
                               "sipCalendar": {"calendar": [], "ltcg": round(gain, 2), "ltcgTax": ltcg_tax,
                                               "totalLTCGTax": ltcg_tax, "stcg": 0.0, "stcgTax": 0.0,
                                               "totalSTCGTax": 0.0}},
        "switchFundDetails": {"id": to_fund["id"], "name": to_fund["name"], "nav": to_fund["nav"],
                              "switchAmount": amount}}}


def fund_details_v3(body, query, headers):
    """A fund's details as the rebalancing screens read them: name, category, NAV, expense ratio, returns."""
    fund = _fund(query["fund_id"][0])
    if fund is None:
        return 404, {"message": "Fund not found"}
    return 200, {"fundInfo": {"id": fund["id"], "name": fund["name"], "category": fund["category"],
                              "categoryId": fund["categoryId"], "fundType": fund["fundType"],
                              "planType": fund["planType"], "inceptionDate": fund["inceptionDate"],
                              "risk": fund["riskRating"]},
                 "fundAddInfo": {"expenseRatio": fund["expenseRatio"]},
                 "nav": {"nav": fund["nav"]},
                 "returns": {"oneYear": fund["returns"]["oneYear"], "threeYear": fund["returns"]["threeYear"],
                             "fiveYear": fund["returns"]["fiveYear"]}}


def stp_education(body, query, headers):
    """The STP explainer: the two kinds of STP (normal: a fixed amount each month; robo: an amount that follows the
    market), what each does, and the button that opens the form of the kind picked, for the fund and folio the
    explainer was opened for (fund_id and folio_no; the normal form reads them as from_fund_id and folio_id)."""
    faqs = {"header_title": "FAQ's", "faqs": [
        {"question": "What is an STP?",
         "answer": "A systematic transfer plan moves money from one of your funds to another in instalments."}]}
    return 200, {"data": {"content_section": {
        "masthead": {"normal": {"title": "Normal STP", "subtitle": "Transfer a fixed amount every month", "is_selected": True},
                     "robo": {"title": "Robo STP", "subtitle": "Transfer more when the market is low", "is_selected": False}},
        "normal": {"widgets": [
            {"widget_template_name": "normal_stp_description",
             "widget_properties": {"title": "Normal STP", "subtitle": "The same amount moves to your equity fund every month"}},
            {"widget_template_name": "faqs", "widget_properties": faqs}]},
        "robo": {"widgets": [
            {"widget_template_name": "robo_stp_description",
             "widget_properties": {"title": "Robo STP", "subtitle": "The amount moved each month follows the market"}},
            {"widget_template_name": "faqs", "widget_properties": faqs}]},
        "cta": {"cta_text": "Start STP", "normal_cta_text": "Start normal STP", "robo_cta_text": "Start robo STP",
                "normal_navlink": _link("https://www.app.example/mutual-funds/stp/order",
                                        from_fund_id=_arg(query, "fund_id"), folio_id=_arg(query, "folio_no")),
                "robo_navlink": _link("https://www.app.example/mutual-fund/stp/fund-selection",
                                      fund_id=_arg(query, "fund_id"), folio_no=_arg(query, "folio_no"),
                                      flow_id=_arg(query, "flow_id"))}}}}


def _link(url, **params):
    """The link with the parameters that have a value (the fund and folio the explainer was asked about)."""
    given = urllib.parse.urlencode({k: v for k, v in params.items() if v}, safe="/")
    return url + "?" + given if given else url


def ecas_next_action(body, query, headers):
    """Where the MF Central import goes next: the status page while one of the user's import requests is still
    running, else the page that starts an import."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    running = any(r["status"] in (0, 2, 3) and not r.get("is_failure") for r in TRACKING.get(mobile, []))
    path = "portfolio/track/mf/status" if running else "portfolio/track/mf"
    return 200, {"data": {"navlink": {"android": "https://www.app.example/" + path, "web": "/" + path}}}


def folios_in_scheme(body, query, headers):
    """The user's folios of one scheme (schemeCode), to add to an existing folio instead of opening a new one."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    fund = _fund(_arg(query, "schemeCode"))
    rows = []
    for h in HOLDINGS.get(mobile, []) if fund else []:
        if h["fund_id"] != fund["id"]:
            continue
        value = round(h["units"] * fund["nav"], 2)
        rows.append({"name": fund["name"], "folioId": h["folio"], "currentValue": value, "investedAmount": h["invested"],
                     "currentGain": round(value - h["invested"], 2),
                     "gainPercentage": round((value - h["invested"]) * 100 / h["invested"], 2),
                     "category": fund["category"], "planType": fund["planType"], "fundType": fund["fundType"]})
    return 200, {"status": True, "data": rows}


def reg_to_dir_switch(body, query, headers):
    """One suggested switch (ups_id = the regular-plan folio's summary id): amounts, taxes and ten-year costs of both plans."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    plan = next((p for p in REGULAR.get(mobile, []) if str(p["summary_id"]) == _arg(query, "ups_id")), None)
    if plan is None:
        return 404, {"success": False, "error": "No such switch suggestion", "message": "No such switch suggestion"}
    direct = _fund(plan["direct_fund_id"])
    value = plan["units"] * plan["nav"]
    gain = value - plan["invested"]

    def grown(ratio):
        return value * (1 + (direct["returns"]["threeYear"] - ratio) / 100) ** YEARS

    def cost(ratio):
        return round(sum(value * (1 + (direct["returns"]["threeYear"] - ratio) / 100) ** y * ratio / 100 for y in range(YEARS)), 2)
    return 200, {"success": True, "error": None, "data": {"data": {
        "switch_details": {"current_amount": round(value, 2), "switch_amount": round(value, 2), "hold_amount": 0.0},
        # nothing is held back, so the whole folio is switched this year
        "switch_calender_years": [{"switch_year": str(datetime.date.today().year), "switch_amount": round(value, 2),
                                   "switch_type": "Full Switch"}],
        "tax_details": {"ltcg_amount": round(gain, 2), "ltcg_amount_tax": round(max(gain - 100000, 0) * 0.1, 2),
                        "stcg_amount": 0.0, "stcg_amount_tax": 0.0, "exit_load": 0.0},
        "projected_expenses": {"projected_till_year": str(datetime.date.today().year + YEARS),
                               "current_fund_projected_expenses": cost(plan["expenseRatio"]),
                               "current_fund_projected_commission": round(cost(plan["expenseRatio"]) - cost(direct["expenseRatio"]), 2),
                               "switch_fund_projected_expenses": cost(direct["expenseRatio"]),
                               "switch_fund_projected_commission": 0.0},
        "switch_data": {"current_fund_name": plan["name"], "switch_fund_name": direct["name"], "switch_fund_id": str(direct["id"]),
                        "previous_plan_type": "Regular", "switch_to_plan_type": "Direct", "from_folio_no": plan["folio"],
                        "switch_lumpsum": round(value, 2), "current_fund_id": str(plan["scheme_code"]),
                        "current_projected_value": round(grown(plan["expenseRatio"]), 2),
                        "rebalanced_projected_value": round(grown(direct["expenseRatio"]), 2)},
        "projected_earnings": {"projected_till_year": str(datetime.date.today().year + YEARS)},
        "create_order_endpoint": "https://mf-ext.fundsapp.example/api/public/v1/switch-advisory/reg-to-dir/create-order"}}}


def reg_to_dir_order(body, query, headers):
    """Switches of regular-plan folios to their direct plans (consent required), kept in a new basket."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    if body.get("consent") != 1:
        return 400, {"message": "Accept Execution Agreement"}
    orders = []
    for item in body.get("investments") or []:
        plan = next((p for p in REGULAR.get(mobile, []) if p["folio"] == item.get("fromFolioNo")
                     and p["scheme_code"] == item.get("fromSchemeCode")), None)
        if plan is None or plan["direct_fund_id"] != item.get("schemeCode"):
            return 400, {"message": "This switch is no longer suggested for your folio"}
        if not 0 < float(item.get("amount") or 0) <= plan["units"] * plan["nav"] + 0.01:
            return 400, {"message": "Amount must not exceed the folio's value"}
        orders.append(item)
    if not orders:
        return 400, {"message": "Please choose a switch"}
    with server.STATE.lock:
        baskets = server.STATE.__dict__.setdefault("mf_baskets", {})
        # switch baskets are numbered from 9001, apart from the payment baskets
        basket_id = 9000 + sum(1 for b in baskets.values() if b.get("kind") == "reg_to_dir") + 1
        for item in orders:
            baskets.setdefault(basket_id, {"mobile": mobile, "kind": "reg_to_dir", "switches": [], "status": "created"})
            baskets[basket_id]["switches"].append({"from_folio": item["fromFolioNo"], "from_scheme": item["fromSchemeCode"],
                                                   "to_fund_id": item["schemeCode"], "amount": float(item["amount"])})
    return 200, {"data": {"basketId": basket_id, "orderSummary": []}, "message": "Order created"}


def goal_switch_order(body, query, headers):
    """Switches the goal plan suggests (basketType 3, consent required): from a held folio to another fund, the amount
    at most the folio's value; kept in a new switch basket. The app posts them to the API's root."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    if str(body.get("basketType")) != "3":
        return 404, {"message": "Not found"}
    if body.get("consent") != 1:
        return 400, {"message": "Accept Execution Agreement"}
    switches = []
    for item in body.get("investments") or []:
        h = next((h for h in _held(mobile) if h["folio"] == item.get("fromFolioNo")
                  and h["fund_id"] == item.get("fromSchemeCode")), None)
        to_fund = _fund(item.get("schemeCode"))
        if h is None or to_fund is None:
            return 400, {"message": "You hold no units of this fund in folio %s" % item.get("fromFolioNo")}
        if not 0 < float(item.get("amount") or 0) <= h["value"] + 0.01:
            return 400, {"message": "Switch amount cannot be more than the current value"}
        switches.append({"from_folio": h["folio"], "from_scheme": h["fund_id"], "to_fund_id": to_fund["id"],
                         "amount": float(item["amount"]), "units": item.get("units"), "start_date": item.get("startDate")})
    if not switches:
        return 400, {"message": "Please choose a switch"}
    with server.STATE.lock:
        baskets = server.STATE.__dict__.setdefault("mf_baskets", {})
        # goal switch baskets are numbered from 9501, apart from the payment and reg-to-direct baskets
        basket_id = 9500 + sum(1 for b in baskets.values() if b.get("kind") == "goal_switch") + 1
        baskets[basket_id] = {"mobile": mobile, "kind": "goal_switch", "switches": switches, "status": "created"}
    return 200, {"data": {"basketId": basket_id, "orderSummary": []}, "message": "Order created"}


def _switch_summary(switch):
    """One placed goal switch as the order's summary row: the funds, the amount and the 1% exit load."""
    src, dst = _fund(switch["from_scheme"]), _fund(switch["to_fund_id"])
    return {"created": datetime.date.today().isoformat(), "currValue": switch["amount"], "folioNo": switch["from_folio"],
            "fundName": src["name"], "lumpsum": switch["amount"], "schemeCode": src["id"], "sipOutside": False,
            "status": 0, "units": switch["units"] or 0.0, "timeLine": [],
            "switchType": "INTER" if src["name"].split()[0] != dst["name"].split()[0] else "INTRA",
            "exitDetails": {"exitLoad": round(switch["amount"] * 0.01, 2)},
            "switchFund": {"fundName": dst["name"], "lumpsum": switch["amount"], "status": 0, "timeLine": []}}


def switch_basket_details(body, query, headers):
    """A placed switch basket of the user: nothing to pay, the next step is its order details (step 10)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    basket_id = int(query["basket_id"][0])
    found = getattr(server.STATE, "mf_baskets", {}).get(basket_id)
    if found is None or found["mobile"] != mobile or found.get("kind") not in ("reg_to_dir", "goal_switch"):
        return 404, {"message": "We could not find this order"}
    if found["kind"] == "goal_switch":
        return 200, {"data": {"nextStep": 10, "hasLumpsum": False, "hasSip": False, "orderSummary": [],
                              "switchSummary": [_switch_summary(sw) for sw in found["switches"]]}}
    return 200, {"data": {"nextStep": 10, "hasLumpsum": False, "hasSip": False, "orderSummary": [],
                          "txn_details_nav_link": "https://www.app.example/transaction-details/%d?basketId=%d"
                                                  % (basket_id, basket_id)}}


with open(os.path.join(server.DATA, "mutual-funds", "liquid-switch.json")) as f:
    LIQUID_FD = json.load(f)  # the FD a liquid fund can be switched to, and its yearly rate


def _liquid_held(mobile, fund_id):
    """The user's holdings of the liquid fund fund_id."""
    return [h for h in _held(mobile) if str(h["fund_id"]) == fund_id and h["fund"]["category"] == "Liquid"]


def liquid_switch(body, query, headers):
    """Switching the user's liquid fund holding to an FD: what is held, and a year's earnings in the fund and in the FD."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    held = _liquid_held(mobile, query["fund_id"][0])
    if not held:
        return 200, {"data": None, "status": "success"}
    fund = held[0]["fund"]
    invested, value = sum(h["invested"] for h in held), sum(h["value"] for h in held)
    gain, rate = value - invested, LIQUID_FD["fd_rate"]
    return 200, {"status": "success", "data": {
        "heading": {"heading": "Earn more than your liquid fund",
                    "content": "Move %s of %s to an FD at %.2f%% a year" % (_rupees(value), fund["name"], rate)},
        "banner": "FD rate %.2f%% vs %.1f%% last year in the fund" % (rate, fund["returns"]["oneYear"]),
        "liquid_fund_details": {
            "invested_amount": {"label": "Invested", "value": _rupees(invested)},
            "current_value": {"label": "Current value", "value": _rupees(value)},
            "total_profit": {"label": "Total profit", "value": _rupees(gain), "rates": "%.2f%%" % (gain * 100 / invested)},
            "stcg": {"label": "Short-term capital gain", "value": _rupees(gain)}},
        "projected_earnings": {"name": "Earnings in 1 year",
                               "fund": {"name": fund["name"], "value": _rupees(value * fund["returns"]["oneYear"] / 100)},
                               "fd": {"name": LIQUID_FD["fd_name"], "value": _rupees(value * rate / 100)}},
        "fund_rates": "%.1f%%" % fund["returns"]["oneYear"], "fd_rates": "%.2f%%" % rate, "fund_id": str(fund["id"]),
        "cta": {"label": "Switch to FD", "nav_link": "confirmSwitch/%d" % fund["id"]}}}


def liquid_confirm_switch(body, query, headers):
    """The steps of switching the user's liquid fund holding to the FD: redeem, money to the bank, FD booked."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    held = _liquid_held(mobile, query["fund_id"][0])
    if not held:
        return 200, {"data": None, "status": "success"}
    value = sum(h["value"] for h in held)
    return 200, {"status": "success", "data": {
        "heading": {"label": "Switch %s to an FD" % _rupees(value), "percent": "0%"},
        "steps": [{"step": 1, "heading": "Redeem your liquid fund", "body": held[0]["fund"]["name"], "name": _rupees(value)},
                  {"step": 2, "heading": "Money reaches your bank account", "body": "Usually within 1 working day"},
                  {"step": 3, "heading": "Your FD is booked", "body": LIQUID_FD["fd_name"],
                   "name": "%.2f%% a year" % LIQUID_FD["fd_rate"]}]}}


def liquid_redeem(body, query, headers):
    """Redeems all the user's liquid fund units not already in a redemption (the first step of the switch to
    the FD): a redemption order per folio, and the switch's steps with the first one done."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    with server.STATE.lock:
        held = [h for h in HOLDINGS.get(mobile, []) if str(h["fund_id"]) == query["fund_id"][0]
                and _fund(h["fund_id"])["category"] == "Liquid" and h["units"] - _pending_redemption(mobile, h["folio"]) > 1e-9]
        if not held:
            return 400, {"message": "There are no liquid fund units to redeem"}
        fund = _fund(held[0]["fund_id"])
        units = 0.0
        for h in held:
            free = h["units"] - _pending_redemption(mobile, h["folio"])
            _new_basket({"mobile": mobile, "fund_id": fund["id"], "kind": "redeem", "units": free, "folio": h["folio"],
                         "status": "created"})
            units += free
    value = units * fund["nav"]
    return 200, {"status": "success", "data": {
        "heading": {"label": "Switch %s to an FD" % _rupees(value), "percent": "33%"},
        "steps": [{"step": 1, "heading": "Redeem your liquid fund", "body": fund["name"], "name": _rupees(value),
                   "status": "done"},
                  {"step": 2, "heading": "Money reaches your bank account", "body": "Usually within 1 working day",
                   "status": "pending"},
                  {"step": 3, "heading": "Your FD is booked", "body": LIQUID_FD["fd_name"],
                   "name": "%.2f%% a year" % LIQUID_FD["fd_rate"], "status": "pending"}],
        "withdraw_successful": {"label": "Redemption placed",
                                "content": "%s from %s reaches your bank account within 1 working day"
                                           % (_rupees(value), fund["name"])},
        "invest_now": {"name": "Book the FD now", "nav_link": "fd/select-plan/"},
        "wait_for_money_transfer": {"label": "I'll wait for the money", "nav": "investments/fixed-deposit/digital/",
                                    "content": [{"heading": "Redemption placed",
                                                 "content": "Book your FD once the money reaches your bank account"}]}}}


def mini_app_dashboard(body, query, headers):
    """The MF mini-app masthead: the current value of the user's folios, what went in, and the return."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    folios = _held(mobile)
    value = sum(h["value"] for h in folios)
    invested = sum(h["invested"] for h in folios)
    gain = round(100 * (value - invested) / invested, 2) if invested else 0
    card = {"type": "hot_state", "data": {"summary": {
        "title1": {"text": "Current value"}, "value": {"text": _rupees(value)},
        "value_percentage": {"text": f"{gain:+.2f}%"},
        "subtitle1": {"text": f"Invested {_rupees(invested)} in {len({h['fund_id'] for h in folios})} funds"}}}}
    portfolio = {"portfolio": {"list": [card]}}
    return 200, {"data": {"widget_data": {"widget_properties": {"data": portfolio}},
                          "ctas_visibility": {"search": True, "talviRex": True, "viewAnalysis": True}}}


def mini_app_funds(body, query, headers):
    """The MF mini-app's fund list: one row per folio held, largest current value first."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    funds = []
    for h in sorted(_held(mobile), key=lambda h: -h["value"]):
        gain = round(100 * (h["value"] - h["invested"]) / h["invested"], 2) if h["invested"] else 0
        funds.append({"title": {"text": h["fund"]["name"]},
                      "column1": {"title": {"text": "Invested"}, "subTitle": {"text": _rupees(h["invested"])}},
                      "column2": {"title": {"text": "Current"}, "subTitle": {"text": _rupees(h["value"])}},
                      "jointDescription": None, "eventName": "MF_Fund_Click", "eventProps": {"folio": h["folio"]},
                      "sort_filter_tags": {"currentValue": round(h["value"], 2), "AbsRet": gain}})
    return 200, {"success": True, "data": {"funds": funds}}


def sip_baskets(body, query, headers):
    """The card over the portfolio summing the user's SIP orders (none: no card)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    with server.STATE.lock:
        sips = [b for b in server.STATE.__dict__.get("mf_baskets", {}).values()
                if b.get("mobile") == mobile and b.get("kind") == "sip"]
    if not sips:
        return 200, {"data": None}
    return 200, {"data": {"basket_amount": _rupees(sum(b["amount"] for b in sips)) + "/month",
                          "title": f"{len(sips)} SIP{'s' if len(sips) > 1 else ''} running", "subtitle": "Monthly SIPs"}}


def action_cards(body, query, headers):
    """Cards asking the user to act on a fund (none are due in the stand-in)."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    return 200, {"action_cards": []}



def _connected_emails(mobile):
    """The user's connected emails of every investment type (networth's refresh preferences file)."""
    with open(os.path.join(server.DATA, "networth-tracking", "refresh_preferences.json")) as f:
        return [e for entries in json.load(f).get(mobile, {}).values() for e in entries]


def refresh_switch(body, query, headers):
    """Turns the automatic refresh of one of the user's connected emails (module_id) on or off (is_enabled)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    email = next((e for e in _connected_emails(mobile) if str(e["id"]) == _arg(query, "module_id")), None)
    enabled = _arg(query, "is_enabled").lower()
    if email is None or enabled not in ("true", "false"):
        return 400, {"message": "We could not find this email"}
    with server.STATE.lock:
        server.STATE.__dict__.setdefault("mf_refresh_switches", {}).setdefault(mobile, {})[email["id"]] = enabled == "true"
    return 200, {"success": True, "message": "Auto refresh turned %s for %s" % ("on" if enabled == "true" else "off",
                                                                             email["connected_email"])}


def refresh_switches(body, query, headers):
    """The auto-refresh choices the signed-in user made per connected email (email id -> on)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    with server.STATE.lock:
        mine = dict(server.STATE.__dict__.get("mf_refresh_switches", {}).get(mobile, {}))
    return 200, {"data": {str(k): v for k, v in mine.items()}}



def _mf_emails(mobile):
    """The emails the user's mutual funds are tracked from (investment type 1)."""
    with open(os.path.join(server.DATA, "networth-tracking", "refresh_preferences.json")) as f:
        return [e["connected_email"] for e in json.load(f).get(mobile, {}).get("1", [])]


def tracking_emails(body, query, headers):
    """The MF tracking screen: a status card offering to refresh the portfolio from the connected emails."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    emails = _mf_emails(mobile)
    add = {"primary": {"label": "Track a new email", "type": "navlink",
                       "request": {"navlink": {"android": "https://www.app.example/portfolio/track/mf"}}}}
    card = {"title": "Refresh your mutual funds", "subtitle": "%d email%s connected" % (len(emails), "" if len(emails) == 1 else "s"),
            "trackingData": {"title": "Refresh mutual funds from", "emailList": emails, "trackNewCta": add,
                             "cta": {"primary": {"label": "Refresh now", "type": "action"},
                                     "secondary": {"label": "Not now", "type": "dismiss"}}}}
    widgets = [{"widgetTemplateName": "mf_tracking_status_widget", "widget_properties": card}] if emails else []
    return 200, {"data": {"heading_section": {"title": "Mutual funds tracking"}, "content_section": {"widgets": widgets}}}


def refresh_from_emails(body, query, headers):
    """Starts reading the statements in the given connected emails (email_ids, comma separated) again."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    asked = [e for e in _arg(query, "email_ids").split(",") if e]
    if not asked or any(e not in _mf_emails(mobile) for e in asked):
        return 400, {"message": "Please pick one of your connected emails"}
    with server.STATE.lock:
        server.STATE.__dict__.setdefault("mf_email_refreshes", {}).setdefault(mobile, []).extend(asked)
    return 200, {"success": True, "message": "Your mutual funds will be refreshed from %s shortly" % ", ".join(asked)}


def email_refreshes(body, query, headers):
    """The connected emails the signed-in user asked to refresh from, in order."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    with server.STATE.lock:
        return 200, {"data": list(server.STATE.__dict__.get("mf_email_refreshes", {}).get(mobile, []))}


ROUTES = {
    ("POST", "/public/v1/portfolio/refresh/preferences/"): refresh_switch,
    ("GET", "/stub/mf/refresh-switches"): refresh_switches,
    ("GET", "/public/v1/portfolio/by/connected-emails/"): tracking_emails,
    ("POST", "/public/v1/portfolio/refresh/by/connected-emails/"): refresh_from_emails,
    ("GET", "/stub/mf/email-refreshes"): email_refreshes,
    ("GET", "/public/v1/users/portfolio/funds"): mini_app_funds,
    ("GET", "/public/v1/sip-baskets"): sip_baskets,
    ("GET", "/public/v2/mf-cards"): action_cards,
    ("GET", "/public/v1/users/dashboard"): mini_app_dashboard,
    ("GET", "/api/v1/funds/topFundsNew/"): top_funds,
    ("GET", "/api/v1/funds/getList/"): search_funds,
    ("POST", "/public/v2/funds/investment-info/"): investment_info,
    ("GET", "/stub/mf/baskets"): baskets,
    ("GET", "/public/v1/folios/"): folios,
    ("POST", "/public/v1/funds/search/"): filter_search,
    ("POST", "/public/v1/user/funds/search/"): filter_search,
    ("GET", "/public/v1/mf-distribution/"): distribution,
    ("GET", "/public/v1/mf-topHoldings/"): top_holdings,
    ("POST", "/public/v1/switch-order/"): switch_order,
    ("POST", "/api/public/v1/switch-advisory/reg-to-dir/create-order"): reg_to_dir_order,
    ("GET", "/api/public/v1/switch-advisory/reg-to-dir/ups_id"): reg_to_dir_switch,
    ("GET", "/api/v1/portfolio/folios-in-scheme"): folios_in_scheme,
    ("GET", "/api/v2/user-tracking/"): tracking_status,
    ("POST", "/public/v1/ecas/next-action/"): ecas_next_action,
    ("GET", "/api/v2/goal/plan/"): goal_plan,
    ("GET", "/api/public/v2/txns/power_stp/education/"): stp_education,
    ("GET", "/api/v2/goal/switchdetails/"): goal_switch_details,
    ("GET", "/api/public/v1/switch-advisory/reg-to-dir/details"): reg_to_dir,
    ("GET", "/public/v1/review-switch-order/"): review_switch_order,
    ("POST", "/api/public/v1/txns/create_order/"): create_order,
    ("POST", "/"): goal_switch_order,
    ("GET", "/api/v3/portfolio/listPortfolio/"): list_portfolio,
}
PATTERNS = [
    ("GET", r"/public/v2/funds/(?P<fund_id>\d+)/", fund_detail),
    ("GET", r"/api/v1/mutual-fund/funds/(?P<fund_id>\d+)/projections/", projection),
    ("POST", r"/public/v1/orders/(?P<kind>lumpsum|sip)/", place_order),
    ("POST", r"/public/v1/orders/redeem/", place_redemption),
    ("GET", r"/public/v1/funds/(?P<fund_id>\d+)/redeem/", redeem_info),
    ("GET", r"/public/v1/funds/(?P<fund_id>\d+)/exitloadandtax", exit_load_and_tax),
    ("GET", r"/api/public/v2/portfolio/basket_details/(?P<basket_id>9\d{3})/", switch_basket_details),
    ("GET", r"/api/v1/fd/liquid-switch/(?P<fund_id>\d+)", liquid_switch),
    ("GET", r"/api/v1/fd/confirm-switch/(?P<fund_id>\d+)", liquid_confirm_switch),
    ("POST", r"/api/v1/fd/redeem-liquid-fund/(?P<fund_id>\d+)/", liquid_redeem),
    ("GET", r"/api/v3/funds/details/(?P<fund_id>\d+)", fund_details_v3),
    ("GET", r"/public/mobile/v3/funds/(?P<fund_id>\d+)/details/", fund_detail_widgets),
    ("GET", r"/public/mobile/v3/funds/(?P<fund_id>\d+)/folios/", fund_folio_widgets),
]
