#!/usr/bin/env bash
# Links src/main/res with the resources of every unpacked AAR through Debian's aapt (against its API 29
# framework-res.apk): writes R.java for the app and for each library package to $1, and the resources
# apk that Robolectric reads to $2.
set -e
gen=$1; apk=$2; top=$(cd "$(dirname "$0")/.." && pwd); aar=$top/aars/target/aar
args=(); pkgs=()
for d in "$aar"/*/; do
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$gen" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${args[@]}" -A "$top/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$apk"
