#!/bin/bash
# Prepares the build: links the sources listed in build/sources.txt into target/src, unpacks the AARs (classes to
# target/classes, res for aapt), runs Debian's aapt over src/main/res and the AAR res (one resource table, R classes
# for the app's own R packages and every AAR package), and writes Robolectric's test_config.properties.
# Usage: prepare.sh <target dir>.  Needs: apt-get install -y aapt android-framework-res
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
T=$1
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}

# --- sources: each line of sources.txt is a folder or file under src/main/java; "!path" leaves one out ---
rm -rf "$T/src"; mkdir -p "$T/src"
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs); [ -n "$line" ] || continue
  if [[ $line == !* ]]; then rm -rf "$T/src/${line#!}"; continue; fi
  mkdir -p "$T/src/$(dirname "$line")"
  cp -rsf "$base/src/main/java/$line" "$T/src/$(dirname "$line")/"
done < "$base/build/sources.txt"

# --- AARs ---
rm -rf "$T/aars" "$T/generated-sources/r" "$T/robolectric-config" "$T/res-anchors" "$T/rtxt"
mkdir -p "$T/aars" "$T/generated-sources/r" "$T/classes" "$T/rtxt" "$T/robolectric-config/com/android/tools"
res_args=(); pkgs=()
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); d="$T/aars/$n"; mkdir -p "$d"; (cd "$d" && unzip -qo "$aar")
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -qo "$d/classes.jar" -x "META-INF/*" || [ $? = 11 ])
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && unzip -qo "$j" -x "META-INF/*" || [ $? = 11 ]); done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# --- AAR res written for aapt2, made acceptable to aapt 1 ---
R="$T/aars"
grep -rlE '<id ' "$R"/*/res 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"[ ]*/>#<item type="id" name="\1"/>#g'
grep -rlE '<attr [^>]*name="android:' "$R"/*/res 2>/dev/null | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "$R"/*/res -path '*/layout*' -name '*.xml' | xargs -r sed -i -E 's#"@id/#"@+id/#g'
grep -rlE '<dimen name="[^"]+">[0-9.]+%</dimen>' "$R"/*/res 2>/dev/null | xargs -r sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
if [ "$FRAMEWORK" = /usr/share/android-framework-res/framework-res.apk ]; then
  find "$R"/*/res -maxdepth 1 -type d -regex '.*-v3[1-9].*' | xargs -r rm -rf
fi

# --- R packages: the app's own ones, every AAR's, and the data-binding stand-in's. The packages whose R.java is
# kept in src/main/java are left out; their ids are pinned by src/main/res/values/public.xml. ---
own=$(grep -v '^#' "$base/build/r-packages.txt" | xargs)
HAND_KEPT_R=" androidx.cardview androidx.lifecycle.runtime androidx.lifecycle.viewmodel.savedstate com.youzan.spiderman "
extra=(); for p in $own "${pkgs[@]}"; do [[ "$HAND_KEPT_R" == *" $p "* ]] || extra+=("$p"); done
# aapt 1 aborts ("First type is not attr!") unless type 0x01 is attr or empty: every type that public.xml does not
# pin gets one anchor entry, found by a probe run without public.xml
mkdir -p "$T/res-anchors/values"
aapt package -f -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" --auto-add-overlay -I "$FRAMEWORK" \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!public.xml' \
  -P "$T/probe-public.txt"
python3 "$base/build/pin_type_anchors.py" "$base/src/main/res/values/public.xml" "$T/probe-public.txt" \
  > "$T/res-anchors/values/public_anchors.xml"
aapt package -f -m \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" -S "$T/res-anchors" "${res_args[@]}" --auto-add-overlay \
  -I "$FRAMEWORK" \
  -A "$base/src/main/assets" \
  -J "$T/rtxt" --output-text-symbols "$T/rtxt" \
  -F "$T/resources.ap_"
python3 "$base/build/r_classes.py" "$T/rtxt/R.txt" "$T/generated-sources/r" com.syremex.conscience "${extra[@]}"
# compiled here, so that Kotlin and javac both find them as classes
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -nowarn --release 17 -d "$T/classes" @"$T/r-sources.txt"
cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.syremex.conscience
P
echo "prepare: $(find "$T/src" -type l | wc -l) source files, ${#extra[@]} R packages"
