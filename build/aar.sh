#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes into target/classes, their
# resources beside them, then links all resources with aapt, writing R for the app, for every other
# R package the code names and for each library.
set -euo pipefail
t=target; rm -rf $t/classes; mkdir -p $t/classes $t/aar-res $t/generated-sources/r
pkgs=(); res=()
for a in $t/aar/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar-res/$n; mkdir -p "$d"
  unzip -qo "$a" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
  # Material Components' resources need a newer aapt than Debian's: only its classes are taken.
  [[ $n == material-1.* ]] && { unzip -qo "$d/classes.jar" -d $t/classes -x "META-INF/*"; continue; }
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d $t/classes -x "META-INF/MANIFEST.MF" || [ $? = 11 ]; }
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  # Debian's framework-res is API 29: qualifiers for API 30 and later name attributes it lacks, but
  # for layouts (Glance's widgets inflate the v31 and v33 ones on Robolectric's SDK 35).
  [ -d "$d/res" ] && { find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9].*' ! -name 'layout-*' -exec rm -rf {} +; find "$d/res" -name "*.xml" -path "*values*" -exec sed -i -e "s/<id name=/<item type=\"id\" name=/g" -e "s/<attr name=\"android:lStar\"\/>//g" {} +; find "$d/res" -name "*.xml" -exec sed -i "s/android:lStar=\"[^\"]*\"//g" {} +; res+=(-S "$d/res"); }
done
# R packages of the code: each imported or qualified X.R, and the package of each file that uses R unqualified.
src=src/main/java
pkgs+=($(grep -rhoE '^import ([a-z0-9_]+\.)+R$' $src | sed -E 's/^import (.*)\.R$/\1/'))
pkgs+=($(grep -rhoE '\b([a-z0-9_]+\.)+R\.(string|drawable|color|dimen|font|array|plurals)\b' $src | grep -v '^android\.' | sed -E 's/\.R\.[a-z]+$//'))
for f in $(grep -rlE '(^|[^.A-Za-z0-9_])R\.(string|drawable|color|dimen|font|array|plurals)\b' $src); do
  grep -qE '^import .*\.R$' "$f" || pkgs+=($(sed -nE 's/^package ([a-z0-9_.]+).*/\1/p' "$f" | head -1))
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx app | sort -u | paste -sd:)
aapt package -f -m --custom-package app --auto-add-overlay --non-constant-id -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F $t/resources.ap_
