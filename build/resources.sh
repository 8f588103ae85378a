#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes on the class path (target/classes),
# gives arouter-api its androidx names (build/jetify.py),
# links src/main/res with every AAR's res through Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -d "$T/aar/$n" ] || [ "$f" -nt "$T/aar/$n" ]; then
    rm -rf "$T/aar/$n"; unzip -qo "$f" -d "$T/aar/$n"
    # Debian's aapt reads an id only in its long form.
    find "$T/aar/$n" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    for j in "$T/aar/$n/classes.jar" "$T/aar/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $T/classes
    done
    touch "$T/aar/$n"
  fi
done
python3 build/jetify.py
rm -f $T/classes/module-info.class $T/classes/META-INF/MANIFEST.MF
# The R packages: each AAR's manifest package and each R class that the code imports.
pkgs=$( { sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/*/AndroidManifest.xml
          { grep -rhoE '^import [a-zA-Z0-9_.]+\.R( as \w+)?;?$' src stubs 2>/dev/null || true; } | sed 's/^import //; s/ as .*//; s/;$//; s/\.R$//'; } | sort -u | paste -sd: )
res=()
for d in $T/aar/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=cn.dsiandroidro.tedctsvoltage
PROPS
python3 build/routes.py
