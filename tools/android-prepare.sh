#!/bin/bash
# Unpacks the AARs Maven copied, puts their classes where javac, kotlinc and surefire see them,
# rewrites the aapt2 shorthands aapt v1 rejects, and runs aapt to make R and resources.ap_.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
unpacked="$target/aar-unpacked"
rm -rf "$unpacked" && mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

res_args=()
packages=()
for scope in main test; do
  out=$([ $scope = main ] && echo "$target/classes" || echo "$target/test-classes")
  for aar in "$target/aar-libs/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$unpacked/$scope/$(basename "$aar" .aar)"
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ $scope = main ] && [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  -J "$target/generated-sources/aapt" --extra-packages "$extra" \
  -F "$target/resources.ap_"
