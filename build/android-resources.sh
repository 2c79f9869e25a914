#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after dependency:copy-dependencies put the AARs in
# target/aars: unpacks their classes onto the class path, compiles the libraries' and the app's
# resources with Debian's aapt2 against framework-res.apk, generates the libraries' R classes and
# writes the test_config.properties through which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
rm -rf "$T/aar-unpacked" "$T/res-compiled" "$GEN"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar-unpacked" "$T/res-compiled" "$GEN"

unpack() { unzip -qo "$@" || [ $? -eq 11 ]; }

links=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  unpack "$aar" -d "$dir"
  case $name in
    androidx.test.*) out=$T/test-classes ;;
    *) out=$T/classes ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unpack "$jar" -d "$out"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # API 29's framework knows no android:lStar; androidx.core still needs its styleable field.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
    aapt2 compile --dir "$dir/res" -o "$T/res-compiled/$name.zip"
    links+=(-R "$T/res-compiled/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

aapt2 compile --dir src/main/res -o "$T/res-compiled/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" -R "$T/res-compiled/app.zip" -A src/main/assets \
  --java "$GEN" --extra-packages "$extra" -o "$T/resources.ap_"
# The app's own R.java is kept by hand under src/main/java.
rm -f "$GEN/com/valsatia/ghici1din5/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valsatia.ghici1din5
PROPS
