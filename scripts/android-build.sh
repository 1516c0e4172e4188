#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AndroidX AARs into target/classes,
# makes the R classes and target/resources.ap_ with Debian's aapt, and copies the sources
# that compile (all of src/main/java but the pom's build.excluded list) into target/build-src.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar-x" "$t/generated-sources/r" "$t/build-src"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r"

res_args=() packages=()
for aar in "$t"/aar/*.aar; do
  [ -e "$aar" ] || continue
  d="$t/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  # Kotlin finds the top-level functions of an AAR (viewModelScope) through its META-INF/*.kotlin_module
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not read <id name="x"/> in values files
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # androidx.lifecycle.runtime's R$id is a first-commit source file
    [ "$pkg" != androidx.lifecycle.runtime ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$framework_res" -J "$t/generated-sources/r" -F "$t/resources.ap_"

cp -r src/main/java "$t/build-src"
for f in ${BUILD_EXCLUDED:-}; do rm -f "$t/build-src/$f"; done
