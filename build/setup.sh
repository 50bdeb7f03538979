#!/usr/bin/env bash
# Installs what the build needs on a clean machine: Debian's aapt and the framework resources that
# it links against (apt-get, as root), and Capacitor's Android library from the npm registry.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
    || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res unzip
fi
npm ci --no-audit --no-fund
