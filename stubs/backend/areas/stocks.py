"""Domestic stocks (Indian equities): the stock catalogue (data/stocks/stocks.json) listed, sorted, filtered
and searched from the request's parameters."""
import datetime
import json
import os

import server

CATALOG = os.path.join(server.DATA, "stocks", "stocks.json")
HOLDINGS = os.path.join(server.DATA, "stocks", "holdings.json")
POSITIONS = os.path.join(server.DATA, "stocks", "positions.json")


def holdings(mobile):
    """The user's holdings (company code, quantity, average price), kept in the stand-in's state once read."""
    state = getattr(server.STATE, "stock_holdings", None)
    if state is None:
        with open(HOLDINGS) as f:
            state = server.STATE.stock_holdings = json.load(f)
    return state.setdefault(mobile, [])


def positions(mobile):
    """The user's open intraday positions of the day, kept in the stand-in's state once read."""
    state = getattr(server.STATE, "stock_positions", None)
    if state is None:
        with open(POSITIONS) as f:
            state = server.STATE.stock_positions = json.load(f)
    return state.setdefault(mobile, [])


def stocks():
    with open(CATALOG) as f:
        return json.load(f)


def one(query, name, default=""):
    return query.get(name, [default])[0]


def listing(query, page_by_index):
    """Sorted and filtered stocks of the catalogue, one page of them (offset is a page index or an item offset)."""
    rows = stocks()
    # The market-cap filter: "category" on the explore list, "marketCap" on a collection's listing.
    category = one(query, "category") if page_by_index else one(query, "marketCap")
    if category and category not in ("all", "All"):
        rows = [r for r in rows if r["category"].lower().replace(" ", "_") == category.lower().replace(" ", "_")]
    term = one(query, "searchParam").strip().lower()
    if term:
        rows = [r for r in rows if term in r["name"].lower() or term in r["symbol"].lower()]
    # Sectors come as names or as the filter sheet's numeric keys.
    names = {str(i): name for name, i in sector_ids().items()}
    sectors = [names.get(s, s) for s in one(query, "sectors").split(",") if s]
    if sectors:
        rows = [r for r in rows if r["sector"] in sectors]
    returns = one(query, "dayReturns") or one(query, "dayChange")
    if returns and "gainers" not in returns:
        rows = [r for r in rows if r["change"] < 0]
    elif returns and "losers" not in returns:
        rows = [r for r in rows if r["change"] >= 0]
    key = one(query, "sortKey", "mCap")
    rows.sort(key=lambda r: r.get(key) or 0, reverse=one(query, "sortOrder", "desc") == "desc")
    limit = int(server.digits(one(query, "limit")) or 12)
    offset = int(server.digits(one(query, "offset")) or 0)
    start = offset * limit if page_by_index else offset
    return 200, {"data": rows[start:start + limit], "count": len(rows), "pageCount": (len(rows) + limit - 1) // limit,
                 "status": 200}


def sector_ids():
    """Sector name -> numeric key, as the filter sheet sends sectors."""
    return {name: i + 1 for i, name in enumerate(sorted({r["sector"] for r in stocks()}))}


def stock_filters(body, query, headers):
    """The explore list's filter options: market caps, sectors and day returns."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    caps = sorted({r["category"] for r in stocks()})
    return 200, {"status": 200, "data": {
        "category": [{"key": c.lower().replace(" ", "_"), "value": c} for c in caps],
        "sectors": [{"key": i, "value": name} for name, i in sector_ids().items()],
        "daysReturns": [{"key": "gainers", "value": "Gainers"}, {"key": "losers", "value": "Losers"}]}}


def explore_stocks(body, query, headers):
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    return listing(query, page_by_index=True)


def catalog_listing(body, query, headers):
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    if "collection_type" in query:
        return collection_listing(query)
    return listing(query, page_by_index=False)


# A collection: stocks of one sector ("sector") or one market-cap size ("market_cap").
COLLECTION_FIELDS = {"sector": "sector", "market_cap": "category"}


def collection_stocks(category, subcategory):
    field = COLLECTION_FIELDS.get(category)
    if field is None:
        return None
    key = subcategory.lower().replace("_", " ")
    return sorted((r for r in stocks() if r[field].lower() == key), key=lambda r: -r["mCap"])


def collection_masthead(body, query, headers):
    """A collection's header (name, stock count, average day change) and its tabs: the category's other values."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    category, sub = one(query, "category"), one(query, "collection_type")
    rows = collection_stocks(category, sub)
    if not rows:
        return 404, {"message": "Collection not found"}
    field = COLLECTION_FIELDS[category]
    name = rows[0][field]
    avg = sum(r["change"] for r in rows) / len(rows)
    values = [name] + sorted({r[field] for r in stocks()} - {name})
    return 200, {"data": {
        "mastheadData": {"heading": "%s stocks" % name, "desc": "%s stocks listed on NSE, largest first" % name,
                         "selected_tag_category": category, "selected_tag_subcategory": name,
                         "label1": "Stocks", "label1_value": str(len(rows)),
                         "label2": "Avg. day change", "label2_value": "%+.2f%%" % avg},
        "tags_list": [{"category": category, "Sub_category": v, "title": v} for v in values]}}


def collection_listing(query):
    """One page (10 a page, "page" from 1) of a collection's stocks, largest first."""
    rows = collection_stocks(one(query, "type"), one(query, "collection_type"))
    if rows is None:
        return 404, {"message": "Collection not found"}
    page = max(int(server.digits(one(query, "page")) or 1), 1)
    products = [{"fund_name": r["name"], "id": r["companyCode"], "logo": r["logo"],
                 "subtitle": rupees(r["price"]), "subtitleLabel": "%+.2f%%" % r["change"],
                 "subtitleLabel_color": "#1E9E5A" if r["change"] >= 0 else "#D83A3A",
                 "tags": [r["sector"], r["category"]],
                 "label1": "Market cap", "label1_value": rupees(r["mCap"]) + " Cr",
                 "cta": {"primary": {"type": "nav", "request": {"navlink": {
                     "android": "https://www.app.example/investments/stock-details/?companyCode=%s" % r["companyCode"]}}}}}
                for r in rows[(page - 1) * 10:page * 10]]
    return 200, {"title": "%d stock%s" % (len(rows), "" if len(rows) == 1 else "s"), "product_list": products}


def rupees(value):
    """Indian grouping with two decimals: 12450.0 -> "₹12,450.00"."""
    whole, frac = ("%.2f" % abs(value)).split(".")
    head, tail = whole[:-3], whole[-3:]
    groups = []
    while len(head) > 2:
        groups.insert(0, head[-2:])
        head = head[:-2]
    if head:
        groups.insert(0, head)
    return "₹" + ",".join(groups + [tail]) + "." + frac


def find(code):
    return next((r for r in stocks() if r["companyCode"] == code or r["symbol"] == code), None)


def order_link(stock, side):
    # fallbackV1: StockDeeplinkHandler opens the order form (StockOrderActivity) for the link.
    return ("https://www.app.example/ind-place-order?companyCode=%s&symbol=%s&exchange=%s&side=%s&fallbackV1=true"
            % (stock["companyCode"], stock["symbol"], stock["exchange"], side))


def entity_details(body, query, headers):
    """A stock's page: its ticker header (name, price, day change) and the Buy / Sell footer."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    stock = find(one(query, "code"))
    if stock is None:
        return 404, {"message": "Stock not found"}
    arrow = "\u25B2" if stock["change"] >= 0 else "\u25BC"
    up = stock["change"] >= 0
    header = {"widgetTemplateName": "nav_header_ticker_widget", "widget_properties": {
        "bgColor": "#283964",
        "title_view": {
            "title_text": {"text": stock["name"], "color": "#FFFFFF"},
            "price_text": {"text": rupees(stock["price"]), "color": "#FFFFFF"},
            "price_change_text": {"text": "%s %.2f%%" % (arrow, abs(stock["change"])),
                                  "color": "#1FAD6B" if up else "#E14D4D"},
            "pointChange": {"text": rupees(stock["priceDiff"]), "color": "#FFFFFF"}}}}
    buttons = [{"type": "navlink", "title": {"text": label, "color": "#FFFFFF"},
                "bgColor": "#E14D4D" if side == "SELL" else "#1FAD6B",
                "request": {"navlink": {"android": order_link(stock, side)}}}
               for label, side in (("Sell", "SELL"), ("Buy", "BUY"))]
    footer = {"widgetTemplateName": "ind_stock_detail_footer_widget",
              "widget_properties": {"bgColor": "#FFFFFF", "buttons": buttons}}
    return 200, {"data": {"nav_section": {"widgets": [header]}, "content_section": {"widgets": detail_widgets(stock)},
                          "footer_section": {"widgets": [footer]}, "tab_section": detail_tabs(stock),
                          "page_event_name": "JalleLio_StockPage_View"}}


INDICES = os.path.join(server.DATA, "stocks", "indices.json")


def index_row(index):
    return {"title": {"text": index["name"]}, "value": {"text": "%.2f" % index["value"]},
            "percentage": {"text": "%+.2f%%" % index["change"], "color": "#1FAD6B" if index["change"] >= 0 else "#E14D4D"}}


def detail_widgets(stock):
    """The stock page's content: the day's price graph (from the previous close to the price) and the market
    status card of the stock's exchange benchmark, whose popup lists every index (data/stocks/indices.json)."""
    with open(INDICES) as f:
        indices = json.load(f)
    prev = stock["price"] - stock["priceDiff"]
    points = [{"date": "2026-12-17 %s:00" % t, "value": round(prev + stock["priceDiff"] * i / 3, 2)}
              for i, t in enumerate(("09:15", "11:15", "13:15", "15:30"))]
    timeline = [{"label": label, "ticker": stock["symbol"], "isChecked": label == "1D"} for label in ("1D", "1W", "1M", "1Y")]
    graph = {"widgetTemplateName": "stock_detail_graph_widget", "widget_properties": {
        "graphData": points, "timelineData": timeline, "defTimeSelected": {"dateFormat": "HH:mm"},
        "graphOverlayText1": {"text": "Prev. close " + rupees(prev)}}}
    bench = next((i for i in indices if i["exchange"] == stock["exchange"]), indices[0])
    row = index_row(bench)
    status = {"widgetTemplateName": "market_status_flip_widget", "widget_properties": {
        "list": [{"type": "index", "dynamicTitle": {"title": row["title"]}, "dynamicTitle1": {"title": row["value"]},
                  "dynamicTitle2": {"title": row["percentage"]}}],
        "index_config": {"market_data": [index_row(i) for i in indices],
                         "appearance": {"width": 320, "height": 240, "minItems": 3, "bgColor": "#1B2A4E"}}}}
    return [graph, status]


RESEARCH = os.path.join(server.DATA, "stocks", "research.json")
TABS = (("overview", "Overview"), ("analysis", "Analysis"))


def detail_tabs(stock):
    """The stock page's tabs; each one's widgets are fetched from its pageUrl (entity_tab)."""
    return [{"tab_id": tab_id, "title": title, "pageType": "dynamic", "isSelected": i == 0,
             "pageUrl": "/catalog/get-entity-tab/%s/%s" % (stock["companyCode"], tab_id)}
            for i, (tab_id, title) in enumerate(TABS)]


def section(title, subtitle):
    return {"title": title, "subtitle": subtitle}


def overview_widgets(stock, mobile):
    """Company facts, the day's price range (from the previous close to the price) and the user's holding."""
    price, prev = stock["price"], stock["price"] - stock["priceDiff"]
    facts = [section("Sector", stock["sector"]), section("Market cap", stock["category"]),
             section("Exchange", stock["exchange"]), section("ISIN", stock["isin"])]
    info = {"widgetTemplateName": "ind_company_info_widget", "widget_properties": {"title": "About " + stock["name"],
                                                                                  "data_list": facts}}
    stats = {"widgetTemplateName": "ind_price_stats_widget", "widget_properties": {"title": "Price stats", "summary": {
        "SectionOne": section("Open", rupees(prev)), "SectionTwo": section("Today's low", rupees(min(prev, price))),
        "SectionThree": section("Prev. close", rupees(prev)), "SectionFour": section("Today's high", rupees(max(prev, price)))}}}
    held = next((h for h in holdings(mobile) if h["companyCode"] == stock["companyCode"]), {"quantity": 0, "avgPrice": 0.0})
    holding = {"widgetTemplateName": "ind_holding_data_widget", "widget_properties": {"title": "Your holding", "summary": {
        "sectionStart": section("Shares", str(held["quantity"])),
        "sectionMiddle": section("Avg. price", rupees(held["avgPrice"])),
        "sectionEnd": section("Current value", rupees(held["quantity"] * price))}}}
    return [info, stats, holding]


def analysis_widgets(stock):
    """Analyst ratings and institutional holders (data/stocks/research.json) and the peers of the same sector."""
    with open(RESEARCH) as f:
        research = json.load(f).get(stock["companyCode"], {"ratings": {}, "holders": {}})
    ratings = research["ratings"]
    total = sum(ratings.values())
    about = {"title": "About analyst ratings", "content_data": [
        {"title": "Analyst ratings", "description": "%d analysts cover %s" % (total, stock["name"])}]}
    bars = [{"name": name, "status": "%d analysts" % count, "percent": round(count / total, 2)} for name, count in ratings.items()]
    top = max(ratings, key=ratings.get) if ratings else "Not rated"
    expert = {"widgetTemplateName": "ind_stock_expert_say_widget", "widget_properties": {
        "title": "What analysts say", "subtitle": "%d analysts" % total, "chartBarData": bars, "recom": {"label": top},
        "info": about}}
    recommendation = {"widgetTemplateName": "ind_analyst_recommendation_v2_widget", "widget_properties": {
        "title": "Analyst recommendation", "subtitle": "%s by %d of %d analysts" % (top, ratings.get(top, 0), total)}}
    holders = [{"name": name, "total_shares": share, "total_shares_str": "%.1f%%" % (share * 100)}
               for name, share in research["holders"].items()]
    institutional = {"widgetTemplateName": "ind_institutional_holding_widget", "widget_properties": {
        "title": "Institutional holdings", "min_to_show": len(holders), "Institutional_Holdings": holders}}
    peers = [{"title": {"text": s["name"]}, "value": {"text": rupees(s["price"])}}
             for s in stocks() if s["sector"] == stock["sector"] and s["companyCode"] != stock["companyCode"]]
    peer = {"widgetTemplateName": "ind_stock_peer_comparison_widget", "widget_properties": {
        "title": {"text": "Peer comparison"}, "subtitle": {"text": stock["sector"]}, "parameters_list": peers}}
    moves = [("Today", "%+.2f%%" % stock["change"]), ("Day's change", signed(stock["priceDiff"]))]
    performance = {"widgetTemplateName": "ind_stock_analysis_performance_widget", "widget_properties": {
        "title": "Performance", "min_to_show": len(moves),
        "Key_stats": [{"type": "return_type", "key": key, "value": value,
                       "color": "#1FAD6B" if stock["change"] >= 0 else "#E14D4D"} for key, value in moves]}}
    return [expert, recommendation, institutional, peer, performance]


def entity_tab(body, query, headers):
    """One tab of a stock's page: {"data": page data whose content_section holds the tab's widgets}."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    stock = find(one(query, "code"))
    if stock is None:
        return 404, {"message": "Stock not found"}
    tab = one(query, "tab")
    widgets = overview_widgets(stock, mobile) if tab == "overview" else analysis_widgets(stock)
    return 200, {"data": {"content_section": {"widgets": widgets}}}


def signed(value):
    return ("+" if value >= 0 else "-") + rupees(value)


def portfolio_summary(body, query, headers):
    """The stocks dashboard: invested and current value of the user's holdings, one row per holding."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    with server.STATE.lock:
        held = [dict(h) for h in holdings(mobile)]
    rows, invested, current = [], 0.0, 0.0
    for h in held:
        stock = find(h["companyCode"])
        if stock is None:
            continue
        cost, value = h["quantity"] * h["avgPrice"], h["quantity"] * stock["price"]
        invested, current = invested + cost, current + value
        rows.append({"widgetTemplateName": "stock_detail_portfolio_widget", "widget_properties": {
            "titleText": {"text": stock["name"]},
            "subtitleText": {"text": "%d shares · Avg %s" % (h["quantity"], rupees(h["avgPrice"]))},
            "productIdText": {"text": rupees(value)},
            "changeValue": signed(value - cost),
            "changeValueColor": "#1FAD6B" if value >= cost else "#E14D4D",
            "cta": {"request": {"navlink": {"android": "https://www.app.example/investments/stock-details/"
                                                       "?companyCode=%s&asset_type=stock_detail" % stock["companyCode"]}}}}})
    gain = current - invested
    header = {"widgetTemplateName": "nav_header_ticker_widget", "widget_properties": {
        "bgColor": "#283964",
        "title_view": {
            "title_text": {"text": "Stocks portfolio" if rows else "No stocks yet", "color": "#FFFFFF"},
            "price_text": {"text": rupees(current), "color": "#FFFFFF"},
            "price_change_text": {"text": "%s (%.2f%%)" % (signed(gain), gain * 100 / invested if invested else 0),
                                  "color": "#1FAD6B" if gain >= 0 else "#E14D4D"},
            "pointChange": {"text": "Invested " + rupees(invested), "color": "#FFFFFF"}}}}
    return 200, {"data": {"nav_section": {"widgets": [header]}, "content_section": {"widgets": rows},
                          "page_event_name": "JalleLio_Dashboard_View"}}


def trade_screen(body, query, headers):
    """The order form of a stock: price, quantity field with its limits, delivery product, market order."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    stock = find(one(query, "companyCode"))
    if stock is None:
        return 404, {"message": "Stock not found"}
    if one(query, "page") == "convertToDelivery":
        return convert_screen(mobile, stock)
    side = one(query, "side", "BUY").upper()
    with server.STATE.lock:
        held = sum(h["quantity"] for h in holdings(mobile) if h["companyCode"] == stock["companyCode"])
    key = "NSEDELIVERY"
    most = held if side == "SELL" else 10000
    validations = {key: {
        "min": {"value": 1, "error": {"text": "Enter a quantity of at least 1"}},
        "max": {"value": most, "error": {"text": "You hold only %d shares" % held if side == "SELL"
                                         else "You can order at most %d shares" % most}}}}
    label = "Buy" if side == "BUY" else "Sell"
    market_info = {"title": {"text": "Market order"}, "cta": {"type": "exit", "title": {"text": "Got it"}},
                   "description": {"text": "Your shares are %s at the best price on %s when the order reaches it."
                                   % ("bought" if side == "BUY" else "sold", stock["exchange"])}}
    return 200, {"data": {
        "stock_detail": {"name": {"text": stock["name"]}, "subtitle": {"text": "%s · %s" % (stock["symbol"], stock["exchange"])},
                         "price": {"title": {"text": rupees(stock["price"])}, "value": stock["price"]},
                         "price_change": {"text": "%.2f%%" % stock["change"]}},
        "productTypes": {"key": "product", "selected": "NSEDELIVERY", "hidden": True,
                         "values": {"NSEDELIVERY": {"title": {"text": "Delivery"}}}},
        "quantity_field": {"title1": {"text": "Quantity"}, "type": "quantity", "allow_decimals": False,
                           "isEditable": True, "placeholder": {"text": "0"}, "validations": validations},
        "order_type": {"key": "order_type", "orders": [{"value": "MARKET", "selected": True, "field_type": "market",
                                                        "title": {"text": "Market"}, "info": market_info}]},
        "limit_field": {"type": "limit", "title1": {"text": "Limit price"}},
        "cta": {"type": "api", "title": {"text": label}, "request": {
            "url": "https://api.trading.example/api/v1/order/place", "method": "POST",
            "data": {"companyCode": stock["companyCode"], "side": side, "exchange": stock["exchange"]}}}}}


def order_page(body, query, headers):
    """The newer order screen's page (StockOrderActivityNew): the order form's stock header and fields, each
    keyed by the exchange and product it holds for (the stock's exchange, delivery), with the form's cta (the
    order's POST). An unknown stock is refused with a dialog, the error shape the screen reads."""
    status, answer = trade_screen(body, query, headers)
    if status == 404:
        return 404, {"data": {"dialog": {"title": answer["message"],
                                         "subtitle": "No stock has the code %s" % one(query, "companyCode")}}}
    if status != 200:
        return status, answer
    form = answer["data"]
    exchange = form["cta"]["request"]["data"]["exchange"]
    key = exchange + "DELIVERY"
    quantity = dict(form["quantity_field"], validations={key: v for v in form["quantity_field"]["validations"].values()})
    return 200, {"data": {
        "stock_detail": form["stock_detail"],
        "exchangeTypes": {"key": "exchange", "selected": exchange, "hidden": True, "values": {exchange: {"id": exchange}}},
        "productTypes": {"key": "product", "selected": "DELIVERY", "hidden": True,
                         "values": {"DELIVERY": {"id": "DELIVERY", "productSelectedTitle": {"text": "Delivery"}}}},
        "quantity_field": quantity, "order_type": {key: form["order_type"]}, "limit_field": {key: form["limit_field"]},
        "cta": form["cta"]}}


def stock_header(stock):
    return {"name": {"text": stock["name"]}, "subtitle": {"text": "%s · %s" % (stock["symbol"], stock["exchange"])},
            "price": {"title": {"text": rupees(stock["price"])}, "value": stock["price"]},
            "price_change": {"text": "%.2f%%" % stock["change"]}}


def convert_screen(mobile, stock):
    """The convert-to-delivery form of an intraday position: the quantity (at most the position's) moves to
    the delivery holding."""
    with server.STATE.lock:
        open_qty = sum(p["quantity"] for p in positions(mobile) if p["companyCode"] == stock["companyCode"])
    validations = {"CONVERTTODELIVERY": {
        "min": {"value": 1, "error": {"text": "Enter a quantity of at least 1"}},
        "max": {"value": open_qty, "error": {"text": "Your intraday position is %d shares" % open_qty}}}}
    return 200, {"data": {
        "stock_detail": stock_header(stock),
        "productTypes": {"key": "product", "selected": "convertToDelivery", "hidden": True,
                         "values": {"CONVERTTODELIVERY": {"title": {"text": "Intraday to delivery"}}}},
        "quantity_field": {"title1": {"text": "Quantity to convert"}, "type": "quantity", "allow_decimals": False,
                           "isEditable": True, "placeholder": {"text": "of %d" % open_qty}, "validations": validations},
        "order_type": {"key": "order_type", "orders": [{"value": "MARKET", "selected": True, "field_type": "market",
                                                        "title": {"text": "Market"}}]},
        "limit_field": {"type": "limit", "title1": {"text": "Limit price"}},
        "cta": {"type": "api", "title": {"text": "Convert"}, "request": {
            "url": "https://api.trading.example/api/v1/order/convert", "method": "POST",
            "data": {"companyCode": stock["companyCode"], "from": "INTRADAY", "to": "DELIVERY"}}}}}


def convert_position(body, query, headers):
    """Moves shares of the day's intraday position into the delivery holding, at the position's price."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    payload, data = body.get("payload") or {}, body.get("data") or {}
    stock = find(data.get("companyCode"))
    quantity = int(server.digits(payload.get("quantity")) or 0)
    if stock is None:
        return 400, {"message": "Invalid order"}
    with server.STATE.lock:
        position = next((p for p in positions(mobile) if p["companyCode"] == stock["companyCode"]), None)
        have = position["quantity"] if position else 0
        if quantity < 1 or quantity > have:
            return 200, {"data": {"should_proceed_forward": False,
                                  "message": "Your intraday position is %d shares" % have}}
        position["quantity"] -= quantity
        if position["quantity"] == 0:
            positions(mobile).remove(position)
        held = holdings(mobile)
        holding = next((h for h in held if h["companyCode"] == stock["companyCode"]), None)
        if holding is None:
            held.append({"companyCode": stock["companyCode"], "quantity": quantity, "avgPrice": position["price"]})
        else:
            total = holding["quantity"] + quantity
            holding["avgPrice"] = round((holding["quantity"] * holding["avgPrice"] + quantity * position["price"]) / total, 2)
            holding["quantity"] = total
    return 200, {"data": {"should_proceed_forward": True, "navlink": {"android": "https://www.app.example/stocks"},
                          "message": "%d shares of %s converted to delivery" % (quantity, stock["symbol"])}}


def auto_track_description(body, query, headers):
    """The auto-track page (data/stocks/auto_track.json): header and content widgets; the content's
    "Add stocks" starts the mailbox sign-in, its second button links to adding stocks by hand."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    with open(os.path.join(server.DATA, "stocks", "auto_track.json")) as f:
        page = json.load(f)
    content = dict(page["content"])
    content["cta"] = {
        "primary": {"type": "action", "label": content.pop("cta_title")},
        "secondary": {"type": "navlink", "label": content.pop("secondary_title"),
                      "request": {"navlink": {"android": content.pop("manual_link")}}}}
    return 200, {"data": {
        "header_section": {"sectionId": 1, "widgets": [
            {"widgetTemplateName": "ind_assure_page_header_widget", "widget_properties": page["header"]}]},
        "content_section": {"sectionId": 2, "widgets": [
            {"widgetTemplateName": "ind_assure_page_content_widget", "widget_properties": content}]}}}


def sync_status(body, query, headers):
    """The auto-track sync state of the user's stocks: "complete" once auto-track is on for the user
    (server.STATE.stock_auto_track), else "not_onboarded" with a footer button to the auto-track page."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    if mobile in getattr(server.STATE, "stock_auto_track", set()):
        return 200, {"status": "complete", "data": {}}
    return 200, {"status": "not_onboarded", "data": {"footer_section": {
        "text": "Track your stocks automatically to see their analysis",
        "cta": {"primary": {"type": "navlink", "title": {"text": "Set up auto-track"},
                            "request": {"navlink": {"android": "https://www.app.example/investments/ind_assure"}}}}}}}


def dynamic_cards(body, query, headers):
    """Cards the server adds to the analysis: none; the app's own cards follow."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    return 200, {"data": {"action_cards": [], "prepend_dynamic_cards_to_app": True}}


def place_order(body, query, headers):
    """A market order for the delivery product: a buy adds to the holding at the stock's price, a sell
    (at most the shares held) waits for the TPIN authorisation. Orders are kept in the stand-in's state."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    payload, data = body.get("payload") or {}, body.get("data") or {}
    stock = find(data.get("companyCode"))
    side = str(data.get("side") or "").upper()
    quantity = int(server.digits(payload.get("quantity")) or 0)
    if stock is None or side not in ("BUY", "SELL"):
        return 400, {"message": "Invalid order"}
    if quantity < 1:
        return 200, {"data": {"should_proceed_forward": False, "message": "Enter a quantity of at least 1"}}
    with server.STATE.lock:
        held = holdings(mobile)
        holding = next((h for h in held if h["companyCode"] == stock["companyCode"]), None)
        if side == "SELL" and (holding is None or holding["quantity"] < quantity):
            have = holding["quantity"] if holding else 0
            return 200, {"data": {"should_proceed_forward": False, "message": "You hold only %d shares" % have}}
        orders = getattr(server.STATE, "stock_orders", None)
        if orders is None:
            orders = server.STATE.stock_orders = []
        mine = sum(1 for o in orders if o["mobile"] == mobile)
        order = {"id": "ORD%s-%d" % (mobile, mine + 1), "mobile": mobile, "companyCode": stock["companyCode"], "side": side,
                 "quantity": quantity, "price": stock["price"], "status": "COMPLETE" if side == "BUY" else "PENDING_TPIN"}
        orders.append(order)
        if side == "BUY":
            if holding is None:
                held.append({"companyCode": stock["companyCode"], "quantity": quantity, "avgPrice": stock["price"]})
            else:
                total = holding["quantity"] + quantity
                holding["avgPrice"] = round((holding["quantity"] * holding["avgPrice"] + quantity * stock["price"]) / total, 2)
                holding["quantity"] = total
    link = ("https://www.app.example/stocks" if side == "BUY"
            else "https://www.app.example/tpin-prompt?source=%s&title=%s" % (order["id"], stock["exchange"]))
    return 200, {"data": {"should_proceed_forward": True, "navlink": {"android": link},
                          "message": "%s order for %d shares of %s placed" % (side.title(), quantity, stock["symbol"])}}


def tpin_authorize(body, query, headers):
    """The TPIN prompt of a sell order waiting for the demat authorisation (request_id = the order's id)."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    request_id = one(query, "request_id")
    with server.STATE.lock:
        order = next((o for o in getattr(server.STATE, "stock_orders", [])
                      if o["id"] == request_id and o["mobile"] == mobile), None)
    if order is None or order["status"] != "PENDING_TPIN":
        return 404, {"message": "No order is waiting for authorisation"}
    stock = find(order["companyCode"])
    form = ("<form method='post' action='https://edis.cdsl.example/authorise'>"
            "<input type='hidden' name='request_id' value='%s'/></form>" % request_id)
    return 200, {"data": {
        "title": {"text": "Authorise your sale"},
        "description": {"text": "Selling %d shares of %s needs your demat TPIN authorisation"
                                % (order["quantity"], stock["name"])},
        "bottom_description": {"text": "You will enter the TPIN on CDSL's page"},
        "form": form, "return_url": "https://www.app.example/stocks",
        "cta": {"primary": {"type": "html", "title": {"text": "Authorise with TPIN"}},
                "secondary": {"type": "exit", "title": {"text": "Cancel"}}}}}


def stock_analysis(body, query, headers):
    """The stock's analyst view: the share of analysts at buy / hold / sell, leaning with the day's change and the
    stock's size, and the recommendation the largest share gives."""
    if server.session_mobile(headers) is None:
        return 401, {"message": "Session expired. Please log in again"}
    stock = find(one(query, "stock_id"))
    if stock is None:
        return 404, {"message": "Stock not found"}
    buy = max(10, min(80, round(45 + stock["change"] * 6 + (10 if stock["category"] == "Large Cap" else 0))))
    sell = max(5, min(40, round(25 - stock["change"] * 4)))
    hold = 100 - buy - sell
    split = {"BUY": buy, "HOLD": hold, "SELL": sell}
    status = max(split, key=split.get)
    words = {"BUY": "Most analysts recommend buying %s", "HOLD": "Most analysts recommend holding %s",
             "SELL": "Most analysts recommend selling %s"}
    return 200, {"data": {"overview": {
        "noOfRecommendations": 20, "isBankingSector": stock["sector"] == "Banking",
        "recommendation": {"status": status, "full_description": words[status] % stock["name"],
                           "short_description": status.title()},
        "analysis": [{"name": "buy", "value": float(buy)}, {"name": "hold", "value": float(hold)},
                     {"name": "sell", "value": float(sell)}]}, "momentum": momentum(stock)}}


def momentum(stock):
    """The momentum factor from the stock's moving averages and 14-day RSI (data/stocks/technicals.json): where the
    price stands against the 200- and 50-day averages and whether the RSI is in its 30-70 band; each signal in the
    stock's favour adds one point to a base rating of 1 (all three read Strong, two Moderate, fewer Weak). None when the
    stock has no technicals."""
    with open(os.path.join(server.DATA, "stocks", "technicals.json")) as f:
        tech = json.load(f)
    t = tech["stocks"].get(stock["companyCode"])
    if t is None:
        return None
    as_of = datetime.datetime.strptime(tech["asOf"], "%Y-%m-%d").replace(tzinfo=datetime.timezone.utc).timestamp()
    price, rsi = stock["price"], t["rsi14"]

    def average(days, value):
        side = "above" if price > value else "below"
        return {"title": "SMA %d" % days, "lastUpdated": as_of, "result": "Price %s" % side,
                "description": "The price of \u20b9%.2f is %s its %d-day average of \u20b9%.2f" % (price, side, days, value)}
    band = "overbought" if rsi > 70 else "oversold" if rsi < 30 else "neither overbought nor oversold"
    signals = (price > t["sma200"]) + (price > t["sma50"]) + (30 <= rsi <= 70)
    return {"title": "Momentum", "rating": float(1 + signals),
            "ratingOverview": ["Weak", "Weak", "Moderate", "Strong"][signals],
            "data": [average(200, t["sma200"]), average(50, t["sma50"]),
                     {"title": "RSI 14", "lastUpdated": as_of, "result": "%.1f" % rsi,
                      "description": "An RSI of %.1f means the stock is %s" % (rsi, band)}]}


BROKERS = {1: "Raltanex Securities"}


def broker_portfolio(body, query, headers):
    """The holdings tracked at one broker (the user's holdings sit at broker 1): totals and one row per stock."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    broker = int(server.digits(one(query, "broker_id")) or 0)
    if broker not in BROKERS:
        return 404, {"message": "Broker not linked"}
    with server.STATE.lock:
        held = [dict(h) for h in holdings(mobile)]
    rows = []
    for h in held:
        stock = find(h["companyCode"])
        if stock is None:
            continue
        value, cost = h["quantity"] * stock["price"], h["quantity"] * h["avgPrice"]
        rows.append({"name": stock["name"], "companyCode": stock["companyCode"], "isin": stock["isin"],
                     "exchange": stock["exchange"], "avgPrice": h["avgPrice"], "livePrice": stock["price"],
                     "currentValue": round(value, 2), "investedValue": round(cost, 2),
                     "dayChange": stock["change"], "todayGainLoss": round(h["quantity"] * stock["priceDiff"], 2),
                     "totalGainLoss": round(value - cost, 2), "totalGainLossPer": round((value - cost) * 100 / cost, 2),
                     "brokerId": broker, "holdIds": [], "tradeDataComplete": True})
    current, invested = sum(r["currentValue"] for r in rows), sum(r["investedValue"] for r in rows)
    return 200, {"status": "success", "data": {
        "broker": BROKERS[broker], "isBroker": True, "stocks": rows,
        "overallSummary": {"totalCurrentValue": round(current, 2), "investedValue": round(invested, 2),
                           "totalGainLoss": round(current - invested, 2),
                           "todaysGainLoss": round(sum(r["todayGainLoss"] for r in rows), 2)}}}


def broker_trades(body, query, headers):
    """The trades at broker 1, latest first: the orders placed here, then one opening buy per holding."""
    mobile = server.session_mobile(headers)
    if mobile is None:
        return 401, {"message": "Session expired. Please log in again"}
    broker = int(server.digits(one(query, "broker_id")) or 1)
    with server.STATE.lock:
        placed = [dict(o) for o in getattr(server.STATE, "stock_orders", []) if o["mobile"] == mobile]
        held = [dict(h) for h in holdings(mobile)]
    trades = []
    for o in reversed(placed):
        stock = find(o["companyCode"])
        trades.append({"id": 1000 + len(trades), "type": o["side"], "units": float(o["quantity"]),
                       "tradePrice": o["price"], "amount": round(o["quantity"] * o["price"], 2),
                       "tradeDate": "2026-12-17", "holdingName": stock["name"]})
    for i, h in enumerate(held):
        stock = find(h["companyCode"])
        trades.append({"id": 100 + i, "type": "BUY", "units": float(h["quantity"]), "tradePrice": h["avgPrice"],
                       "amount": round(h["quantity"] * h["avgPrice"], 2), "tradeDate": "2025-0%d-15" % (i % 9 + 1),
                       "holdingName": stock["name"]})
    for t in trades:
        t.update({"brokerId": broker, "brokerName": BROKERS.get(broker, ""), "is_pseudo": False, "logo": ""})
    limit = int(server.digits(one(query, "limit")) or 12)
    offset = int(server.digits(one(query, "offset")) or 0)
    return 200, {"status": "success", "data": trades[offset:offset + limit]}


ROUTES = {
    ("GET", "/api/v1/explore/stocks/"): explore_stocks,
    ("GET", "/api/v1/explore/stocksFilters/"): stock_filters,
    ("GET", "/catalog/listing"): catalog_listing,
    ("GET", "/portfolio/summary"): portfolio_summary,
    ("GET", "/api/v1/order/trade-screen"): trade_screen,
    ("GET", "/api/v2/order/trade-screen"): order_page,
    ("POST", "/api/v1/order/place"): place_order,
    ("POST", "/api/v1/order/convert"): convert_position,
    ("GET", "/public/v1/stocks/tracking/auto-track-description"): auto_track_description,
    ("GET", "/public/v4/stocks/tracking/sync-status"): sync_status,
    ("GET", "/public/v2/tracking/ui/dynamic-cards"): dynamic_cards,
    ("GET", "/holdings/authorize"): tpin_authorize,
    ("GET", "/public/v1/tracking/portfolio"): broker_portfolio,
    ("GET", "/public/v1/portfolio/trades"): broker_trades,
}

PATTERNS = [
    ("GET", r"/catalog/(?P<category>sector|market_cap)/masthead", collection_masthead),
    ("GET", r"/catalog/get-entity-details/(?P<code>[^/]+)", entity_details),
    ("GET", r"/catalog/get-entity-tab/(?P<code>[^/]+)/(?P<tab>[^/]+)", entity_tab),
    ("GET", r"/api/v1/equity/stocks/(?P<stock_id>[^/]+)/analysis/", stock_analysis),
]
