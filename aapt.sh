#!/usr/bin/env bash
# Called by Maven in generate-sources: aapt.sh TARGET FRAMEWORK_RES_APK
# Unpacks the AARs that Maven copied to TARGET/aar, puts their classes into TARGET/classes, then
# runs Debian's aapt over the app's and the libraries' resources. It writes R.java for the app and
# for each library to TARGET/generated-sources/r, and the resources apk that Robolectric loads to
# TARGET/resources.ap_.
set -euo pipefail

target=$1
framework=$2
root=$(cd "$(dirname "$0")" && pwd)

mkdir -p "$target/classes" "$target/generated-sources/r"
resources=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        # What aapt 10 rejects in the libraries' values and layouts.
        find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
        resources+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -S "$root/src/main/res" "${resources[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
