#!/usr/bin/env bash
# aar.sh <basedir> <build-dir> <framework-res.apk>: run by exec-maven-plugin in generate-sources.
set -euo pipefail; shopt -s nullglob
base=$1; out=$2; android=$3
unpack() { # <dir of .aar files> <unzip-to dir> <class dir>: each AAR to its own dir, its jars into the class dir
  for f in "$1"/*.aar; do
    d=$2/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$3"; done
  done
}
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r"
unpack "$out/aars/main" "$out/aar" "$out/classes"
unpack "$out/aars/test" "$out/aar-test" "$out/test-classes"
# app res first (wins over AARs); R.java for the app, every AAR package with resources, and com.cyrenex.library
res=(-S "$base/src/main/res"); pkgs=com.cyrenex.library
for d in "$out"/aar/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); fi
done
# the app's assets go into the resource APK too, where Robolectric reads them
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$android" "${res[@]}" -A "$base/src/main/assets" \
  --extra-packages "$pkgs" -J "$out/generated-sources/r" -F "$out/resources.ap_"
