"""Net-worth tracking endpoints of the backend stand-in, each answer computed from the request, the data files in
data/networth-tracking/ and this module's state: the user's alternate investment funds (AIF), PPF, NPS and EPF accounts
(values computed from their transactions, shares and rates), the emails that refresh them, insurance policies and cover,
credit cards (portfolio, statements, marking a bill paid), the US-stocks account's monthly statements and the
transactions of linked bank accounts; the forms that add a PPF/NPS transaction, the NPS scheme (level 2) and the
passwords of locked NPS statements."""
import datetime
import json
import os
import re

import server

DATA = os.path.join(server.DATA, "networth-tracking")
AIFS = {}  # mobile -> list of AIF entries
UPLOADS = {}  # mobile -> the bank statements / ITRs uploaded


def load(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


def unauthorized():
    return 401, {"message": "Session expired. Please log in again"}


def user_aifs(mobile):
    if mobile not in AIFS:
        AIFS[mobile] = load("aif.json").get(mobile, [])
    return AIFS[mobile]


def aif_view(mobile, entry):
    invested = float(entry.get("investedAmount") or 0)
    current = float(entry.get("currentValueNetFee") or 0)
    return dict(entry, userId=server.STATE.profile(mobile)["id"], appreciationAmount=current - invested,
                appreciation=round((current - invested) * 100 / invested, 2) if invested else None,
                investmentDateObj=entry.get("investmentDate"))


def aif_list(mobile):
    return 200, {"data": [aif_view(mobile, e) for e in user_aifs(mobile)]}


def get_aifs(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        return aif_list(mobile)


AIF_FIELDS = ["name", "amcName", "category", "folioId", "investedAmount", "currentValueNetFee",
              "investmentDate", "lastEvalutionDate"]


def aif_entry(body):
    missing = [f for f in AIF_FIELDS if body.get(f) in (None, "")]
    if missing:
        return None, (400, {"message": "Please enter " + ", ".join(missing)})
    return {"name": body["name"], "amcName": body["amcName"], "category": body["category"],
            "brokerCodeDisplay": body.get("brokerCode") or "", "folioId": body["folioId"],
            "investedAmount": float(body["investedAmount"]), "currentValueNetFee": float(body["currentValueNetFee"]),
            "investmentDate": body["investmentDate"], "lastEvalutionDate": body["lastEvalutionDate"],
            "remarks": body.get("remarks")}, None


def add_aif(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    entry, error = aif_entry(body)
    if error:
        return error
    with server.STATE.lock:
        aifs = user_aifs(mobile)
        entry["id"] = max([e["id"] for e in aifs] + [0]) + 1
        aifs.append(entry)
        return aif_list(mobile)


def change_aif(body, query, headers, delete):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    aif_id = int(query["aif_id"][0])
    with server.STATE.lock:
        aifs = user_aifs(mobile)
        index = next((i for i, e in enumerate(aifs) if e["id"] == aif_id), None)
        if index is None:
            return 404, {"message": "Investment not found"}
        if delete:
            del aifs[index]
        else:
            entry, error = aif_entry(body)
            if error:
                return error
            aifs[index] = dict(entry, id=aif_id)
        return aif_list(mobile)


def edit_aif(body, query, headers):
    return change_aif(body, query, headers, delete=False)


def delete_aif(body, query, headers):
    return change_aif(body, query, headers, delete=True)


OTHER_ASSETS = {}  # mobile -> {"ppf": account, "nps": account}
DAY_MS = 86400000


def user_assets(mobile):
    if mobile not in OTHER_ASSETS:
        OTHER_ASSETS[mobile] = load("other_assets.json").get(mobile, {})
    return OTHER_ASSETS[mobile]


def epoch_ms(day):
    return int(datetime.datetime.strptime(day, "%Y-%m-%d").replace(tzinfo=datetime.timezone.utc).timestamp() * 1000)


def years_since(day, today):
    return max((today - datetime.date.fromisoformat(day)).days, 0) / 365.0


def txn_view(t):
    return {"id": t["id"], "txnType": t.get("txnType"), "amount": t.get("amount"),
            "txnDate": epoch_ms(t["txnDate"]) if t.get("txnDate") else None,
            "txnStartDate": epoch_ms(t["txnStartDate"]) if t.get("txnStartDate") else None,
            "txnEndDate": epoch_ms(t["txnEndDate"]) if t.get("txnEndDate") else None,
            "frequency": t.get("frequency"), "status": t.get("status"), "isOneTime": t.get("isOneTime", True)}


FORMS = "https://money.app.example/form/"  # the app's dynamic forms (route /form/<form>)


def overview(kind, account, today):
    """The account's values: each deposit grows at the account's rate (interest for PPF, return for NPS)."""
    rate = account.get("interestRate") or account.get("returnRate") or 0
    invested = current = 0.0
    for t in account.get("transactions", []):
        sign = -1 if (t.get("txnType") or "").lower() == "withdrawal" else 1
        invested += sign * t["amount"]
        current += sign * t["amount"] * (1 + rate / 100.0) ** years_since(t["txnDate"], today)
    current = round(current, 2)
    gain = round(current - invested, 2)
    data = {"displayName": account.get("displayName"), "investedAmount": invested, "currentValue": current,
            "currentGain": gain, "gainPercentage": round(gain * 100 / invested, 2) if invested else None,
            "interestRate": account.get("interestRate"), "lastUpdated": today.isoformat(),
            "startDate": epoch_ms(account["startDate"]), "status": "active", "level": account.get("level"),
            "input_flow": account.get("input_flow"), "investment_breakup": account.get("investment_breakup"),
            "transactions": [txn_view(t) for t in account.get("transactions", [])],
            "recurringTransactions": [txn_view(t) for t in account.get("recurringTransactions", [])],
            "navlinks": {"addData": FORMS + "add%sData" % kind.upper(),
                         "addDepositTransaction": FORMS + "add%sDeposit" % kind.upper(),
                         "addWithdrawTransaction": FORMS + "add%sWithdrawal" % kind.upper(),
                         "addInterestTransaction": FORMS + "add%sInterest" % kind.upper()}}
    if account.get("years"):
        start = datetime.date.fromisoformat(account["startDate"])
        end = start.replace(year=start.year + account["years"])
        data["endDate"] = epoch_ms(end.isoformat())
        left = max((end - today).days, 0) / 365.0
        data["projection"] = {"amount": round(current * (1 + rate / 100.0) ** left), "year": end.year,
                              "calculationText": f"At {rate}% a year on today's balance, with no further deposits, "
                                                 f"till maturity in {end.year}"}
    return data


def asset_overview(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    kind = query["asset"][0]
    with server.STATE.lock:
        account = user_assets(mobile).get(kind)
        if account is None:
            return 200, {"data": {"displayName": kind.upper(), "status": "inactive", "currentValue": None}}
        return 200, {"data": overview(kind, account, datetime.date.today())}


TXN_FORMS = {"Deposit": ("deposit", "Amount deposited", "Date of deposit"),
             "Withdrawal": ("withdrawal", "Amount withdrawn", "Date of withdrawal"),
             "Interest": ("interest", "Interest credited", "Date credited")}
PPF_DEPOSIT_LIMITS = (500, 150000)  # a PPF account takes ₹500 to ₹1.5 lakh a year


def transaction_form(body, query, headers):
    """The form to add a transaction to the user's PPF or NPS account (form add<PPF|NPS><Deposit|Withdrawal|Interest>):
    amount and date (today by default, no later than today); its Submit posts the values to the account."""
    if server.session_mobile(headers) is None:
        return unauthorized()
    name = query["form"][0]
    kind, what = name[3:6].lower(), name[6:]
    if kind not in ("ppf", "nps") or what not in TXN_FORMS:
        return 404, {"message": "Form not found"}
    txn_type, amount_label, date_label = TXN_FORMS[what]
    amount = {"identifier": "amount", "label": amount_label, "type": "number", "placeholder": "Amount in ₹",
              "validators": {"required": True}}
    if kind == "ppf" and txn_type == "deposit":
        amount["validators"].update(minValue=PPF_DEPOSIT_LIMITS[0], maxValue=PPF_DEPOSIT_LIMITS[1])
    now = epoch_ms(datetime.date.today().isoformat())
    submit = {"label": "Add %s" % txn_type, "type": "api",
              "request": {"url": "https://api.example/api/v1/%s/transaction/add/" % kind,
                          "data": {"txnType": txn_type, "amount": "{{amount}}", "txnDate": "{{txn_date}}"}}}
    return 200, {"data": {"config": {
        "heading": "Add %s %s" % (kind.upper(), txn_type), "subHeading": "Your %s account" % kind.upper(),
        "fields": [amount, {"identifier": "txn_date", "label": date_label, "type": "date", "defaultValue": str(now),
                            "validators": {"required": True, "maxValue": now}}],
        "cta": {"primary": submit}}}}


def add_transaction(body, query, headers):
    """Adds a deposit, withdrawal or interest (amount, txnDate in epoch ms) to the user's PPF or NPS account."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    kind = query["asset"][0]
    try:
        amount = float(body.get("amount"))
        day = datetime.datetime.fromtimestamp(int(body.get("txnDate")) / 1000, datetime.timezone.utc).date()
    except (TypeError, ValueError):
        return 400, {"message": "Please enter the amount and the date"}
    txn_type = body.get("txnType")
    if txn_type not in [t for t, _, _ in TXN_FORMS.values()] or amount <= 0 or day > datetime.date.today():
        return 400, {"message": "Please enter the amount and the date"}
    with server.STATE.lock:
        account = user_assets(mobile).get(kind)
        if account is None:
            return 404, {"message": "No %s account is tracked yet" % kind.upper()}
        if kind == "ppf" and txn_type == "deposit":
            year = sum(t["amount"] for t in account.get("transactions", []) if t.get("txnType") == "deposit"
                       and financial_year(datetime.date.fromisoformat(t["txnDate"])) == financial_year(day))
            if year + amount > PPF_DEPOSIT_LIMITS[1]:
                return 400, {"message": "You can deposit up to ₹1,50,000 in a financial year"}
        txns = account.setdefault("transactions", [])
        last = max([int(t["id"].rsplit("-", 1)[-1]) for t in txns if t["id"].rsplit("-", 1)[-1].isdigit()] + [0])
        txns.append({"id": "%s-%d" % (kind, last + 1), "txnType": txn_type, "amount": amount,
                     "txnDate": day.isoformat()})
        value = overview(kind, account, datetime.date.today())["currentValue"]
    return 200, {"data": {"response": {
        "title": "%s added" % txn_type.capitalize(),
        "subtitle": "₹{:,.0f} on %s. Your %s is now worth ₹{:,.0f}".format(amount, value) % (
            day.strftime("%d %b %Y"), kind.upper()),
        "cta": {"primary": {"label": "Done"}}}}}


def delete_transaction(body, query, headers):
    """Removes one transaction from the user's PPF or NPS account."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    kind, txn_id = query["asset"][0], query["txn_id"][0]
    with server.STATE.lock:
        account = user_assets(mobile).get(kind) or {}
        txns = account.get("transactions", [])
        left = [t for t in txns if t["id"] != txn_id]
        if len(left) == len(txns):
            return 404, {"message": "Transaction not found"}
        account["transactions"] = left
    return 200, {"message": "Transaction deleted"}


def financial_year(day):
    return day.year if day.month >= 4 else day.year - 1


def month_starts_from(day, today):
    """The same day of each month from day up to today."""
    d = datetime.date.fromisoformat(day)
    while d <= today:
        yield d
        d = (d.replace(day=1) + datetime.timedelta(days=32)).replace(day=min(d.day, 28))


def find_recurring(mobile, query):
    """The user's recurring investment the query names (asset, txn_id), or None; called with the state's lock held."""
    account = user_assets(mobile).get(query["asset"][0]) or {}
    return next((r for r in account.get("recurringTransactions", []) if r["id"] == query["txn_id"][0]), None)


def recurring_details(body, query, headers):
    """One recurring investment: the deposits it has made so far (one each month from its start), latest first."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        rec = find_recurring(mobile, query)
    if rec is None:
        return 404, {"message": "Transaction not found"}
    today = datetime.date.today()
    end = datetime.date.fromisoformat(rec["txnEndDate"]) if rec.get("txnEndDate") else None
    made = [d for d in month_starts_from(rec["txnStartDate"], min(today, end or today))]
    underlying = [{"id": "%s-%s" % (rec["id"], d.isoformat()), "txnType": rec["txnType"], "amount": rec["amount"],
                   "txnDate": epoch_ms(d.isoformat()), "isOneTime": True} for d in reversed(made)]
    return 200, {"data": {"displayName": "%s %s" % (rec["frequency"], rec["txnType"]), "status": rec["status"],
                          "investedAmount": rec["amount"] * len(made), "startDate": epoch_ms(rec["txnStartDate"]),
                          "endDate": epoch_ms(rec["txnEndDate"]) if rec.get("txnEndDate") else None,
                          "underlyingTransactions": underlying}}


def stop_recurring(body, query, headers):
    """Stops a recurring investment of the user's PPF or NPS account from today: no more deposits after it."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        rec = find_recurring(mobile, query)
        if rec is None:
            return 404, {"message": "Transaction not found"}
        if rec["status"] != "Active":
            return 400, {"message": "This recurring investment is not active"}
        rec["status"] = "Stopped"
        rec["txnEndDate"] = datetime.date.today().isoformat()
    return 200, {"message": "Recurring investment stopped"}


def nps_account_details(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        account = user_assets(mobile).get("nps")
        if account is None:
            return 404, {"message": "No NPS account is tracked yet"}
        invested = overview("nps", account, datetime.date.today())["investedAmount"]
        details = account["account"]
        return 200, {"status": 1, "data": {
            "account_details": {"invested_value": invested, "investing_since": account["startDate"],
                                "funds_manager": details["funds_manager"], "input_flow": details["input_flow"]},
            "investments_type": {"model_type": details["model_type"], "choice": details["choice"],
                                 "risk_profile": details["risk_profile"],
                                 "investment_breakup": account.get("investment_breakup")}}}


def app_choices(body, query, headers):
    names = [n for n in ",".join(query.get("app_names", [])).split(",") if n]
    known = {"nps": "nps_choices.json"}
    return 200, {name: load(known[name]) for name in names if name in known}


NPS_TRACKED = {}  # mobile -> the NPS account the user added by hand (fund manager, since, amount)


def nps_scheme_models(body, query, headers):
    """The NPS schemes (models) a user may say their account follows."""
    if server.session_mobile(headers) is None:
        return unauthorized()
    return 200, {"status": 1, "data": load("nps_scheme_models.json")}


NPS_MODELS = {"0": "All Citizen Model", "1": "Government Sector Model", "2": "Corporate Model"}
NPS_SPLIT = [("equity", "equity"), ("corp_debts", "corporate debt"), ("govt_bonds", "government bonds"),
             ("aif", "alternative assets")]


def nps_scheme(body):
    """Level 2 of adding NPS by hand: the scheme (model_type; none for the default scheme) and either a risk profile /
    life-cycle choice or the split of the money in percent, which must add up to 100. Returns (scheme, error)."""
    models = load("nps_scheme_models.json")
    model = NPS_MODELS.get(body.get("model_type")) if "model_type" in body else "default_scheme"
    if model is None or not models.get(model):
        return None, "Please select your NPS scheme"
    choices = load("nps_choices.json")
    profile = body.get("risk_profile") or (body.get("choice") if model == "Government Sector Model" else None)
    if profile is not None:
        names = choices["choice_type_choices" if model == "All Citizen Model" else "risk_profile_choices"]
        if profile not in names:
            return None, "Please select a risk profile"
        return {"model": model, "profile": profile}, None
    try:
        split = {key: float(body[key]) for key, _ in NPS_SPLIT if key in body}
    except ValueError:
        return None, "Please enter the split of your investment in percent"
    if not split or any(v <= 0 or v > 100 for v in split.values()) or abs(sum(split.values()) - 100) > 0.001:
        return None, "The split of your investment must add up to 100%"
    return {"model": model, "split": split}, None


def nps_scheme_message(scheme):
    model = "Default scheme" if scheme["model"] == "default_scheme" else scheme["model"]
    if "profile" in scheme:
        choices = load("nps_choices.json")
        names = dict(choices["risk_profile_choices"], **choices["choice_type_choices"])
        return "Your NPS account follows the %s with %s" % (model, names[scheme["profile"]])
    return "Your NPS account follows the %s: %s" % (model, ", ".join(
        "%g%% %s" % (scheme["split"][key], name) for key, name in NPS_SPLIT if key in scheme["split"]))


def nps_add_investment(body, query, headers):
    """Adds an NPS account by hand (form fields): its fund manager, since when (epoch ms) and the amount invested;
    level 2 then adds the account's scheme."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    if str(body.get("level")) == "2":
        scheme, error = nps_scheme(body)
        if error:
            return 400, {"message": error}
        with server.STATE.lock:
            NPS_TRACKED.setdefault(mobile, {})["scheme"] = scheme
        return 200, {"message": nps_scheme_message(scheme)}
    managers = load("nps_choices.json")["funds_manager_choices_v2"]
    manager = body.get("funds_manager")
    if manager not in managers:
        return 400, {"message": "Please select a fund manager"}
    try:
        since = datetime.date.fromtimestamp(int(body.get("investing_since")) / 1000)
        amount = float(body.get("onboarding_amount"))
    except (TypeError, ValueError):
        return 400, {"message": "Please enter your registration date and investment amount"}
    if since > datetime.date.today() or amount <= 0:
        return 400, {"message": "Please enter your registration date and investment amount"}
    with server.STATE.lock:
        NPS_TRACKED[mobile] = {"funds_manager": manager, "since": since.isoformat(), "amount": amount}
    return 200, {"message": "Your NPS account with %s (since %s, ₹{:,.0f} invested) is now tracked".format(amount)
                 % (managers[manager], since.strftime("%b %Y"))}


NPS_ASSURE = {}  # mobile -> the connected mailbox whose statements track the user's NPS


def user_mailboxes(mobile):
    return [e for entries in load("refresh_preferences.json").get(mobile, {}).values() for e in entries]


def nps_track_investment(body, query, headers):
    """Tracks NPS (investment type 9) from the statements in one of the user's connected mailboxes."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    mailbox = next((m for m in user_mailboxes(mobile) if m["id"] == body.get("g_connect_id")), None)
    if mailbox is None:
        return 400, {"message": "Please connect your email first"}
    if 9 not in (body.get("investment_types") or []):
        return 400, {"message": "Nothing to track"}
    with server.STATE.lock:
        NPS_ASSURE[mobile] = mailbox["connected_email"]
    return 200, {"message": "We are reading your NPS statements"}


NPS_PASSWORDS = {}  # mobile -> the registrars (NSDL, karvy) whose statement password the user saved


def nps_save_password(body, query, headers):
    """Saves the passwords (sent encrypted) that open the user's NSDL / KFintech (karvy) NPS statements."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    given = {name for key, name in (("nsdl", "NSDL"), ("karvy", "karvy")) if body.get(key)}
    if not given:
        return 400, {"message": "Please enter the password of your statement"}
    with server.STATE.lock:
        NPS_PASSWORDS.setdefault(mobile, set()).update(given)
    return 200, {"message": "Password saved. We are reading your statements"}


def nps_read_status(body, query, headers):
    """Where reading the NPS statements from the connected mailbox stands, step by step."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        email = NPS_ASSURE.get(mobile)
        locked = {k: v for k, v in load("nps_statements.json").get(mobile, {}).items()
                  if k not in NPS_PASSWORDS.get(mobile, set())}
    if email is None:
        return 400, {"message": "NPS tracking from email is not set up"}
    reading = ("Reading your NPS statements", "in_progress", "This takes up to 2 hours", None)
    if locked:
        reading = ("Reading your NPS statements", "error", "Your %s statements are password protected"
                   % " and ".join(locked), dict(locked, cta="Enter password"))
    steps = [("Email linked", "completed", "Statements are read from " + email, None), reading,
             ("Portfolio updated", "to_be_done", "Your NPS holdings will show in your portfolio", None)]
    return 200, {"overall_status": 1, "gmail": email, "displayName": "NPS auto-tracking",
                 "data": {str(i + 1): {"step": i + 1, "heading": h, "status": st, "ETC": None, "message": m,
                                       "pswd_required_map": pw, "has_error": st == "error"}
                          for i, (h, st, m, pw) in enumerate(steps)},
                 "cta": [{"label": "Go to NPS", "type": "navlink",
                          "request": {"navlink": {"android": "https://www.app.example/investments/nps"}}}]}


def track_categories(body, query, headers):
    """The kinds of holdings a user can add to track (one category page, e.g. investments)."""
    if server.session_mobile(headers) is None:
        return unauthorized()
    page = load("track_categories.json").get(query["category"][0])
    if page is None:
        return 404, {"message": "Nothing to track here"}
    return 200, {"data": {"displayName": page["displayName"], "description": page["description"], "items": {
        "banner": [], "original": [dict(i, icon=None, eventName="track_" + i["identifier"]) for i in page["items"]]}}}


def refresh_preferences(body, query, headers):
    """The emails connected for one investment type (9: PPF), refreshed on the 1st of each month."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    kind = query.get("investmentType", [""])[0]
    emails = load("refresh_preferences.json").get(mobile, {}).get(kind, [])
    today = datetime.date.today()
    last = today.replace(day=1)
    following = (last + datetime.timedelta(days=32)).replace(day=1)
    data = [dict(e, last_auto_refresh=epoch_ms(last.isoformat()), next_auto_refresh=epoch_ms(following.isoformat()),
                 remaining_time=None) for e in emails]
    refresh = {"portfolio_last_auto_refresh": epoch_ms(last.isoformat()),
               "portfolio_next_auto_refresh": epoch_ms(following.isoformat())}
    return 200, {"data": data, "portfolio_refresh": refresh if emails else None}


def epoch_s(day):
    return epoch_ms(day) / 1000.0


EPF_SYNCED = {}  # mobile -> when the user last asked for a refresh (epoch seconds)


def epf_sync(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    if load("epf.json").get(mobile) is None:
        return 400, {"message": "Please connect your UAN first"}
    with server.STATE.lock:
        EPF_SYNCED[mobile] = datetime.datetime.now(datetime.timezone.utc).replace(microsecond=0).timestamp()
    return 200, {"message": "Your EPF portfolio will be refreshed shortly"}


EPF_LINKS = {}  # mobile -> the UAN the user asked to connect, while its passbook is being fetched


def epf_login(body, query, headers):
    """Connects a UAN with its EPFO password (form fields): the passbook is then fetched in the background."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    uan = (body.get("uan") or "").strip()
    if len(uan) != 12 or not uan.isdigit():
        return 400, {"message": "Please enter a valid 12 digit UAN"}
    if not (body.get("password") or "").strip():
        return 400, {"message": "Please enter your password"}
    with server.STATE.lock:
        EPF_LINKS[mobile] = uan
    return 200, {"processId": "epf-" + uan, "status": 1}


def epf_status(body, query, headers):
    """Where connecting the UAN stands: asked for (steps in progress), connected, or not started."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        pending = EPF_LINKS.get(mobile)
    if pending is None:
        epf = load("epf.json").get(mobile)
        uan = epf["uan"] if epf else None
        return 200, {"status": 2 if epf else 0, "uan": float(uan) if uan else None, "isActive": 1 if epf else 0}
    return 200, {"status": 1, "uan": float(pending), "hasPassInDB": True, "isActive": 0, "displayData": {
        "header": "We'll process your request within 3 hours",
        "footer": "We will notify you once your EPF portfolio for UAN %s is ready" % pending,
        "steps": [{"title": "UAN %s verified" % pending, "status": "done"},
                  {"title": "Fetching your EPF passbook", "status": "inProgress"},
                  {"title": "Portfolio ready", "status": "todo"}],
        "cta": {"primary": {"label": "Go to investments", "type": "redirect", "request": {
            "navlink": {"android": "/investments"}}}}}}


def epf_overview(body, query, headers):
    """The user's EPF: each employer's balance is its employee and employer shares plus interest."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    epf = load("epf.json").get(mobile)
    if epf is None:
        return 200, {"status": 0, "uan": None, "isActive": 0, "addCtaVisible": True, "refreshCtaVisible": False,
                     "data": None}
    today = datetime.date.today()
    companies, employee, employer, interest = [], 0.0, 0.0, 0.0
    for c in epf["companies"]:
        employee += c["employeeShare"]
        employer += c["employerShare"]
        interest += c["interest"]
        companies.append({"name": c["name"], "establishmentId": c["establishmentId"],
                          "investedValue": c["employeeShare"] + c["employerShare"],
                          "currentBalance": c["employeeShare"] + c["employerShare"] + c["interest"],
                          "startDate": epoch_s(c["start"]), "endDate": epoch_s(c["end"]) if c["end"] else None})
    current = employee + employer + interest
    years = max(epf["retirementYear"] - today.year, 0)
    overview = {"currentValue": current, "investedValue": employee + employer, "currentGain": interest,
                "currentGainChange": round(interest * 100 / (employee + employer), 2), "employeeShare": employee,
                "employerShare": employer, "pensionContribution": sum(c["pension"] for c in epf["companies"]),
                "totalWithdrawals": 0.0, "inceptionDate": epoch_s(epf["companies"][0]["start"]),
                "projectedValue": round(current * (1 + epf["interestRate"] / 100.0) ** years),
                "retirementTime": epf["retirementYear"], "lastUpdated": EPF_SYNCED.get(mobile, epoch_s(today.replace(day=1).isoformat())),
                "xirr": epf["interestRate"]}
    return 200, {"status": 1, "epfStatus": 1, "uan": epf["uan"], "isActive": 1, "hasPassInDB": True,
                 "addCtaVisible": False, "refreshCtaVisible": True,
                 "data": {"companyList": companies, "overview": overview}}


def rupees(amount):
    """Indian style short amount: 1.5Cr, 10L, 23,800."""
    if amount >= 10000000:
        return "₹%gCr" % round(amount / 10000000.0, 2)
    if amount >= 100000:
        return "₹%gL" % round(amount / 100000.0, 2)
    return "₹{:,}".format(int(amount))


def text(value):
    return {"text": value}


INSURANCE = {}  # mobile -> the user's policies


def user_policies(mobile):
    if mobile not in INSURANCE:
        INSURANCE[mobile] = load("insurance.json").get(mobile, [])
    return INSURANCE[mobile]


def insurance_summary(body, query, headers):
    """The insurance home header: policy count and total term and health cover of the user's policies."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        policies = list(user_policies(mobile))
    term = sum(p["cover"] for p in policies if p["insurance_type"] == "term")
    health = sum(p["cover"] for p in policies if p["insurance_type"] == "health")
    count = len(policies)
    return 200, {"success": True, "data": {
        "no_of_policy": count, "total_term_cover": term, "total_health_cover": health,
        "tab1_name": text("My policies"), "tab2_name": text("Explore"), "tab3_name": text("Transactions"),
        "title1": text("Insurance"), "title2": text("%d %s" % (count, "policy" if count == 1 else "policies")),
        "title3": text("Term cover"), "title4": text(rupees(term)),
        "title5": text("Health cover"), "title6": text(rupees(health)),
        "title7": text("Covers you track here" if count else "No policy tracked yet"),
        "title8": text("Track a policy you bought elsewhere"),
        "button1": text("Auto track insurance"), "horizontal_card": []}}


def policy_view(p):
    options = ["edit", "delete"] if p.get("tracked") else []
    return {"id": p["id"], "type": "card", "insurance_type": p["insurance_type"], "options_list": options,
            "are_option_visible": bool(options), "heading": text(p["plan"]),
            "text_list": [text(p["insurer"]), text("Cover " + rupees(p["cover"])),
                          text("Premium %s a year" % rupees(p["premium"])),
                          text("Renews on " + datetime.date.fromisoformat(p["renewal"]).strftime("%d %b %Y"))],
            "mark_expired_data": None, "delete_data": None}


def insurance_policies(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        return 200, {"success": True, "data": [policy_view(p) for p in user_policies(mobile)]}


CARDS = {}  # mobile -> the user's credit cards


def user_cards(mobile):
    if mobile not in CARDS:
        CARDS[mobile] = load("credit_cards.json").get(mobile, [])
    return CARDS[mobile]


def day_text(day):
    return datetime.date.fromisoformat(day).strftime("%d %b")


def card_link(card):
    return "https://www.app.example/creditcard/creditCardDetail?statementId=%d" % card["statementId"]


def card_item(c):
    return {"statementId": c["statementId"], "bgColor": c["color"], "title1": "%s %s" % (c["bank"], c["name"]),
            "title2": "XXXX %s" % c["last4"], "subtitle1": "Total due", "subtitle2": "₹{:,.2f}".format(c["outstanding"]),
            "subtitle3": "Due date", "subtitle4": datetime.date.fromisoformat(c["due_date"]).strftime("%d %b %Y"),
            "cta": {"primary": {"label": "View details", "request": {"navlink": {"android": card_link(c)}}}}}


def statement(mobile, statement_id):
    """The card's current statement or one of its past ones (same fields), as stored."""
    for c in user_cards(mobile):
        for st in [c] + c.get("past_statements", []):
            if str(st["statementId"]) == str(statement_id):
                return c, st
    return None, None


def card_by_statement(mobile, statement_id):
    card, st = statement(mobile, statement_id)
    return dict(card, **{k: v for k, v in st.items() if k != "past_statements"}) if card else None


def cc_detail(body, query, headers):
    """One card's statement: the bill to pay and the statement's transactions, latest first."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        card = card_by_statement(mobile, query["statement_id"][0])
    if card is None:
        return 404, {"message": "Card not found"}
    spent = sum(t["amount"] for t in card["transactions"])
    paid = card.get("paid_on")
    bill = {"title1": ("Bill of ₹{:,.2f} paid on %s" % day_text(paid)).format(card["outstanding"]) if paid else
            ("Bill of ₹{:,.2f} due on %s" % day_text(card["due_date"])).format(card["outstanding"]),
            "subtitle1": "Minimum due ₹{:,}".format(card["min_due"])}
    if not paid:
        bill["cta"] = {"primary": {"label": "Pay by " + day_text(card["due_date"]), "txtColor": "#D32F2F"},
                       "secondary": {"label": "Mark as paid", "request": {"navlink": {"android":
                       "https://www.app.example/creditcard/markPaidBottomSheet?statementId=%d" % card["statementId"]}}}}
    txns = sorted(card["transactions"], key=lambda t: t["date"], reverse=True)
    return 200, {"data": {
        "mastheadDetails": {"title": "₹{:,.2f}".format(spent), "subtitle1": "Spent this statement",
                            "subtitle2": "Limit %s" % rupees(card["limit"]), "card": card_item(card)},
        "months": statement_months(mobile, card["statementId"]),
        "items": [{"type": "cc_due_paid", "data": {"header": "Bill", "items": [bill]}},
                  {"type": "cc_transactions", "data": {"header": "Transactions", "items": [
                      {"title1": t["merchant"], "subtitle1": datetime.date.fromisoformat(t["date"]).strftime("%d %b %Y"),
                       "title2": "₹{:,.2f}".format(t["amount"]), "subtitle2": t["category"]} for t in txns]}},
                  {"type": "top_categories", "data": {"title": {"text": "Top categories"}, "items": [
                      {"id": cat, "title": cat, "subtitle": "₹{:,.2f}".format(amount),
                       "progressValue": round(amount * 100 / spent, 1) if spent else 0}
                      for cat, amount in top_categories(txns)]}}]}}


def statement_months(mobile, statement_id):
    """The card's statements, latest first, the one shown selected; each opens its own detail."""
    card, _ = statement(mobile, statement_id)
    months = []
    for st in sorted([card] + card.get("past_statements", []), key=lambda st: st["statement_date"], reverse=True):
        month = datetime.date.fromisoformat(st["statement_date"]).strftime("%b %Y")
        months.append({"rewardMonth": epoch_ms(st["statement_date"]), "title": month, "filter": month,
                       "subtitle": "Statement of %s" % datetime.date.fromisoformat(st["statement_date"]).strftime("%d %b"),
                       "isSelected": str(st["statementId"]) == str(statement_id),
                       "cta": {"primary": {"request": {"navlink": {"android":
                           "https://www.app.example/creditcard/creditCardDetail?statementId=%d" % st["statementId"]}}}}})
    return months


def top_categories(txns):
    """Spend per category, largest first."""
    totals = {}
    for t in txns:
        totals[t["category"]] = totals.get(t["category"], 0) + t["amount"]
    return sorted(totals.items(), key=lambda kv: kv[1], reverse=True)


def cc_category_transactions(body, query, headers):
    """A statement's transactions in one category, latest first (the sheet a top category opens)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    category = query.get("category", [""])[0]
    with server.STATE.lock:
        card = card_by_statement(mobile, query["statement_id"][0])
    if card is None:
        return 404, {"message": "Card not found"}
    txns = sorted((t for t in card["transactions"] if t["category"] == category), key=lambda t: t["date"], reverse=True)
    return 200, {"header": "%s on %s %s" % (category, card["bank"], card["name"]), "items": [
        {"title1": t["merchant"], "subtitle1": datetime.date.fromisoformat(t["date"]).strftime("%d %b %Y"),
         "title2": "₹{:,.2f}".format(t["amount"]), "subtitle2": category} for t in txns]}


def cc_transactions(body, query, headers):
    """One page (offset, limit) of a statement's transactions, latest first."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    try:
        offset, limit = int(query.get("offset", ["0"])[0]), int(query.get("limit", ["10"])[0])
    except ValueError:
        return 400, {"message": "offset and limit must be numbers"}
    with server.STATE.lock:
        card = card_by_statement(mobile, query["statement_id"][0])
    if card is None:
        return 404, {"message": "Card not found"}
    txns = sorted(card["transactions"], key=lambda t: t["date"], reverse=True)[offset:offset + limit]
    return 200, [{"title1": t["merchant"], "subtitle1": datetime.date.fromisoformat(t["date"]).strftime("%d %b %Y"),
                  "title2": "₹{:,.2f}".format(t["amount"]), "subtitle2": t["category"]} for t in txns]


def cc_rewards(body, query, headers):
    """The stock rewards the user's cards earned, latest first: claimed ones show the units held, the rest how to claim."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        rewards = sorted(((c, r) for c in user_cards(mobile) for r in c.get("rewards", [])),
                         key=lambda cr: cr[1]["earned_on"], reverse=True)
    if not rewards:
        return 200, {"data": {"list": [], "zero_state": {"img": None, "cta": None}}}
    return 200, {"data": {"title": "Stock rewards on your cards", "list": [{
        "card_id": str(c["id"]), "event_id": r["id"], "state": "CLAIMED" if r["claimed"] else "UNCLAIMED",
        "card_heading": r["stock"], "card_subheading": "%s %s" % (c["bank"], c["name"]),
        "card_desc": "Earned " + datetime.date.fromisoformat(r["earned_on"]).strftime("%d %b %Y"),
        "card_alt_desc": "%g shares" % r["units"], "reward_type": "stock",
        "navlink": {"android": "https://www.app.example/techstars/%s?reward_id=%s" % (
            "detail" if r["claimed"] else "claimreward/", r["id"])}} for c, r in rewards]}}


def cc_masthead(body, query, headers):
    """Total outstanding over the user's cards, one bar per card."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        cards = [dict(c) for c in user_cards(mobile)]
    if not cards:
        return 200, {"data": {"title": "₹0", "subtitle1": "Total due", "zero_state": {
            "title": "No credit card yet", "subtitle": "Track your cards' bills and rewards in one place",
            "cta": {"primary": {"label": "Add credit card", "isEnable": True}}}}}
    total = sum(c["outstanding"] for c in cards)
    first = min(cards, key=lambda c: c["due_date"])
    # Each card's bar is its share of the largest outstanding (the app draws value x 95dp).
    top = max(c["outstanding"] for c in cards) or 1
    return 200, {"data": {
        "title": rupees(total), "subtitle1": "Total due on %d cards" % len(cards),
        "subtitle2": "Next bill due on %s (%s)" % (day_text(first["due_date"]), first["bank"]),
        "cards": {"cards_list": [{"title": c["bank"], "value": round(c["outstanding"] / top, 2), "subtitle": "Due " + day_text(c["due_date"]),
                                  "progressColor": c["color"]} for c in cards]}}}


def cc_tabs(body, query, headers):
    if server.session_mobile(headers) is None:
        return unauthorized()
    return 200, {"data": [{"title": "My cards", "type": "mycards", "is_selected": True},
                          {"title": "Rewards", "type": "rewards", "is_selected": False},
                          {"title": "Statements", "type": "statements", "is_selected": False}]}


def my_credit_cards(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        cards = [dict(c) for c in user_cards(mobile)]
    items = [card_item(c) for c in cards]
    return 200, {"data": {"list": items}}


def month_starts(first, last):
    day = first.replace(day=1)
    while day <= last:
        yield day
        day = (day + datetime.timedelta(days=32)).replace(day=1)


def us_statements(body, query, headers):
    """The US-stocks account's documents within [from, to]: monthly statements (type=statement), one for each month
    the account was open that has ended, yearly tax forms (type=taxform) and trade confirmations (type=trade)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    account = load("us_account.json").get(mobile)
    if account is None:
        return 400, {"message": "You do not have a US stocks account yet"}
    try:
        start = datetime.date.fromisoformat(query["from"][0])
        end = datetime.date.fromisoformat(query["to"][0])
    except (KeyError, ValueError):
        return 400, {"message": "from and to must be dates (yyyy-mm-dd)"}
    opened = datetime.date.fromisoformat(account["opened"])
    kind = query.get("type", ["statement"])[0]
    if kind == "taxform":
        # One Form 1042-S for each calendar year the account was open that has ended, latest first.
        years = range(max(start.year, opened.year), min(end.year, datetime.date.today().year - 1) + 1)
        return 200, {"status": 1, "resp": [{"displayName": "Form 1042-S (%d)" % y,
                                            "fileKey": "%s/1042s-%d.pdf" % (account["account"], y)}
                                           for y in reversed(years)]}
    if kind == "trade":
        # One confirmation for each day the account traded in the range, latest first.
        days = sorted({t["date"] for t in account.get("trades", [])
                       if start <= datetime.date.fromisoformat(t["date"]) <= end}, reverse=True)
        return 200, {"status": 1, "resp": [
            {"displayName": "Trade confirmation, " + datetime.date.fromisoformat(d).strftime("%d %b %Y"),
             "fileKey": "%s/trade-%s.pdf" % (account["account"], d)} for d in days]}
    if kind != "statement":
        return 200, {"status": 1, "resp": []}
    last_ended = datetime.date.today().replace(day=1) - datetime.timedelta(days=1)
    months = [m for m in month_starts(max(start, opened), min(end, last_ended))]
    return 200, {"status": 1, "resp": [
        {"displayName": m.strftime("%B %Y"), "fileKey": "%s/statement-%s.pdf" % (account["account"], m.strftime("%Y-%m"))}
        for m in reversed(months)]}


def us_statement_download(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    account = load("us_account.json").get(mobile)
    key = query.get("file_key", [""])[0]
    if account is None or not key.startswith(account["account"] + "/"):
        return 404, {"message": "Statement not found"}
    return 200, {"resp": "https://docs.app.example/us-stocks/" + key}


def cc_mark_paid_details(body, query, headers):
    """What can be marked paid on a statement: the total, the minimum due, or another amount."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    with server.STATE.lock:
        card = card_by_statement(mobile, query.get("statementId", [""])[0])
    if card is None:
        return 404, {"message": "Statement not found"}
    return 200, {"statementId": card["statementId"], "bgColor": card["color"],
                 "header": {"title": "Mark bill as paid", "secondary": {"title": "How much did you pay?"}},
                 "title1": "%s %s" % (card["bank"], card["name"]), "subtitle1": "XXXX " + card["last4"],
                 "options": [{"text1": "Total due", "text2": "₹{:,.2f}".format(card["outstanding"]), "type": "radio_btn",
                              "amount": card["outstanding"], "eventName": "CC_mark_paid_total"},
                             {"text1": "Minimum due", "text2": "₹{:,}".format(card["min_due"]), "type": "radio",
                              "amount": card["min_due"], "eventName": "CC_mark_paid_min"},
                             {"text1": "Other amount", "text2": "", "type": "enter_amount", "eventName": "CC_mark_paid_other"}],
                 "cta": {"primary": {"label": "Mark as paid", "eventName": "CC_mark_paid_submit", "request": None},
                         "secondary": {"label": "Mark amount as paid", "eventName": "CC_mark_paid_amount", "request": None}}}


def cc_mark_paid_submit(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    try:
        amount = float(body.get("amount") or 0)
    except (TypeError, ValueError):
        amount = 0
    with server.STATE.lock:
        card, st = statement(mobile, body.get("statementId"))
        if card is None:
            return 404, {"message": "Statement not found"}
        if amount <= 0:
            return 400, {"message": "Please enter the amount you paid"}
        if amount > st["outstanding"]:
            return 400, {"message": "Amount paid can not be more than the total due"}
        st["outstanding"] = round(st["outstanding"] - amount, 2)
        st["paid_on"] = datetime.date.today().isoformat()
        left = st["outstanding"]
    return 200, {"success": True, "header": "Marked as paid",
                 "subHeader": "₹{:,.2f} paid on your %s %s card".format(amount) % (card["bank"], card["name"]),
                 "infoText": ("₹{:,.2f} is still due".format(left)) if left else "Your bill is fully paid"}


INSURANCE_KINDS = [("term", "Term life insurance", "Protect your family's future"),
                   ("health", "Health insurance", "Cover hospital bills for your family"),
                   ("motor", "Car insurance", "Renew or buy cover for your car")]


def insurance_explore(body, query, headers):
    """The kinds of insurance to explore: the ones the user already holds say how much cover they have."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    cover = {}
    for p in load("insurance.json").get(mobile, []):
        cover[p["insurance_type"]] = cover.get(p["insurance_type"], 0) + p["cover"]
    return 200, {"success": True, "data": {"list_data": [
        {"type": "explore_card", "title": title,
         "sub_title": ("You have %s cover" % rupees(cover[kind])) if kind in cover else text,
         "cta": {"primary": {"nav_link": "https://insurance.app.example/buy/" + kind}}}
        for kind, title, text in INSURANCE_KINDS]}}


PAYMENT_HEADINGS = {"success": "Payment successful", "pending": "Payment in progress", "failed": "Payment failed"}


def insurance_payment_status(body, query, headers):
    """The status page of one insurance premium payment (by its txn_mapping_id): heading, policy and payment details."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    payment = next((p for p in load("insurance_payments.json").get(mobile, [])
                    if p["txn_mapping_id"] == body.get("txn_mapping_id")), None)
    if payment is None:
        return 404, {"status": False, "message": "We could not find this payment"}
    policy = next(p for p in load("insurance.json")[mobile] if p["id"] == payment["policy"])
    paid = "₹{:,}".format(payment["amount"])
    fields = [("Plan", policy["plan"]), ("Insurer", policy["insurer"]), ("Premium", paid),
              ("Transaction ID", payment["txn_mapping_id"]),
              ("Date", datetime.date.fromisoformat(payment["date"]).strftime("%d %b %Y"))]
    return 200, {"status": True, "data": {"content_section": {"widgets": [{
        "widgetTemplateName": "transaction_status_widget", "widget_properties": {
            "heading": {"text": PAYMENT_HEADINGS[payment["status"]]},
            "sub_heading": {"text": "%s premium for %s" % (paid, policy["plan"])},
            "card_details": {"title": {"text": policy["insurer"]},
                             "field_list": [{"label": {"text": k}, "value": {"text": v}} for k, v in fields]},
            "cta": {"primary": {"label": {"text": "View my policies"}, "type": "navlink", "request": {
                "navlink": {"android": "https://www.app.example/insurance/dashboard?tab=0"}}}}}}]}}}


PAYMENT_BADGES = {"success": ("Paid", "#2E7D32"), "pending": ("In progress", "#F9A825"), "failed": ("Failed", "#C62828")}


def insurance_transactions(body, query, headers):
    """The user's insurance premium payments, latest first; each opens its payment status page."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    policies = {p["id"]: p for p in load("insurance.json").get(mobile, [])}
    rows = []
    for pay in sorted(load("insurance_payments.json").get(mobile, []), key=lambda p: p["date"], reverse=True):
        policy = policies[pay["policy"]]
        badge, color = PAYMENT_BADGES[pay["status"]]
        rows.append({"id": pay["txn_mapping_id"], "title1": text(policy["plan"]), "title2": text(policy["insurer"]),
                     "title3": text("₹{:,}".format(pay["amount"])),
                     "title4": text(datetime.date.fromisoformat(pay["date"]).strftime("%d %b %Y")),
                     "overlay_text": dict(text(badge), bgColor=color),
                     "cta": {"primary": {"type": "navlink", "request": {"navlink": {
                         "android": "https://www.app.example/insurance/payment-status?statusId=" + pay["txn_mapping_id"]}}}}})
    return 200, {"success": True, "data": rows}


AA_CONSENTS = {}  # mobile -> the status of the user's last account-aggregator consent
AA_NEXT = {"ACCEPTED": ("View transactions", "https://www.app.example/txns/all?type=savings"),
           "REJECTED": ("Try again", "https://www.app.example/aa-consent/?url=https%3A%2F%2Ffinvu.example%2Fconsent")}


def aa_check_consent(body, query, headers):
    """The account-aggregator page's outcome (status ACCEPTED / REJECTED): kept, and where the app goes next."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    status = body.get("status")
    if status not in AA_NEXT:
        return 400, {"message": "We could not confirm your consent. Please try again"}
    with server.STATE.lock:
        AA_CONSENTS[mobile] = status
    label, link = AA_NEXT[status]
    return 200, {"data": {"primary": {"label": label, "type": "navlink", "request": {"navlink": {"android": link}}}}}


def bank_transactions(body, query, headers):
    """All transactions of the user's accounts of the requested type, latest first, as month cards each followed by
    that month's transaction cards (the view-all-transactions page)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    kind = query.get("type", [""])[0]
    txns = [dict(t, account=a) for a in load("bank_accounts.json").get(mobile, []) if a["type"] == kind
            for t in a["transactions"]]
    items, month = [], None
    for t in sorted(txns, key=lambda t: t["date"], reverse=True):
        day = datetime.date.fromisoformat(t["date"])
        if day.strftime("%B %Y") != month:
            month = day.strftime("%B %Y")
            items.append({"type": "month_card", "title1": {"text": month}})
        items.append({"type": "txn_card", "title1": {"text": t["narration"]},
                      "title2": {"text": day.strftime("%d %b") + " · " + t["account"]["bank"]},
                      "title3": {"text": ("+ " if t["amount"] > 0 else "- ") + "₹{:,.2f}".format(abs(t["amount"]))}})
    return 200, {"data": {"content_section": {"widgets": [{"widget_properties": {
        "title": {"text": "All transactions"}, "list": items}}]}}}



def document_upload_config(body, query, headers):
    """The bank statement / ITR upload page: its instructions for the asked document type; the error flow
    (show_error_flow=true, after a document was refused) adds the alert."""
    if server.session_mobile(headers) is None:
        return unauthorized()
    doc_type = (query.get("doc_type") or ["ITR"])[0]
    config = load("document_upload.json").get(doc_type)
    if config is None:
        return 400, {"message": "Unknown document type " + doc_type}
    items = [{"title": {"text": i["title"]}, "subtitle1": {"text": i["subtitle"]},
              "steps_data": {"title": {"text": "Steps"}, "steps": [{"title": {"text": s}} for s in i["steps"]]},
              "is_expanded": n == 0, "eventName": "upload_instruction_clicked"}
             for n, i in enumerate(config["instructions"])]
    answer = {"page_title": {"text": config["page_title"]}, "instructions_data": items,
              "footer_cta": {"widget_properties": {"button1": {"primary": {
                  "type": "upload_doc", "title": {"text": config["upload_cta"]}}}}},
              "upload_bottom_sheet_data": {
                  "title": {"text": config["sheet_title"]}, "subtitle": {"text": config["sheet_subtitle"]},
                  "doc_data": {"doc_name": {"text": "Document"}, "doc_state": {"text": "Ready to upload"}},
                  "password_title": {"text": "PDF password (if the file is locked)"},
                  "password_hint": {"text": "Password"},
                  "cta": {"primary": {"type": "api", "title": {"text": "Upload"},
                                      "request": {"url": "https://us-stocks.example/auth/api/v1/document/upload/"}}}},
              "doc_upload_support": {"flow": "singleDoc", "max_doc_count": 1}}
    if (query.get("show_error_flow") or ["null"])[0] == "true":
        answer["alert"] = config["error_alert"]
    return 200, answer



def multipart_fields(body):
    """The fields of a multipart/form-data upload, from the body the server read as form text: {name: value}
    and, for a file part, {name: (filename, content)}."""
    text = "".join(k + "=" + v for k, v in body.items())
    fields = {}
    for name, filename, value in re.findall(
            r'name="([^"]+)"(?:; filename="([^"]*)")?.*?\r\n\r\n(.*?)\r\n--', text, re.S):
        fields[name] = (filename, value) if filename else value
    return fields


def document_upload(body, query, headers):
    """A bank statement / ITR PDF (multipart: Document, password, statementType, doc_type). A locked PDF (one
    with an /Encrypt dictionary) opens only with the user's statement password; the upload is kept for review."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    if not (headers.get("Content-Type") or "").startswith("multipart/form-data"):
        return 400, {"message": "Please upload your document as a PDF"}
    fields = multipart_fields(body)
    filename, content = fields.get("Document") or ("", "")
    if not content.startswith("%PDF"):
        return 200, upload_answer("inline_error", inline="This file is not a PDF. Please upload the PDF statement")
    if "/Encrypt" in content:
        expected = load("document_upload.json")["statement_passwords"].get(mobile)
        if fields.get("password") != expected:
            return 200, upload_answer("inline_error", inline="Incorrect password. Please check and try again")
    with server.STATE.lock:
        docs = UPLOADS.setdefault(mobile, [])
        docs.append({"name": filename, "doc_type": fields.get("doc_type"), "status": "IN_REVIEW"})
        doc_id = len(docs)
    return 200, upload_answer("success", doc_id=doc_id)


def upload_answer(kind, inline=None, doc_id=None):
    data = {"responseType": kind}
    if inline:
        data["inlineError"] = {"text": inline, "color": "#D32F2F"}
    if doc_id:
        data.update(doc_id=doc_id, navlink={"android": load("document_upload.json")["uploaded_navlink"]})
    return {"doc_upload_response_screen": {"data": data}}


def aa_how_it_works(body, query, headers):
    """The account-aggregator "how it works" sheet: the page of the link's source (default page otherwise), one
    card per step."""
    if server.session_mobile(headers) is None:
        return unauthorized()
    pages = load("aa_how_it_works.json")
    page = pages.get((query.get("source") or ["default"])[0], pages["default"])
    return 200, {"data": {"title1": {"text": page["title"]},
                          "cards": [{"title1": {"text": c["title"]}, "title2": {"text": c["subtitle"]}}
                                    for c in page["cards"]],
                          "page_load_event_name": "aa_how_it_works_viewed"}}


ACCOUNT_EDITS = {}  # (mobile, account id) -> {"balance": the balance the user set, "auto_refresh": bool}


def sms_account(mobile, account_id):
    return next((a for a in load("bank_accounts.json").get(mobile, []) if str(a["id"]) == str(account_id)), None)


def edit_sms_balance_sheet(body, query, headers):
    """The sheet that edits the balance of an account tracked from SMS: its bank and number, the balance now
    (the one the user set, else the one last read from SMS) and the SMS auto-refresh choice."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    account = sms_account(mobile, (query.get("account_id") or [""])[0])
    if account is None:
        return 404, {"message": "Account not found"}
    edit = ACCOUNT_EDITS.get((mobile, str(account["id"])), {})
    balance = edit.get("balance", account.get("balance", 0))
    return 200, {"data": {"title1": {"text": "Edit balance of %s %s" % (account["bank"], account["number"])},
                          "title2": {"text": "Balance now ₹{:,.0f}".format(balance)},
                          "title3": {"text": "Enter the current balance"},
                          "title4": {"text": "Stop updating the balance from SMS"},
                          "button1": {"primary": {"title": {"text": "Done"}, "eventName": "edit_balance_done"}}}}


def update_account(body, query, headers):
    """Sets the balance (data.amount) or the SMS auto-refresh choice (data.auto-refresh) of the user's account."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return unauthorized()
    account_id = query["account_id"][0]
    if sms_account(mobile, account_id) is None:
        return 404, {"message": "Account not found"}
    data = (body or {}).get("data") or {}
    edit = ACCOUNT_EDITS.setdefault((mobile, str(account_id)), {})
    if data.get("amount") is not None:
        if not isinstance(data["amount"], (int, float)) or data["amount"] < 0:
            return 400, {"message": "Enter a valid balance"}
        edit["balance"] = data["amount"]
    if data.get("auto-refresh") is not None:
        edit["auto_refresh"] = bool(data["auto-refresh"])
    return 200, {"message": "Account updated"}


ROUTES = {
    ("POST", "/auth/api/v1/document/upload/"): document_upload,
    ("GET", "/auth/api/v1/document/upload/config"): document_upload_config,
    ("POST", "/api/v1/aggregator/check-consent/"): aa_check_consent,
    ("GET", "/api/v1/aggregator/how-it-works/"): aa_how_it_works,
    ("GET", "/api/v1/aggregator/edit-sms-acc-balance/"): edit_sms_balance_sheet,
    ("POST", "/external/api/v1/order/payment/status"): insurance_payment_status,
    ("GET", "/external/api/v2/user-profile/explore"): insurance_explore,
    ("GET", "/external/api/v2/user-profile/all/transactions"): insurance_transactions,
    ("GET", "/api/v1/aggregator/view-all-transactions/"): bank_transactions,
    ("GET", "/api/v3/creditcard/markPaidDetails"): cc_mark_paid_details,
    ("POST", "/api/v3/creditcard/markPaidSubmit"): cc_mark_paid_submit,
    ("GET", "/api/v1/equity/dw/account/statements"): us_statements,
    ("GET", "/api/v1/equity/dw/account/statements/download"): us_statement_download,
    ("GET", "/api/v1/masthead"): cc_masthead,
    ("GET", "/api/v2/myrewards"): cc_rewards,
    ("GET", "/api/v1/tabs"): cc_tabs,
    ("GET", "/api/v3/mycreditcards"): my_credit_cards,
    ("GET", "/external/api/v2/user-profile/insurance/summary"): insurance_summary,
    ("GET", "/external/api/v3/user-profile/all/policies"): insurance_policies,
    ("GET", "/api/v1/epf/overview/"): epf_overview,
    ("POST", "/api/v1/epf/sync/"): epf_sync,
    ("POST", "/api/v1/epf/login/"): epf_login,
    ("GET", "/api/v1/epf/status"): epf_status,
    ("GET", "/api/v1/user/refresh-preferences/"): refresh_preferences,
    ("GET", "/api/v1/nps/account-details/"): nps_account_details,
    ("POST", "/api/v1/user/ind-assure/track-investment/"): nps_track_investment,
    ("GET", "/api/v1/nps/get-nps-read-status/"): nps_read_status,
    ("POST", "/api/v1/nps/save-nps-password/"): nps_save_password,
    ("POST", "/api/v1/nps/add-investment-details/"): nps_add_investment,
    ("GET", "/api/v1/nps/get-scheme-models/"): nps_scheme_models,
    ("GET", "/api/v1/common/app-choices"): app_choices,
    ("GET", "/api/v2/aif/"): get_aifs,
    ("POST", "/api/v2/aif/add/"): add_aif,
}
PATTERNS = [
    ("PUT", r"/api/v1/expenses/update-account/(?P<account_id>\d+)/", update_account),
    ("GET", r"/api/v4/cardDetails/(?P<statement_id>\d+)", cc_detail),
    ("GET", r"/api/v1/cardTxns/(?P<statement_id>\d+)", cc_transactions),
    ("GET", r"/api/v3/reform/categories/(?P<category>\w+)/", track_categories),
    ("GET", r"/api/v1/categoryTxns/(?P<statement_id>\d+)", cc_category_transactions),
    ("GET", r"/api/v1/(?P<asset>ppf|nps)/overview/", asset_overview),
    ("GET", r"/api/v1/reform/forms/(?P<form>\w+)", transaction_form),
    ("POST", r"/api/v1/(?P<asset>ppf|nps)/transaction/add/", add_transaction),
    ("POST", r"/api/v1/(?P<asset>ppf|nps)/stop-transaction/(?P<txn_id>[\w-]+)/", stop_recurring),
    ("DELETE", r"/api/v1/(?P<asset>ppf|nps)/transaction/delete/(?P<txn_id>[\w-]+)/", delete_transaction),
    ("GET", r"/api/v1/(?P<asset>ppf|nps)/get-transaction-details/(?P<txn_id>[\w-]+)/", recurring_details),
    ("POST", r"/api/v2/aif/(?P<aif_id>\d+)/", edit_aif),
    ("DELETE", r"/api/v2/aif/(?P<aif_id>\d+)/", delete_aif),
]
# Which endpoint serves the view-all-transactions page of each account type.
REMOTE_CONFIG = {"view_all_transaction_config": {
    kind: {"endpoint": "https://aggregator.example/api/v1/aggregator/view-all-transactions/"} for kind in ("neo", "savings")}}
