#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR
# of the dependency tree to target/aars/<scope>/. Needs: apt-get install -y aapt android-framework-res unzip
#  1. unzips each AAR; its classes.jar and libs/*.jar go into target/classes (test-scoped AARs:
#     target/test-classes), which javac and surefire already have on their class paths;
#  2. runs aapt once over src/main/res plus every AAR's res: R.java for the app and for every
#     library package with an R.txt goes to target/generated-sources/r, the resource APK to target;
#  3. writes com/android/tools/test_config.properties, where Robolectric finds that APK.
set -euo pipefail
cd "$(dirname "$0")"
APP_PACKAGE=com.torlaza.electromobilez
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
T=target
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || { echo "apt-get install -y aapt android-framework-res" >&2; exit 1; }

res=() pkgs=()
for aar in "$T"/aars/*/*.aar; do
  dir=${aar%.aar} scope=$(basename "$(dirname "$aar")")
  rm -rf "$dir" && unzip -q "$aar" -d "$dir"
  classes=$T/classes
  [ "$scope" = test ] && classes=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  # Test-scoped AARs: classes only.
  case $scope/${dir##*/} in test/*) continue ;; esac
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
done

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  -S src/main/res "${res[@]}" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
