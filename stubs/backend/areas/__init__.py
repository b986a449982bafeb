"""Each product area's endpoints of the backend stand-in (see server.py)."""
