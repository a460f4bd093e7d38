#!/usr/bin/env bash
# Run by the build (pom.xml): unpacks the AARs that Maven copied to target/aars, puts their classes
# into target/classes, and makes in one aapt run R for the app and each AAR, and
# target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
res=() packages=com.fenrelor.dailypregnancy
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "$packages"
