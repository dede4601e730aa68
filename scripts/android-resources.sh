#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths, and runs Debian's aapt
# to make R (for the app and every library package) and the resources .ap_ that Robolectric reads.
# Usage: android-resources.sh <project dir> <target dir> <framework-res.apk>
set -euo pipefail
base=$1 target=$2 framework=$3
app_package=com.honestyapps.GameRev
extra=(com.mingle.global com.google.android.gms com.facebook android.databinding.library com.mingle.photofilter)

unpack_aars() { # <kind> <classes folder>
  local from=$target/aar-files/$1 into=$target/aar/$1 classes=$2 aar name
  mkdir -p "$classes"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    rm -rf "${into:?}/$name" && mkdir -p "$into/$name"
    unzip -qo "$aar" -d "$into/$name"
    for jar in "$into/$name"/classes.jar "$into/$name"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -x "META-INF/*" -d "$classes" 2>/dev/null || [ $? -eq 11 ]; fi
    done
  done
}
rm -rf "$target/classes"  # no stale class of an excluded source may stand in for it
unpack_aars main "$target/classes"
unpack_aars test "$target/test-classes"

res_args=(-S "$base/src/main/res")
for dir in "$target"/aar/main/*/; do
  manifest="$dir/AndroidManifest.xml"
  if [ -e "$manifest" ] && [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
  fi
done
packages=$(printf '%s\n' "${extra[@]}" | grep -v "^$app_package\$" | sort -u | paste -sd:)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
