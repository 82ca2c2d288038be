#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): puts the classes of every AAR dependency on the
# class paths, then lets Debian's aapt make R.java and the binary resources file for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-x
res=(); pkgs=()
unpack() { # $1 aar, $2 class output dir, $3 "res" when its resources belong to the app
    local name x
    name=$(basename "$1" .aar); x=$T/aar-x/$name
    if [ ! -f "$x/.done" ]; then
        rm -rf "$x"; mkdir -p "$x"
        (cd "$x" && jar xf "../../../$1")
        for j in "$x"/classes.jar "$x"/libs/*.jar; do
            [ -f "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j")
        done
        rm -rf "$2/META-INF"
        touch "$x/.done"
    fi
    if [ "${3:-}" = res ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
        res+=(-S "$x/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
}
for a in $T/aars/main/*.aar; do unpack "$a" "$PWD/$T/classes" res; done
for a in $T/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" "$PWD/$T/test-classes"
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zenraren.oilboss
PROPS
