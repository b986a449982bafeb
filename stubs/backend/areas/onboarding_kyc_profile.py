"""Profile, KYC status, family and accounts endpoints of the backend stand-in (see server.py).

Each user's advanced profile and bank accounts come from data/onboarding-kyc-profile/profiles.json (keyed by
mobile); a user not listed there has an empty advanced profile and no bank account.
"""
import json
import os

import server

DATA = os.path.join(server.DATA, "onboarding-kyc-profile")


def _load(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


PROFILES = _load("profiles.json")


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


ROUTES = {
    ("GET", "/api/v6/user/advanced/"): advanced_profile,
    ("GET", "/api/v1/user/bank-details/"): bank_details,
    ("GET", "/api/v1/userprofile/family-member/"): linked_accounts,
    ("GET", "/api/v1/user/permissions/"): get_permissions,
    ("GET", "/api/v1/user/family/pseudo-accounts/"): unverified_accounts,
    ("GET", "/api/v3/user/investments/"): investments_summary,
    ("POST", "/api/v1/user/permissions/"): update_permission,
}
