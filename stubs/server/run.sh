#!/usr/bin/env bash
# Starts the stand-in https server (stubs/server/Server.java) on 127.0.0.1:443, runs CMD, stops the server.
# Usage, from the project root: bash stubs/server/run.sh CMD [ARGS...]   (exits with CMD's status)
# Writes target/stub/: key.p12 (server key), trust.p12 (trust store for the client JVM), hosts
# (for -Djdk.net.hosts.file), settings.properties (live copy: edit it to set a port or the API down),
# server.log, server.pid.
set -u
if [ $# -eq 0 ]; then
  echo "usage: bash stubs/server/run.sh CMD [ARGS...]" >&2
  exit 2
fi
cd "$(dirname "$0")/../.." || exit 1
STUB=target/stub
NAMES="port-a.example port-b.example api.example ticket-api-m.mtime.cn"
mkdir -p "$STUB" || exit 1

port_open() { (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; }

# Stop a server left over from an earlier run (only the pid we recorded, and only if it is our server).
if [ -f "$STUB/server.pid" ]; then
  old=$(cat "$STUB/server.pid")
  if [ -n "$old" ] && tr '\0' ' ' < "/proc/$old/cmdline" 2>/dev/null | grep -q 'Server.java'; then
    kill "$old" 2>/dev/null
    for _ in $(seq 50); do kill -0 "$old" 2>/dev/null || break; sleep 0.1; done
  fi
  rm -f "$STUB/server.pid"
fi
if port_open; then
  echo "run.sh: 127.0.0.1:443 is already taken by another process" >&2
  exit 1
fi

# Key pair and trust store, made once and kept in target/ (never committed).
if [ ! -f "$STUB/key.p12" ]; then
  rm -f "$STUB/trust.p12" "$STUB/stub.crt"
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub \
    -ext "SAN=dns:port-a.example,dns:port-b.example,dns:api.example,dns:ticket-api-m.mtime.cn,dns:localhost,ip:127.0.0.1" \
    -keystore "$STUB/key.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1 \
    || { echo "run.sh: keytool -genkeypair failed" >&2; rm -f "$STUB/key.p12"; exit 1; }
fi
if [ ! -f "$STUB/trust.p12" ]; then
  keytool -exportcert -alias stub -keystore "$STUB/key.p12" -storetype PKCS12 -storepass changeit \
    -rfc -file "$STUB/stub.crt" >/dev/null 2>&1 \
  && keytool -importcert -noprompt -alias stub -file "$STUB/stub.crt" \
    -keystore "$STUB/trust.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1 \
  || { echo "run.sh: making the trust store failed" >&2; rm -f "$STUB/trust.p12"; exit 1; }
fi

echo "127.0.0.1 localhost $NAMES" > "$STUB/hosts"
cp stubs/server/settings.properties "$STUB/settings.properties" || exit 1

java stubs/server/Server.java "$STUB/settings.properties" "$STUB/key.p12" stubs/server/data \
  > "$STUB/server.log" 2>&1 &
SERVER=$!
echo "$SERVER" > "$STUB/server.pid"
stop_server() {
  kill "$SERVER" 2>/dev/null && wait "$SERVER" 2>/dev/null
  rm -f "$STUB/server.pid"
}
trap stop_server EXIT
trap 'exit 130' INT
trap 'exit 143' TERM

# Wait (at most ~20 s) until the server accepts connections.
up=no
for _ in $(seq 80); do
  kill -0 "$SERVER" 2>/dev/null || break
  if port_open; then up=yes; break; fi
  sleep 0.25
done
if [ "$up" != yes ]; then
  echo "run.sh: the stand-in server did not come up; its log:" >&2
  cat "$STUB/server.log" >&2
  exit 1
fi

"$@"
exit $?
