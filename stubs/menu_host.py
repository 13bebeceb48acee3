#!/usr/bin/env python3
"""Stand-in for the menu host server, which can't be had here.

Serves on 127.0.0.1 (the port given, or a free one) and prints "serving on 127.0.0.1:PORT".
The app reaches it through the JVM's proxy settings (-Dhttp.proxyHost, -Dhttp.proxyPort),
so each request line holds the full URL, and the client is the first label of its host name.
For a client whose script is kept in data/CLIENT/android_dbquery.txt it answers:
  /rss-android-1.0/access.php  the access line CLIENT:android:TRUE:build:N, N the build that
                               the script writes into APPINFO (FALSE and 0 with no script)
  /_specific/CLIENT/nutricalc/android/android_dbquery.txt  the script
and 404 to anything else.

Start: python3 stubs/menu_host.py [PORT]
"""
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")


class MenuHost(BaseHTTPRequestHandler):

	def do_GET(self):
		url = urlsplit(self.path)
		client = (url.hostname or self.headers.get("Host", "")).split(".")[0]
		script = os.path.join(DATA, client, "android_dbquery.txt")
		query = open(script, encoding="utf-8").read() if os.path.isfile(script) else None
		if url.path == "/rss-android-1.0/access.php":
			build = re.search(r"INSERT INTO APPINFO \(BUILD\) VALUES \((\d+)\)", query).group(1) if query else "0"
			body = "%s:android:%s:build:%s" % (client, "TRUE" if query else "FALSE", build)
		elif query and url.path == "/_specific/%s/nutricalc/android/android_dbquery.txt" % client:
			body = query
		else:
			self.send_error(404)
			return
		data = body.encode("utf-8")
		self.send_response(200)
		self.send_header("Content-Type", "text/plain; charset=utf-8")
		self.send_header("Content-Length", str(len(data)))
		self.end_headers()
		self.wfile.write(data)


if __name__ == "__main__":
	server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), MenuHost)
	print("serving on 127.0.0.1:%d" % server.server_address[1], flush=True)
	server.serve_forever()
