#!/bin/bash
# Run by Maven (generate-sources) after dependency:copy-dependencies put every AAR in target/aar.
# Unzips the AARs, puts their classes.jar contents in target/classes, compiles app + library res with
# aapt v1 (R.java for the app and every library package, resources.ap_), and points Robolectric at it.
set -euo pipefail
APP_PKG=com.dorvedor.doctor.board FW=/usr/share/android-framework-res/framework-res.apk T=$PWD/target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res) pkgs=()
for a in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  # the old support library's res duplicate androidx's (aapt v1 rejects re-defined enum/flag attrs): androidx's serve both
  [ -d "$d/res" ] && [[ $d != */com.android.support.* ]] && res+=(-S "$d/res")
  # an R class (a full copy of the merged table) for every library package that has resources in reach
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -f "$T/classes/module-info.class"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" "$APP_PKG" > "$T/test-classes/com/android/tools/test_config.properties"
