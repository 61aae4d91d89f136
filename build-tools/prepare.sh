#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml, exec "prepare"):
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go into
#     target/classes, their res (with three rewrites that Debian's aapt 1 needs) into target/libres;
#  2. makes R for the program's packages and every library with resources in one aapt run,
#     plus the binary resources that Robolectric reads, and compiles the R classes;
#  3. copies src/main/java into target/src, leaving out the files named in kept-out.txt;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
t="${1:-$base/target}"
kept="${2:-$base/kept-out.txt}"
mkdir -p "$t/aar" "$t/libres" "$t/classes" "$t/test-classes/com/android/tools"

# 1. AARs
stamp_new=0
for aar in "$t"/aars/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$t/aar/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir" "$t/libres/$name"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
        done
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            mkdir -p "$t/libres/$name"
            cp -r "$dir/res" "$t/libres/$name/res"
            find "$t/libres/$name/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
            find "$t/libres/$name/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
        fi
        touch "$dir/.done"
        stamp_new=1
    fi
done

# 2. R and the binary resources
gen="$t/generated-sources/r"
ap="$t/resources.ap_"
need=$stamp_new
[ -f "$ap" ] || need=1
if [ $need = 0 ] && [ -n "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" -newer "$ap" -print -quit 2>/dev/null)" ]; then
    need=1
fi
if [ $need = 1 ]; then
    pkgs="com.selrero.perfectdoctor:com.selrero.imui:com.brivazo.tt:com.lorvizo.imagepicker:com.quaneto.scrollselect:com.selrero.yx_imageloader:com.selrero.yx_im_trtc.trtc:com.baidu.ocr.ui"
    sargs=(-S "$base/src/main/res")
    for d in "$t"/libres/*/; do
        name="$(basename "$d")"
        sargs+=(-S "$d/res")
        if [ -s "$t/aar/$name/R.txt" ]; then
            p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar/$name/AndroidManifest.xml" | head -1)"
            [ -n "$p" ] && pkgs="$pkgs:$p"
        fi
    done
    rm -rf "$gen"
    mkdir -p "$gen"
    aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
        -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
        -A "$base/src/main/assets" "${sargs[@]}" --extra-packages "$pkgs" -J "$gen" -F "$ap"
    javac -nowarn -encoding UTF-8 -d "$t/classes" $(find "$gen" -name R.java)
fi

# 3. The sources in the build
mkdir -p "$t/src"
rsync -a --delete --delete-excluded --exclude-from="$kept" "$base/src/main/java/" "$t/src/"

# 4. Robolectric's resources
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$ap
android_custom_package=com.lorvizo.onlinehospital
EOF
