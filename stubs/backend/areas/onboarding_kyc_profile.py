"""Profile, KYC status, family and accounts endpoints of the backend stand-in (see server.py): also PAN, email,
2FA / MPIN, life goals, e-sign (with a stand-in for the e-sign service's signing page on esign.digio.example),
video KYC and the partner bank's device registration and MPIN salt.

Each user's advanced profile and bank accounts come from data/onboarding-kyc-profile/profiles.json (keyed by
mobile); a user not listed there has an empty advanced profile and no bank account.
"""
import json
import random
import re
import os

import server

DATA = os.path.join(server.DATA, "onboarding-kyc-profile")


def _load(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


PROFILES = _load("profiles.json")
NOTIFICATION_PREFERENCES = _load("notification_preferences.json")
COUNTRIES = _load("countries.json")
GOALS = _load("goals.json")
ASSURE_EMAILS = _load("assure_emails.json")

# App users with a profile here (their family and joint accounts, their KYC) have finished the app's onboarding.
with server.STATE.lock:
    for _mobile in PROFILES:
        server.STATE.profile(_mobile)
        server.STATE.users[_mobile].update(is_onboarded=True, currentStep=10, firstLogin=False)


def _signed_in(headers):
    mobile = server.session_mobile(headers)
    return mobile, (None if mobile else (401, {"message": "Session expired. Please log in again"}))


def advanced_profile(body, query, headers):
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        basic = server.STATE.profile(mobile)
    extra = PROFILES.get(mobile, {}).get("advanced", {})
    answer = {"user_id": basic["id"], "id": basic["id"], "email": basic.get("email"), "mobile": mobile,
              "countryCode": "+91", "currentStep": basic.get("currentStep"), "isFamilyHead": False,
              "isFamilySharingAllowed": False, "boVerified": 0, "familyId": 0}
    answer.update(extra)
    if basic.get("panNum"):
        answer["panNum"] = basic["panNum"]
    answer["familyMembers"] = PROFILES.get(mobile, {}).get("family", [])
    return 200, answer


def bank_details(body, query, headers):
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    return 200, PROFILES.get(mobile, {}).get("bank_details", [])


def linked_accounts(body, query, headers):
    """The family's accounts by type, the pending invitations and the unverified (PAN-only) accounts."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    user = PROFILES.get(mobile, {})
    family = user.get("family", [])
    payload = {"Individual": [m for m in family if m["type"] == "Individual"],
               "Joint": [m for m in family if m["type"] == "Joint"],
               "unverified": user.get("unverified", [])}
    return 200, {"data": {"family_member_payload": payload, "invitation_payload": user.get("invitations", []),
                          "unverifiedAccounts": [m.get("panNum") for m in user.get("unverified", [])]}}


def _permissions(mobile):
    """The user's permissions ("1" granted, "0" not), kept in the stand-in's state once first read."""
    perms = getattr(server.STATE, "permissions", None)
    if perms is None:
        perms = server.STATE.permissions = {}
    if mobile not in perms:
        perms[mobile] = dict(PROFILES.get(mobile, {}).get("permissions", {}))
    return perms[mobile]


def get_permissions(body, query, headers):
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        return 200, {"data": dict(_permissions(mobile))}


def update_permission(body, query, headers):
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    kind, status = body.get("permissionType"), body.get("status")
    if not kind or status not in (0, 1):
        return 400, {"message": "Invalid permission"}
    with server.STATE.lock:
        _permissions(mobile)[kind] = str(status)
    return 200, {"message": "Permission updated"}


def unverified_accounts(body, query, headers):
    """The family's accounts known only by PAN (imported from statements), not yet verified."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    accounts = [{"id": m["id"], "panNumber": m.get("panNum"), "portfolioValue": m.get("portfolioValue"),
                 "investedSince": m.get("investedSince"), "asOn": m.get("asOn"), "userType": m.get("userType")}
                for m in PROFILES.get(mobile, {}).get("unverified", [])
                if m["id"] not in getattr(server.STATE, "inactive_accounts", set())]
    return 200, {"data": accounts, "message": None, "status": 200}


def mark_account_inactive(body, query, headers):
    """Stops tracking one of the family's PAN-only accounts (the user gives a reason); it leaves the unverified list."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    account = next((m for m in PROFILES.get(mobile, {}).get("unverified", []) if m["id"] == body.get("id")), None)
    if account is None:
        return 404, {"message": "Account not found"}
    if not str(body.get("reason") or "").strip():
        return 400, {"message": "Please select a reason"}
    with server.STATE.lock:
        server.STATE.__dict__.setdefault("inactive_accounts", set()).add(account["id"])
    return 200, {"message": "We will stop tracking %s" % account.get("panNum"), "status": 200}


def investments_summary(body, query, headers):
    """The signed-in user's own investments summary (mutual funds part)."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    return 200, {"data": {"mf_summary": PROFILES.get(mobile, {}).get("mf_summary")}}


def _received_invites(mobile):
    """Invites to join another family that the user has not answered yet (kept in the stand-in's state)."""
    invites = getattr(server.STATE, "received_invites", None)
    if invites is None:
        invites = server.STATE.received_invites = {}
    if mobile not in invites:
        invites[mobile] = list(PROFILES.get(mobile, {}).get("received_invites", []))
    return invites[mobile]


def member_invites(body, query, headers):
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        return 200, {"invites": list(_received_invites(mobile))}


def respond_invite(body, query, headers):
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    action = query.get("action", [""])[0]
    if action not in ("accept", "reject"):
        return 400, {"message": "Invalid action"}
    invite_id = int(query["invite_id"][0])
    with server.STATE.lock:
        pending = _received_invites(mobile)
        invite = next((i for i in pending if i["id"] == invite_id), None)
        if invite is None:
            return 404, {"message": "This invite is no longer valid"}
        pending.remove(invite)
    name = invite["inviter"]["name"]
    return 200, {"message": ("You joined %s's family" if action == "accept" else "You declined %s's invite") % name}


def accept_invitation(body, query, headers):
    """Accept on an invitation's details screen: the same as accepting it from the member requests."""
    query["action"] = ["accept"]
    return respond_invite(body, query, headers)


def _notification_preferences(mobile):
    """The user's advisory notification preferences (kept in the stand-in's state; every user starts with
    the defaults of data/notification_preferences.json)."""
    prefs = getattr(server.STATE, "notification_preferences", None)
    if prefs is None:
        prefs = server.STATE.notification_preferences = {}
    if mobile not in prefs:
        prefs[mobile] = json.loads(json.dumps(NOTIFICATION_PREFERENCES))
    return prefs[mobile]


def get_notification_preferences(body, query, headers):
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        return 200, {"data": _notification_preferences(mobile)}


def update_notification_preference(body, query, headers):
    """Sets a category's "active" flag, one of its channels (email, push, wa) or, with sub_category_id, one
    of its sub-categories; answers with the updated category."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    key, value = body.get("key"), body.get("value")
    if not isinstance(value, bool):
        return 400, {"message": "Invalid value"}
    with server.STATE.lock:
        category = next((c for c in _notification_preferences(mobile) if c["id"] == body.get("category_id")), None)
        if category is None:
            return 404, {"message": "Preference not found"}
        if body.get("sub_category_id") is not None:
            sub = next((c for c in category["sub_category"] if c["id"] == body["sub_category_id"]), None)
            if sub is None:
                return 404, {"message": "Preference not found"}
            sub["active"] = value
        elif key == "active":
            category["active"] = value
        elif key in category["preference"]:
            category["preference"][key] = value
        else:
            return 400, {"message": "Invalid preference"}
        return 200, {"message": "Preference updated", "data": json.loads(json.dumps(category))}


def country_codes(body, query, headers):
    """The countries a user may pick, with their dialling codes, sorted by name."""
    return 200, {"data": sorted(COUNTRIES, key=lambda c: c["name"])}


def delete_other_account(body, query, headers):
    """Stops tracking the user's PPF or NPS account (the portfolio's own account data)."""
    import areas.networth_tracking as networth
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Authentication credentials were not provided."}
    kind = query["type"][0]
    with server.STATE.lock:
        if networth.user_assets(mobile).pop(kind, None) is None:
            return 404, {"message": "No %s account is tracked" % kind.upper()}
    return 200, {"message": "%s account deleted" % kind.upper()}


FLOW_OTPS = {}  # mobile -> (flow, basket id) of the OTP last issued for a flow


def flow_otp(body, query, headers):
    """Sends an OTP to the signed-in user's mobile to confirm an action of a flow (e.g. SBM_FD_WITHDRAWAL)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Authentication credentials were not provided."}
    flow = query.get("flow", [""])[0]
    if not flow:
        return 400, {"message": "Invalid flow"}
    otp = "%06d" % random.randint(100000, 999999)
    with server.STATE.lock:
        server.STATE.otps[mobile] = otp
        FLOW_OTPS[mobile] = (flow, body.get("basket_id"))
    print("OTP for +91 %s: %s (flow %s)" % (mobile, otp, flow), flush=True)
    return 200, {"message": "OTP sent to %s******%s" % (mobile[:2], mobile[-2:])}


def verify_flow_otp(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Authentication credentials were not provided."}
    flow = query.get("flow", [""])[0]
    with server.STATE.lock:
        issued = server.STATE.otps.get(mobile)
        if issued is None or FLOW_OTPS.get(mobile, (None,))[0] != flow:
            return 400, {"message": "Please request an OTP first"}
        if int(issued) != int(body.get("otp") or -1):
            return 400, {"message": "Invalid OTP. Please try again"}
        del server.STATE.otps[mobile]
        FLOW_OTPS.pop(mobile)
    return 200, {"message": "OTP verified", "navLink": None}


ISSUES = [{"id": 1, "title": "This PAN is not in my family"}, {"id": 2, "title": "The portfolio value is wrong"},
          {"id": 3, "title": "Something else"}]


def unverified_account_details(body, query, headers):
    """One unverified (PAN-only) account: its initials, PAN, value, and a CTA to report an issue with it."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    account_id = query.get("id", [""])[0]
    account = next((m for m in PROFILES.get(mobile, {}).get("unverified", []) if str(m["id"]) == account_id), None)
    if account is None:
        return 404, {"message": "Account not found"}
    pan = account.get("panNum") or ""
    report = {"url": "https://www.app.example/api/v1/user/family/pseudo-accounts/%s/report-issue/" % account_id,
              "method": "POST", "data": {"issueId": None, "accountId": account["id"]}}
    sheet = {"issueList": ISSUES, "cta": {"primary": {"label": "Submit", "type": "api", "request": report}}}
    return 200, {"data": {
        "avatarText": pan[:2], "avatarPalette": {"gra1": "#6A5AE0", "gra2": "#9B8CFF"},
        "infoText": "Holdings of PAN %s found in your statements" % pan,
        "ctaTextHint": "Not your family's account? Tell us",
        "cta": {"primary": {"label": "Report an issue", "type": "report-issue",
                            "widgetBottomsheetData": sheet}}}}


def report_account_issue(body, query, headers):
    """Records the issue the user reported about an unverified account."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    issue = next((i for i in ISSUES if i["id"] == body.get("issueId")), None)
    if issue is None:
        return 400, {"message": "Please select an issue"}
    reports = server.STATE.__dict__.setdefault("account_issue_reports", [])
    with server.STATE.lock:
        reports.append({"mobile": mobile, "account": query["account_id"][0], "issue": issue["title"]})
    return 200, {"message": "Thanks, we will look into it"}


def _pan_owner(pan):
    """The mobile of the user a PAN is registered to (saved in the state, else in profiles.json), or None."""
    pan = pan.strip().upper()
    for mobile, user in server.STATE.users.items():
        if str(user.get("panNum", "")).upper() == pan:
            return mobile
    for mobile, user in PROFILES.items():
        if mobile not in server.STATE.users or not server.STATE.users[mobile].get("panNum"):
            if str(user.get("advanced", {}).get("panNum", "")).upper() == pan:
                return mobile
    return None


def check_pan(body, query, headers):
    """400 when the PAN is registered to another user."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        owner = _pan_owner(query.get("pan", [""])[0])
    if owner not in (None, mobile):
        return 400, {"message": "Pan number already exists"}
    return 200, {"message": "PAN is available"}


def update_profile(body, query, headers):
    """Saves the profile fields sent in the query (the PAN as panNum)."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    pan = query.get("panNum", [""])[0].strip().upper()
    with server.STATE.lock:
        server.STATE.profile(mobile)
        if pan:
            if _pan_owner(pan) not in (None, mobile):
                return 400, {"message": "Pan number already exists"}
            server.STATE.users[mobile]["panNum"] = pan
    return 200, {"message": "Profile updated"}


def send_verification_email(body, query, headers):
    """Sends (records) the activation link to the user's email on file."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        email = server.STATE.profile(mobile).get("email")
        if not email:
            return 400, {"message": "Please add your email address first"}
        server.STATE.__dict__.setdefault("verification_emails", []).append(email)
    return 200, {"message": "Email activation link sent to " + email}


def two_factor_flow(body, query, headers):
    """The 2FA step for the signed-in user: enter the MPIN once one is set, else create one."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        has_mpin = bool(_mpin(mobile))
    screen = "ENTER_MPIN_FLOW" if has_mpin else "CREATE_SETUP_MPIN_FLOW"
    flow_type = query.get("flow_type", [""])[0]
    link = "https://www.app.example/journey/2fa?page=mpin&screen_identifier=%s&flow_type=%s" % (screen, flow_type)
    return 200, {"data": {"isNewBiometricFlow": True, "triggerBiometric": True, "navlink": {"android": link}}}


def _mpin(mobile):
    """The MPIN the user has set (None when none)."""
    return server.STATE.users.get(mobile, {}).get("mpin")


def submit_mpin(body, query, headers):
    """The MPIN page's Continue: create / reset sets the user's MPIN, verify checks it. A verified MPIN in a flow
    that ends at the terminal endpoint hands the product's MPIN data to the app (which posts it there); otherwise
    the answer is the mpin_result broadcast."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    mpin = server.digits(body.get("mpin"))
    if len(mpin) != 4:
        return 400, {"message": "Please enter a 4 digit MPIN"}
    action = body.get("action") or "verify"
    with server.STATE.lock:
        server.STATE.profile(mobile)
        if action in ("create", "reset"):
            server.STATE.users[mobile]["mpin"] = mpin
        elif _mpin(mobile) != mpin:
            return 400, {"message": "Incorrect MPIN. Please try again"}
    if action == "verify" and body.get("flow_type") in MPIN_TERMINAL_FLOWS:
        return 200, {"message": "MPIN verified",
                     "data": {"cta": {"mpinData": {"product_mpin_data": {
                         "flow_type": body["flow_type"], "source": "2fa", "is_success": True}}}}}
    return 200, {"message": "MPIN set" if action != "verify" else "MPIN verified",
                 "data": {"cta": {"type": "broadcast",
                                  "broadcast": {"name": {"android": "mpin_result"}, "params": {"success": "true"}}}}}


def assure_emails(body, query, headers):
    """The investments IndAssure reads from the user's e-mail, by asset class
    (data/onboarding-kyc-profile/assure_emails.json; none for a user not listed)."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    found = ASSURE_EMAILS.get(mobile, {})
    return 200, {"status": 1, "emails": {kind: list(found.get(kind, [])) for kind in ("Mutual Funds", "Stocks", "NPS")}}


def gmail_connect(body, query, headers):
    """Links a Gmail account to IndAssure; one already linked to another user is refused."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        links = getattr(server.STATE, "gmail_links", None)
        if links is None:
            links = server.STATE.gmail_links = {}
        if links.setdefault(body.get("email"), mobile) != mobile:
            return 400, {"message": "This Gmail account is linked to another user"}
    return 200, {"status": 1, "message": "Gmail connected"}


def invite_form(body, query, headers):
    """The family invite form (data/onboarding-kyc-profile/invite_form.json), for a signed-in user; with
    form_type=joint the create-joint-account form (joint_form.json), whose first holder is one of the
    family's individual accounts (the user's own first)."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    if query.get("form_type", [""])[0] != "joint":
        return 200, {"data": _load("invite_form.json")}
    form = _load("joint_form.json")
    holders = [{"id": m["id"], "title": m["name"]}
               for m in PROFILES.get(mobile, {}).get("family", []) if m["type"] == "Individual"]
    form["primarySelection"]["list"] = holders
    if holders:
        form["primarySelection"]["defaultValue"] = holders[0]
    return 200, {"data": form}


def invitation_details(body, query, headers):
    """An invitation the user received (?invite_id=): who invites whom, and accept / not now."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    invite_id = query.get("invite_id", [""])[0]
    with server.STATE.lock:
        invite = next((i for i in _received_invites(mobile) if str(i["id"]) == invite_id), None)
        first_name = server.STATE.profile(mobile).get("first_name") or "You"
    if invite is None:
        return 404, {"message": "This invitation is no longer valid"}
    inviter = invite["inviter"]["name"]
    initials = lambda name: "".join(part[0] for part in name.split()[:2]).upper()
    return 200, {"data": {
        "isValidInvitation": True,
        "title": "%s invited you to their family" % inviter,
        "subtitle": "Accept to let %s track your investments along with theirs" % inviter.split()[0],
        "invitation": {"from": {"title": inviter, "avatarData": {"title": initials(inviter)}},
                       "to": {"title": first_name, "avatarData": {"title": initials(first_name)}}},
        "acceptCta": {"primary": {"label": "Accept invite", "type": "accept-invite"},
                      "secondary": {"label": "Not now", "type": "skip-invite"}}}}


def create_joint_account(body, query, headers):
    """Adds a joint account: the first holder is one of the family's individual accounts (form_key), the
    holding mode is relation_key, and field_values name the other holders with their PANs."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    if body.get("form_type") != "joint":
        return 400, {"message": "Unknown form"}
    family = PROFILES.setdefault(mobile, {}).setdefault("family", [])
    first = next((m for m in family if m["type"] == "Individual" and str(m["id"]) == str(body.get("form_key"))), None)
    if first is None:
        return 400, {"message": "Please select the first holder"}
    if body.get("relation_key") not in ("ES", "JT"):
        return 400, {"message": "Please select the mode of holding"}
    holders = body.get("field_values") or []
    for holder in holders:
        if not re.fullmatch(r"[A-Z]{5}[0-9]{4}[A-Z]", str(holder.get("pan_number") or "").upper()):
            return 400, {"message": "Please enter a valid PAN number"}
    with server.STATE.lock:
        new_id = max([m["id"] for m in family] + [1000]) + 1
        names = [first["name"]] + [str(h.get("name", "")).strip() for h in holders]
        family.append({"id": new_id, "name": " & ".join(names), "type": "Joint", "panNum": first.get("panNum"),
                       "holders": names, "holding_mode": body["relation_key"]})
    return 200, {"message": "Joint account added"}


def submit_invite_form(body, query, headers):
    """The filled invite form: the joint account form (form_type=joint), or an invite to a family member, kept
    pending in the user's invitations; a pending invite to the same mobile is replaced only with discard=true."""
    if body.get("form_type") == "joint":
        return create_joint_account(body, query, headers)
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    name = str(body.get("name") or "").strip()
    code, _, number = str(body.get("mobile") or "").rpartition("-")
    if not name:
        return 400, {"message": "Please enter the member's name"}
    if not re.fullmatch(r"[6-9][0-9]{9}", number):
        return 400, {"message": "Please enter a valid mobile number"}
    user = PROFILES.setdefault(mobile, {})
    with server.STATE.lock:
        invitations = user.setdefault("invitations", [])
        old = [i for i in invitations if i.get("mobile") == number]
        if old and body.get("discard") is not True:
            return 409, {"message": "An invite to this number is already pending"}
        for i in old:
            invitations.remove(i)
        invitations.append({"familyId": user.get("familyId", 0),
                            "inviteId": max([i["inviteId"] for i in invitations] + [100]) + 1,
                            "isFamilyHead": False, "isFamilySharingAllowed": False, "name": name,
                            "mobile": number, "status": "pending", "type": "Individual",
                            "countryCode": code or "+91", "relationship": body.get("relationship") or "",
                            "dob": body.get("dob") or ""})
    return 200, {"message": "Invite sent to %s" % name}


ESIGN_HOST = "https://esign.digio.example"
ESIGN_REDIRECT = "https://www.app.example/kyc/esign/complete"


def esign_initiate(body, query, headers):
    """Starts an e-sign of the user's KYC documents: the signing page, and how the app polls its status."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        requests = server.STATE.__dict__.setdefault("esign_requests", {})
        request_id = "DID%05d" % (len(requests) + 1)
        requests[request_id] = {"mobile": mobile, "signed": False}
    return 200, {"data": {
        "nav": "%s/sign/%s/?redirect_url=%s" % (ESIGN_HOST, request_id, ESIGN_REDIRECT),
        "is_token_required": False,
        "poll_config": {"api": "https://api.example/api/v1/kyc/esign/%s/status/" % request_id, "method": "GET",
                        "redirect_url": ESIGN_REDIRECT}}}


def esign_sign_page(body, query, headers):
    """The e-sign service's signing page: signs the document and sends the browser to the redirect URL."""
    request_id = query["request_id"][0]
    with server.STATE.lock:
        request = server.STATE.__dict__.get("esign_requests", {}).get(request_id)
        if request is None:
            return 404, {"message": "Unknown document"}
        request["signed"] = True
    redirect = query.get("redirect_url", [ESIGN_REDIRECT])[0]
    return 200, {"message": "Document signed", "redirect": "%s?digio_doc_id=%s&status=success" % (redirect, request_id)}


def esign_status(body, query, headers):
    """1 once the document is signed (then the profile status page is next), 0 while pending, 3 if given up."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        request = server.STATE.__dict__.get("esign_requests", {}).get(query["request_id"][0])
    if request is None or request["mobile"] != mobile:
        return 404, {"message": "Unknown document"}
    if request["signed"]:
        return 200, {"status": 1, "message": "Documents signed", "data": {"action": {"primary": {
            "type": "navlink", "request": {"navlink": {"android": "https://www.app.example/profile/complete"}}}}}}
    if query.get("userCancelled", [""])[0] == "1":
        return 200, {"status": 3, "message": "E-sign cancelled"}
    return 200, {"status": 0, "message": "Waiting for the signature"}


def vkyc_session(body, query, headers):
    """The partner bank's video KYC call for the user: a page with a session id, and what closing it does."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        sessions = server.STATE.__dict__.setdefault("vkyc_sessions", {})
        session_id = sessions.setdefault(mobile, "VK%04d" % (len(sessions) + 1))
    page = "https://vkyc.bank.example/call/%s/" % session_id
    lat, lng = query.get("latitude", [""])[0], query.get("longitude", [""])[0]
    if lat and lng:
        page += "?lat=%s&lng=%s" % (lat, lng)
    return 200, {"data": {"web_url": page, "show_overlay": False, "interception_events": ["vkyc_completed"],
                          "interception_action": {"primary": {"type": "navlink", "request": {
                              "url": "https://api.example/api/v1/kyc/vkyc/federal/exit/",
                              "navlink": {"android": "https://www.app.example/profile/complete"}}}}}}


def bank_register_device(body, query, headers):
    """The partner bank's device-key registration: only a KYC-verified user can go on to the MPIN set-up."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    if PROFILES.get(mobile, {}).get("advanced", {}).get("isKYC") != "Y":
        return 200, {"data": {"error_cta": {"primary": {"type": "exit", "title": {"text": "Complete your KYC first"}}}}}
    with server.STATE.lock:
        devices = server.STATE.__dict__.setdefault("bank_devices", {})
        devices[mobile] = body.get("cred_block", "")
    return 200, {"data": {"pin_length": 4}}


def bank_mpin_salt(body, query, headers):
    """A fresh salt and transaction for the MPIN step (set / validate / reset) of a registered device."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    with server.STATE.lock:
        if mobile not in server.STATE.__dict__.get("bank_devices", {}):
            return 400, {"message": "Device is not registered with the bank"}
        txns = server.STATE.__dict__.setdefault("bank_mpin_txns", [])
        txn_id = "FTX%05d" % (len(txns) + 1)
        txns.append({"mobile": mobile, "step": query["step"][0], "txn_id": txn_id})
    return 200, {"data": {"txn_id": txn_id, "salt": {"value": "%032x" % random.getrandbits(128), "txn_id": txn_id}}}


def goals_meta(body, query, headers):
    """The life goals screen: one tab per goal of the user (data/onboarding-kyc-profile/goals.json), each a widget page."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    tabs = [{"tab_id": "goal-%d" % goal["id"], "tab_type": "widget-page", "is_selected": index == 0,
             "title": {"selected": {"text": goal["name"]}, "unselected": {"text": goal["name"]}},
             "tab_data": {"page_name": "life_goal", "query_params": {"goal_id": str(goal["id"])}}}
            for index, goal in enumerate(GOALS.get(mobile, []))]
    return 200, {"data": {"tabs": tabs, "close_flow": False}}


def remove_member(body, query, headers):
    """Removes a member (not the family head) from the signed-in family head's family."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    member_id = int(query["member_id"][0])
    with server.STATE.lock:
        family = PROFILES.get(mobile, {}).get("family", [])
        me = next((m for m in family if m["type"] == "Individual" and m["mobile"] == mobile), None)
        if me is None or not me.get("isFamilyHead"):
            return 403, {"message": "Only the family admin can remove members"}
        member = next((m for m in family if m.get("id") == member_id and m["type"] == "Individual"), None)
        if member is None or member.get("isFamilyHead"):
            return 404, {"message": "Member not found"}
        family.remove(member)
    return 200, {"message": "Member removed"}


# The flow types whose MPIN journey ends at the terminal endpoint (mpin_router_pages gives the app its URL).
MPIN_TERMINAL_FLOWS = {"federal_login", "app_stocks"}


def mpin_terminal(body, query, headers):
    """The end of a product's MPIN journey: a verified MPIN with a transaction opens the transaction's status
    page; otherwise the answer is the mpin_result broadcast (success, or the error when not verified)."""
    mobile, denied = _signed_in(headers)
    if denied:
        return denied
    if body.get("flow_type") not in MPIN_TERMINAL_FLOWS:
        return 400, {"message": "Unknown flow"}
    if body.get("is_success") and body.get("transaction_id"):
        page = "https://www.app.example/neo-bank-tranaction-status/?transaction_id=" + str(body["transaction_id"])
        return 200, {"data": {"navlink": {"android": page}}}
    if body.get("is_success"):
        return 200, {"data": {"broadcast": {"name": {"android": "mpin_result"}, "params": {"success": "true"}}}}
    return 200, {"data": {"broadcast": {"name": {"android": "mpin_result"},
                                        "params": {"success": "false",
                                                   "error_msg": body.get("error_msg") or "MPIN not verified"}}}}


def verify_member_mobile(body, query, headers):
    """The member OTP check (server.verify_member_otp); a verified member of the signed-in user's family is
    marked mobileVerified in that user's profile."""
    status, answer = server.verify_member_otp(body, query)
    mobile = server.session_mobile(headers)
    if status == 200 and mobile:
        member = query.get("member_id", [""])[0]
        with server.STATE.lock:
            for m in PROFILES.get(mobile, {}).get("family", []):
                if str(m.get("id")) == member:
                    m["mobileVerified"] = True
    return status, answer


ROUTES = {
    ("GET", "/fingp/api/external/v1/meta"): goals_meta,
    ("POST", "/api/v1/user-account/public/internal/register-device-key"): bank_register_device,
    ("GET", "/api/v1/kyc/vkyc/federal/session/"): vkyc_session,
    ("POST", "/api/v1/kyc/esign/initiate/"): esign_initiate,
    ("GET", "/public/v1/user/family/invite/form"): invite_form,
    ("GET", "/public/v1/user/2fa/flow"): two_factor_flow,
    ("POST", "/public/v1/user/2fa/mpin/"): submit_mpin,
    ("POST", "/public/v1/user/2fa/mpin/terminal/"): mpin_terminal,
    ("GET", "/api/v1/user/ind-assure/emails/"): assure_emails,
    ("POST", "/api/v1/user/ind-assure/gmail-connect/"): gmail_connect,
    ("POST", "/public/v1/user/family/invite/form"): submit_invite_form,
    ("GET", "/api/v1/family/invitation/details/"): invitation_details,
    ("POST", "/api/v1/user/family/pseudo-accounts/mark-inactive/"): mark_account_inactive,
    ("POST", "/api/v1/user/send-verification-email/"): send_verification_email,
    ("GET", "/api/v1/user/check-pan/"): check_pan,
    ("POST", "/api/v1/userprofile/profile/"): update_profile,
    ("GET", "/api/v1/user/nominee/overview/"): unverified_account_details,
    ("POST", "/api/v1/user/get-flow-otp/"): flow_otp,
    ("POST", "/api/v1/user/verify-flow-otp/"): verify_flow_otp,
    ("GET", "/api/v2/common/countrycodes/"): country_codes,
    ("GET", "/api/v6/user/advanced/"): advanced_profile,
    ("GET", "/api/v1/user/bank-details/"): bank_details,
    ("GET", "/api/v1/userprofile/family-member/"): linked_accounts,
    ("GET", "/api/v1/user/permissions/"): get_permissions,
    ("GET", "/api/v2/userprofile/invites"): member_invites,
    ("GET", "/api/v1/communication/notification/preferences/get"): get_notification_preferences,
    ("POST", "/api/v1/communication/notification/preferences/update/"): update_notification_preference,
    ("GET", "/api/v1/user/family/pseudo-accounts/"): unverified_accounts,
    ("GET", "/api/v3/user/investments/"): investments_summary,
    ("POST", "/api/v1/user/permissions/"): update_permission,
    ("POST", "/api/v1/user/verify-mobile-otp/"): verify_member_mobile,
}

PATTERNS = [
    ("GET", r"/api/v1/user-account/public/internal/mpin/(?P<step>set|validate|reset)/salt", bank_mpin_salt),
    ("GET", r"/sign/(?P<request_id>DID\d+)/", esign_sign_page),
    ("GET", r"/api/v1/kyc/esign/(?P<request_id>DID\d+)/status/", esign_status),
    ("POST", r"/api/v1/user/family/pseudo-accounts/(?P<account_id>\d+)/report-issue/", report_account_issue),
    ("POST", r"/api/v1/(?P<type>ppf|nps)/delete-account/", delete_other_account),
    ("POST", r"/api/v2/userprofile/invites/(?P<invite_id>\d+)/", respond_invite),
    ("POST", r"/api/v1/family/invitation/accept/(?P<invite_id>\d+)", accept_invitation),
    ("DELETE", r"/api/v2/userprofile/family/members/(?P<member_id>\d+)/", remove_member),
]

# Remote config entries: the MPIN terminal endpoint per flow type; the compliance note (HTML) at the foot of the
# profile's "more" screen.
REMOTE_CONFIG = {
    "mpin_router_pages": {flow: {"endpoint": "https://shield.finapp.example/public/v1/user/2fa/mpin/terminal/"}
                          for flow in ("federal_login", "app_stocks")},
    "profile_more_screen_compliance_html_text":
        "Investments in securities are subject to market risks. "
        "<a href=\"https://www.wealthapp.example/page/policy-center\">Read all related documents</a> carefully.",
}
