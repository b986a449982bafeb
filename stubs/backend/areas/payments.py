"""Stand-in for the app's payments backend: mutual-fund orders and transactions, order details, payment status,
AutoPay mandates and SIPs. The orders are data/payments/orders.json (the same for every signed-in user) and the
orders each user places in the MF area (server.STATE.mf_baskets, one order a basket); what users change (cancelled
SIPs, payments made) is kept in server.STATE."""
import importlib
import json
import os
import random

import server

DATA = os.path.join(server.DATA, "payments")
STATUS = {  # order status -> (label, background, text colour)
    "completed": ("Completed", "#E8F5E9", "#2E7D32"),
    "pending": ("In Progress", "#FFF8E1", "#F57F17"),
    "upcoming": ("Upcoming", "#E3F2FD", "#1565C0"),
    "cancelled": ("Cancelled", "#FFEBEE", "#C62828"),
}
PAGE_SIZE = 9
MF = importlib.import_module((__package__ + "." if __package__ else "") + "mutual-funds")
KINDS = {"lumpsum": "Lumpsum", "sip": "SIP", "redeem": "Redemption", "switch": "Switch", "stp": "STP"}  # MF's kinds
NOTHING_TO_PAY = ("Redemption", "Switch", "STP")  # paid from the user's units, not by a payment
GROUPS = {"SIP": "sip_orders", "Lumpsum": "lumpsum_orders", "STP": "stp_orders", "SWP": "swp_orders",
          "Switch": "switch_orders"}


def load(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


def orders():
    """The orders with the state users changed applied."""
    changed = getattr(server.STATE, "order_status", {})
    return [dict(o, status=changed.get(o["id"], o["status"])) for o in load("orders.json")]


def unauthorized(headers):
    return None if server.session_mobile(headers) else (401, {"message": "Session expired. Please log in again"})


def rupees(amount):
    text = str(int(amount))
    head, tail = text[:-3], text[-3:]
    while len(head) > 2:
        tail = head[-2:] + "," + tail
        head = head[:-2]
    return "\u20b9" + (head + "," + tail if head else tail)


def card(order):
    label, bg, fg = STATUS[order["status"]]
    return {"card_id": 1, "card_type": "transaction", "txn_info": [{
        "fund_name": order["fund_name"], "amc_logo": None, "txn_id": str(order["id"]),
        "nav_link": "/transaction-details/%d" % order["id"],
        "has_calender_view": order["status"] == "upcoming" and order["kind"] == "SIP",
        "txn_status": {"field_name": "Status", "field_value": label, "bg_color": bg, "text_color": fg},
        "info": {"object1": {"field_name": "Amount", "field_value": rupees(order["amount"])},
                 "object2": {"field_name": "Date", "field_value": order["date"]},
                 "object3": {"field_name": order["kind"], "field_value": order["units"] or "-"}}}]}


def grouped(items):
    groups = {}
    for o in items:
        groups.setdefault("%s Orders" % o["kind"], []).append(card(o))
    return [{"title": title, "order_list": cards} for title, cards in groups.items()]


def transaction_listing(body, query, headers):
    """txn_stage: 0 pending, 1 completed (paged), 2 upcoming, 3 cancelled or failed."""
    denied = unauthorized(headers)
    if denied:
        return denied
    stage = int(server.digits(query.get("txn_stage", [""])[0]) or -1)
    page = max(int(server.digits(query.get("page_no", ["1"])[0]) or 1), 1)
    by_status = {}
    for o in orders() + placed_orders(headers):
        by_status.setdefault(o["status"], []).append(o)
    if stage == 0:
        return 200, {"data": {"pending_txn": grouped(by_status.get("pending", []))}}
    if stage == 3:
        return 200, {"data": {"cancel_or_fail_txn": grouped(by_status.get("cancelled", []))}}
    if stage == 2:
        upcoming = {}
        for o in by_status.get("upcoming", []):
            upcoming.setdefault(GROUPS[o["kind"]], []).append(card(o))
        return 200, {"data": {"upcoming_txn": upcoming}}
    if stage == 1:
        done = by_status.get("completed", [])
        return 200, {"data": {
            "completed_txn": [card(o) for o in done[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]],
            "pagination_completed_txn_data": {"has_next": page * PAGE_SIZE < len(done)},
            "has_pending_txn": bool(by_status.get("pending")), "has_upcoming_txn": bool(by_status.get("upcoming")),
            "has_cancel_txn": bool(by_status.get("cancelled")),
            "empty_state_data": {"main_heading": "No transactions yet", "list_data": []}}}
    return 400, {"message": "Invalid transaction stage"}


def find_order(txn_id, headers=None):
    """A seeded order, or (with the request's headers) the order of one of the user's MF baskets, numbered as it."""
    placed = basket(txn_id, headers) if headers else None
    return next((o for o in orders() + (placed["orders"] if placed else []) if str(o["id"]) == server.digits(txn_id)), None)


def transaction_details(body, query, headers):
    """One order's details page (txn_id: a seeded order, or an MF basket of the user, whose one order bears its number;
    a robo order id is not an order here)."""
    denied = unauthorized(headers)
    if denied:
        return denied
    order = find_order(query.get("txn_id", [""])[0], headers)
    if order is None:
        return 404, {"message": "We could not find this order"}
    label, bg, fg = STATUS[order["status"]]
    info = [("Order ID", str(order["id"])), ("Amount", rupees(order["amount"])), ("Order type", order["kind"]),
            ("Date", order["date"]), ("Payment mode", order["mode"]), ("Folio number", order["folio"])]
    if order["units"]:
        info.append(("Units redeemed" if order["kind"] == "Redemption" else "Units allotted", order["units"]))
    steps = ["Order placed", "Units redeemed", "Money sent to your bank"] if order["kind"] == "Redemption" else \
        ["Order placed", "Units redeemed", "Units allotted"] if order["kind"] in NOTHING_TO_PAY else \
        ["Order placed", "Payment received", "Units allotted"]
    done = {"completed": 3, "pending": 1, "upcoming": 0, "cancelled": 1}[order["status"]]
    return 200, {"data": [{
        "fund_name": order["fund_name"], "amc_logo": None, "navlink": None,
        "headers_info": {"top_header": "%s order %s" % (order["kind"], label.lower()),
                         "sub_header": "%s on %s" % (rupees(order["amount"]), order["date"]), "masthead_bg_color": bg,
                         "top_header_txt_color": fg},
        "order_response": {
            "order_info": [{"field_name": k, "field_value": v} for k, v in info],
            "order_timeline": [{"header": step, "status": 1 if i < done else 2 if order["status"] == "cancelled" else 3}
                               for i, step in enumerate(steps)],
            "notes": "This order was cancelled" if order["status"] == "cancelled" else None}}]}


def placed_order(basket_id, placed):
    """The order of a basket the user placed in the MF area: its fund (both funds of a switch or STP), its amount (the
    units' value at the NAV, for a redemption) and its kind; pending until the user cancels it."""
    fund = MF._fund(placed.get("fund_id") or placed.get("from_fund_id"))
    name = fund["name"] if "fund_id" in placed else "%s to %s" % (fund["name"], MF._fund(placed["to_fund_id"])["name"])
    amount = placed["units"] * fund["nav"] if placed["kind"] == "redeem" else placed["amount"]
    return {"id": basket_id, "kind": KINDS[placed["kind"]], "fund_name": name, "amount": round(amount, 2),
            "date": placed["date"], "units": "%.3f" % placed["units"] if "units" in placed else None,
            "status": "cancelled" if placed["status"] == "cancelled" else "pending",
            "folio": placed["folio"] or "New folio", "mode": "AutoPay" if placed["kind"] == "sip" else "-"}


def placed_orders(headers):
    """The orders the signed-in user placed in the MF area, one a basket."""
    mobile = server.session_mobile(headers)
    return [placed_order(k, p) for k, p in getattr(server.STATE, "mf_baskets", {}).items()
            if p["kind"] in KINDS and p["mobile"] == mobile]


def basket(basket_id, headers):
    """A basket's orders and amount, or None: a seeded one (baskets.json), or one the signed-in user placed in the MF
    area."""
    basket_id = server.digits(basket_id)
    entry = load("baskets.json").get(basket_id)
    placed = getattr(server.STATE, "mf_baskets", {}).get(int(basket_id or 0))
    if entry is not None:
        items = [o for o in orders() if o["id"] in entry["orders"]]
    elif placed and placed["kind"] in KINDS and placed["mobile"] == server.session_mobile(headers):
        items = [placed_order(int(basket_id), placed)]
    else:
        return None
    return {"id": basket_id, "orders": items, "amount": sum(o["amount"] for o in items)}


def payments():
    """basket id -> {"option": ..., "status": "unpaid" | "paid"}; the gateway stand-in leaves payments unpaid."""
    with server.STATE.lock:
        if not hasattr(server.STATE, "payments"):
            server.STATE.payments = {}
        return server.STATE.payments


def pay(body, query, headers):
    """Starts paying a basket with one of the user's payment options (user_preference_uid)."""
    denied = unauthorized(headers)
    if denied:
        return denied
    found = basket(body.get("basket_id"), headers)
    if found is None:
        return 400, {"message": "This order is no longer available for payment"}
    option = load("payment_options.json").get(body.get("user_preference_uid") or "")
    if option is None:
        return 400, {"message": "Please choose a payment option"}
    payments()[found["id"]] = {"option": option, "status": "unpaid"}
    amount = rupees(found["amount"])
    if option["type"] == "upi_collect":
        redirection = {"type": "in_app_collect", "collect_payload": {
            "title": "Approve %s on your UPI app" % amount,
            "subtitle": "A payment request has been sent to %s" % option["vpa"],
            "description": "Open your UPI app and approve the request before it expires",
            "cancel_cta": {"label": "Cancel request"}, "complete_cta": {"label": "I have paid"}}}
    elif option["type"] == "upi_intent":
        redirection = {"type": "in_app", "payload": {
            "intent_uri": "upi://pay?pa=%s&pn=Raltanex&am=%d.00&tr=%s&cu=INR" % (option["payee"], found["amount"], found["id"]),
            "package": option["package"], "info_message": "Complete the payment in your UPI app"}}
    else:
        redirection = {"type": "webview", "webview_url": "https://pay-gateway.example/netbanking/?basket_id=" + found["id"],
                       "intercept_url": "https://www.app.example/payment-complete"}
    return 200, {"data": {"redirection_info": redirection,
                          "fallback_nav_link": "https://www.app.example/transaction-details/%d" % found["orders"][0]["id"]}}


def mf_payment_options(body, query, headers):
    """How a mutual-fund basket can be paid: UPI up to its limit, net banking, NEFT/RTGS and cheque (the app's mode
    ids: 8 UPI, 6 net banking, 4 NEFT, 1 cheque)."""
    denied = unauthorized(headers)
    if denied:
        return denied
    found = basket(server.digits(query.get("basket_id", [""])[0]), headers)
    if found is None:
        return 400, {"message": "This order is no longer available for payment"}
    amount, upi_limit = found["amount"], 100000
    modes = [
        {"id": 8, "name": "UPI", "enabled": amount <= upi_limit, "max_limit": str(upi_limit),
         "limit_message": "Up to %s a transaction" % rupees(upi_limit), "api_endpoint": "api/v2/pay/"},
        {"id": 6, "name": "Net Banking", "enabled": True, "max_limit": None,
         "limit_message": "Pay from your bank's website", "api_endpoint": "api/v2/pay/"},
        {"id": 4, "name": "NEFT / RTGS", "enabled": True, "max_limit": None,
         "limit_message": "Transfer from your bank; units are allotted once the money reaches us", "api_endpoint": None},
        {"id": 1, "name": "Cheque", "enabled": True, "max_limit": None,
         "limit_message": "Drop a cheque at the nearest collection centre", "api_endpoint": None}]
    names = ", ".join(o["fund_name"] for o in found["orders"])
    return 200, {"data": {"payment_modes": modes, "flow_id": int(found["id"]),
                          "header_info": {"title": "Pay " + rupees(amount), "subtitle": names}}}


def txn_polling(body, query, headers):
    """The payment's state for a basket: polling goes on while the gateway has not confirmed it."""
    denied = unauthorized(headers)
    if denied:
        return denied
    found = basket(query.get("basket_id", [""])[0], headers)
    payment = payments().get(found["id"]) if found else None
    if payment is None:
        return 404, {"message": "No payment was started for this order"}
    if payment["status"] == "failed":
        return 200, {"polling_required": False, "data": {"post_txn_config": {
            "nav_link": "https://www.app.example/payment/payment_status?basketId=%s" % found["id"]}}}
    if payment["status"] != "paid":
        return 200, {"polling_required": True}
    return 200, {"polling_required": False, "data": {"post_txn_config": {
        "nav_link": "https://www.app.example/transaction-details/%d" % found["orders"][0]["id"]}}}


def sip_of(txn_id):
    """The SIP registration an order belongs to, as (registration number, SIP), or (None, None)."""
    order = find_order(txn_id)
    reg = str(order.get("sip_reg_no")) if order else None
    sip = load("sips.json").get(reg or "")
    return (reg, sip) if sip else (None, None)


def sip_calendar(body, query, headers):
    """A SIP's instalments by year, and what the user can do with the SIP."""
    denied = unauthorized(headers)
    if denied:
        return denied
    reg, sip = sip_of(query.get("txn_id", [""])[0])
    if sip is None:
        return 404, {"message": "This is not a SIP order"}
    years = []
    for month, year, status in sip["instalments"]:
        if not years or years[-1]["year"] != year:
            years.append({"year": year, "year_data": []})
        years[-1]["year_data"].append({
            "month_name": month, "amount": rupees(sip["amount"]), "status": 1 if status == "paid" else 0,
            "month_data": [{"day": sip["day"], "value": rupees(sip["amount"]), "status": status.title(),
                            "txn_id": str(sip["txn_id"])}]})
    return 200, {"data": {
        "calender_data": years,
        "calender_data_points": {"object1": {"field_name": "SIP amount", "field_value": rupees(sip["amount"])},
                                 "object2": {"field_name": "SIP date", "field_value": "%d of every month" % sip["day"]},
                                 "object3": {"field_name": "AutoPay", "field_value": sip["mandate"]}},
        "manage_sip": None if sip_cancelled(reg) else {
            "cta": {"cta_text": "Manage SIP"},
            "details": {"title": "Manage your SIP", "actions": [
                {"text": "Cancel SIP", "type": "cancel", "cta": {
                    "cta_action_id": 1, "enabled": True, "api_endpoint": "https://api.funds.example" + MANAGE_SIP,
                    "request_body": json.dumps({"sip_reg_no": reg, "action": "cancel"})}}]}}}}


def sip_details(body, query, headers):
    """One SIP registration: fund, amount, dates, AutoPay and the instalments paid so far."""
    denied = unauthorized(headers)
    if denied:
        return denied
    reg = server.digits(query.get("sip_reg_no", [""])[0])
    sip = load("sips.json").get(reg)
    if sip is None:
        return 404, {"message": "We could not find this SIP"}
    dates = ["%02d %s %s" % (sip["day"], m, y) for m, y, _ in sip["instalments"]]
    paid = [i for i, (_, _, status) in enumerate(sip["instalments"]) if status == "paid"]
    upcoming = [i for i, (_, _, status) in enumerate(sip["instalments"]) if status != "paid"]
    cancelled = sip_cancelled(reg)
    bank, account = sip["mandate"].split(" AutoPay ")
    history = [{"amount": float(sip["amount"]), "date": dates[i], "investmentStatus": "Completed", "nav": sip["nav"],
                "transactionId": int(reg) * 100 + i, "units": round(sip["amount"] / sip["nav"], 3)} for i in paid]
    return 200, {"sipDetails": {
        "amount": float(sip["amount"]), "bankDetails": {"accountNumber": account, "bankName": bank},
        "folioNo": None, "frequency": sip["frequency"], "fundName": sip["fund_name"], "id": int(reg),
        "lastSipDate": dates[paid[-1]] if paid else None,
        "nextSipDate": None if cancelled or not upcoming else dates[upcoming[0]],
        "mandateNum": sip["mandate"], "mandatePk": 61, "schemeCode": 0, "sipCancelledOn": None,
        "message": "This SIP is cancelled" if cancelled else "Your SIP is active", "startedOn": dates[0],
        "status": 2 if cancelled else 1, "txnType": "SIP", "userPortfolioSummaryId": None,
        "txn_id": str(sip["txn_id"])}, "transactionHistory": history}


def sip_cancelled(reg):
    return reg in getattr(server.STATE, "cancelled_sips", set())


def manage_sip(body, query, headers):
    """A manage-SIP action on a SIP registration; "cancel" stops it and cancels its upcoming order."""
    denied = unauthorized(headers)
    if denied:
        return denied
    if isinstance(body, str):  # the action's request_body, sent as a JSON string
        body = json.loads(body)
    reg = str(body.get("sip_reg_no") or "")
    sip = load("sips.json").get(reg)
    if sip is None:
        return 404, {"message": "We could not find this SIP"}
    if body.get("action") != "cancel":
        return 400, {"message": "This action is not available for your SIP"}
    if sip_cancelled(reg):
        return 400, {"message": "This SIP is already cancelled"}
    with server.STATE.lock:
        if not hasattr(server.STATE, "cancelled_sips"):
            server.STATE.cancelled_sips = set()
            server.STATE.order_status = getattr(server.STATE, "order_status", {})
        server.STATE.cancelled_sips.add(reg)
        server.STATE.order_status[sip["txn_id"]] = "cancelled"
    return 200, {"message": "SIP cancelled", "toast_msg": "Your SIP in %s is cancelled" % sip["fund_name"]}


def fd_sip_mandate_config(body, query, headers):
    """The AutoPay set-up page of an FD SIP: its amount and the limit range the user can choose."""
    denied = unauthorized(headers)
    if denied:
        return denied
    sip_id = server.digits(query.get("sip_id", [""])[0])
    sip = load("fd_sips.json").get(sip_id)
    if sip is None:
        return 404, {"message": "We could not find this SIP"}
    mandate = getattr(server.STATE, "fd_sip_mandates", {}).get(sip_id)
    title = ("AutoPay of %s is being registered with your bank" % rupees(mandate)) if mandate \
        else "Set up AutoPay for your SIP"
    return 200, {"data": {
        "page_title": title, "item_name": sip["item_name"], "amount_str": rupees(sip["amount"]),
        "frequency_str": sip["frequency"], "start_date": sip["start_date"], "sip_amount": sip["amount"],
        "default_limit": sip["amount"] * 2, "is_slider_enabled": True,
        "setup_max_limit": {"min_limit": sip["amount"], "max_limit": sip["max_limit"], "step_size": 500,
                            "min_limit_str": rupees(sip["amount"]), "max_limit_str": rupees(sip["max_limit"])},
        "cta": {"primary": {"label": "Set up AutoPay"}}}}


def fd_sip_create_mandate(body, query, headers):
    """Registers an AutoPay mandate for an FD SIP; no limit (0) means the SIP amount."""
    denied = unauthorized(headers)
    if denied:
        return denied
    sip_id = server.digits(body.get("sip_id"))
    sip = load("fd_sips.json").get(sip_id)
    if sip is None:
        return 404, {"message": "We could not find this SIP"}
    limit = float(body.get("amount") or 0) or sip["amount"]
    if limit < sip["amount"] or limit > sip["max_limit"]:
        return 400, {"message": "Limit should be between %s and %s" % (rupees(sip["amount"]), rupees(sip["max_limit"]))}
    with server.STATE.lock:
        if not hasattr(server.STATE, "fd_sip_mandates"):
            server.STATE.fd_sip_mandates = {}
        server.STATE.fd_sip_mandates[sip_id] = limit
    return 200, {"navlink": "https://pay-gateway.example/emandate/?sip_id=%s" % sip_id}


def redeem_2fa(body, query, headers):
    """The exchange's signed page where the user authorises a redemption (two-factor), for a redemption basket."""
    denied = unauthorized(headers)
    if denied:
        return denied
    basket_id = server.digits(body.get("basket_id"))
    redemption = load("redemptions.json").get(basket_id)
    if redemption is None:
        return 404, {"message": "We could not find this redemption"}
    return 200, {"data": {
        "basket_id": basket_id, "signed_url": "https://exchange-2fa.example/authorise/?basket_id=" + basket_id,
        "loopback_url": "https://www.app.example/redeem/2fa-complete",
        "web_view_title": "Authorise your redemption",
        "web_view_subtitle": "Withdraw <b>%s units</b> of %s (about %s)" % (
            redemption["units"], redemption["fund_name"], rupees(redemption["amount"]))}}


def redeem_2fa_status(body, query, headers):
    """Records the outcome of the exchange's two-factor step for a redemption basket."""
    denied = unauthorized(headers)
    if denied:
        return denied
    basket_id = server.digits(body.get("basket_id"))
    if basket_id not in load("redemptions.json"):
        return 404, {"message": "We could not find this redemption"}
    with server.STATE.lock:
        if not hasattr(server.STATE, "redeem_auth"):
            server.STATE.redeem_auth = {}
        server.STATE.redeem_auth[basket_id] = body.get("auth_status")
    return 200, {"data": {"basket_id": basket_id, "status": body.get("auth_status") == "SUCCESS"}}


def wallet(mobile):
    """The signed-in user's neo-bank wallet: its balance and the withdrawals started from it."""
    with server.STATE.lock:
        if not hasattr(server.STATE, "wallets"):
            server.STATE.wallets = {}
        if mobile not in server.STATE.wallets:
            server.STATE.wallets[mobile] = {"balance": load("wallet.json")["balance"], "withdrawals": []}
        return server.STATE.wallets[mobile]


def withdraw_page(body, query, headers):
    """The wallet's withdraw page: balance, the amount rules and the user's bank accounts."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    config, held = load("wallet.json"), wallet(mobile)
    balance = held["balance"]
    banks = [{"type": "bank_card", "bankId": b["bankId"], "isSelected": i == 0,
              "title1": {"text": b["name"]}, "title2": {"text": b["account"]},
              "selectedTitle": {"text": "%s %s" % (b["name"], b["account"])}} for i, b in enumerate(config["banks"])]
    user_id = server.STATE.profile(mobile)["id"]
    return 200, {"data": {
        "title1": {"text": "Withdraw money"}, "title2": {"text": "Wallet balance " + rupees(balance)},
        "title3": {"text": "Enter amount"},
        "title4": {"text": "You can withdraw up to " + rupees(max(balance - config["min_balance"], 0))},
        "title5": {"text": "To"},
        "input1": {"type": "amount", "validations": {
            "min": {"value": config["min_withdraw"]}, "max": {"value": config["max_withdraw"]},
            "limit": {"value": balance}, "min_balance": {"value": config["min_balance"]},
            "is_decimal_valid": False, "complete_withdraw": False}},
        "button1": {"primary": {"type": "api", "label": "Continue", "request": {
            "url": "https://neo-ext.fintech.example" + WITHDRAW_INITIATE,
            "data": {"amount": 0, "mode": "IMPS", "userId": user_id}}}},
        "button2": {"primary": {"type": "bottomsheet_banklist", "data": {"banksList": banks}}},
        # the info icon: how the withdrawable amount follows from the balance
        "button3": {"primary": {"type": "balancebottomsheet", "data": {
            "title1": {"text": "Withdrawable balance"},
            "title2": {"text": "A minimum balance stays in your wallet"},
            "list": [{"title1": {"text": label}, "title2": {"text": rupees(value)}} for label, value in (
                ("Wallet balance", balance), ("Minimum balance", config["min_balance"]),
                ("You can withdraw", max(balance - config["min_balance"], 0)))]}}}}}


def withdraw_initiate(body, query, headers):
    """Starts a withdrawal to a bank account; it goes through once the OTP sent for it is confirmed."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    config, held = load("wallet.json"), wallet(mobile)
    amount = float(body.get("amount") or 0)
    bank = next((b for b in config["banks"] if b["bankId"] == body.get("userBankId")), None)
    if bank is None:
        return 400, {"message": "Please choose a bank account"}
    if amount < config["min_withdraw"] or amount > held["balance"] - config["min_balance"]:
        return 400, {"message": "Please enter an amount between %s and %s" % (
            rupees(config["min_withdraw"]), rupees(held["balance"] - config["min_balance"]))}
    with server.STATE.lock:
        flow_id = "W%d%03d" % (server.STATE.profile(mobile)["id"], len(held["withdrawals"]) + 1)
        held["withdrawals"].append({"id": flow_id, "amount": amount, "bank": bank["bankId"], "status": "otp_pending"})
    return 200, {"data": {"navlink": {"android": "https://www.app.example/neo/withdraw/otp?orderId=" + flow_id}}}


def find_withdrawal(mobile, order_id):
    return next((w for w in wallet(mobile)["withdrawals"] if w["id"] == order_id), None)


def withdraw_send_otp(body, query, headers):
    """Sends the OTP that confirms a withdrawal to the user's mobile (printed, as the SMS would show it)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    order_id = body.get("orderId") or ""
    withdrawal = find_withdrawal(mobile, order_id)
    if withdrawal is None or withdrawal["status"] != "otp_pending":
        return 400, {"message": "This withdrawal can no longer be confirmed"}
    otp = "%06d" % random.randint(100000, 999999)
    with server.STATE.lock:
        server.STATE.member_otps["withdraw:" + order_id] = (mobile, otp)
    print("OTP for +91 %s to withdraw %s: %s" % (mobile, rupees(withdrawal["amount"]), otp), flush=True)
    return 200, {"success": True, "message": "OTP sent to %s******%s" % (mobile[:2], mobile[-2:]), "orderId": order_id}


def withdraw_otp_page(body, query, headers):
    """The OTP page of a withdrawal: what is being confirmed, and where resend and confirm go."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    order_id = query.get("orderId", [""])[0]
    withdrawal = find_withdrawal(mobile, order_id)
    if withdrawal is None:
        return 404, {"message": "We could not find this withdrawal"}
    bank = next(b for b in load("wallet.json")["banks"] if b["bankId"] == withdrawal["bank"])
    host = "https://neo-ext.service.example"
    return 200, {"data": {
        "title1": {"text": "Confirm withdrawal"},
        "title2": {"text": "Enter the OTP sent to %s******%s" % (mobile[:2], mobile[-2:])},
        "title3": {"text": "%s to %s %s" % (rupees(withdrawal["amount"]), bank["name"], bank["account"])},
        "otp_length": 6, "timer_value": 45,
        "button1": {"primary": {"type": "api", "title": {"text": "Resend OTP"}, "request": {
            "url": host + WITHDRAW_SEND_OTP, "method": "POST", "data": {"orderId": order_id, "resend": "Y"}}}},
        "button3": {"primary": {"type": "api", "label": "Confirm", "request": {
            "url": host + WITHDRAW_VALIDATE, "method": "POST", "data": {"orderId": order_id}}}}}}


def withdraw_validate(body, query, headers):
    """Confirms a withdrawal with its OTP: the amount leaves the wallet for the bank account."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    order_id = body.get("orderId") or ""
    withdrawal = find_withdrawal(mobile, order_id)
    issued = server.STATE.member_otps.get("withdraw:" + order_id)
    if withdrawal is None or issued is None:
        return 400, {"message": "Please request an OTP first"}
    if issued[1] != str(body.get("otp") or ""):
        return 400, {"message": "Incorrect OTP. Please try again"}
    held = wallet(mobile)
    with server.STATE.lock:
        del server.STATE.member_otps["withdraw:" + order_id]
        withdrawal["status"] = "processing"
        held["balance"] -= withdrawal["amount"]
    return 200, {"success": True, "message": "Withdrawal placed", "orderId": order_id, "data": {"navlink": {
        "android": "https://www.app.example/indpayment/payment-status?source=neowithdrawmoney&statusId=" + order_id}}}


def user_banks(body, query, headers):
    """The user's bank accounts for paying mutual-fund orders."""
    denied = unauthorized(headers)
    return denied or (200, {"banks": load("banks.json")["banks"]})


def basket_state(basket_id):
    """What the user did with a basket: confirmed pay mode / bank / reference, and the AutoPay mandate attached."""
    with server.STATE.lock:
        if not hasattr(server.STATE, "baskets"):
            server.STATE.baskets = {}
        return server.STATE.baskets.setdefault(basket_id, {})


def submit_order(body, query, headers):
    """Confirms a basket's order with an offline pay mode (1 cheque, 4 NEFT/RTGS) from one of the user's banks."""
    denied = unauthorized(headers)
    if denied:
        return denied
    found = basket(server.digits(body.get("basket_id")), headers)
    if found is None:
        return 400, {"message": "This order is no longer available for payment"}
    if not any(b["id"] == body.get("bank_id") for b in load("banks.json")["banks"]):
        return 400, {"message": "Please choose a bank account"}
    if body.get("pay_mode") not in (1, 4):
        return 400, {"message": "Please choose a payment mode"}
    if body.get("pay_mode") == 1 and not (body.get("ref_num") or "").strip():
        return 400, {"message": "Please enter the cheque number"}
    basket_state(found["id"]).update(pay_mode=body["pay_mode"], bank_id=body["bank_id"], ref_num=body.get("ref_num"))
    return 200, {"message": "Order confirmed"}


def basket_details(body, query, headers):
    """A basket's orders and its next step: 2 pay, 4 set up AutoPay for its SIPs, 8 order received, 10 (a redemption,
    switch or STP) its order's details."""
    denied = unauthorized(headers)
    if denied:
        return denied
    basket_id = query["basket_id"][0]
    found = basket(basket_id, headers)
    if found is None:
        return 404, {"message": "We could not find this order"}
    if all(o["kind"] in NOTHING_TO_PAY for o in found["orders"]):
        # nothing to pay: the next step is the order's details (step 10)
        return 200, {"data": {"nextStep": 10, "hasLumpsum": False, "hasSip": False, "orderSummary": [],
                              "txn_details_nav_link": "https://www.app.example/transaction-details/%s" % found["id"]}}
    state = basket_state(basket_id)
    sips = [o for o in found["orders"] if o["kind"] == "SIP"]
    lumpsums = [o for o in found["orders"] if o["kind"] != "SIP"]
    paid = state.get("pay_mode") or payments().get(basket_id, {}).get("status") == "paid"
    if lumpsums and not paid:
        step = 2
    elif lumpsums and state.get("pay_mode") == 4 and not state.get("ref_num"):
        step = 14  # NEFT chosen: the transfer's reference number is still to come
    elif sips and not state.get("mandate"):
        step = 4
    else:
        step = 8
    summary = [{"basketId": int(basket_id), "id": o["id"], "fundName": o["fund_name"], "orderType": o["kind"],
                "lumpsum": None if o["kind"] == "SIP" else float(o["amount"]),
                "sip": float(o["amount"]) if o["kind"] == "SIP" else None,
                "lumpsumStatus": None if o["kind"] == "SIP" else 1, "sipStatus": 1 if o["kind"] == "SIP" else None,
                "mandateId": None, "frequency": "Monthly" if o["kind"] == "SIP" else None,
                "startDate": o["date"], "payment_mode_id": state.get("pay_mode")} for o in found["orders"]]
    return 200, {"data": {"hasLumpsum": bool(lumpsums), "hasSip": bool(sips), "nextStep": step, "orderSummary": summary,
                          "totalLumpsum": float(sum(o["amount"] for o in lumpsums)),
                          "totalSip": float(sum(o["amount"] for o in sips))}}


def physical_mandate_info(bank, sip_total):
    """What the user is told before paying SIPs by a signed (physical) AutoPay form."""
    return {"title": "AutoPay by signed form",
            "body": "Your SIP of %s a month will be debited from %s through a signed AutoPay form. The first debit "
                    "can take up to 5 working days." % (rupees(sip_total), bank["bank_details"]["bank_name"]),
            "newAutoPayCta": {"cta_text": "Choose another"}, "exitingAutoPayCta": {"cta_text": "Use this AutoPay"}}


def recommended_mandates(body, query, headers):
    """The user's approved AutoPay mandates that can pay a basket's SIPs (limit at least the SIP total)."""
    denied = unauthorized(headers)
    if denied:
        return denied
    found = basket(server.digits(query.get("basket_id", [""])[0]), headers)
    if found is None:
        return 404, {"message": "We could not find this order"}
    sip_total = sum(o["amount"] for o in found["orders"] if o["kind"] == "SIP")
    banks = {b["id"]: b for b in load("banks.json")["banks"]}
    mandates = [{"approvalTime": m["approval_time"], "bankAccountNumber": banks[m["bank_id"]]["account_number"],
                 "bankId": m["bank_id"], "bankLogoUrl": None,
                 "bankName": banks[m["bank_id"]]["bank_details"]["bank_name"], "mandateId": m["mandate_id"],
                 "mandateStatus": m["status"].title(), "mandateType": m["mandate_type"],
                 "maxDebitLimit": float(m["max_debit_limit"]), "bseMandateNumber": m["bse_mandate_number"],
                 "boVerified": 1, "showMandateInfo": m["mandate_type"] == 0,
                 "mandateInfo": physical_mandate_info(banks[m["bank_id"]], sip_total) if m["mandate_type"] == 0 else None}
                for m in load("banks.json")["mandates"] if m["status"] == "approved" and m["max_debit_limit"] >= sip_total]
    return 200, {"data": {"mandates": mandates, "title": "Select AutoPay for your SIP",
                          "subtitle": "Your SIP of %s a month will be paid from the AutoPay you choose" % rupees(sip_total)}}


def attach_mandate(body, query, headers):
    """Attaches one of the user's approved mandates to a basket's SIPs; its limit must cover their total."""
    denied = unauthorized(headers)
    if denied:
        return denied
    found = basket(server.digits(body.get("basket_id")), headers)
    if found is None:
        return 404, {"message": "We could not find this order"}
    mandate = next((m for m in load("banks.json")["mandates"] if m["mandate_id"] == str(body.get("mandate_id"))), None)
    if mandate is None or mandate["status"] != "approved":
        return 400, {"message": "This AutoPay is not approved yet"}
    if mandate["max_debit_limit"] < sum(o["amount"] for o in found["orders"] if o["kind"] == "SIP"):
        return 400, {"message": "This AutoPay's limit is lower than your SIP amount"}
    basket_state(found["id"])["mandate"] = mandate["mandate_id"]
    return 200, {"message": "AutoPay attached to your SIP"}


def internet_banking(body, query, headers):
    """Starts paying a basket by net banking from one of the user's banks: the gateway's signed page, left unpaid."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    found = basket(server.digits(body.get("basket_id")), headers)
    if found is None:
        return 400, {"message": "This order is no longer available for payment"}
    bank = next((b for b in load("banks.json")["banks"] if str(b["id"]) == str(body.get("bank_id"))), None)
    if bank is None or not bank["bank_details"].get("net_banking_supported"):
        return 400, {"message": "Net banking is not available for this bank"}
    payments()[found["id"]] = {"option": {"type": "netbanking", "bank": bank["id"]}, "status": "unpaid"}
    return 200, {"data": {"basket_id": int(found["id"]), "user_id": server.STATE.profile(mobile)["id"],
                          "signed_url": "https://pay-gateway.example/netbanking/?basket_id=%s&bank_id=%d" % (
                              found["id"], bank["id"])}}


def sip_total(found):
    return sum(o["amount"] for o in found["orders"] if o["kind"] == "SIP")


def suggested_mandate_amount(body, query, headers):
    """The AutoPay limit range for a basket: at least its SIP total, suggested at twice that."""
    denied = unauthorized(headers)
    if denied:
        return denied
    found = basket(server.digits(query.get("basket_id", [""])[0]), headers)
    if found is None:
        return 404, {"message": "We could not find this order"}
    total = float(sip_total(found))
    return 200, {"status": True, "data": {"minMandateAmount": total, "maxMandateAmount": 1000000.0,
                                          "suggestedMandateAmount": total * 2}}


def add_profile_mandate(body, query, headers):
    """Registers a new AutoPay mandate on one of the user's banks (1 digital, 0 physical); it waits for the bank's
    approval, so the basket is not paid by it yet."""
    denied = unauthorized(headers)
    if denied:
        return denied
    bank = next((b for b in load("banks.json")["banks"] if b["id"] == body.get("bank_id")), None)
    if bank is None:
        return 400, {"message": "Please choose a bank account"}
    found = basket(server.digits(body.get("basket_id")), headers) if body.get("basket_id") is not None else None
    amount = float(body.get("amount") or 0)
    if amount <= 0 or (found and amount < sip_total(found)):
        return 400, {"message": "The AutoPay limit must cover your SIP amount"}
    with server.STATE.lock:
        if not hasattr(server.STATE, "new_mandates"):
            server.STATE.new_mandates = []
        mandate_id = 9000 + len(server.STATE.new_mandates) + 1
        server.STATE.new_mandates.append({"id": mandate_id, "bank_id": bank["id"], "amount": amount,
                                          "type": body.get("mandate_type"), "basket_id": body.get("basket_id"),
                                          "status": "pending"})
    url = "https://pay-gateway.example/emandate/?mandate_id=%d" % mandate_id
    return 200, {"message": "AutoPay registration started",
                 "data": {"id": mandate_id, "mandateNum": mandate_id, "rawUrl": url, "url": url}}


def payment_flow(body, query, headers):
    """The new payment page of a basket: what is paid, and the user's banks with the ways each can pay."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    found = basket(query["flow_id"][0], headers)
    if found is None:
        return 404, {"message": "This order is no longer available for payment"}
    banks = [{"name": b["bank_details"]["bank_name"], "bank_name": b["bank_details"]["bank_name"],
              "masked_account_number": b["account_number"], "account_type": "SAVINGS", "core_user_bank_id": b["id"],
              "bank_logo_url": None, "supported": bool(b["bank_details"].get("net_banking_supported")),
              "avail_payment_methods": [{"payment_option": "NETBANKING", "icon": None, "display_name": "Net banking"}]
              + ([{"payment_option": "UPI", "icon": None, "display_name": "UPI"}] if b["bank_details"].get("upi_support") else [])}
             for b in load("banks.json")["banks"]]
    return 200, {"data": {"user_banks": banks, "core_user_id": server.STATE.profile(mobile)["id"],
                          "subscriber_details": {"subscriber": "MF", "transaction_type": "LUMPSUM", "is_tpv": True,
                                                 "is_recurring": False, "is_active": True},
                          "transaction_details": {"amount": float(found["amount"]), "transaction_type": "LUMPSUM",
                                                  "header_details": {"header_logo": None,
                                                                     "header_heading": ", ".join(o["fund_name"] for o in found["orders"]),
                                                                     "header_subheading": "One-time investment"}}}}


def profile_mandate(body, query, headers):
    """A mandate the user registered: its bank and the bank's authorisation page (auth_url)."""
    denied = unauthorized(headers)
    if denied:
        return denied
    mandate = next((m for m in getattr(server.STATE, "new_mandates", []) if m["id"] == int(query["mandate_pk"][0])), None)
    if mandate is None:
        return 404, {"message": "We could not find this AutoPay"}
    bank = next(b for b in load("banks.json")["banks"] if b["id"] == mandate["bank_id"])
    return 200, {"data": {"id": mandate["id"], "mandate_id": str(mandate["id"]), "mandate_type": mandate["type"],
                          "auth_url": "https://pay-gateway.example/emandate/?mandate_id=%d" % mandate["id"],
                          "user_bank_details": {"bank_id": bank["id"], "bank_name": bank["bank_details"]["bank_name"],
                                                "account_number": bank["account_number"], "bank_logo_url": None}}}


def upi_payment(body, query, headers):
    """Sends a UPI collect request for a basket to the user's UPI id; it stays unpaid until the gateway confirms it."""
    denied = unauthorized(headers)
    if denied:
        return denied
    found = basket(server.digits(body.get("basket_id")), headers)
    if found is None:
        return 400, {"message": "This order is no longer available for payment"}
    vpa = (body.get("upi_id") or "").strip()
    if "@" not in vpa:
        return 400, {"message": "Please enter a valid UPI ID"}
    payments()[found["id"]] = {"option": {"type": "upi_collect", "vpa": vpa}, "status": "unpaid"}
    return 200, {"data": {"basket_id": found["id"], "status": 2,
                          "message": "A payment request of %s has been sent to %s" % (rupees(found["amount"]), vpa)}}


def payment_status(body, query, headers):
    """A basket's payment: 1 paid, 2 awaiting the gateway's confirmation, 4 failed."""
    denied = unauthorized(headers)
    if denied:
        return denied
    payment = payments().get(query["basket_id"][0])
    if payment is None:
        return 404, {"message": "No payment was started for this order"}
    return 200, {"data": {"payment_status": {"paid": 1, "failed": 4}.get(payment["status"], 2)}}


def cancel_order(body, query, headers):
    """Cancels a basket's unpaid orders at the user's request; a paid basket can no longer be cancelled."""
    denied = unauthorized(headers)
    if denied:
        return denied
    found = basket(server.digits(body.get("basket_id")), headers)
    if found is None:
        return 404, {"message": "We could not find this order"}
    if payments().get(found["id"], {}).get("status") == "paid":
        return 400, {"message": "This order is already paid"}
    with server.STATE.lock:
        server.STATE.order_status = getattr(server.STATE, "order_status", {})
        placed = getattr(server.STATE, "mf_baskets", {}).get(int(found["id"]))
        if placed:  # an order placed in the MF area is cancelled there, where its units and SIPs are counted
            placed["status"] = "cancelled"
        for o in [] if placed else found["orders"]:
            server.STATE.order_status[o["id"]] = "cancelled"
    return 200, {"data": {"nav_link": {"android": "https://www.app.example/transactions/orders"}}}


WITHDRAW_HEADINGS = {"otp_pending": "Withdrawal not confirmed", "processing": "Withdrawal in progress"}


def withdraw_status(body, query, headers):
    """The status page of a wallet withdrawal (statusId): where the money is going and what happens next."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    withdrawal = find_withdrawal(mobile, query.get("statusId", [""])[0])
    if withdrawal is None:
        return 404, {"message": "We could not find this withdrawal"}
    bank = next(b for b in load("wallet.json")["banks"] if b["bankId"] == withdrawal["bank"])
    fields = [("Amount", rupees(withdrawal["amount"])), ("To", "%s %s" % (bank["name"], bank["account"])),
              ("Reference", withdrawal["id"])]
    note = "The money reaches your bank account within 2 working days" if withdrawal["status"] == "processing" \
        else "Confirm the withdrawal with the OTP sent to your mobile"
    return 200, {"status": True, "data": {"content_section": {"widgets": [{
        "widgetTemplateName": "transaction_status_widget", "widget_properties": {
            "heading": {"text": WITHDRAW_HEADINGS[withdrawal["status"]]}, "sub_heading": {"text": note},
            "card_details": {"title": {"text": "Wallet withdrawal"},
                             "field_list": [{"label": {"text": k}, "value": {"text": v}} for k, v in fields]},
            "cta": {"primary": {"label": {"text": "Back to wallet"}, "type": "navlink", "request": {
                "navlink": {"android": "https://www.app.example/neo/withdrawmoney?flow=neo"}}}}}}]}}}


FAILED_WIDGET_ID = 9101
core_page = server.ROUTES[("GET", "/user/get-page/")]


def status_page(body, query, headers):
    """The payment-failed page (pageName=transaction_status_page): one transaction status widget, whose data comes
    from get-widget; other pages go to the shared handler."""
    if query.get("pageName") != ["transaction_status_page"] or "page_name" in query:
        return core_page(body, query, headers)
    denied = unauthorized(headers)
    if denied:
        return denied
    return 200, {"data": {"content_section": {"widgets": [
        {"widgetId": FAILED_WIDGET_ID, "widgetTemplateName": "transaction_status_widget"}]}}}


def failed_payment_widget(body, query, headers):
    """The failed payment of a basket (basket_id): the order, the amount, and a retry that opens its payment page."""
    denied = unauthorized(headers)
    if denied:
        return denied
    if query.get("widgetId") != [str(FAILED_WIDGET_ID)]:
        return 404, {"message": "No such widget"}
    found = basket(query.get("basket_id", [""])[0], headers)
    if found is None:
        return 404, {"message": "We could not find this order"}
    failed = payments().get(found["id"], {}).get("status") == "failed" or \
        all(o["status"] == "failed" for o in found["orders"])
    if not failed:
        return 400, {"message": "This payment has not failed"}
    order = found["orders"][0]
    fields = [("Fund", order["fund_name"]), ("Amount", rupees(found["amount"])), ("Paid by", order["mode"])]
    return 200, {"data": {"widgetId": FAILED_WIDGET_ID, "widgetTemplateName": "transaction_status_widget", "widget_properties": {
        "heading": {"text": "Payment failed"},
        "sub_heading": {"text": "Your bank did not confirm the payment of %s. Any amount debited is refunded within "
                                "5 working days." % rupees(found["amount"])},
        "card_details": {"title": {"text": "One-time investment"},
                         "field_list": [{"label": {"text": k}, "value": {"text": v}} for k, v in fields]},
        "cta": {"primary": {"label": {"text": "Retry payment"}, "type": "nav", "request": {
            "navlink": {"android": "https://www.app.example/payment?basketId=%s" % found["id"]}}}}}}}


def resend_mandate(body, query, headers):
    """Emails the user the form of a physical AutoPay mandate they registered and that waits for their signature."""
    denied = unauthorized(headers)
    if denied:
        return denied
    mandate_id = server.digits((query.get("id") or [""])[0])
    mandate = next((m for m in getattr(server.STATE, "new_mandates", []) if str(m["id"]) == mandate_id), None)
    if mandate is None or mandate["type"] != 0 or mandate["status"] != "pending":
        return 404, {"message": "No mandate form to send"}
    return 200, {"message": "Mandate form sent to your email"}


WITHDRAW_INITIATE = "/api/v1/miniapp/public/withdraw/initiate/"
WITHDRAW_SEND_OTP = "/api/v1/evrabex/public/withdraw/send-otp"
WITHDRAW_VALIDATE = "/api/v1/miniapp/public/withdraw/validate/"
MANAGE_SIP = "/api/public/v1/sip/manage/"
ROUTES = {
    ("GET", "/user/get-page/"): status_page,
    ("GET", "/user/get-widget/"): failed_payment_widget,
    ("GET", "/public/v1/user-banks/"): user_banks,
    ("GET", "/api/v1/userprofile/resendMandates/"): resend_mandate,
    ("POST", "/api/v1/transaction/mf/submit_order/"): submit_order,
    ("GET", "/api/public/v1/txns/recommended_mandates/"): recommended_mandates,
    ("POST", "/api/public/v1/txns/recommended_mandates/"): attach_mandate,
    ("GET", "/api/v1/miniapp/public/withdraw/status/config/"): withdraw_status,
    ("POST", "/api/public/v1/txns/internet_banking/"): internet_banking,
    ("POST", "/api/public/v2/txns/cancel_order/"): cancel_order,
    ("POST", "/api/public/v1/txns/upi_payment/"): upi_payment,
    ("GET", "/api/public/v1/txns/suggested-mandate-amount/"): suggested_mandate_amount,
    ("POST", "/api/public/v1/user/profile_mandates/"): add_profile_mandate,
    ("GET", "/api/public/v2/txns/payment_options/"): mf_payment_options,
    ("POST", WITHDRAW_SEND_OTP): withdraw_send_otp,
    ("GET", "/api/v1/miniapp/public/withdraw/validate/config/"): withdraw_otp_page,
    ("POST", WITHDRAW_VALIDATE): withdraw_validate,
    ("GET", "/api/v1/miniapp/public/withdraw/config/"): withdraw_page,
    ("POST", WITHDRAW_INITIATE): withdraw_initiate,
    ("POST", "/api/public/v1/txns/2fa_auth/"): redeem_2fa,
    ("POST", "/api/public/v1/txns/two_fa_status/"): redeem_2fa_status,
    ("GET", "/api/v1/sip/confirm"): fd_sip_mandate_config,
    ("POST", "/api/v1/sip/create_mandate"): fd_sip_create_mandate,
    ("POST", MANAGE_SIP): manage_sip,
    ("GET", "/api/v1/txn/transactions/getSipDetails/"): sip_details,
    ("GET", "/api/public/v2/portfolio/transaction-calender-view/"): sip_calendar,
    ("POST", "/api/v2/pay/"): pay,
    ("GET", "/api/v1/txnpolling/"): txn_polling,
    ("GET", "/api/public/v1/portfolio/transactions-details/"): transaction_details,
    ("GET", "/api/public/v1/portfolio/portfolio-transactions/"): transaction_listing,
}
PATTERNS = [("GET", r"/api/public/v1/user/profile_mandates/(?P<mandate_pk>\d+)/", profile_mandate),
            ("GET", r"/api/v1/paymentflows/(?P<flow_id>\d+)", payment_flow),
            ("GET", r"/api/public/1.0/txns/payment_status/(?P<basket_id>\d+)/", payment_status),
            ("GET", r"/api/public/v2/portfolio/basket_details/(?P<basket_id>\d+)/", basket_details)]
