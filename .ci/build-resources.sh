#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path and
# runs aapt to make R (com.mc.fc.R and each AAR's R) and the resources package Robolectric reads.
# Called from pom.xml (antrun, generate-sources) with the working directory target/.
set -e
BASE="$1"
FRAMEWORK="$2"
RES_ARGS=""
PACKAGES=""
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  case "$name" in
    androidx.test.*) dest=test-aar-classes ;;
    *) dest=classes ;;
  esac
  if [ -f "$dir/classes.jar" ]; then
    (cd "$dest" && unzip -q -o "../$dir/classes.jar" -x "META-INF/*" || [ $? -eq 11 ])
  fi
  if [ "$dest" = classes ]; then
    if [ -d "$dir/res" ]; then
      RES_ARGS="$RES_ARGS -S $dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then
      PACKAGES="${PACKAGES:+$PACKAGES:}$pkg"
    fi
  fi
done
mkdir -p generated-sources/r
ASSETS=""
if [ -d "$BASE/src/main/assets" ]; then
  ASSETS="-A $BASE/src/main/assets"
fi
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" $RES_ARGS $ASSETS \
  -I "$FRAMEWORK" \
  -J generated-sources/r \
  -F resources.ap_ \
  --extra-packages "$PACKAGES"
mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.mc.fc
PROPS
