"""Backend stand-in endpoints for the server-driven widget pages' CTAs (area widgets-platform).

POST /api/v1/support/callback/ books a call back for the signed-in user: the request is kept in the server's
state and the answer is the widget that replaces the page's status widget (status_widget_id in the body).
A user may have one call back booked: a second booking is refused (409).
GET /api/v1/widgets/portfolio-chart/ answers the dual line chart widget (widget_id) for the period a timeline pick
asks for (start_date, end_date), from data/widgets-platform/portfolio_chart.json.
"""
import json
import os

import server

CALLBACKS = []  # (mobile, topic) in the order they were booked


def book_callback(body, query, headers):
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    topic = str(body.get("topic") or "").strip()
    if not topic:
        return 400, {"message": "Please choose what the call is about"}
    with server.STATE.lock:
        if any(booked == mobile for booked, _ in CALLBACKS):
            return 409, {"message": "A call back is already booked. We will call you soon"}
        CALLBACKS.append((mobile, topic))
        number = len(CALLBACKS)
    widget = {
        "widgetTemplateName": "title_subtitle_widget", "widgetType": "static",
        "widgetId": int(body.get("status_widget_id") or 0),
        "widget_properties": {
            "title1": {"text": "Call back booked"},
            "title2": {"text": f"We will call +91 {mobile} within 2 hours (request #{number})"},
        },
    }
    return 200, {"data": {"widget": widget}}


MONTHS = "Jan Feb Mar Apr May Jun Jul Aug Sep Oct Nov Dec".split()


def portfolio_chart(body, query, headers):
    """The dual line chart of the portfolio against its benchmark between start_date and end_date (YYYY-MM-DD),
    one point per month from the data file; the titles give each line's return over the range."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    start, end = (query.get(key, [""])[0][:7] for key in ("start_date", "end_date"))
    with open(os.path.join(server.DATA, "widgets-platform", "portfolio_chart.json")) as f:
        months = json.load(f)["months"]
    picked = [(month, values) for month, values in sorted(months.items()) if start <= month < end]
    if len(picked) < 2:
        return 400, {"message": "Please choose a longer period"}
    first, last = picked[0][1], picked[-1][1]
    change = [round((last[i] - first[i]) * 100.0 / first[i], 1) for i in (0, 1)]
    widget = {
        "widgetTemplateName": "dual_line_chart_widget", "widgetType": "static",
        "widgetId": int(query.get("widget_id", ["0"])[0] or 0),
        "widget_properties": {
            "start_date": query.get("start_date", [""])[0], "end_date": query.get("end_date", [""])[0],
            "meta_data": {
                "x_axis_data_key": "date",
                "x_axis_time_interval": [
                    {"interval": label, "start_date": s_date, "end_date": e_date,
                     "selected": s_date[:7] == start and e_date[:7] == end}
                    for label, s_date, e_date in (("3M", "2026-09-01", "2026-12-01"), ("1Y", "2025-12-01", "2026-12-01"))],
                "y_axis_data_keys": [
                    {"key": "portfolio", "display_name": "Your portfolio", "stroke_mob": "#3F51B5"},
                    {"key": "benchmark", "display_name": "Nifty 50", "stroke_mob": "#FFC40D"}],
                "graph_labels": {
                    "header": {"text": "Portfolio vs benchmark"},
                    "title1": {"text": "Your portfolio %+.1f%%" % change[0]},
                    "title2": {"text": "Nifty 50 %+.1f%%" % change[1]},
                },
            },
            "points": [{"date": MONTHS[int(month[5:]) - 1], "portfolio": values[0], "benchmark": values[1]}
                       for month, values in picked],
        },
    }
    return 200, {"data": widget}


def stock_catalog_explore(body, query, headers):
    """The Indian stocks explore tab (v1_mini_app_explore_widget): a search over the listed stocks, a
    banner with the first index's move (data/stocks) and a bottom CTA to all stocks and the stock FAQs."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    with open(os.path.join(server.DATA, "stocks", "stocks.json")) as f:
        stocks = json.load(f)
    with open(os.path.join(server.DATA, "stocks", "indices.json")) as f:
        index = json.load(f)[0]
    link = lambda url: {"request": {"navlink": {"android": url}}, "type": "navlink"}
    return 200, {"data": {"widgetTemplateName": "v1_mini_app_explore_widget", "widget_properties": {
        "title": "Explore",
        "data": {
            "search": {"hint": "Search among %d stocks" % len(stocks),
                       "cta": {"primary": dict(link("https://www.app.example/stocks/search"), label="Search")}},
            "bottom_cta": {"primary": dict(link("https://www.app.example/stocks"), label="View all %d stocks" % len(stocks)),
                           "secondary": dict(link("https://www.app.example/widget/page?page=help_centre"), label="Stock FAQs")}},
        "meta": {"gfv_message_obj": {"title": "Markets today", "subtitle": "%s is %s %.2f%%" % (
            index["name"], "up" if index["change"] >= 0 else "down", abs(index["change"]))}}}}}


ITR_CONTENT_URL = "https://us-stocks-ext.example/auth/api/widget/itr-autotrack-content"


def itr_autotrack_page(body, query, headers):
    """The US stocks ITR auto-track page: one itr_autotrack_content_widget whose content is fetched from its url."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    return 200, {"data": {"content_section": {"widgets": [
        {"widgetTemplateName": "itr_autotrack_content_widget", "widgetId": 7301, "widget_url": ITR_CONTENT_URL}]}}}


def itr_autotrack_content(body, query, headers):
    """The ITR auto-track content for the transfer in the body (transfer_id): the user's name, the Gmail fetch CTA
    and a link to the help centre."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    with server.STATE.lock:
        name = server.STATE.profile(mobile).get("first_name") or "there"
    transfer = (body or {}).get("transfer_id") or "your transfer"
    return 200, {"data": {"widgetTemplateName": "itr_autotrack_content_widget",
                          "widgetId": int(query.get("widget_id", ["0"])[0] or 0), "widget_properties": {
        "page_title": "Income proof",
        "heading": "%s, add your income proof" % name,
        "subheading": "Needed for %s to go above the LRS limit" % transfer,
        "cta": {"primary": {"type": "gmail", "title": {"text": "Fetch ITR from Gmail"},
                            "request": {"state": "googleSign"}},
                "secondary": {"type": "navlink", "title": {"text": "How it works"},
                              "request": {"navlink": {"android": "https://www.app.example/widget/page?page=help_centre"}}}}}}}


ROUTES = {
    ("POST", "/api/v1/support/callback/"): book_callback,
    ("GET", "/api/v1/widgets/portfolio-chart/"): portfolio_chart,
    ("GET", "/catalog/explore"): stock_catalog_explore,
    ("GET", "/auth/api/widget/get-page/itr_autotrack_page"): itr_autotrack_page,
    ("POST", "/auth/api/widget/itr-autotrack-content"): itr_autotrack_content,
}
