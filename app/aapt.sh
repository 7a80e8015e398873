#!/bin/sh
# Compiles the app's resources with those of the served libraries (Debian's aapt 1) into the
# R classes (the app's and each library's package) and the resource apk that Robolectric reads,
# with the app's and the libraries' assets.
# usage: aapt.sh PROJECT_ROOT TARGET_DIR AAR_DIR
set -e
root=$1 out=$2 aars=$3
gen=$out/generated-sources/aapt
rm -rf "$gen" && mkdir -p "$gen"
res="" pkgs="" assets=""
[ -d "$root/src/main/assets" ] && assets="-A $root/src/main/assets"
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  [ -d "$d/assets" ] && assets="$assets -A $d/assets"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" $res $assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${pkgs#:}" -F "$out/resources.ap_"
