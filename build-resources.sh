#!/usr/bin/env bash
# Makes the R classes and the resource apk with Debian's aapt2, from src/main/res and the res of
# the AARs that Maven copied to target/aar, unpacks the AARs' classes into target/classes, and
# tells Robolectric where the apk and the manifest are.
set -euo pipefail
cd "$(dirname "$0")"
t=target
pkg=com.belvevo.fridaynightfunkinwithmusic
rm -rf "$t/aar-x" "$t/res" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/res" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
libs=()
pkgs=()
for aar in "$t"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$t/aar-x/$name"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$t/classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$t/res/$name.zip"
        libs+=(-R "$t/res/$name.zip")
        pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)")
    fi
done
aapt2 compile --dir src/main/res -o "$t/res/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "${libs[@]}" "$t/res/app.zip" --java "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o "$t/app.apk"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
    "$PWD/$t/app.apk" "$PWD/src/main/AndroidManifest.xml" "$pkg" \
    > "$t/test-classes/com/android/tools/test_config.properties"
