#!/usr/bin/env bash
# Runs in Maven's initialize phase (pom.xml): mirrors the app's sources less build/excludes.txt,
# unpacks the AARs that maven-dependency-plugin copied, and runs aapt to make R and resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
SRC=src/main/java

# 1. Sources: a tree of links to every file of src/main/java that build/excludes.txt does not list.
mapfile -t patterns < <(grep -v -e '^#' -e '^[[:space:]]*$' build/excludes.txt)
rm -rf "$T/sources" && mkdir -p "$T/sources"
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
  for p in "${patterns[@]}"; do
    # shellcheck disable=SC2053
    if [[ $f == $p || $f == $p/* ]]; then continue 2; fi
  done
  mkdir -p "$T/sources/$(dirname "$f")"
  ln -s "$PWD/$SRC/$f" "$T/sources/$f"
done

# 2. AARs: classes into target/classes, resources (three rewrites aapt needs) beside them.
rm -rf "$T/aar" && mkdir -p "$T/aar" "$T/classes"
res_args=() packages=()
for aar in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' \
      -e 's|"@id/|"@+id/|g'
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# 3. aapt: R for the app and each library package, and the resource table Robolectric loads.
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_custom_package=io.syvitra.secretarychat\n' \
  "$PWD/$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
