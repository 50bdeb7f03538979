#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin) in generate-sources, after copy-dependencies put the AARs in
# target/aars. Unzips each AAR's classes into target/classes, then has Debian's aapt compile the
# manifest, the app's, Capacitor's and the AARs' res into target/resources.ap_ and write R for
# Capacitor and the AARs. Argument: Capacitor's src/main folder.
set -euo pipefail
capacitor=$1
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res_args=(-S src/main/res -S "$capacitor/res")
packages=()
for aar in "$out"/aars/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
  done
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    # Old aapt rejects the short <id name="x"/> form.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.viewpager keeps its R.java in src/main/java.
    [ "$package" != androidx.viewpager ] && packages+=("$package")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" \
  -A src/main/assets -A "$capacitor/assets" \
  --custom-package com.getcapacitor.android --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
