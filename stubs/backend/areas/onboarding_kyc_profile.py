"""Profile, KYC status, family and accounts endpoints of the backend stand-in (see server.py).

Each user's advanced profile and bank accounts come from data/onboarding-kyc-profile/profiles.json (keyed by
mobile); a user not listed there has an empty advanced profile and no bank account.
"""
import json
import random
import os

import server

DATA = os.path.join(server.DATA, "onboarding-kyc-profile")


def _load(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


PROFILES = _load("profiles.json")
NOTIFICATION_PREFERENCES = _load("notification_preferences.json")
COUNTRIES = _load("countries.json")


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


ROUTES = {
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
}

PATTERNS = [
    ("POST", r"/api/v1/user/family/pseudo-accounts/(?P<account_id>\d+)/report-issue/", report_account_issue),
    ("POST", r"/api/v1/(?P<type>ppf|nps)/delete-account/", delete_other_account),
    ("POST", r"/api/v2/userprofile/invites/(?P<invite_id>\d+)/", respond_invite),
]
