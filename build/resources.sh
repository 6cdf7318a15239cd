#!/bin/bash
# Unpacks the AAR libraries, compiles their res with the app's through Debian's aapt into R
# classes and target/app-resources.ap_, and writes one R class per library package.
set -euo pipefail
FRAMEWORK_RES="$1"
T="${2:-target}"
mkdir -p $T/aar $T/classes $T/generated-sources/r
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  if [ -d "$d/res" ]; then
    # aapt v1 rejects these three forms found in AAR res
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  fi
  touch "$d/.done"
done
# test-scoped AARs (Robolectric's androidx.test) go to the test classes only
mkdir -p $T/test-classes
for f in $T/test-aars/*.aar; do
  [ -e "$f" ] && [ ! -e "$T/aars/$(basename "$f")" ] || continue
  unzip -q -o -p "$f" classes.jar > $T/test-aar.jar && unzip -q -o $T/test-aar.jar -d $T/test-classes -x 'META-INF/*' || true
done
rm -f $T/test-aar.jar
RES=(-S src/main/res)
for d in $T/aar/*/; do [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res"); done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  "${RES[@]}" "${ASSETS[@]}" -J $T/generated-sources/r --output-text-symbols $T \
  -F $T/app-resources.ap_
python3 build/library_r.py $T
