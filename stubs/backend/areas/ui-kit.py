"""Charts: a fund's graph (its NAV and its benchmark over time), from data/ui-kit/fund-graph.json; the month-by-month
switch calendar of a suggested regular-to-direct switch."""
import datetime
import json
import os

import server

with open(os.path.join(server.DATA, "ui-kit", "fund-graph.json")) as f:
    GRAPH = json.load(f)
with open(os.path.join(server.DATA, "mutual-funds", "funds.json")) as f:
    FUNDS = {str(fund["id"]): fund for fund in json.load(f)}


def _arg(query, name):
    return (query.get(name) or [""])[0]


def _growth(first, last):
    """What 10,000 put in at the first value is worth at the last one."""
    return "%.0f" % (10000 * last / first)


def _xirr(first, last, start, end):
    """The yearly return of money put in at the first value on start and worth the last one on end (yyyy-mm-dd)."""
    days = (datetime.date.fromisoformat(end) - datetime.date.fromisoformat(start)).days
    return "%.1f" % (100 * ((last / first) ** (365.0 / days) - 1)) if days > 0 else "0.0"


def fund_graph(body, query, headers):
    """The fund's points between start_date and end_date (both optional, yyyy-mm-dd)."""
    fund_id = server.digits(_arg(query, "fund_id"))
    fund = FUNDS.get(fund_id)
    history = GRAPH["history"].get(fund_id)
    if fund is None or history is None:
        return 404, {"success": False, "message": "Fund not found"}
    start, end = _arg(query, "start_date"), _arg(query, "end_date")
    points = [p for p in history if (not start or p["date"] >= start) and (not end or p["date"] <= end)]
    if not points:
        return 200, {"success": True, "data": {"points": [], "is_nfo": fund["isNFO"]}}
    bench = GRAPH["benchmarks"].get(fund["category"], "Benchmark")
    keys = [{"display_name": fund["name"], "key": "portfolio", "stroke_mob": "#FFFFFF",
             "investment_value": _growth(points[0]["nav"], points[-1]["nav"]),
             "xirr": _xirr(points[0]["nav"], points[-1]["nav"], points[0]["date"], points[-1]["date"])},
            {"display_name": bench, "key": "benchmark", "stroke_mob": "#FFC40D",
             "investment_value": _growth(points[0]["benchmark"], points[-1]["benchmark"]),
             "xirr": _xirr(points[0]["benchmark"], points[-1]["benchmark"], points[0]["date"], points[-1]["date"])}]
    return 200, {"success": True, "data": {
        "start_date": points[0]["date"], "end_date": points[-1]["date"], "is_nfo": fund["isNFO"],
        "return": "%.1f" % (100 * points[-1]["nav"] / points[0]["nav"] - 100),
        "label_invested": "Value of 10,000 invested", "label_nav_on": "NAV on " + points[-1]["date"],
        "meta_data": {"x_axis_data_key": "date", "y_axis_data_keys": keys,
                      "x_axis_time_interval": [{"start_date": history[0]["date"], "end_date": history[-1]["date"],
                                                "interval": "MAX", "selected": True}]},
        "points": [{"date": p["date"], "portfolio": p["nav"], "benchmark": p["benchmark"]} for p in points]}}


with open(os.path.join(server.DATA, "mutual-funds", "regular-plans.json")) as f:
    REGULAR = json.load(f)  # mobile -> regular-plan folios and the direct plan of the same scheme


def switch_calendar(body, query, headers):
    """One year of a suggested switch (ups_id = the regular folio's summary id, to_scheme_code = its direct plan):
    the whole folio is switched in the current month, so only that month of the current year carries an amount."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    plan = next((p for p in REGULAR.get(mobile, []) if str(p["summary_id"]) == _arg(query, "ups_id")
                 and str(p["direct_fund_id"]) == _arg(query, "to_scheme_code")), None)
    if plan is None:
        return 404, {"success": False, "message": "No such switch suggestion"}
    today = datetime.date.today()
    value = round(plan["units"] * plan["nav"], 2)
    this_year = _arg(query, "year") == str(today.year)
    months = [{"month": m, "status": 1, "switch_amount": value, "switch_type": "Full Switch"}
              if this_year and m == today.month else {"month": m, "status": 0, "switch_amount": 0.0, "switch_type": None}
              for m in range(1, 13)]
    return 200, {"data": {"status": 1, "months": months, "total_switch_amount": value if this_year else 0.0}}


ROUTES = {
    ("GET", "/public/v1/graph/"): fund_graph,
}
PATTERNS = [
    ("GET", r"/api/v2/rebalance/switch_calendar/(?P<ups_id>\d+)/", switch_calendar),
]
