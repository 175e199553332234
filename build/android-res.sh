#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources,
# working directory = project base dir).
#  1. unzip each AAR that maven-dependency-plugin copied to target/aar-main (main) and
#     target/aar-test (test only) into target/aar/<name>/
#  2. put the classes of every AAR (classes.jar + libs/*.jar) into target/classes
#     (main AARs) or target/test-classes (test-only AARs): Maven never puts an AAR on a
#     class path, and anything under target/classes is on the compile and test class path.
#  3. run aapt once over the app's res + every AAR's res: R.java for the app package,
#     the extra packages given in $EXTRA_PACKAGES (e.g. "unnamed") and every AAR package,
#     plus target/resources.ap_ (resources.arsc + compiled xml + manifest) for Robolectric.
#  4. write com/android/tools/test_config.properties into target/test-classes so that
#     Robolectric loads that apk and the manifest.
set -euo pipefail

APP_PACKAGE=${APP_PACKAGE:?APP_PACKAGE not set}
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
T=target
MANIFEST=src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# --- 1+2: unzip AARs and their classes ---------------------------------------------------
unpack() { # $1 = dir of .aar files, $2 = where the classes go
  local aar name dir j
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2"
      done
      # AAR resources are written for aapt2; make them readable by aapt (v1):
      #  <id name="x"/>                      -> <item type="id" name="x"/>
      #  <attr format="float" name="android:alpha"/> in a declare-styleable -> no format
      #  (aapt 1 says 'Attribute "android:alpha" has already been defined')
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"/>#<attr name="\1"/>#g' \
        {} + 2>/dev/null || true
      #  forward references "@id/x" before "@+id/x" (aapt2 allows them)  -> "@+id/x"
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
      touch "$dir/.stamp"
    fi
  done
}
unpack "$T/aar-main" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"

# --- 2b: sources for both compilers: src/main/java and stubs/java, less $EXCLUDED ------------
rm -rf "$T/java-src"; mkdir -p "$T/java-src"
cp -a src/main/java/. "$T/java-src/"
[ -d stubs/java ] && cp -a stubs/java/. "$T/java-src/"
for f in ${EXCLUDED:-}; do rm -f "$T/java-src/$f"; done

# --- 3: aapt -----------------------------------------------------------------------------
# app res first: with several -S the first one wins, later ones are overlays
RES_ARGS=(-S src/main/res)
ASSET_ARGS=()
[ -d src/main/assets ] && ASSET_ARGS+=(-A src/main/assets)
PKGS="$EXTRA_PACKAGES"
for aar in "$T"/aar-main/*.aar; do
  [ -e "$aar" ] || continue
  dir="$T/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res")
  [ -d "$dir/assets" ] && ASSET_ARGS+=(-A "$dir/assets")
  # a library needs its own R class at run time when its R.txt lists symbols
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PKGS="$PKGS${PKGS:+:}$pkg"
  fi
done

# skip aapt when nothing it reads changed since the last run (keeps R.java timestamps)
if [ -f "$T/resources.ap_" ] && [ -z "$(find src/main/res "$MANIFEST" "$T/aar-main" "$0" -newer "$T/resources.ap_" -print -quit 2>/dev/null)" ] \
   && [ -f "$T/generated-sources/r/${APP_PACKAGE//.//}/R.java" ]; then
  echo "android-res: resources up to date"
else
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
    -I "$FRAMEWORK_RES" \
    -J "$T/generated-sources/r" \
    ${PKGS:+--extra-packages "$PKGS"} \
    --output-text-symbols "$T" \
    -F "$T/resources.ap_"
  echo "android-res: $(find "$T/generated-sources/r" -name R.java | wc -l) R classes, $(du -h "$T/resources.ap_" | cut -f1) resources.ap_"
fi

# --- 4: Robolectric configuration --------------------------------------------------------
ABS=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ABS/$MANIFEST
android_resource_apk=$ABS/$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
