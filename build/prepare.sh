#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs that Maven resolved onto the
# class paths, runs aapt once over the app's and the libraries' resources (R classes and the
# resource package), and writes the config that Robolectric reads.
#   build/prepare.sh <project dir> <build dir>
set -euo pipefail
base=$1
out=$2
aars=$out/aars
mkdir -p "$aars" "$out/classes" "$out/test-classes" "$out/generated-sources/r" "$out/test-config/com/android/tools"

# unpack one AAR (once) and copy its classes into the given class folder
unpack() {
  local aar=$1 dest=$2 dir
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 does not read some aapt2-only forms: rewrite them in the unpacked copy only
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
         s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
         s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g'
      find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  rm -f "$dest"/META-INF/MANIFEST.MF "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
  echo "$dir"
}

res_args=() asset_args=() packages=()
add_res() {
  local dir=$1 pkg
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  return 0
}

declare -A seen=()
IFS=: read -r -a runtime <<< "$(cat "$out/aar-runtime.txt" 2>/dev/null)"
for aar in "${runtime[@]}"; do
  [ -n "$aar" ] || continue
  seen[$aar]=1
  add_res "$(unpack "$aar" "$out/classes")"
done
IFS=: read -r -a testaars <<< "$(cat "$out/aar-test.txt" 2>/dev/null)"
for aar in "${testaars[@]}"; do
  [ -n "$aar" ] && [ -z "${seen[$aar]:-}" ] || continue
  add_res "$(unpack "$aar" "$out/test-classes")"
done

app_assets=()
[ -d "$base/src/main/assets" ] && app_assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" "${app_assets[@]}" "${asset_args[@]}" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  ${extra:+--extra-packages "$extra"}

cat > "$out/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.fensaren.zqyears_java
EOF
