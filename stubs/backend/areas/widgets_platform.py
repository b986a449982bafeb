"""Backend stand-in endpoints for the server-driven widget pages' CTAs (area widgets-platform).

POST /api/v1/support/callback/ books a call back for the signed-in user: the request is kept in the server's
state and the answer is the widget that replaces the page's status widget (status_widget_id in the body).
A user may have one call back booked: a second booking is refused (409).
"""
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


ROUTES = {
    ("POST", "/api/v1/support/callback/"): book_callback,
}
