"""Fixed deposits, bonds and savings endpoints of the backend stand-in (see server.py).

The FDs each user holds start from data/fd-bonds-savings-wealth/fds.json ("holdings"); the figures a screen
shows (maturity amount, payouts, dates) are computed from a holding's principal, rate, tenure and start date.
"""
import copy
import datetime
import json
import os

import server

DATA = os.path.join(server.DATA, "fd-bonds-savings-wealth")


def _load(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


FDS = _load("fds.json")
BONDS = _load("bonds.json")["bonds"]
BOND_HOLDINGS = _load("bonds.json")["holdings"]
POTS = _load("pots.json")["pots"]
PAGE_SIZE = 10
UNAUTHORISED = (401, {"message": "Session expired. Please log in again"})


def rupees(amount):
    """Indian grouping: 117000.4 -> "₹1,17,000"."""
    whole = str(int(round(amount)))
    head, tail = whole[:-3], whole[-3:]
    groups = []
    while len(head) > 2:
        groups.insert(0, head[-2:])
        head = head[:-2]
    if head:
        groups.insert(0, head)
    return "₹" + ",".join(groups + [tail])


def add_months(day, months):
    month = day.month - 1 + months
    year, month = day.year + month // 12, month % 12 + 1
    return day.replace(year=year, month=month, day=min(day.day, 28))


def holdings(mobile):
    """The user's FDs (a copy of the data file's on first use, then kept in the server's state)."""
    with server.STATE.lock:
        store = server.STATE.__dict__.setdefault("fd_holdings", {})
        if mobile not in store:
            store[mobile] = copy.deepcopy(FDS["holdings"])
        return store[mobile]


def holding(mobile, fd_id):
    return next((fd for fd in holdings(mobile) if str(fd["id"]) == str(fd_id)), None)


def maturity_amount(fd):
    """Quarterly compounding for a cumulative FD; a payout FD returns its principal."""
    if fd["payout"] != "Cumulative":
        return fd["principal"]
    return fd["principal"] * (1 + fd["rate"] / 400) ** (fd["tenure_months"] / 3)


def yearly_interest(fd):
    return fd["principal"] * fd["rate"] / 100


def holding_analysis(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    fd = holding(mobile, query["fd_id"][0])
    if fd is None:
        return 404, {"message": "This FD is not in your portfolio"}
    start = datetime.date.fromisoformat(fd["start"])
    maturity = add_months(start, fd["tenure_months"])
    details = [
        {"label": "Start date", "value": start.strftime("%d %b %Y"), "info_text": None},
        {"label": "Maturity date", "value": maturity.strftime("%d %b %Y"), "info_text": None},
        {"label": "Tenure", "value": "%d months" % fd["tenure_months"], "info_text": None},
        {"label": "Interest payout", "value": fd["payout"], "info_text": None},
    ]
    order = ["INVESTMENT_DETAILS"] + ([] if fd["payout"] == "Cumulative" else ["CASHFLOW"])
    withdraw = "https://www.app.example/investments/fixed-deposit/withdrawal-confirmation?id=%d" % fd["id"]
    if fd.get("withdrawn"):
        details.append({"label": "Status", "value": "Withdrawn on " + fd["withdrawn"], "info_text": None})
    return 200, {"data": {
        "display_name": fd["bank"] + " FD",
        "risk_score": fd["rating"],
        "icon": None,
        "page_order": order,
        "fd_masthead_details": {
            "left_label": "Invested", "left_value": rupees(fd["principal"]), "left_info_text": None,
            "center_label": "Interest rate", "center_value": "%.2f%% p.a." % fd["rate"], "center_info_text": None,
            "right_label": "Maturity amount", "right_value": rupees(maturity_amount(fd)),
            "right_info_text": None},
        "investment_details": {"heading": "Investment details", "investment_data": details},
        "performance": None,
        "fd_options": None,
        "holding_cta": None if fd["external"] or fd.get("withdrawn") else {
            "primaryCTA": {"active": True, "label": "Withdraw", "navlink": withdraw},
            "secondaryCTA": None},
        "edit_icon": {"logo": {"png": "https://cdn.app.example/icons/edit.png"}, "fd_data": tracked_fd(fd)}
        if fd["external"] else None,
        "delete_icon": {"png": "https://cdn.app.example/icons/delete.png"} if fd["external"] else None,
    }}


def org_type_of(bank):
    return next((t["name"] for t in FD_CHOICES["fdorgtypes"]
                 if bank in [c["bankName"] or c["name"] for c in t["choices"]]), None)


def tracked_fd(fd):
    """A holding tracked from elsewhere, as the add/edit FD form reads it."""
    cumulative = fd["payout"] == "Cumulative"
    return {"fdId": fd["id"], "organization": fd["bank"], "organizationType": org_type_of(fd["bank"]), "fdOrRd": "fd",
            "fdType": "Cumulative" if cumulative else "Payout", "principalAmount": fd["principal"],
            "rateOfInterest": fd["rate"], "startDate": fd["start"].replace("-", "/"),
            "tenureYears": fd["tenure_months"] // 12, "tenureMonths": fd["tenure_months"] % 12, "tenureDays": 0,
            "frequency": "Quarterly" if cumulative else fd["payout"],
            "payout": "At Maturity Only" if cumulative else fd["payout"]}


PENALTY = 1.0  # percentage points off the rate for a premature withdrawal


def withdrawal(fd):
    """(interest earned so far at the rate less the penalty, amount paid out) if the FD is closed today."""
    days = (datetime.date.today() - datetime.date.fromisoformat(fd["start"])).days
    interest = fd["principal"] * max(fd["rate"] - PENALTY, 0) / 100 * days / 365
    return interest, fd["principal"] + interest


def withdraw_confirmation(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    fd = holding(mobile, query["fd_id"][0])
    if fd is None:
        return 404, {"message": "This FD is not in your portfolio"}
    if fd["external"] or fd.get("withdrawn"):
        return 400, {"message": "This FD can't be withdrawn from the app"}
    interest, amount = withdrawal(fd)
    url = "https://fd-ext.example/sbm/v1/fd/holdings/%d/withdraw" % fd["id"]
    return 200, {"data": {
        "confirm_screen_response": {
            "title": "Withdraw your FD", "subtitle": "The amount reaches your bank account in 2 working days",
            "logo": None, "company_name": fd["bank"] + " FD",
            "details": [{"heading": "Invested", "value": rupees(fd["principal"])},
                        {"heading": "Interest rate after penalty", "value": "%.2f%% p.a." % (fd["rate"] - PENALTY)},
                        {"heading": "Interest earned", "value": rupees(interest)},
                        {"heading": "You receive", "value": rupees(amount)}],
            "note": "A premature withdrawal earns %g%% less interest" % PENALTY, "highlighted_note": None,
            "confirmation": "I understand the penalty and want to withdraw", "tncLinks": [], "FAQs": None},
        "cta": {"label": "Withdraw", "popup_data": {
            "title": "Withdraw %s FD?" % fd["bank"], "body": "You will receive %s" % rupees(amount),
            "popup_cta": {"primary": {"type": "api", "title": {"text": "Yes, withdraw"},
                                      "request": {"url": url, "method": "POST", "data": {"fd_id": fd["id"]}}}}}},
    }}


def withdraw(body, query, headers):
    """Closes the FD today; the answer sends the app back to the FD's page."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    fd = holding(mobile, query["fd_id"][0])
    if fd is None or fd["external"] or fd.get("withdrawn"):
        return 400, {"message": "This FD can't be withdrawn from the app"}
    with server.STATE.lock:
        fd["withdrawn"] = datetime.date.today().strftime("%d %b %Y")
    link = "https://www.app.example/investments/fd-holding-details/?fdid=%d" % fd["id"]
    return 200, {"success": True, "error": None, "refresh": True,
                 "data": {"navlink": {"android": link}, "message": "Your FD is withdrawn"}}


def holding_cashflow(body, query, headers):
    """One interest payout a year, on the start date's anniversary, up to maturity."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    fd = holding(mobile, query["fd_id"][0])
    if fd is None:
        return 404, {"message": "This FD is not in your portfolio"}
    start = datetime.date.fromisoformat(fd["start"])
    today = datetime.date.today()
    years = []
    for n in range(1, fd["tenure_months"] // 12 + 1):
        day = add_months(start, 12 * n)
        item = {"month": day.month, "disable": day > today, "paid": int(day <= today),
                "amount": round(yearly_interest(fd), 2), "year": day.year, "show": 1}
        years.append({"label_year": day.year, "start_year": start.year, "end_year": day.year,
                      "current_entry": int(day.year == today.year), "paylist": [item], "payout_month": []})
    return 200, {"data": {"payout_year": years, "payment_term": fd["payout"]}}


def plan(cin=None, fd_id=None):
    return next((fd for fd in FDS["catalogue"] if fd["cin"] == cin or str(fd["id"]) == str(fd_id)), None)


def years(months):
    return "%d year%s" % (months // 12, "" if months == 12 else "s") if months % 12 == 0 else "%d months" % months


def plan_detail(body, query, headers):
    """A catalogue FD's plan: its rates by payout frequency and tenure, and its deposit limits."""
    if server.session_mobile(headers) is None:
        return UNAUTHORISED
    fd = plan(cin=query["cin"][0])
    if fd is None:
        return 404, {"message": "This FD is not available right now"}
    top = max(r["rate"] for r in fd["rates"])
    default_tenure = min(fd["rates"], key=lambda r: abs(r["tenure"] - 36))["tenure"]
    mapping = [{"frequency": f["frequency"], "label": f["label"], "tenure_mapping": [
        {"default": r["tenure"] == default_tenure, "rates": "%g%%" % r["rate"], "tenure": r["tenure"],
         "year": years(r["tenure"])} for r in fd["rates"]]} for f in fd["frequencies"]]
    return 200, {"status": "success", "data": {
        "id": fd["id"], "cin": fd["cin"], "display_name": fd["bank"],
        "display_sub_name": "Up to %g%% p.a. | %s" % (top, fd["credit_rating"]),
        "credit_rating": fd["credit_rating"], "interest_rate": "%g%%" % top, "risk_score": fd["risk_score"],
        "icon": None, "minimum_deposit": fd["min_deposit"], "maximum_deposit": fd["max_deposit"],
        "stepSize": fd["step"], "default_amount": fd["default_amount"], "minimum_tenure": fd["min_tenure"],
        "maximum_tenure": fd["max_tenure"], "frequency_tenure_rates_mapping": mapping,
        "maturity_amount_information": "Amount you receive when the FD matures", "is_tax_saver": False,
        "purchase_api_v1": False, "benefit": None}}


def rate_for(fd, tenure):
    """The yearly rate of a tenure in the FD's range: that of the longest listed tenure not above it (None outside)."""
    if not fd["min_tenure"] <= tenure <= fd["max_tenure"]:
        return None
    listed = [r for r in fd["rates"] if r["tenure"] <= tenure]
    return max(listed, key=lambda r: r["tenure"])["rate"] if listed else None


def returns(fd, amount, frequency, tenure):
    """(effective yearly rate, maturity value or payout per period, total interest) of a deposit."""
    rate = rate_for(fd, tenure)
    if frequency == 0:
        maturity = amount * (1 + rate / 400) ** (tenure / 3)
        return ((1 + rate / 400) ** 4 - 1) * 100, maturity, maturity - amount
    return rate, amount * rate / 100 / frequency, amount * rate / 100 * tenure / 12


def related(body, query, headers):
    """The figures of one choice of amount, payout frequency and tenure of a catalogue FD."""
    if server.session_mobile(headers) is None:
        return UNAUTHORISED
    fd = plan(fd_id=query["fd_id"][0])
    tenure = int(query.get("tenure", ["0"])[0])
    frequency = int(query.get("payout_frequency", ["0"])[0])
    if fd is None or rate_for(fd, tenure) is None or \
            frequency not in [f["frequency"] for f in fd["frequencies"]]:
        return 400, {"message": "Please choose a tenure from %s to %s and one of the payouts shown" % (
            years(fd["min_tenure"]), years(fd["max_tenure"])) if fd else "This FD is not available right now"}
    amount = int(query.get("amount", ["0"])[0])
    effective, value, interest = returns(fd, amount, frequency, tenure)
    return 200, {"data": {
        "id": fd["id"], "cin": fd["cin"], "display_name": fd["bank"], "credit_rating": fd["credit_rating"],
        "effective_rate": round(effective, 2), "interest_rate": rate_for(fd, tenure),
        "minimum_deposit": fd["min_deposit"], "payout_frequency": str(frequency), "tenure": str(tenure),
        "payout_msg": "", "total_interest": round(interest, 2), "maturity_value": round(value, 2),
        "ind_coins": None, "info_banner": None}}


def leads(mobile):
    """The user's FD bookings in progress (the data file's on first use, then those they start)."""
    with server.STATE.lock:
        store = server.STATE.__dict__.setdefault("fd_leads", {})
        if mobile not in store:
            store[mobile] = {lead["id"]: copy.deepcopy(lead) for lead in FDS["leads"]}
        return store[mobile]


STEP_LINKS = {"SELECT_BANK": "investments/fixed-deposit/digital/select-bank-details?lead_id=%d&module_code=FD",
              "SAVINGS_CONSENT": "investments/fixed-deposit/super-saver-account?lead_id=%d",
              "ADD_NOMINEE": "fd/add-nominee?lead_id=%d&source=fd",
              "CONFIRM": "investments/fixed-deposit/digital/display-fd-form?lead_id=%d",
              "PAYMENT_FAILED": "investments/fixed-deposit/digital/bajaj-payment-failed?lead_id=%d",
              "payment_success": "investments/fixed-deposit/digital/bajaj-payment-success?lead_id=%d",
              "VERIFY_DETAILS": "investments/fixed-deposit/digital/verify-personal-details?lead_id=%d",
              "PAYMENT_INSTRUCTION": "investments/fixed-deposit/digital/payment-instruction?lead_id=%d",
              "PAYMENT_CONFIRMATION": "investments/fixed-deposit/digital/payment-confirmation?lead_id=%d",
              "order_success": "investments/fixed-deposit/digital/order_success?lead_id=%d",
              "PAYMENT_MODE": "investments/fixed-deposit/digital/payment-mode-selection?lead_id=%d",
              "HERO_SCREEN": "investments/fixed-deposit/digital/hero-screen?lead_id=%d",
              "in_queue": "investments/fixed-deposit/digital/order-in-queue?lead_id=%d",
              "order_failed": "investments/fixed-deposit/digital/shriram-order-failed?lead_id=%d"}


def step_link(lead):
    """The app link of the step a booking has reached."""
    return "https://www.app.example/" + STEP_LINKS.get(lead["stage"], STEP_LINKS["SELECT_BANK"]) % lead["id"]


def nominee_page(body, query, headers):
    """The add-nominee form of a booking: the nominee given so far and the relationships to choose from."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    lead = leads(mobile).get(int(query["lead_id"][0]))
    if lead is None:
        return 404, {"message": "No FD booking with this id"}
    nominee = lead.get("nominee") or {}
    fd = plan(fd_id=lead["fd_id"])
    answer = {"nominee_" + k: v for k, v in nominee.items()}
    answer.update({"name": fd["bank"], "amount": lead["amount"], "step": lead["stage"],
                   "nominee_name_text_length": 64, "nominee_address_text_length": 256,
                   "choices": {"nominee_relationship": FDS["relationships"],
                               "gaurdian_relationship": FDS["relationships"]}})
    return 200, answer


def lead_data(body, query, headers):
    """A booking's current step: the FD, the amount and, for the savings-account consent step, its page."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    lead = leads(mobile).get(int(query["lead_id"][0]))
    if lead is None:
        return 404, {"message": "No FD booking with this id"}
    fd = plan(fd_id=lead["fd_id"])
    with server.STATE.lock:
        user = server.STATE.profile(mobile)
    tenure = int(lead["tenure"])
    rate = rate_for(fd, tenure)
    payout = next((f["label"] for f in fd["frequencies"] if f["frequency"] == (lead.get("payout_frequency") or 0)), None)
    # At the confirmation step (and again after a failed payment) the booking is paid by netbanking: the gateway's
    # page and the form posted to it.
    pg_data = {"url": "https://netbanking.pg.example/pay", "msg": "lead_id=%d&amount=%d" % (lead["id"], lead["amount"])}
    stage = lead["stage"]
    primary = {"CONFIRM": {"label": "Pay %s" % rupees(lead["amount"]), "pg_data": pg_data},
               "PAYMENT_FAILED": {"label": "Retry payment", "pg_data": pg_data},
               "payment_success": {"label": "View my FDs", "nav": "investments/fixed-deposit"},
               "HERO_SCREEN": {"label": "View my FDs", "nav": "investments/fixed-deposit"},
               "in_queue": {"label": "View my FDs", "nav": "investments/fixed-deposit"},
               "order_failed": {"label": "Go to my FDs", "nav": "investments/fixed-deposit"},
               "PAYMENT_INSTRUCTION": {"label": "Continue", "nav": step_link(dict(lead, stage="PAYMENT_CONFIRMATION"))}
               }.get(stage)
    # A booking paid by bank transfer: the issuer's collection account the user transfers to.
    account = fd.get("collection_account") if stage == "PAYMENT_INSTRUCTION" else None
    msg1, msg2 = {
        "PAYMENT_FAILED": ("Payment failed",
                           "Your bank did not confirm the payment of %s. No money has been taken." % rupees(lead["amount"])),
        "payment_success": ("Your FD is booked", "%s has received your payment of %s. The FD receipt is emailed to you "
                                                 "within 2 working days." % (fd["bank"], rupees(lead["amount"]))),
        "HERO_SCREEN": ("Congratulations! Your FD is booked",
                        "Your %s FD of %s earns %s%% a year for %s." % (fd["bank"], rupees(lead["amount"]), rate, years(tenure))),
        "in_queue": ("Your FD order is in queue", "%s will book your FD of %s once your bank confirms the payment."
                     % (fd["bank"], rupees(lead["amount"]))),
        "order_failed": ("Your FD order failed", "%s could not book your FD of %s. Any amount taken is refunded "
                                                 "in 5 working days." % (fd["bank"], rupees(lead["amount"]))),
        "PAYMENT_INSTRUCTION": ("Transfer %s by NEFT, RTGS or IMPS" % rupees(lead["amount"]),
                                "Pay from your own bank account to the account below, then upload the transaction "
                                "reference number.")
    }.get(stage, ("I confirm the details above are correct", None))
    return 200, {
        "module_code": "FD", "action_code": stage, "step": stage, "step_nav_link": step_link(lead),
        "name": fd["bank"],
        "amount": lead["amount"], "tenure": lead["tenure"], "tenure_str": years(tenure), "interest_rate": rate,
        "payout_frequency": payout, "cin": fd["cin"], "holding_type": "Single",
        "pan_name": lead.get("pan_name") or ("%s %s" % (user.get("first_name", ""), user.get("last_name", ""))).strip(),
        # The date of birth on the booking's KYC record (epoch seconds, midday UTC so every time zone shows the day).
        "dob": epoch(lead["dob"]) + 12 * 3600 if lead.get("dob") else None,
        "primaryCta": primary,
        "secondaryCta": {"label": "Go to my FDs", "nav": "investments/fixed-deposit"} if stage == "PAYMENT_FAILED" else
        {"label": "Upload payment details", "nav": step_link(dict(lead, stage="PAYMENT_CONFIRMATION"))}
        if account else None,
        "benificiary_name": account and account["beneficiary"], "bank_name": account and account["bank"],
        "account_number": account and account["number"], "account_type": account and account["type"],
        "ifsc_code": account and account["ifsc"],
        "principal_value": lead["amount"], "flow": lead.get("flow", "DIGITAL"), "msg1": msg1, "msg2": msg2,
        # A failed order: the issuer's reason and a retry that goes back to the booking's confirmation step.
        "msg3": lead.get("failure_reason") if stage == "order_failed" else None,
        "retryCta": {"label": "Retry payment", "nav": step_link(dict(lead, stage="CONFIRM"))}
        if stage == "order_failed" else None,
        # When a paid booking's order was placed (epoch seconds).
        "placed_on": epoch(lead.get("paid_on")),
        # How the booking can be paid: net banking up to the issuer's daily limit, or a bank transfer.
        "payment_modes": [{"slug": "net_banking", "name": "Net banking", "enabled": lead["amount"] <= 1000000,
                           "limit_message": "Up to %s a day" % rupees(1000000)},
                          {"slug": "bank_transfer", "name": "NEFT / RTGS / IMPS", "enabled": True,
                           "limit_message": "Any amount, from your own bank account"}]
        if stage == "PAYMENT_MODE" else None,
        "data": {"heading": "Open a %s savings account" % fd["bank"],
                 "sub_heading_1": "Your FD of %s is paid out to this account" % rupees(lead["amount"]),
                 "sub_heading_2": "No minimum balance", "benefits": [], "cta_label": "Open account",
                 "tnc": {"tnc_text": "I agree to open a savings account with %s" % fd["bank"]}}}


def update_lead(body, query, headers):
    """Records the bank account a booking is paid from, or its savings-account consent, or saves its nominee (the dates come as the app
    shows them, e.g. "03 May 1990")."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    lead = leads(mobile).get(int(query["lead_id"][0]))
    if lead is None:
        return 404, {"message": "No FD booking with this id"}
    if "bank_id" in body:
        with server.STATE.lock:
            lead["bank_id"], lead["stage"] = body["bank_id"], "CONFIRM"
        link = "https://www.app.example/investments/fixed-deposit/digital/display-fd-form?lead_id=%d" % lead["id"]
        return 200, {"step": "CONFIRM", "step_nav_link": link}
    if "is_user_consent" in body:
        if not body["is_user_consent"]:
            return 400, {"message": "Please accept the terms to open the savings account"}
        with server.STATE.lock:
            lead["stage"] = "ADD_NOMINEE"
        link = "https://www.app.example/fd/add-nominee?lead_id=%d&source=fd" % lead["id"]
        return 200, {"lead_stage": "ADD_NOMINEE", "step": "ADD_NOMINEE", "step_nav_link": link,
                     "lead_id": str(lead["id"]), "module_code": "FD", "msg": None}
    if body.get("continue_without_amount"):
        # The reference of the user's bank transfer (or none, to send it later); the order is then placed.
        reference = body.get("upi_transaction_ref_number")
        if reference is not None and not reference.isalnum():
            return 400, {"message": "Please enter the transaction reference number using letters and digits only"}
        with server.STATE.lock:
            lead.update(payment_reference=reference, stage="order_success")
        return 200, {"step": "order_success", "step_nav_link": step_link(lead)}
    if body.get("details_verified"):
        # The user confirms the name and date of birth (as the app shows it, e.g. "03 May 1990") on their PAN.
        name = (body.get("pan_name") or "").strip()
        try:
            dob = datetime.datetime.strptime(body.get("dob") or "", "%d %b %Y").date()
        except ValueError:
            return 400, {"message": "Please enter your date of birth as on your PAN"}
        if not name:
            return 400, {"message": "Please enter your name as on your PAN"}
        if add_months(dob, 18 * 12) > datetime.date.today():
            return 400, {"message": "You must be 18 or older to book an FD"}
        with server.STATE.lock:
            lead.update(pan_name=name, dob=dob.isoformat(), stage="ADD_NOMINEE")
        return 200, {"step": "ADD_NOMINEE", "step_nav_link": step_link(lead)}
    if set(body) <= {"module_code", "action_code", "kyc_completed"}:
        # Where the booking goes on from: the link of the step it has reached.
        return 200, {"status": "PENDING", "step": lead["stage"], "flow": "DIGITAL",
                     "cin": plan(fd_id=lead["fd_id"])["cin"], "step_nav_link": step_link(lead)}
    name = (body.get("nominee_full_name") or "").strip()
    pincode = server.digits(body.get("nominee_address_pincode") or body.get("nominee_gaurdian_address_pincode"))
    try:
        dob = datetime.datetime.strptime(body.get("nominee_dob") or "", "%d %b %Y").date()
    except ValueError:
        return 400, {"message": "Please enter the nominee's date of birth"}
    if not name or not body.get("nominee_relationship") or len(pincode) != 6:
        return 400, {"message": "Please fill in the nominee's name, relationship and a 6 digit pincode"}
    if body.get("is_nominee_minor") and not (body.get("nominee_guardian_name") or "").strip():
        return 400, {"message": "A minor nominee needs a guardian"}
    with server.STATE.lock:
        lead["nominee"] = {"full_name": name, "dob": str(epoch(dob.isoformat())),
                           "address": body.get("nominee_address"), "relationship": body.get("nominee_relationship"),
                           "address_pincode": pincode, "is_minor": bool(body.get("is_nominee_minor"))}
    return 200, {"primary": None}


def create_lead(body, query, headers):
    """Books the user's interest in a catalogue FD; the answer sends the app on to the digital booking."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    fd = plan(fd_id=query["fd_id"][0])
    amount = body.get("amount") or 0
    if fd is None:
        return 404, {"message": "This FD is not available right now"}
    if not fd["min_deposit"] <= amount <= fd["max_deposit"] or amount % fd["step"]:
        return 400, {"message": "Please enter an amount from %s to %s in multiples of %s" % (
            rupees(fd["min_deposit"]), rupees(fd["max_deposit"]), rupees(fd["step"]))}
    if rate_for(fd, int(body.get("tenure") or 0)) is None:
        return 400, {"message": "Please choose a tenure from %s to %s" % (years(fd["min_tenure"]), years(fd["max_tenure"]))}
    booked = leads(mobile)
    with server.STATE.lock:
        lead_id = max(booked) + 1
        booked[lead_id] = dict(body, id=lead_id, fd_id=fd["id"], stage="SELECT_BANK", nominee=None)
    link = ("https://www.app.example/investments/fixed-deposit/digital/select-bank-details?lead_id=%d&module_code=FD"
            "&action_code=SELECT_BANK&investment_amount=%d" % (lead_id, amount))
    return 200, {"lead_stage": "SELECT_BANK", "msg": None, "step_nav_link": link, "step": "SELECT_BANK",
                 "module_code": "FD", "flow": "DIGITAL", "cin": fd["cin"], "lead_id": str(lead_id)}


def epoch(day):
    return None if day is None else datetime.datetime.combine(
        datetime.date.fromisoformat(day), datetime.time(), datetime.timezone.utc).timestamp()


def years_left(bond):
    return max((datetime.date.fromisoformat(bond["maturity_date"]) - datetime.date.today()).days / 365.25, 0.01)


def ytm(bond):
    """Approximate yield to maturity (%) at the bond's current price."""
    face, price = bond["face_value"], bond["current_price"]
    coupon, years_ = face * bond["coupon"] / 100, years_left(bond)
    return round((coupon + (face - price) / years_) / ((face + price) / 2) * 100, 2)


def bond_row(bond):
    return {"isin": bond["isin"], "display_name": bond["display_name"], "credit_rating": bond["credit_rating"],
            "rating_agency": bond["rating_agency"], "score": bond["score"], "coupon": bond["coupon"],
            "face_value": bond["face_value"], "current_price": bond["current_price"], "current_ytm": ytm(bond),
            "frequency": bond["frequency"], "issue_size": bond["issue_size"],
            "maturity_date": epoch(bond["maturity_date"]), "last_traded_on": epoch(bond["last_traded_on"]),
            "tenure": round(years_left(bond) * 365.25)}


def bond_page(bonds, query):
    """One page (query "page", from 1) of the bonds, with their total."""
    page = max(int((query.get("page") or ["1"])[0] or 1), 1)
    rows = [bond_row(b) for b in bonds[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]]
    return 200, {"status": "success", "data": {"bonds": rows, "hits": len(rows), "total": len(bonds)}}


def bonds_list(body, query, headers):
    """All bonds, or those whose name, company or ISIN holds the search term ("term")."""
    term = (query.get("term") or [""])[0].strip().lower()
    return bond_page([b for b in BONDS if not term or term in (b["display_name"] + " " + b["company"] + " "
                                                                 + b["isin"]).lower()], query)


def bonds_of_category(body, query, headers):
    return bond_page([b for b in BONDS if query["category"][0] in b["categories"]], query)


def bonds_of_company(body, query, headers):
    return bond_page([b for b in BONDS if b["cin"] == query["cin"][0]], query)


def find_bond(isin):
    return next((b for b in BONDS if b["isin"] == isin), None)


def comparable_bonds(body, query, headers):
    """Bonds that share a category with the given one."""
    bond = find_bond(query["isin"][0])
    if bond is None:
        return 404, {"message": "No bond with this ISIN"}
    return bond_page([b for b in BONDS if b is not bond and set(b["categories"]) & set(bond["categories"])], query)


def bond_detail(body, query, headers):
    bond = find_bond(query["isin"][0])
    if bond is None:
        return 404, {"message": "No bond with this ISIN"}
    today = datetime.date.today()
    step = 12 if bond["frequency"] == "yearly" else 1
    payment = datetime.date.fromisoformat(bond["issue_date"])
    while payment <= today:
        payment = add_months(payment, step)
    detail = dict(bond_row(bond), **{
        "id": BONDS.index(bond) + 1, "name": bond["display_name"], "company_name": bond["company"],
        "categories": bond["categories"], "nse_symbol": bond["nse_symbol"],
        "coupon_structure": bond["coupon_structure"], "nature_of_bond": bond["nature_of_bond"],
        "issue_date": epoch(bond["issue_date"]), "next_payment_on": epoch(payment.isoformat()),
        "parent_company": bond["parent_company"], "call_option": bond["call_option"],
        "put_option": bond["put_option"], "display_calculator": True,
        "company_info": {"cin": bond["cin"], "name": bond["company"],
                         "total_bond_issued": sum(1 for b in BONDS if b["cin"] == bond["cin"])},
        "field_description": {"coupon": "Interest paid on the face value every year",
                              "frequency": "How often the interest is paid",
                              "maturity_date": "The date the face value is paid back"},
        "investment_details": {"minimum_amount": bond["current_price"], "maximum_amount": bond["current_price"] * 1000,
                               "step_amount": bond["current_price"]},
        "similar_bonds": [bond_row(b) for b in BONDS
                          if b is not bond and set(b["categories"]) & set(bond["categories"])],
    })
    return 200, {"status": "success", "data": detail}


def bond_calculator(body, query, headers):
    """Returns of buying the bond for the amount now and holding it to maturity, before and after tax
    (interest taxed at 30%, the gain over the price at 10%)."""
    bond = find_bond(query["isin"][0])
    amount = float(body.get("amount") or 0)
    if bond is None:
        return 404, {"message": "No bond with this ISIN"}
    if amount <= 0:
        return 400, {"message": "Please enter the amount to invest"}
    units, years_ = amount / bond["current_price"], years_left(bond)
    interest = units * bond["face_value"] * bond["coupon"] / 100 * years_
    capital = units * (bond["face_value"] - bond["current_price"])
    interest_tax, capital_tax = interest * 0.3, max(capital, 0) * 0.1

    def side(interest_gain, capital_gain):
        received = amount + interest_gain + capital_gain
        return {"amount_received": round(received, 2), "interest_gain": round(interest_gain, 2),
                "capital_gain": round(capital_gain, 2), "total_gain": round(interest_gain + capital_gain, 2),
                "cagr": round(((received / amount) ** (1 / years_) - 1) * 100, 2)}
    post = dict(side(interest - interest_tax, capital - capital_tax), interest_gain_tax=round(interest_tax, 2),
                capital_gain_tax=round(capital_tax, 2), total_tax=round(interest_tax + capital_tax, 2))
    return 200, {"status": "success", "data": {"pre_tax": side(interest, capital), "post_tax": post}}


def bond_holdings():
    """(holding, bond, current value, invested) of each bond the users hold."""
    for h in BOND_HOLDINGS:
        bond = find_bond(h["isin"])
        yield h, bond, h["units"] * bond["current_price"], h["units"] * h["avg_price"]


def bonds_portfolio(body, query, headers):
    if server.session_mobile(headers) is None:
        return UNAUTHORISED
    rows = list(bond_holdings())
    current, invested = sum(r[2] for r in rows), sum(r[3] for r in rows)
    bonds = [{"id": b["isin"], "company_name": b["display_name"], "value": round(value, 2),
              "coupon_rate": b["coupon"], "maturity_date": b["maturity_date"], "units": h["units"],
              "credit_rating": b["credit_rating"], "score": b["score"], "last_traded_on": b["last_traded_on"],
              "clickable": {"status": True, "description": None}} for h, b, value, _ in rows]
    return 200, {"status": "success", "data": {"overview": {
        "current_value": round(current, 2), "invested_amount": round(invested, 2),
        "net_gain": round(current - invested, 2)}, "bonds": bonds}}


def bond_holding(body, query, headers):
    if server.session_mobile(headers) is None:
        return UNAUTHORISED
    row = next((r for r in bond_holdings() if r[1]["isin"] == query["isin"][0]), None)
    if row is None:
        return 404, {"message": "This bond is not in your portfolio"}
    h, b, value, invested = row
    return 200, {"status": "success", "data": {
        "bond": bond_detail(body, query, headers)[1]["data"],
        "overview": {"current_value": round(value, 2), "invested_amount": round(invested, 2),
                     "units": h["units"], "net_gain": round(value - invested, 2)}}}


def pot_masthead(body, query, headers):
    """The savings-pot page's two cards: each pot's saved amount and its value with growth."""
    if server.session_mobile(headers) is None:
        return UNAUTHORISED
    cards = []
    for pot in POTS:
        saved = sum(pot["deposits"])
        value = saved * (1 + pot["growth_pct"] / 100)
        cards.append({"title1": {"text": pot["name"]}, "title2": {"text": rupees(value)},
                      "title3": {"text": "%d deposits | %s saved" % (len(pot["deposits"]), rupees(saved))}})
    data = {"card1": cards[0], "card2": cards[1], "tab1_name": "Invests", "tab2_name": "Mini Pots",
            "tab3_name": "Activity", "default_selected": "card1", "action_cards": []}
    # The latest top-up made since the user's last visit (lastSeen: epoch millis, "null" on the first visit).
    last_seen = server.digits((query.get("lastSeen") or [""])[0])
    topped = [p for p in POTS if not last_seen or
              datetime.datetime.fromisoformat(p["last_top_up"]).timestamp() * 1000 > int(last_seen)]
    if topped:
        pot = max(topped, key=lambda p: p["last_top_up"])
        data["animation_popup"] = {"title1": {"text": "%s added to %s" % (rupees(pot["deposits"][-1]), pot["name"])},
                                   "title2": {"text": "Your pot now holds %s" % rupees(sum(pot["deposits"]))}}
    return 200, {"data": data}


FD_CHOICES = _load("fd_choices.json")


def bank_choices(body, query, headers):
    """Organisation types with their banks, and the choice lists of the add-FD form."""
    return 200, {"data": FD_CHOICES}


def external_fds(mobile):
    with server.STATE.lock:
        return server.STATE.__dict__.setdefault("fd_external", {}).setdefault(mobile, [])


def external_fd_list(mobile):
    return 200, {"data": {"data": external_fds(mobile), "last_updated": None, "overview": None}}


def fd_holding_list(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    return external_fd_list(mobile)


def own_tracked_fd(headers, query):
    """The signed-in user and the FD of the path that they track from elsewhere, or the refusal."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return None, None, UNAUTHORISED
    fd = holding(mobile, query["fd_id"][0])
    if fd is None or not fd["external"]:
        return mobile, None, (404, {"message": "This FD is not in your portfolio"})
    return mobile, fd, None


def delete_external_fd(body, query, headers):
    """Stops tracking an FD the user holds elsewhere."""
    mobile, fd, refused = own_tracked_fd(headers, query)
    if refused:
        return refused
    held = holdings(mobile)
    with server.STATE.lock:
        held.remove(fd)
    return external_fd_list(mobile)


def update_external_fd(body, query, headers):
    """Saves the edited form of an FD the user tracks from elsewhere."""
    mobile, fd, refused = own_tracked_fd(headers, query)
    if refused:
        return refused
    tenure = [int(server.digits(body.get(k)) or 0) for k in ("tenureYears", "tenureMonths", "tenureDays")]
    if org_type_of(body.get("organizationName")) != body.get("type") or float(body.get("principalAmount") or 0) <= 0:
        return 400, {"message": "Please enter a valid organisation and amount."}
    with server.STATE.lock:
        fd.update(bank=body["organizationName"], principal=float(body["principalAmount"]),
                  rate=float(body.get("rateOfInterest") or fd["rate"]), tenure_months=tenure[0] * 12 + tenure[1],
                  start=datetime.datetime.strptime(body["startDate"], "%Y/%m/%d").date().isoformat(),
                  payout="Cumulative" if body.get("fdType") == "Cumulative" else body.get("payout") or fd["payout"])
    return external_fd_list(mobile)


def add_external_fd(body, query, headers):
    """Tracks an FD or RD held elsewhere; its interest and final value are worked out from the form."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    org_type = next((t for t in FD_CHOICES["fdorgtypes"] if t["name"] == body.get("type")), None)
    names = [c["bankName"] or c["name"] for c in (org_type or {}).get("choices", [])]
    if body.get("organizationName") not in names:
        return 400, {"message": "Please select organization name from list"}
    principal = float(body.get("principalAmount") or 0)
    rate = float(body.get("rateOfInterest") or 0)
    if principal <= 0 or rate <= 0:
        return 400, {"message": "Please enter a valid amount and rate of interest."}
    tenure = [int(server.digits(body.get(k)) or 0) for k in ("tenureYears", "tenureMonths", "tenureDays")]
    years = tenure[0] + tenure[1] / 12 + tenure[2] / 365
    start = datetime.datetime.strptime(body.get("startDate", ""), "%Y/%m/%d").date()
    end = add_months(start, tenure[0] * 12 + tenure[1]) + datetime.timedelta(days=tenure[2])
    if body.get("fdType") == "Cumulative":
        final = principal * (1 + rate / 400) ** (4 * years)
    else:
        final = principal * (1 + rate * years / 100)
    fds = external_fds(mobile)
    fds.append({"fdId": 900 + len(fds), "organization": body["organizationName"], "organizationType": body["type"],
                "fdType": body.get("fdType"), "fdOrRd": body.get("fdOrRd"), "principalAmount": principal,
                "rateOfInterest": rate, "frequency": body.get("frequency"), "payout": body.get("payout"),
                "startDate": body["startDate"], "endDate": end.strftime("%Y/%m/%d"), "tenureYears": tenure[0],
                "tenureMonths": tenure[1], "tenureDays": tenure[2], "interest": round(final - principal, 2),
                "finalValue": round(final, 2)})
    return external_fd_list(mobile)


def shriram_payment_url(body, query, headers):
    """Shriram Finance's payment page for a booking (flow "shriram_transport"): the issuer's gateway stand-in is
    down, so no page can be made."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    lead = leads(mobile).get(int(query["lead_id"][0]))
    if lead is None:
        return 404, {"message": "No FD booking with this id"}
    return 503, {"message": "Shriram Finance's payment page is not available right now. Please try again in a few minutes."}


def payment_callback(body, query, headers):
    """The payment gateway's return for a booking: the gateway stand-in never settles a payment, so the booking
    stays at its payment step and the app is sent back to it."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    lead = leads(mobile).get(int(query["lead_id"][0]))
    if lead is None:
        return 404, {"message": "No FD booking with this id"}
    fd = plan(fd_id=lead["fd_id"])
    status = lead.get("payment_status", "unpaid")
    link = ("https://www.app.example/investments/fixed-deposit/digital/?lead_id=%d&module_code=%s&action_code=PAYMENT"
            % (lead["id"], body.get("module_code") or "FD"))
    return 200, {"status": status, "step": "PAYMENT", "flow": "DIGITAL", "cin": fd["cin"], "step_nav_link": link}


# ---- FD portfolio (the home tab of type "fd": a mini-app portfolio page) -----------------------------

PORTFOLIO_PAGE = "fd_portfolio"
REMOTE_CONFIG = {"widget_mini_app_pages": {PORTFOLIO_PAGE: {
    "endpoint": "https://fd-api.example/api/v1/fd/portfolio-page/"}},
    # the links the app routes from the config: a bonds category list (its static routes send /bonds to the portfolio)
    "dynamic_deeplink_paths": {"dynamic_deeplink_paths": [
        {"path": "/bonds/explore", "routeModule": "BondsRouteEnum", "route": "BONDS_EXPLORE_LIST"}]}}


def live_holdings(mobile):
    return [fd for fd in holdings(mobile) if not fd.get("withdrawn")]


def portfolio_page(body, query, headers):
    """The FD portfolio page: masthead with what the user has put in FDs, and the My FDs list widget."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    page = _load("fd_portfolio_page.json")
    held = live_holdings(mobile)
    masthead = page["data"]["nav_section"]["widgets"][0]["widget_properties"]
    masthead["analysis_data"]["title"] = "%s invested in %d FDs" % (rupees(sum(fd["principal"] for fd in held)), len(held))
    return 200, page


def portfolio_widget(body, query, headers):
    """The My FDs list of the FD portfolio page: one row per FD the user holds."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return UNAUTHORISED
    rows = [{"title": fd["bank"], "ticker": str(fd["id"]),
             "sectionStart": {"title": "Rate", "subtitle": "%g%%" % fd["rate"]},
             "sectionMiddle": {"title": "Invested", "subtitle": rupees(fd["principal"])},
             "sectionEnd": {"title": "At maturity", "subtitle": rupees(maturity_amount(fd))},
             "cta": {"primary": {"type": "navlink", "navlink": {
                 "android": "https://www.app.example/investments/fd-holding-details/?fdid=%d" % fd["id"]}}}}
            for fd in live_holdings(mobile)]
    props = {"title": "My FDs"}
    if rows:
        props["data"] = {"title": "FDs (%d)" % len(rows), "list": rows}
    else:
        props["zero_state"] = {"image": {"png": "https://img.example/fd-zero.png"},
                               "cta": {"primary": {"label": "Track an FD", "type": "navlink",
                                                   "navlink": {"android": "https://www.app.example/portfolio/track/fd"}}}}
    return 200, {"data": {"widgetTemplateName": "v1_mini_app_my_stocks_widget", "widgetId": int(query.get("widgetId", ["5202"])[0]),
                          "widget_properties": props}}


def pot_activity(body, query, headers):
    """The savings-pot activity page: one ledger entry per pot (its deposits, newest first); pages after the
    first are empty, which ends the list."""
    if server.session_mobile(headers) is None:
        return UNAUTHORISED
    if int((query.get("page") or ["1"])[0]) > 1:
        return 200, {"data": {"ledger": []}}
    ledger = []
    for pot in sorted(POTS, key=lambda p: p["last_top_up"], reverse=True):
        last = datetime.datetime.fromisoformat(pot["last_top_up"])
        ledger.append({"title1": {"text": pot["name"]}, "title2": {"text": "+" + rupees(sum(pot["deposits"]))},
                       "subtitle1": {"text": "%d deposits" % len(pot["deposits"])},
                       "subtitle2": {"text": "Last top-up %s" % last.strftime("%d %b %Y")},
                       "transaction_list": [{"title1": {"text": "Deposit"}, "title2": {"text": rupees(d)}}
                                            for d in reversed(pot["deposits"])]})
    return 200, {"data": {"ledger": ledger, "empty_state_label": "No activity yet"}}


ROUTES = {
    ("GET", "/api/v2/equity/user/portfolio/bonds/"): bonds_portfolio,
    ("GET", "/api/v1/equity/bonds"): bonds_list,
    ("GET", "/api/v1/fd/get-bank-choices/"): bank_choices,
    ("POST", "/api/v1/fd/add-external-fd/"): add_external_fd,
    ("GET", "/api/v1/fd/holding/list"): fd_holding_list,
    ("GET", "/api/v1/fd/portfolio-page/"): portfolio_page,
    ("GET", "/api/v1/fd/portfolio-widget/"): portfolio_widget,
}
PATTERNS = [
    ("GET", r"/api/pot-platform/v1/(?P<source>\w+)/get-masthead-data", pot_masthead),
    ("GET", r"/api/pot-platform/v2/(?P<source>\w+)/get-my-activity", pot_activity),
    ("GET", r"/api/v2/equity/user/portfolio/bonds/(?P<isin>\w+)/", bond_holding),
    ("GET", r"/api/v1/equity/bonds/categories/(?P<category>[\w-]+)", bonds_of_category),
    ("GET", r"/api/v1/equity/bonds/company/cin/(?P<cin>\w+)", bonds_of_company),
    ("GET", r"/api/v1/equity/bonds/(?P<isin>\w+)/", bond_detail),
    ("GET", r"/api/v1/equity/bonds/(?P<isin>\w+)/comparable", comparable_bonds),
    ("POST", r"/api/v1/equity/bonds/(?P<isin>\w+)/calculator/", bond_calculator),
    ("GET", r"/api/v1/fd/list/(?P<cin>\w+)", plan_detail),
    ("GET", r"/api/v1/fd/catalogue/(?P<fd_id>\d+)/old/related/", related),
    ("POST", r"/api/v1/fd/create-lead/(?P<fd_id>\d+)", create_lead),
    ("GET", r"/api/v1/fd/get-nominee-page/(?P<lead_id>\d+)/", nominee_page),
    ("POST", r"/api/v1/fd/update-lead/(?P<lead_id>\d+)", update_lead),
    ("GET", r"/api/v1/fd/lead-data/(?P<lead_id>\d+)", lead_data),
    ("GET", r"/api/v1/fd/shriram-payment-generation-url/(?P<lead_id>\d+)", shriram_payment_url),
    ("DELETE", r"/api/v1/fd/delete-external-fd/(?P<fd_id>\d+)", delete_external_fd),
    ("POST", r"/api/v1/fd/update-external-fd/(?P<fd_id>\d+)", update_external_fd),
    ("POST", r"/api/v2/fd/callback/ind-pg/(?P<lead_id>\d+)", payment_callback),
    ("GET", r"/api/v1/fd/holding/(?P<fd_id>\d+)/analysis", holding_analysis),
    ("GET", r"/api/v1/fd/(?P<fd_id>\d+)/cashflow", holding_cashflow),
    ("GET", r"/sbm/v1/fd/holdings/(?P<fd_id>\d+)/withdraw-confirmation-screen", withdraw_confirmation),
    ("POST", r"/sbm/v1/fd/holdings/(?P<fd_id>\d+)/withdraw", withdraw),
]
