"""For tests only: the payment gateway's confirmation of a basket's payment (what its webhook would tell the
backend). The gateway stand-in itself leaves every payment unpaid; a test that needs a settled payment starts the
backend stand-in with this folder (Backend.withTestGateway)."""
from areas import payments


def gateway_settle(body, query, headers):
    payment = payments.payments().get(body.get("basket_id") or "")
    if payment is None:
        return 404, {"message": "No payment was started for this order"}
    payment["status"] = body.get("status") if body.get("status") in ("paid", "failed") else "unpaid"
    return 200, {"status": payment["status"]}


ROUTES = {("POST", "/stub/payments/settle"): gateway_settle}
